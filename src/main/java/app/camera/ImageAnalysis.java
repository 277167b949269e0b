/*
 * Camera use case for image analysis. The constructor reads the analyzer mode from the config:
 * mode 1 picks the per-image DirectImageAnalyzer, and any other value picks LatestImageAnalyzer on
 * the config's background executor. The nested Builder wraps a mutable option container and fills
 * in the target class and a unique target name. Its build method then rejects configs that set
 * both an aspect ratio and a resolution before it wraps a copy of the options. DefaultsHolder
 * builds a shared default config in a static block.
 */
package app.camera;

import android.util.Size;

import camera.ImageAnalysisConfig;
import camera.MutableOptionsContainer;
import camera.OptionsContainer;
import camera.OutputSizeOptions;
import camera.UseCaseOptions;
import executors.CameraExecutors;
import target.TargetOptions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.UUID;

/**
 * 图像分析器
 */
public final class ImageAnalysis extends CameraUseCase {
    /**
     * Creating this instance loads DefaultsHolder, so its static block builds the default config
     * when ImageAnalysis is initialised.
     */
    public static final DefaultsHolder DEFAULT_CONFIG = new DefaultsHolder();
    public final ImageAnalyzer analyzer;

    public final int getQueueDepth() {
        // Returns 1 when the config sets no queue depth.
        return this.currentConfig.getConfig().getValueOrDefault(ImageAnalysisConfig.OPTION_QUEUE_DEPTH, 1);
    }

    public ImageAnalysis(ImageAnalysisConfig config) {
        super(config);
        // An unset mode counts as 0, so only an explicit 1 selects the direct analyzer.
        if (this.currentConfig.getConfig().getValueOrDefault(ImageAnalysisConfig.OPTION_ANALYZER_MODE, 0) == 1) {
            this.analyzer = new DirectImageAnalyzer();
        } else {
            // The shared camera background executor is passed as the fallback for a config that
            // names none.
            this.analyzer = new LatestImageAnalyzer(config.getBackgroundExecutor(CameraExecutors.backgroundExecutor()));
        }
        // Reads the queue depth option; the value is not used here.
        getQueueDepth();
    }

    @Override
    public final String toString() {
        // Produces "ImageAnalysis:" followed by the use case's name.
        return new StringBuilder("ImageAnalysis:").append(getName()).toString();
    }

    public static final class Builder {
        public final MutableOptionsContainer config;

        /**
         * Checks and completes the target options as soon as the builder is created: the class
         * must be unset or ImageAnalysis, and a name is added when none is present.
         */
        public Builder(MutableOptionsContainer configuration) {
            this.config = configuration;
            Object targetClass = null;
            try {
                // getValue throws IllegalArgumentException for an unset option, so the catch
                // treats it as null.
                targetClass = configuration.getValue(TargetOptions.OPTION_TARGET_CLASS);
            } catch (IllegalArgumentException e) {
                // option not set
            }
            Class cls = (Class) targetClass;
            // Any other target class skips this block and reaches the IllegalArgumentException
            // below.
            if (cls == null || cls.equals(ImageAnalysis.class)) {
                configuration.insertOptional(TargetOptions.OPTION_TARGET_CLASS, ImageAnalysis.class);
                Object targetName = null;
                try {
                    targetName = configuration.getValue(TargetOptions.OPTION_TARGET_NAME);
                } catch (IllegalArgumentException e) {
                    // option not set
                }
                // Only a missing name is filled in, as the canonical class name, a dash and a
                // random UUID, so two builders that name nothing get different names.
                if (targetName == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(ImageAnalysis.class.getCanonicalName());
                    sb.append("-");
                    sb.append(UUID.randomUUID());
                    configuration.insertOptional(TargetOptions.OPTION_TARGET_NAME, sb.toString());
                    return;
                }
                return;
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Invalid target class configuration for ");
            // The message names this Builder through its toString, followed by the rejected class.
            sb2.append(this);
            sb2.append(": ");
            sb2.append(cls);
            throw new IllegalArgumentException(sb2.toString());
        }

        public final ImageAnalysisConfig buildConfig() {
            // Unlike build, this skips the aspect-ratio and resolution check; DefaultsHolder
            // relies on that path.
            return new ImageAnalysisConfig(OptionsContainer.copyOf(this.config));
        }

        public final ImageAnalysis build() {
            Object aspectRatio = null;
            Object resolution = null;
            try {
                aspectRatio = this.config.getValue(OutputSizeOptions.OPTION_TARGET_ASPECT_RATIO);
            } catch (IllegalArgumentException e) {
                // option not set
            }
            // Only the combination is rejected; an aspect ratio alone or a resolution alone
            // passes.
            if (aspectRatio != null) {
                try {
                    resolution = this.config.getValue(OutputSizeOptions.OPTION_TARGET_RESOLUTION);
                } catch (IllegalArgumentException e) {
                    // option not set
                }
                if (resolution != null) {
                    throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
                }
            }
            return new ImageAnalysis(buildConfig());
        }
    }

    public static final class DefaultsHolder {
        public static final ImageAnalysisConfig DEFAULT_CONFIG;

        static {
            Size size = new Size(640, 480);
            MutableOptionsContainer options = MutableOptionsContainer.create();
            // The builder is created first so that its constructor inserts the target class and
            // name before the defaults below are added.
            Builder builder = new Builder(options);
            options.insertOptional(OutputSizeOptions.OPTION_DEFAULT_RESOLUTION, size);
            options.insertOptional(UseCaseOptions.OPTION_PRIORITY, 1);
            // The aspect ratio is set here, and buildConfig is used rather than build, so no
            // resolution check runs on the defaults.
            options.insertOptional(OutputSizeOptions.OPTION_TARGET_ASPECT_RATIO, 0);
            DEFAULT_CONFIG = builder.buildConfig();
        }
    }

    /**
     * Source retention drops these marker annotations from compiled classes; they carry no
     * members.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ModeFlag {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface UsageHint {
    }
}

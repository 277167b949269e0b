/*
 * Wraps an OptionsContainer and defines the option keys for image analysis. Reads go through the
 * container's getValueOrDefault with a fallback the caller supplies.
 */
package camera;

import java.util.concurrent.Executor;

/**
 * The options of an image analysis use case.
 */
public final class ImageAnalysisConfig implements UseCaseConfig {
    public static final Option<Integer> OPTION_QUEUE_DEPTH = new Option<>("camerax.core.imageAnalysis.imageQueueDepth", Integer.class);
    public static final Option<Integer> OPTION_ANALYZER_MODE = new Option<>("camerax.core.imageAnalysis.backpressureStrategy", Integer.class);
    public static final Option<Executor> OPTION_BACKGROUND_EXECUTOR = new Option<>("camerax.core.thread.backgroundExecutor", Executor.class);
    /**
     * Stored as given, without a copy, and getConfig returns this same object, so every reader
     * sees any change made to it.
     */
    public final OptionsContainer config;

    public ImageAnalysisConfig(OptionsContainer config) {
        this.config = config;
    }

    @Override
    public final OptionsContainer getConfig() {
        return this.config;
    }

    /**
     * Looks up OPTION_BACKGROUND_EXECUTOR and passes valueIfMissing through as the fallback, so a
     * caller can pass null to tell that no executor was set.
     */
    public final Executor getBackgroundExecutor(Executor valueIfMissing) {
        return this.config.getValueOrDefault(OPTION_BACKGROUND_EXECUTOR, valueIfMissing);
    }
}

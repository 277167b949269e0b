/*
 * Base for camera use cases. It holds the options the use case was created with in currentConfig,
 * which getName reads.
 */
package app.camera;

import camera.UseCaseConfig;

/**
 * A use of the camera (analysis, capture, preview) with its current options.
 */
public abstract class CameraUseCase {
    public UseCaseConfig currentConfig;

    public CameraUseCase(UseCaseConfig config) {
        this.currentConfig = config;
    }

    /**
     * The name given to this use case, or its class name when none was given.
     */
    public final String getName() {
        // getClass gives the runtime subclass, so with no target name set a use case is named by
        // its own fully qualified class name.
        return this.currentConfig.getConfig().getValueOrDefault(target.TargetOptions.OPTION_TARGET_NAME, getClass().getName());
    }
}

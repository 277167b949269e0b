/*
 * Collects surfaces, device and session state callbacks, and capture callbacks in a mutable
 * Builder, then freezes them into a CaptureConfig. Builder gets its lists from BuilderFields.
 * fromImplementation starts a Builder from a ConfigSource, which must carry an OptionUnpacker.
 * build copies the surface set into a list and passes the callback lists to the constructor, which
 * wraps them read-only.
 */
package camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class CaptureConfig {
    public final List<CaptureStateCallback> cameraCaptureCallbacks;
    public final List<CameraCaptureCallback> singleCameraCaptureCallbacks;
    public final List<DeferrableSurface> surfaces;
    public final List<CameraDevice.StateCallback> deviceStateCallbacks;
    public final List<CameraCaptureSession.StateCallback> sessionStateCallbacks;

    public static final class Builder extends BuilderFields {
        /**
         * A repeating surface is recorded twice: in the surface set and in the options builder's
         * values. addSurface touches only the set.
         */
        public final void addRepeatingSurface(DeferrableSurface surface) {
            this.surfaces.add(surface);
            this.options.values.add(surface);
        }

        public final void addSurface(DeferrableSurface surface) {
            this.surfaces.add(surface);
        }

        public final void addCameraCaptureCallback(CameraCaptureCallback cameraCaptureCallback) {
            this.singleCameraCaptureCallbacks.add(cameraCaptureCallback);
        }

        public static Builder fromImplementation(ConfigSource<?> implementation) {
            OptionUnpacker optionUnpacker = implementation.getOptionUnpacker();
            // A source without an unpacker throws IllegalStateException, naming the source through
            // describe. Otherwise unpack runs once and a fresh empty builder is returned.
            if (optionUnpacker != null) {
                Builder builder = new Builder();
                optionUnpacker.unpack();
                return builder;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("Implementation is missing option unpacker for ");
            sb.append(implementation.describe(implementation.toString()));
            throw new IllegalStateException(sb.toString());
        }

        public final CaptureConfig build() {
            // The surface set is copied into a new list here, so its order follows HashSet
            // iteration, not the order of adds.
            List<DeferrableSurface> surfaceList = new ArrayList<>(this.surfaces);
            this.options.build();
            // The callback lists go out as the builder's own ArrayLists. The constructor only
            // wraps them, so later adds on the same builder show through in the built config.
            return new CaptureConfig(surfaceList, this.deviceStateCallbacks, this.sessionStateCallbacks, this.cameraCaptureCallbacks, this.singleCameraCaptureCallbacks);
        }
    }

    public static class BuilderFields {
        public final ArrayList<CaptureStateCallback> cameraCaptureCallbacks = new ArrayList<>();
        public final ArrayList<CameraDevice.StateCallback> deviceStateCallbacks = new ArrayList<>();
        public final RequestConfig.OptionsBuilder options = new RequestConfig.OptionsBuilder();
        public final ArrayList<CameraCaptureSession.StateCallback> sessionStateCallbacks = new ArrayList<>();
        public final ArrayList<CameraCaptureCallback> singleCameraCaptureCallbacks = new ArrayList<>();
        /**
         * A HashSet, so a surface added twice is kept once.
         */
        public final HashSet<DeferrableSurface> surfaces = new HashSet<>();
    }

    public interface OptionUnpacker {
        void unpack();
    }

    public interface CameraCaptureCallback {
    }

    /**
     * Only surfaces arrive as a fresh copy. The other four lists become unmodifiable views, and
     * their mutators throw UnsupportedOperationException.
     */
    public CaptureConfig(List surfaces, List deviceStateCallbacks, List sessionStateCallbacks, List cameraCaptureCallbacks, List singleCameraCaptureCallbacks) {
        this.surfaces = surfaces;
        this.deviceStateCallbacks = Collections.unmodifiableList(deviceStateCallbacks);
        this.sessionStateCallbacks = Collections.unmodifiableList(sessionStateCallbacks);
        this.cameraCaptureCallbacks = Collections.unmodifiableList(cameraCaptureCallbacks);
        this.singleCameraCaptureCallbacks = Collections.unmodifiableList(singleCameraCaptureCallbacks);
    }
}

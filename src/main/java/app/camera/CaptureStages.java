/*
 * Builds a ConfigListProvider whose list of capture stages is fixed when it is built. createStages
 * wraps one DefaultStage in a CaptureStageList, which rejects null or empty input and keeps a
 * read-only copy that getConfigs returns on every call.
 */
package app.camera;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import camera.CaptureStage;
import camera.ConfigListProvider;

/**
 * Utilities for generating some {@link CaptureStage}s.
 */
public final class CaptureStages {
    /**
     * Creates a provider holding a single default {@link CaptureStage}.
     */
    public static ConfigListProvider createStages() {
        CaptureStage[] s = {new CaptureStage.DefaultStage()};
        return new CaptureStageList(Arrays.asList(s));
    }

    public static final class CaptureStageList implements ConfigListProvider {
        public final List<CaptureStage> mStages;

        public CaptureStageList(List<CaptureStage> stages) {
            if (stages == null || stages.isEmpty()) {
                throw new IllegalArgumentException("Cannot set an empty CaptureStage list.");
            }
            // Copying before wrapping means later changes to the caller's list do not show through
            // getConfigs, and the unmodifiable wrapper makes add or remove on the returned list
            // throw UnsupportedOperationException.
            mStages = Collections.unmodifiableList(new ArrayList<>(stages));
        }

        @Override
        public final List<CaptureStage> getConfigs() {
            return mStages;
        }
    }
}

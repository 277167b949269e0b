package camera;

import java.util.List;

/**
 * Supplies the full list of CaptureStage entries.
 */
public interface ConfigListProvider {
    List<CaptureStage> getConfigs();
}

package camera;

import java.util.List;

/**
 * Supplies the full list of UseCaseConfig entries.
 */
public interface ConfigListProvider {
    List<UseCaseConfig> getConfigs();
}

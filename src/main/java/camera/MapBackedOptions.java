/*
 * Reads values by string key from a map that is kept as given, not copied; a missing key and a key
 * mapped to null both read as null.
 */
package camera;

import java.util.Map;

/**
 * Options held in a map from key to value.
 */
public class MapBackedOptions {
    public final Map<String, Object> values;

    public MapBackedOptions(Map<String, Object> values) {
        this.values = values;
    }

    public final Object get(String key) {
        return this.values.get(key);
    }
}

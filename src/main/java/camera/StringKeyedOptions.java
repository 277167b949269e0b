/*
 * Options backed by a map keyed by string names.
 */
package camera;

import java.util.Map;

public final class StringKeyedOptions extends MapBackedOptions {
    public StringKeyedOptions(Map<String, Object> values) {
        super(values);
    }
}

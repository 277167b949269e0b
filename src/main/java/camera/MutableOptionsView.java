/*
 * Config that can return a fallback value when an option is absent.
 */
package camera;

public interface MutableOptionsView extends Config {
    <ValueT> ValueT getOrDefault(Option<ValueT> option, ValueT defaultValue);
}

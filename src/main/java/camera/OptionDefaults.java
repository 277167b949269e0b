/*
 * Option defaults; Empty is the shared instance that declares nothing.
 */
package camera;

public interface OptionDefaults {
    public static final Empty EMPTY = new Empty();

    class Empty implements OptionDefaults {
    }
}

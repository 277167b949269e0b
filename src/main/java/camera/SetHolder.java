/*
 * Holds a hash set of elements and requires subclasses to clone themselves.
 */
package camera;

import java.util.HashSet;

public abstract class SetHolder<C> {
    public HashSet elements;

    public SetHolder() {
        this.elements = new HashSet<>();
    }

    @Override
    public abstract SetHolder<C> clone();
}

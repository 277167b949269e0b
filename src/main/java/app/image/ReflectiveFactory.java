/*
 * Builds a new instance of a given class on each make() call, by reflection through its
 * no-argument constructor.
 */
package app.image;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveFactory<T> implements Factory<T> {
    public final Class<? extends T> type;

    public ReflectiveFactory(Class<? extends T> type) {
        this.type = type;
    }

    @Override
    public final T make() throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Each call returns a fresh object, and newInstance() passes on any exception the
        // constructor throws.
        return type.newInstance();
    }
}

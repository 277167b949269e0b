/*
 * Creates new instances of T; reflective implementations may throw these exceptions.
 */
package app.image;

import java.lang.reflect.InvocationTargetException;

public interface Factory<T> {
    T make() throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;
}

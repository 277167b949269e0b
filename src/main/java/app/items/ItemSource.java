/*
 * Read-only access by index plus a count, for wheel views.
 */
package app.items;

/**
 * The items a wheel shows (the shape of contrarywind's WheelAdapter): the item at a position and
 * how many there are.
 */
public interface ItemSource<T> {
    T getItem(int index);

    int size();
}

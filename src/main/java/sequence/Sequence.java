/*
 * Defines a source of elements exposed only through a non-null iterator.
 */
package sequence;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public interface Sequence<T> {
    @NotNull
    Iterator<T> iterator();
}

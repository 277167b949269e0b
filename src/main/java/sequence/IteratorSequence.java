/*
 * Adapts an existing Iterator into a Sequence by returning that same iterator object on every
 * call, so all callers share its position.
 */
package sequence;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class IteratorSequence implements Sequence<Object> {
    public final Iterator iterator;

    public IteratorSequence(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    @NotNull
    public Iterator<Object> iterator() {
        return this.iterator;
    }
}

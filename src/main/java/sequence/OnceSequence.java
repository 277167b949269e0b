/*
 * Holds the wrapped sequence in an AtomicReference and swaps it for null on the first iterator()
 * call, so later calls find null and throw.
 */
package sequence;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import org.jetbrains.annotations.NotNull;

// Wraps a sequence so that its iterator can be obtained only once.
public final class OnceSequence<T> implements Sequence<T> {
    @NotNull
    public final AtomicReference<Sequence<T>> source;

    @SuppressWarnings("unchecked")
    public OnceSequence(@NotNull Sequence<? extends T> seq) {
        this.source = new AtomicReference<>((Sequence<T>) seq);
    }

    @Override
    @NotNull
    public Iterator<T> iterator() {
        // getAndSet makes the read and the clear one atomic step, so with concurrent callers
        // exactly one gets the iterator and the rest get IllegalStateException.
        Sequence<T> sequence = this.source.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        }
        throw new IllegalStateException("This sequence can be consumed only once.");
    }
}

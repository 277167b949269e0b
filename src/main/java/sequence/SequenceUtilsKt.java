/*
 * Collects each element of a sequence, in iteration order, into a new ArrayList, then returns
 * whatever ListUtils.optimizeReadOnly makes of it.
 */
package sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import lists.ListUtils;

public final class SequenceUtilsKt extends SequenceBase {
    @NotNull
    public static final List toList(@NotNull Sequence sequence) {
        ArrayList destination = new ArrayList();
        // Consumes the sequence's iterator; for a OnceSequence this means a second toList on it
        // throws IllegalStateException.
        for (Iterator iterator = sequence.iterator(); iterator.hasNext();) {
            Object element = iterator.next();
            destination.add(element);
        }
        return ListUtils.optimizeReadOnly(destination);
    }
}

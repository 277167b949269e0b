/*
 * Turns an iterator into a Sequence by wrapping it first in IteratorSequence, then in
 * OnceSequence, so the resulting sequence hands out its iterator a single time.
 */
package sequence;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import app.camera.AppUtils;
import checks.NullChecks;

public class SequenceBase extends AppUtils {
    @NotNull
    public static final Sequence asSequence(@NotNull Iterator iterator) {
        NullChecks.checkNotNullParameter(iterator, "<this>");
        Sequence sequence = new IteratorSequence(iterator);
        if (!(sequence instanceof OnceSequence)) {
            return new OnceSequence(sequence);
        }
        return sequence;
    }
}

/*
 * Returns shared immutable lists for sizes 0 and 1, and the argument itself otherwise. A result
 * with two or more elements is still the caller's list and changes along with it.
 */
package lists;

import java.util.Collections;
import java.util.List;

/**
 * Read-only lists, the way Kotlin's toList returns them: none or one element gets the compact
 * shared list.
 */
public final class ListUtils {

    private ListUtils() {
    }

    public static List optimizeReadOnly(List list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return list;
        }
    }
}

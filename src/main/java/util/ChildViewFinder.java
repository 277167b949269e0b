/*
 * Static lookup that calls findViewById on each direct child of rootView, in child order, and
 * returns the first match.
 */
package util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Looks up a view by id below a binding's root, as the binding classes do: the root's children and their
 * descendants are searched, the root itself is not.
 */
public final class ChildViewFinder {
    private ChildViewFinder() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        // A view that is not a ViewGroup has no children to search, so the result is null.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            // findViewById on a child also checks that child itself, so a direct child can match.
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                // The cast is unchecked, so a wrong T fails where the caller assigns the result,
                // not here.
                return (T) view;
            }
        }
        return null;
    }
}

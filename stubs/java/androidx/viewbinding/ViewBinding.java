/*
 * Replacement for androidx.viewbinding's ViewBinding, which no registry here serves: the one member that the
 * binding classes and BaseActivity call.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class that holds the views of one layout, with the layout's top view as its root. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}

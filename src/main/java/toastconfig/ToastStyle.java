/*
 * ToastStrategy calls createView for each toast, then places the view using getGravity and
 * getYOffset.
 */
package toastconfig;

import android.content.Context;
import android.widget.TextView;

/**
 * How a toast looks: the view that shows its text, and where on the screen it sits.
 */
public interface ToastStyle {

    TextView createView(Context context);

    int getGravity();

    int getYOffset();
}

/*
 * Builds and shows each toast. It cancels the previous one, picks the duration from the text
 * length, and takes the view, gravity and offset from style.
 */
package toast;

import android.app.Application;
import android.widget.TextView;
import android.widget.Toast;

import toastconfig.ToastStyle;

/**
 * Shows one toast at a time: a new text replaces the one still on screen. Long texts stay longer.
 */
public class ToastStrategy {

    public Application application;
    public ToastLifecycle lifecycle;
    public ToastStyle style;

    private Toast toast;

    public void show(CharSequence text) {
        // Cancelling first keeps at most one toast from this strategy on screen.
        if (toast != null) {
            toast.cancel();
        }
        // Example: 20 characters gives LENGTH_SHORT and 21 gives LENGTH_LONG.
        int duration = text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        // makeText's own view is replaced below by the styled one.
        toast = Toast.makeText(application, text, duration);
        // The view takes the theme of the activity in front, if there is one.
        TextView view = style.createView(lifecycle != null && lifecycle.isForeground() ? lifecycle.resumedActivity : application);
        view.setText(text);
        toast.setView(view);
        toast.setGravity(style.getGravity(), 0, style.getYOffset());
        toast.show();
    }
}

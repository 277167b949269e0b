package app.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain framework dialog; a click routed through ClickDispatcher type 2 dismisses it.
 */
public class SimpleDialog extends Dialog {
    public static final int DEFAULT_VALUE = 0;

    public SimpleDialog(Context context) {
        super(context);
    }
}

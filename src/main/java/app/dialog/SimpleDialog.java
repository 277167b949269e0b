/*
 * A Dialog with only the context constructor, so it uses the default dialog theme.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain framework dialog; a click routed through ClickDispatcher type 2 dismisses it.
 */
public class SimpleDialog extends Dialog {
    public SimpleDialog(Context context) {
        super(context);
    }
}

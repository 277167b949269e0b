/*
 * Replaces SimplifySpan's CustomLinkTouchMovementMethod (cn.iwgang.simplifyspan), under the
 * obfuscated name the app uses; the library is not served here. A LinkMovementMethod that marks
 * the touched x8.b_2 as pressed while the finger is down. b: the shared instance.
 */
package x8;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class e_2 extends LinkMovementMethod {
    public static e_2 b;

    private b_2 pressedSpan;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            setPressed(widget, spanAt(widget, buffer, event));
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (pressedSpan != null && pressedSpan != spanAt(widget, buffer, event)) {
                setPressed(widget, null);
            }
        } else {
            boolean handled = super.onTouchEvent(widget, buffer, event);
            setPressed(widget, null);
            Selection.removeSelection(buffer);
            return handled;
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    private void setPressed(TextView widget, b_2 span) {
        if (pressedSpan != null) {
            pressedSpan.pressed = false;
        }
        pressedSpan = span;
        if (span != null) {
            span.pressed = true;
        }
        widget.invalidate();
    }

    private static b_2 spanAt(TextView widget, Spannable buffer, MotionEvent event) {
        if (widget.getLayout() == null) {
            return null;
        }
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = widget.getLayout().getLineForVertical(y);
        int offset = widget.getLayout().getOffsetForHorizontal(line, x);
        b_2[] spans = buffer.getSpans(offset, offset, b_2.class);
        return spans.length > 0 ? spans[0] : null;
    }
}

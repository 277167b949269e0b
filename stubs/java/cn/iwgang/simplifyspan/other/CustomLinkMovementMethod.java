/*
 * Replaces SimplifySpan's CustomLinkMovementMethod (cn.iwgang.simplifyspan.other); the library is
 * not served here. A LinkMovementMethod that marks the touched CustomClickableSpan as pressed while
 * the finger is down. instance: the shared instance.
 */
package cn.iwgang.simplifyspan.other;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import cn.iwgang.simplifyspan.customspan.CustomClickableSpan;

public class CustomLinkMovementMethod extends LinkMovementMethod {
    /**
     * Nothing in this class assigns instance, so it stays null until other code sets it.
     */
    public static CustomLinkMovementMethod instance;

    private CustomClickableSpan pressedSpan;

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

    private void setPressed(TextView widget, CustomClickableSpan span) {
        if (pressedSpan != null) {
            pressedSpan.pressed = false;
        }
        pressedSpan = span;
        if (span != null) {
            span.pressed = true;
        }
        widget.invalidate();
    }

    private static CustomClickableSpan spanAt(TextView widget, Spannable buffer, MotionEvent event) {
        if (widget.getLayout() == null) {
            return null;
        }
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = widget.getLayout().getLineForVertical(y);
        int offset = widget.getLayout().getOffsetForHorizontal(line, x);
        CustomClickableSpan[] spans = buffer.getSpans(offset, offset, CustomClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}

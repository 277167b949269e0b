/*
 * Draws a code entry field as a row of square boxes, one character per box, and hides the normal
 * text rendering. The constructor takes the box count from maxLength and registers a watcher that
 * redraws after every edit. The watcher also hands the text to inputListener whenever the length
 * reaches that count. onDraw reads length and the current text on every frame, so the row always
 * mirrors the editable's content.
 */
package com.quick.business.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import callback.InputListener;

/**
 * 验证码输入框：把输入分成一格一格显示（格数取 android:maxLength，默认6），填满时回调 InputListener
 */
public class SplitEditTextView extends AppCompatEditText {
    public static final int DEFAULT_LENGTH = 6;
    public int length;
    public InputListener inputListener;
    public final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SplitEditTextView(Context context) {
        this(context, null);
    }

    public SplitEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // TextView applies this same android:maxLength as its input limit, so the number of boxes
        // matches the number of characters allowed. A view built in code with no attributes gets 6
        // boxes and no limit.
        length = attrs == null ? DEFAULT_LENGTH
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", DEFAULT_LENGTH);
        // onDraw never calls super, so the default background, cursor and text would only get in
        // the way. Turning off long click stops a long press from starting text selection.
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                invalidate();
                // 每一格都填上时提交
                if (s.length() == length && inputListener != null) {
                    // This fires on every change that leaves exactly length characters, so
                    // deleting one character and typing it again reports a second time.
                    inputListener.onSuccess(s.toString());
                }
            }
        });
    }

    public void setOnInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText() == null ? "" : getText();
        float gap = 8 * getResources().getDisplayMetrics().density;
        // The box side is the smaller of the width left after length-1 gaps, divided by length,
        // and the height minus the stroke. Example at density 3: width 360 px, 6 boxes, 24 px gaps
        // gives (360-120)/6 = 40 px. The height limits the side only when it is under 46 px.
        float box = Math.min((getWidth() - gap * (length - 1)) / length, getHeight() - boxPaint.getStrokeWidth());
        float top = (getHeight() - box) / 2;
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(getTextSize());
        for (int i = 0; i < length; i++) {
            float left = i * (box + gap);
            // 当前要输入的格子高亮
            boxPaint.setColor(i == text.length() ? 0xFF2E78FF : 0xFFDDDDDD);
            canvas.drawRect(left, top, left + box, top + box, boxPaint);
            if (i < text.length()) {
                // ascent is negative, so subtracting half of descent+ascent shifts the baseline
                // until the glyph's vertical middle sits on the box centre.
                float baseline = top + box / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
                canvas.drawText(String.valueOf(text.charAt(i)), left + box / 2, baseline, textPaint);
            }
        }
    }
}

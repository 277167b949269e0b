/*
 * Replaces Android-PickerView's WheelView (com.contrarywind.view); the library is not served here.
 * Shows an ItemSource's items (an IPickerViewData item by its own text) on a wheel: drag or fling it, it
 * comes to rest on an item and reports that index to its OnItemSelectedListener. Styled by the
 * wheelview_* attributes (listed in app.util.CommonUtils.wheelViewAttrs, in values/attrs.xml).
 */
package com.contrarywind.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;
import com.kuailaizhanye.ad.R;

import java.util.Arrays;

import app.items.ItemSource;
import app.util.CommonUtils;

public class WheelView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ItemSource adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    private float dividerWidth;
    private int gravity = Gravity.CENTER;
    private int visibleItems = 7;
    private int textXOffset;
    private int currentItem;
    /** How far, in pixels, the wheel is scrolled past currentItem (positive: towards later items). */
    private float offset;
    private float lastY;
    private float downY;
    private VelocityTracker velocity;
    private ValueAnimator settle;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        float textSize = 20 * context.getResources().getDisplayMetrics().scaledDensity;
        dividerWidth = Math.max(1, density);
        int[] sorted = CommonUtils.wheelViewAttrs.clone();
        Arrays.sort(sorted);
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        textSize = a.getDimension(Arrays.binarySearch(sorted, R.attr.wheelview_textSize), textSize);
        textColorOut = a.getColor(Arrays.binarySearch(sorted, R.attr.wheelview_textColorOut), textColorOut);
        textColorCenter = a.getColor(Arrays.binarySearch(sorted, R.attr.wheelview_textColorCenter), textColorCenter);
        dividerColor = a.getColor(Arrays.binarySearch(sorted, R.attr.wheelview_dividerColor), dividerColor);
        dividerWidth = a.getDimension(Arrays.binarySearch(sorted, R.attr.wheelview_dividerWidth), dividerWidth);
        gravity = a.getInt(Arrays.binarySearch(sorted, R.attr.wheelview_gravity), gravity);
        lineSpacingMultiplier = a.getFloat(Arrays.binarySearch(sorted, R.attr.wheelview_lineSpacingMultiplier), lineSpacingMultiplier);
        a.recycle();
        paint.setTextSize(textSize);
    }

    public void setAdapter(ItemSource adapter) {
        this.adapter = adapter;
        // The library's setAdapter keeps the selected index, but this one moves the wheel back to
        // the first item. Callers that want to keep a position must read getCurrentItem() before
        // the call and set it again after.
        currentItem = 0;
        offset = 0;
        requestLayout();
        invalidate();
    }

    public ItemSource getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        // Only the lower bound is kept here; the library also caps the multiplier at 4.
        lineSpacingMultiplier = Math.max(1f, multiplier);
        requestLayout();
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        paint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
        requestLayout();
        invalidate();
    }

    /** How many rows the wheel is tall (odd counts centre the selected row). */
    public void setItemsVisibleCount(int count) {
        // An even count stays even here, while the library rounds it up to the next odd count.
        visibleItems = Math.max(1, count);
        requestLayout();
    }

    /** Moves the text sideways by offset pixels. */
    public void setTextXOffset(int offset) {
        textXOffset = offset;
        invalidate();
    }

    public void setCurrentItem(int index) {
        stopSettling();
        // The index is clamped to the adapter's range here; the library's setCurrentItem stores
        // the index as it is given.
        currentItem = count() == 0 ? 0 : Math.max(0, Math.min(index, count() - 1));
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private int count() {
        return adapter == null ? 0 : adapter.size();
    }

    private float itemHeight() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return Math.max(metrics.descent - metrics.ascent, paint.getTextSize()) * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(Math.round(itemHeight() * visibleItems), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        paint.setColor(dividerColor);
        paint.setStrokeWidth(dividerWidth);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        int count = count();
        if (count == 0) {
            return;
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int half = (int) Math.ceil(getHeight() / itemHeight / 2) + 1;
        for (int k = -half; k <= half; k++) {
            int index = currentItem + k;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + k * itemHeight - offset;
            Object item = adapter.getItem(index);
            String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            float width = paint.measureText(text);
            int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            float x = horizontal == Gravity.LEFT ? getPaddingLeft()
                    : horizontal == Gravity.RIGHT ? getWidth() - getPaddingRight() - width : (getWidth() - width) / 2;
            float distance = Math.abs(y - centerY) / itemHeight;
            paint.setColor(distance < 0.5f ? textColorCenter : textColorOut);
            paint.setAlpha(Math.max(40, Math.round(255 * (1 - distance / (half + 1)))));
            canvas.drawText(text, x + textXOffset, y - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        if (velocity == null) {
            velocity = VelocityTracker.obtain();
        }
        velocity.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopSettling();
                lastY = downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(lastY - event.getY());
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocity.computeCurrentVelocity(1000);
                float fling = -velocity.getYVelocity() * 0.25f;
                velocity.recycle();
                velocity = null;
                if (event.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(event.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    // A tap moves the tapped item to the centre.
                    fling = event.getY() - getHeight() / 2f;
                }
                settle(fling);
                return true;
            default:
                return true;
        }
    }

    /** Moves the wheel by delta pixels, passing from item to item; without cyclic it stops at the ends. */
    private void scrollBy(float delta) {
        float itemHeight = itemHeight();
        offset += delta;
        int count = count();
        while (offset > itemHeight / 2) {
            if (!cyclic && currentItem >= count - 1) {
                offset = Math.min(offset, itemHeight / 2);
                break;
            }
            currentItem = cyclic ? (currentItem + 1) % count : currentItem + 1;
            offset -= itemHeight;
        }
        while (offset < -itemHeight / 2) {
            if (!cyclic && currentItem <= 0) {
                offset = Math.max(offset, -itemHeight / 2);
                break;
            }
            currentItem = cyclic ? (currentItem - 1 + count) % count : currentItem - 1;
            offset += itemHeight;
        }
        invalidate();
    }

    /** Scrolls on by about distance pixels, ends centred on an item and reports it. */
    private void settle(float distance) {
        float itemHeight = itemHeight();
        float target = Math.round((offset + distance) / itemHeight) * itemHeight;
        final float[] done = {offset};
        settle = ValueAnimator.ofFloat(offset, target);
        settle.setDuration(Math.min(600, 150 + (long) Math.abs(target - offset) / 4));
        settle.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            scrollBy(value - done[0]);
            done[0] = value;
        });
        settle.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    offset = 0;
                    invalidate();
                    if (listener != null) {
                        listener.onItemSelected(currentItem);
                    }
                }
            }
        });
        settle.start();
    }

    private void stopSettling() {
        if (settle != null) {
            settle.cancel();
            settle = null;
        }
    }
}

/*
 * Draws a vertical wheel of strings that a drag moves: onTouchEvent adds finger movement to
 * scrollOffset and, each time it passes half an item step, selects the neighbour, or in loop mode
 * rotates the list. On release a ScrollTask on the timer posts to a main-thread Handler every 10
 * ms and settleStep eases the offset back to 0. onDraw uses sizes from onMeasure; setData must
 * come before setSelected, and setCanScroll(true) before any touch works.
 */
package com.quick.business.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.util.LogUtil;

public class DatePickerView extends View {

    /**
     * Position in data of the centred entry; in loop mode dragging leaves it fixed and rotates the
     * list under it instead.
     */
    public int selectedIndex, viewHeight;
    public float scrollOffset, lastTouchY, itemHeight, halfItemHeight;
    public boolean loop, measured, canScroll;
    public List<String> data;
    public ScrollTask scrollTask;
    public final Timer timer = new Timer(true);
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
    }

    // 手指触屏
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops any running settle so the finger takes over at the current offset.
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                }
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += (event.getY() - lastTouchY);
                // One item step is halfItemHeight * 2.8, e.g. 140 pixels in a 700-pixel view
                // (itemHeight 100, halfItemHeight 50); past half a step, 70, the neighbour is
                // selected.
                if (scrollOffset > (halfItemHeight * 2.8F / 2)) {
                    // 手指往下滑
// 如果是回归模式且已经处于第一个值
                    if (!loop && selectedIndex == 0) {
                        // At the first entry without loop, the selection stays and the offset is
                        // kept; only the touch point moves on.
                        lastTouchY = event.getY();
                        invalidate();
                        return true;
                    }
                    if (!loop) {
                        selectedIndex--;
                    }
                    rollBack();
                    // Taking off a full step keeps the picture continuous: an offset of 75 becomes
                    // -65, exactly where the new selection was already drawn.
                    scrollOffset -= (halfItemHeight * 2.8F);
                } else if (scrollOffset < (-halfItemHeight * 2.8F / 2)) {
                    // 手指往上滑
// 如果是回归模式且已经处于最后一个值
                    if (!loop && selectedIndex == data.size() - 1) {
                        lastTouchY = event.getY();
                        invalidate();
                        return true;
                    }
                    if (!loop) {
                        selectedIndex++;
                    }
                    rollForward();
                    scrollOffset += (halfItemHeight * 2.8F);
                }
                lastTouchY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(scrollOffset) < 0.0001) {
                    scrollOffset = 0;
                    break;
                }
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                }
                scrollTask = new ScrollTask();
                // Eases the offset back to the chosen item, a step every 10 ms.
                scrollTask.handler = new Handler(Looper.getMainLooper(), msg -> settleStep());
                timer.schedule(scrollTask, 0, 10);
                break;
        }
        return true;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (measured) {
            // The selected text shrinks as the drag grows: in a 700-pixel view quarterHeight is
            // 175, and an offset of 70 gives scale 1 - 0.4² = 0.84, size 50 * 0.84 + 40 = 82
            // against 90 at rest; clamped at 0, it never drops below 40.
            float quarterHeight = viewHeight / 4.0F;
            float scale = (float) (1.0 - Math.pow(scrollOffset / quarterHeight, 2.0));
            float textScale = scale < 0.0F ? 0.0F : scale;
            LogUtil.log(Log.VERBOSE, "gggg", "" + ((itemHeight - halfItemHeight) * textScale + halfItemHeight - 10.0F));
            // The chosen item at the centre, moved by the drag; the others a step apart above and
            // below it, at the smallest size.
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; data != null && i < data.size(); i++) {
                paint.setTextSize(i == selectedIndex ? (itemHeight - halfItemHeight) * textScale + halfItemHeight - 10.0F : halfItemHeight - 10.0F);
                float y = viewHeight / 2.0F + scrollOffset + (i - selectedIndex) * halfItemHeight * 2.8F;
                canvas.drawText(data.get(i), getMeasuredWidth() / 2.0F, y - (paint.descent() + paint.ascent()) / 2, paint);
            }
        }
    }

    /**
     * One step of the ease back: the offset moves a tenth of a step towards 0, and the task ends
     * once it is there.
     */
    public final boolean settleStep() {
        // A tenth of an item step, e.g. 14 pixels for a 140 step, so an offset of 65 settles
        // through 51, 37, 23 and 9 to 0.
        float step = halfItemHeight * 2.8F / 10;
        if (Math.abs(scrollOffset) <= step) {
            scrollOffset = 0;
            if (scrollTask != null) {
                scrollTask.cancel();
                scrollTask = null;
            }
        } else {
            scrollOffset -= Math.signum(scrollOffset) * step;
        }
        invalidate();
        return true;
    }

    /**
     * Runs on the timer thread and only posts a message, so settleStep and its invalidate run on
     * the main looper; handler must be set before scheduling.
     */
    public final class ScrollTask extends TimerTask {

        public Handler handler = null;

        @Override
        public final void run() {
            handler.sendMessage(handler.obtainMessage());
        }
    }

    /**
     * Moves the first entry to the end, so the entry after the selection slides into
     * selectedIndex; this reorders the list passed to setData in place, so it must allow remove
     * and add.
     */
    public final void rollForward() {
        if (loop) {
            String str = data.get(0);
            data.remove(0);
            data.add(str);
        }
    }

    public final void rollBack() {
        if (loop) {
            String str = data.get(data.size() - 1);
            data.remove(data.size() - 1);
            data.add(0, str);
        }
    }

    public interface OnSelectListener {
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // canScroll starts false, so until setCanScroll(true) each event is refused here and
        // onTouchEvent never runs.
        if (canScroll) {
            return super.dispatchTouchEvent(ev);
        } else {
            return false;
        }
    }

    public void setIsLoop(boolean isLoop) {
        loop = isLoop;
    }

    public void setSelected(String selected) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).equals(selected)) {
                setSelected(i);
                return;
            }
        }
    }

    public void setSelected(int index) {
        selectedIndex = index;
        // Loop mode rotates the chosen entry to index size / 2, leaving entries on both sides:
        // with 12 entries and index 9, three forward rotations bring it to 6.
        if (loop) {
            int middle = data.size() / 2;
            int changeNum = middle - selectedIndex;
            if (changeNum < 0) {
                changeNum = -changeNum;
                for (int i = 0; i < changeNum; i++) {
                    rollForward();
                    selectedIndex--;
                }
            } else if (changeNum > 0) {
                for (int i = 0; i < changeNum; i++) {
                    rollBack();
                    selectedIndex++;
                }
            }
        }
        invalidate();
    }

    public void setData(List<String> data) {
        this.data = data;
        // Starts a quarter of the way in, e.g. index 3 of 12, without the loop-mode rotation
        // setSelected does.
        selectedIndex = data.size() / 4;
        invalidate();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
// 每项高度,各View根据实际需求修改
        float ITEM_HEIGHT_SCALE = 7;
        itemHeight = (viewHeight / ITEM_HEIGHT_SCALE);
        halfItemHeight = itemHeight / 2;
        measured = true;
        invalidate();
    }
}

/*
 * Replaces MagicIndicator's LinePagerIndicator (net.lucode.hackware.magicindicator); the library
 * is not served here. A rounded line under the selected title that slides with the pager. Modes:
 * MODE_MATCH_EDGE spans the title, MODE_WRAP_CONTENT its text, MODE_EXACTLY is lineWidth wide.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private final List<PositionData> tabs = new ArrayList<>();
    private List<Integer> colors = new ArrayList<>();
    private int mode = MODE_MATCH_EDGE;
    private float lineWidth;
    private float lineHeight;
    private float roundRadius;

    public LinePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        lineHeight = 3 * density;
        roundRadius = 1.5f * density;
        lineWidth = 10 * density;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
        invalidate();
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    @Override
    public void onAttached() {
        requestLayout();
    }

    @Override
    public void onDetached() {
        tabs.clear();
        line.setEmpty();
    }

    @Override
    public void setTabs(List<PositionData> list) {
        tabs.clear();
        tabs.addAll(list);
    }

    @Override
    public void onPageScrolled(int position, float offset) {
        if (tabs.isEmpty()) {
            return;
        }
        PositionData current = tabs.get(Math.min(Math.max(position, 0), tabs.size() - 1));
        PositionData next = tabs.get(Math.min(Math.max(position + 1, 0), tabs.size() - 1));
        float left = edge(current, true) + (edge(next, true) - edge(current, true)) * offset;
        float right = edge(current, false) + (edge(next, false) - edge(current, false)) * offset;
        line.set(left, getHeight() - lineHeight, right, getHeight());
        if (!colors.isEmpty()) {
            int from = colors.get(Math.abs(position) % colors.size());
            int to = colors.get(Math.abs(position + 1) % colors.size());
            paint.setColor(ColorUtils.blendARGB(from, to, offset));
        } else {
            paint.setColor(Color.BLACK);
        }
        invalidate();
    }

    private float edge(PositionData tab, boolean left) {
        switch (mode) {
            case MODE_WRAP_CONTENT:
                return left ? tab.contentLeft : tab.contentRight;
            case MODE_EXACTLY:
                return tab.horizontalCenter() + (left ? -lineWidth : lineWidth) / 2f;
            default:
                return left ? tab.left : tab.right;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!line.isEmpty()) {
            canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
        }
    }
}

/*
 * Replaces MagicIndicator's ColorTransitionPagerTitleView (net.lucode.hackware.magicindicator);
 * the library is not served here. A tab title whose text colour moves between normalColor and
 * selectedColor as the pager scrolls to or away from it.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.ColorUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import widget.tabs.ContentBoundsIndicator;

public class ColorTransitionPagerTitleView extends AppCompatTextView implements IPagerTitleView, ContentBoundsIndicator {
    private int normalColor;
    private int selectedColor;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = Math.round(10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    /** Selected. */
    @Override
    public void setSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    /** Deselected. */
    @Override
    public void setScrollPosition(int index, int totalCount) {
        setTextColor(normalColor);
    }

    /** Entering: percent of the way to being selected. */
    @Override
    public void onScrolled(int index, int totalCount, float percent, boolean leftToRight) {
        setTextColor(ColorUtils.blendARGB(normalColor, selectedColor, percent));
    }

    /** Leaving: percent of the way to being deselected. */
    @Override
    public void onScrollEnded(int index, int totalCount, float percent, boolean leftToRight) {
        setTextColor(ColorUtils.blendARGB(selectedColor, normalColor, percent));
    }

    private Rect textBounds() {
        Rect bounds = new Rect();
        String text = getText().toString();
        getPaint().getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    @Override
    public int getContentLeft() {
        return getLeft() + getWidth() / 2 - textBounds().width() / 2;
    }

    @Override
    public int getContentTop() {
        return getTop() + getHeight() / 2 - textBounds().height() / 2;
    }

    @Override
    public int getContentRight() {
        return getLeft() + getWidth() / 2 + textBounds().width() / 2;
    }

    @Override
    public int getContentBottom() {
        return getTop() + getHeight() / 2 + textBounds().height() / 2;
    }
}

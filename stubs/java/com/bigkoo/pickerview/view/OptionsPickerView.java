/*
 * Replaces Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view); the library is not
 * served here. A bottom sheet (an XPopup BottomPopupView) with cancel, title and confirm over one
 * or two WheelViews; the second wheel lists the sub-options of the first wheel's item. Confirm
 * hands both indexes to PickerOptions.selectListener.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

import app.items.ItemSource;

public class OptionsPickerView<T> {
    private final PickerOptions options;
    private final Sheet sheet;
    private final TextView title;
    private final WheelView wheel1;
    private final WheelView wheel2;
    private List<T> items1;
    private List<List<T>> items2;

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);

        LinearLayout header = new LinearLayout(context);
        header.setBackgroundColor(options.titleBackgroundColor);
        TextView cancel = button(context, options.cancelText, options.buttonColor, pad);
        title = button(context, "", options.titleColor, pad);
        TextView confirm = button(context, options.confirmText, options.buttonColor, pad);
        header.addView(cancel);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(confirm);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setBackgroundColor(options.wheelBackgroundColor);
        wheel1 = wheel(context);
        wheel2 = wheel(context);
        wheels.addView(wheel1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(wheel2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheel1.setOnItemSelectedListener(index -> {
            if (items2 != null) {
                wheel2.setAdapter(source(index < items2.size() ? items2.get(index) : null));
            }
        });

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(header);
        content.addView(wheels);
        sheet = new Sheet(context, content);

        cancel.setOnClickListener(v -> dismiss());
        // The library's listener also gets a third index and the clicked view; here only the two
        // wheel indexes go out.
        confirm.setOnClickListener(v -> {
            if (options.selectListener != null) {
                options.selectListener.onOptionsSelected(wheel1.getCurrentItem(), wheel2.getCurrentItem());
            }
            dismiss();
        });
    }

    private static TextView button(Context context, String text, int color, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private WheelView wheel(Context context) {
        WheelView wheel = new WheelView(context);
        wheel.setCyclic(false);
        wheel.setTextColorOut(options.textColorOut);
        wheel.setTextColorCenter(options.textColorCenter);
        wheel.setDividerColor(options.dividerColor);
        wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        return wheel;
    }

    private ItemSource<T> source(final List<T> items) {
        return new ItemSource<T>() {
            @Override
            public T getItem(int index) {
                return items.get(index);
            }

            @Override
            public int size() {
                return items == null ? 0 : items.size();
            }
        };
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null);
    }

    /** options2.get(i) lists the second wheel's items while the first wheel is on item i. */
    public void setPicker(List<T> options1, List<List<T>> options2) {
        items1 = options1;
        items2 = options2;
        wheel1.setAdapter(source(items1));
        wheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        if (options2 != null) {
            wheel2.setAdapter(source(options2.isEmpty() ? null : options2.get(0)));
        }
    }

    public void setSelectOptions(int option1, int option2) {
        wheel1.setCurrentItem(option1);
        if (items2 != null && option1 < items2.size()) {
            wheel2.setAdapter(source(items2.get(option1)));
        }
        wheel2.setCurrentItem(option2);
    }

    public void show() {
        sheet.show();
    }

    public void dismiss() {
        sheet.dismiss();
    }

    public boolean isShowing() {
        return sheet.popupStatus == Sheet.STATUS_SHOWING;
    }

    /** The bottom sheet holding the picker's views. */
    private static final class Sheet extends BottomPopupView {
        private final View content;

        Sheet(Context context, View content) {
            super(context);
            this.content = content;
        }

        @Override
        protected void initPopupContent() {
            bottomPopupContainer.addView(content);
        }
    }
}

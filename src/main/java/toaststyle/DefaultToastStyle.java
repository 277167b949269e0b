/*
 * Builds each toast view in code: a TextView with white 14sp centred text, padding scaled to the
 * screen density and a rounded GradientDrawable background.
 */
package toaststyle;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import toastconfig.ToastStyle;

/**
 * White text on a dark rounded background, centred near the bottom of the screen.
 */
public class DefaultToastStyle implements ToastStyle {

    @Override
    public TextView createView(Context context) {
        // Density converts dp to pixels; at density 3.0 the padding is 72 by 36 px and the corner
        // radius is 30 px.
        float density = context.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        // Text sized in sp follows the user's font scale as well as density.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        int horizontal = (int) (24 * density);
        int vertical = (int) (12 * density);
        textView.setPadding(horizontal, vertical, horizontal, vertical);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xEC000000);
        background.setCornerRadius(10 * density);
        textView.setBackground(background);
        return textView;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    public int getYOffset() {
        // Returned as is, so the offset is 100 raw pixels and is not scaled by density.
        return 100;
    }
}

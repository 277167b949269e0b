/*
 * Replaces SimplifySpan's SpecialClickableUnit (cn.iwgang.simplifyspan), under the obfuscated name
 * the app uses; the library is not served here. e: the TextView that gets the touch handling,
 * f: background while pressed, g: text colour while pressed, h: text colour (0 = unset).
 */
package x8;

import android.widget.TextView;

import span.ClickSpan;

public class i_2 extends a_2 {
    public TextView e;
    public int f;
    public int g;
    public int h;
    public final ClickSpan.OnSpanClickListener listener;

    public i_2(TextView textView, ClickSpan.OnSpanClickListener listener) {
        super(null);
        this.e = textView;
        this.listener = listener;
    }
}

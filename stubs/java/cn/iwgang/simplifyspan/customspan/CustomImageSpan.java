/*
 * Replaces SimplifySpan's CustomImageSpan (cn.iwgang.simplifyspan.customspan); the library is not
 * served here. Shows a SpecialImageUnit's bitmap.
 */
package cn.iwgang.simplifyspan.customspan;

import android.text.style.ImageSpan;

import cn.iwgang.simplifyspan.unit.SpecialImageUnit;

public class CustomImageSpan extends ImageSpan {
    public final String fullText;

    public CustomImageSpan(String fullText, SpecialImageUnit unit) {
        super(unit.bitmap);
        this.fullText = fullText;
    }
}

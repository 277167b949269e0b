/*
 * Replaces SimplifySpan's SpecialImageUnit (cn.iwgang.simplifyspan.unit); the library is not
 * served here. bitmap: shown in place of the unit's text.
 */
package cn.iwgang.simplifyspan.unit;

import android.graphics.Bitmap;

public class SpecialImageUnit extends BaseSpecialUnit {
    public Bitmap bitmap;

    public SpecialImageUnit(String text, Bitmap bitmap) {
        super(text);
        this.bitmap = bitmap;
    }
}

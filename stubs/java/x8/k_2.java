/*
 * Replaces SimplifySpan's SpecialImageUnit (cn.iwgang.simplifyspan), under the obfuscated name the
 * app uses; the library is not served here. c: the bitmap shown in place of the unit's text.
 */
package x8;

import android.graphics.Bitmap;

public class k_2 extends a_2 {
    public Bitmap c;

    public k_2(String text, Bitmap bitmap) {
        super(text);
        this.c = bitmap;
    }
}

/*
 * Replaces SimplifySpan's CustomImageSpan (cn.iwgang.simplifyspan), under the obfuscated name the
 * app uses; the library is not served here. Shows a k_2's bitmap.
 */
package x8;

import android.text.style.ImageSpan;

public class d_2 extends ImageSpan {
    public final String fullText;

    public d_2(String fullText, k_2 unit) {
        super(unit.c);
        this.fullText = fullText;
    }
}

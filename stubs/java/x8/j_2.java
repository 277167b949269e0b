/*
 * Replaces SimplifySpan's SpecialLabelUnit (cn.iwgang.simplifyspan), under the obfuscated name the
 * app uses; the library is not served here. Text drawn as a label: c text colour, d background.
 */
package x8;

public class j_2 extends a_2 {
    public int c;
    public int d;

    public j_2(String text, int textColor, int backgroundColor) {
        super(text);
        this.c = textColor;
        this.d = backgroundColor;
    }
}

/*
 * Replaces SimplifySpan's SpecialTextUnit (cn.iwgang.simplifyspan), under the obfuscated name the
 * app uses; the library is not served here. c: text colour (0 = none), d: click handling.
 */
package x8;

public class m_2 extends a_2 {
    public int c;
    public i_2 d;

    public m_2(String text, int color) {
        super(text);
        this.c = color;
    }
}

/*
 * Replaces SimplifySpan's SpecialRawSpanUnit (cn.iwgang.simplifyspan), under the obfuscated name
 * the app uses; the library is not served here. c: a ready span to put over the unit's text.
 */
package x8;

public class l_2 extends a_2 {
    public Object c;

    public l_2(String text, Object span) {
        super(text);
        this.c = span;
    }
}

/*
 * Replaces SimplifySpan's SpecialRawSpanUnit (cn.iwgang.simplifyspan.unit); the library is not
 * served here. span: a ready span to put over the unit's text.
 */
package cn.iwgang.simplifyspan.unit;

public class SpecialRawSpanUnit extends BaseSpecialUnit {
    public Object span;

    public SpecialRawSpanUnit(String text, Object span) {
        super(text);
        this.span = span;
    }
}

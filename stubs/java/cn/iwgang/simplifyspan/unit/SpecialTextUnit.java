/*
 * Replaces SimplifySpan's SpecialTextUnit (cn.iwgang.simplifyspan.unit); the library is not served
 * here. textColor: text colour (0 = none), specialClickableUnit: click handling.
 */
package cn.iwgang.simplifyspan.unit;

public class SpecialTextUnit extends BaseSpecialUnit {
    public int textColor;
    public SpecialClickableUnit specialClickableUnit;

    public SpecialTextUnit(String text, int color) {
        super(text);
        this.textColor = color;
    }
}

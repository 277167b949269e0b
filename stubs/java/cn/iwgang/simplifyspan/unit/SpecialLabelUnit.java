/*
 * Replaces SimplifySpan's SpecialLabelUnit (cn.iwgang.simplifyspan.unit); the library is not
 * served here. Text drawn as a label in labelTextColor on labelBgColor.
 */
package cn.iwgang.simplifyspan.unit;

public class SpecialLabelUnit extends BaseSpecialUnit {
    public int labelTextColor;
    public int labelBgColor;

    public SpecialLabelUnit(String text, int textColor, int backgroundColor) {
        super(text);
        this.labelTextColor = textColor;
        this.labelBgColor = backgroundColor;
    }
}

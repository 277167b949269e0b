/*
 * Replaces SimplifySpan's BaseSpecialUnit (cn.iwgang.simplifyspan.unit); the library is not served
 * here. text: the unit's text, startPoss: its start positions in the text.
 */
package cn.iwgang.simplifyspan.unit;

public abstract class BaseSpecialUnit {
    public String text;
    public int[] startPoss;

    protected BaseSpecialUnit(String text) {
        this.text = text;
    }
}

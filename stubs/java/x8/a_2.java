/*
 * Replaces SimplifySpan's BaseSpecialUnit (cn.iwgang.simplifyspan), under the obfuscated name the
 * app uses; the library is not served here. a: the unit's text, b: its start positions in the text.
 */
package x8;

public abstract class a_2 {
    public String a;
    public int[] b;

    protected a_2(String text) {
        this.a = text;
    }
}

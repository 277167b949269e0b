/*
 * Replaces SimplifySpan's SimplifySpanBuild (cn.iwgang.simplifyspan), under the obfuscated names
 * the app uses; the library is not served here. The app builds the spans itself from these fields
 * (PrivacyAgreementDialog.n()): a: units in text order, b: units placed before the prefix, c: the
 * text, d: prefix text to put in front of c, e/f: position records by key (f is shifted by the
 * prefix, e is merged in after; keys String, values h_2.a_2), g: the text the label/image spans measure against.
 */
package x8;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class h_2 {
    public final ArrayList<x8.a_2> a = new ArrayList<>();
    public final ArrayList<x8.a_2> b = new ArrayList<>();
    public final StringBuilder c = new StringBuilder();
    public final StringBuilder d = new StringBuilder();
    public final Map e = new HashMap();
    public final Map f = new HashMap();
    public final StringBuilder g = new StringBuilder();

    /** Appends the unit's text and records where it starts. */
    public h_2 a(x8.a_2 unit) {
        String text = unit.a == null ? "" : unit.a;
        unit.b = new int[]{c.length()};
        c.append(text);
        a.add(unit);
        return this;
    }

    /** A position record. */
    public static class a_2 {
        public int a;

        public a_2(int start) {
            this.a = start;
        }
    }
}

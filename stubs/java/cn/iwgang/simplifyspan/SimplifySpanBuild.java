/*
 * Replaces SimplifySpan's SimplifySpanBuild (cn.iwgang.simplifyspan); the library is not served
 * here. The app builds the spans itself from these fields (PrivacyAgreementDialog.onCreate()):
 * finalSpecialUnit: units in text order, beforeSpecialUnit: units placed before the prefix,
 * stringBuilder: the text, beforeStringBuilder: prefix text to put in front of it,
 * beforeCacheSpecialClickableUnitMap/cacheSpecialClickableUnitMap: position records by key (the
 * second is shifted by the prefix, the first is merged in after; values PositionInfo),
 * normalSizeText: the text the label/image spans measure against.
 */
package cn.iwgang.simplifyspan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import cn.iwgang.simplifyspan.unit.BaseSpecialUnit;

public class SimplifySpanBuild {
    public final ArrayList<BaseSpecialUnit> finalSpecialUnit = new ArrayList<>();
    public final ArrayList<BaseSpecialUnit> beforeSpecialUnit = new ArrayList<>();
    public final StringBuilder stringBuilder = new StringBuilder();
    public final StringBuilder beforeStringBuilder = new StringBuilder();
    public final Map beforeCacheSpecialClickableUnitMap = new HashMap();
    public final Map cacheSpecialClickableUnitMap = new HashMap();
    public final StringBuilder normalSizeText = new StringBuilder();

    /** Appends the unit's text and records where it starts. */
    public SimplifySpanBuild append(BaseSpecialUnit unit) {
        String text = unit.text == null ? "" : unit.text;
        unit.startPoss = new int[]{stringBuilder.length()};
        stringBuilder.append(text);
        finalSpecialUnit.add(unit);
        return this;
    }

    /** A position record. */
    public static class PositionInfo {
        public int startPos;

        public PositionInfo(int start) {
            this.startPos = start;
        }
    }
}

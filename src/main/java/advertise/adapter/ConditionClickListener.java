/*
 * On click, toggles one condition in the adapter's parallel selectedValues and selectedIds lists,
 * then redraws the list. filterMode sets the rule: one mode string turns adjacentMode off, the
 * other turns it on, and any other value, such as the "" left by clearSelection, keeps the
 * previous setting.
 */
package advertise.adapter;

import android.view.View;

public final class ConditionClickListener implements View.OnClickListener {
    public final ConditionAdapter adapter;
    public final String conditionId;
    public final String conditionValue;
    public final String groupPrefix;

    /**
     * Value comes before id here, unlike the field order; ConditionAdapter passes them in this
     * order.
     */
    public ConditionClickListener(ConditionAdapter adapter, String conditionValue, String conditionId, String groupPrefix) {
        this.adapter = adapter;
        this.conditionValue = conditionValue;
        this.conditionId = conditionId;
        this.groupPrefix = groupPrefix;
    }

    @Override
    public final void onClick(View view) {
        ConditionAdapter conditionAdapter = this.adapter;
        String str = this.conditionValue;
        String str2 = this.conditionId;
        String str3 = this.groupPrefix;
        if ("满足其一".equals(conditionAdapter.filterMode)) {
            conditionAdapter.adjacentMode = false;
        } else if ("同时满足".equals(conditionAdapter.filterMode)) {
            conditionAdapter.adjacentMode = true;
        }
        // In adjacent mode, adding a value also drops earlier same-group picks whose ids are one
        // apart. E.g. ids ["4","7"], clicking id 5 gives ["4","7","5"]; 4 is one away and removed,
        // 7 is two away and kept, leaving ["7","5"].
        if (conditionAdapter.adjacentMode) {
            if (!conditionAdapter.selectedValues.contains(str)) {
                conditionAdapter.selectedValues.add(str);
                conditionAdapter.selectedIds.add(str2);
                // Drop earlier selections of the same group whose id is next to the new one
                for (int i2 = 0; i2 < conditionAdapter.selectedIds.size() - 1; i2++) {
                    // Ids are parsed with Integer.valueOf, so each stored id must be a decimal
                    // integer string.
                    int intValue = Integer.valueOf((String) conditionAdapter.selectedIds.get(i2)).intValue();
                    String str4 = (String) conditionAdapter.selectedValues.get(i2);
                    int intValue2 = intValue - Integer.valueOf(str2).intValue();
                    if (str4.contains(str3) && (intValue2 == 1 || intValue2 == -1)) {
                        conditionAdapter.selectedValues.remove(str4);
                        conditionAdapter.selectedIds.remove("" + intValue);
                        // The next entry has moved into this index, so it is checked next.
                        i2--;
                    }
                }
            } else {
                conditionAdapter.selectedValues.remove(str);
                conditionAdapter.selectedIds.remove(str2);
            }
        } else if (!conditionAdapter.selectedValues.contains(str)) {
            conditionAdapter.selectedValues.add(str);
            conditionAdapter.selectedIds.add(str2);
        } else {
            conditionAdapter.selectedValues.remove(str);
            conditionAdapter.selectedIds.remove(str2);
        }
        conditionAdapter.notifyDataSetChanged();
    }
}

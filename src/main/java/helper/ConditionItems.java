/*
 * A static helper that wraps an id and display text in a ConditionBean and appends it to a raw
 * list. The list's element type is not checked.
 */
package helper;

import com.quick.business.ui.advertise.bean.ConditionBean;

import java.util.List;

/**
 * Builds the fixed condition lists of the plan form.
 */
public final class ConditionItems {

    private ConditionItems() {
    }

    /**
     * Appends the condition with this id and name to list.
     */
    public static void add(int id, String value, List list) {
        list.add(new ConditionBean(id, value));
    }
}

/*
 * Writable option store: each option maps to values keyed by priority.
 */
package camera;

import android.util.ArrayMap;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

public final class MutableOptionsContainer extends OptionsContainer {
    public MutableOptionsContainer(TreeMap<Option<?>, Map<OptionPriority, Object>> options) {
        super(options);
    }

    public static MutableOptionsContainer create() {
        return new MutableOptionsContainer(new TreeMap(OptionComparator.OPTION_ID));
    }

    public final <ValueT> void insertOptional(Option<ValueT> option, ValueT value) {
        insertOption(option, OptionPriority.OPTIONAL, value);
    }

    public final <ValueT> void insertOption(Option<ValueT> opt, OptionPriority priority, ValueT value) {
        Map<OptionPriority, Object> values = (Map) this.options.get(opt);
        if (values == null) {
            ArrayMap<OptionPriority, Object> newValues = new ArrayMap<>();
            this.options.put(opt, newValues);
            newValues.put(priority, value);
            return;
        }
        // The value already in force is the one under the smallest priority in natural order.
        OptionPriority existingPriority = (OptionPriority) Collections.min(values.keySet());
        Object existingValue = values.get(existingPriority);
        // Equal values never conflict. Unequal values throw only when both the old and the new
        // priority are ALWAYS_OVERRIDE, or both are REQUIRED.
        if (!existingValue.equals(value)) {
            // 只有同为 ALWAYS_OVERRIDE 或同为 REQUIRED 的不同值才算冲突
            boolean conflicting = (existingPriority == OptionPriority.ALWAYS_OVERRIDE && priority == OptionPriority.ALWAYS_OVERRIDE)
                    || (existingPriority == OptionPriority.REQUIRED && priority == OptionPriority.REQUIRED);
            if (conflicting) {
                StringBuilder sb = new StringBuilder();
                sb.append("Option values conflicts: ").append(opt.getKey()).append(", existing value (").append(existingPriority).append(")=").append(existingValue).append(", conflicting (").append(priority).append(")=").append(value);
                throw new IllegalArgumentException(sb.toString());
            }
        }
        // Otherwise the value is stored under its own priority and replaces any earlier value at
        // that priority. For example, with REQUIRED=30 stored, inserting REQUIRED=60 throws, while
        // inserting OPTIONAL=60 adds a second entry.
        values.put(priority, value);
    }
}

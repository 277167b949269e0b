/*
 * Read side of the option store: a TreeMap from option to a per-priority value map. Lookups take
 * the value under the smallest priority. OptionComparator.OPTION_ID orders options by key alone,
 * so two options with the same key but different types share one entry.
 */
package camera;

import android.util.ArrayMap;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class OptionsContainer implements Config {
    public static final OptionsContainer EMPTY = new OptionsContainer(new TreeMap(OptionComparator.OPTION_ID));
    public final TreeMap<Option<?>, Map<OptionPriority, Object>> options;

    public OptionsContainer(TreeMap<Option<?>, Map<OptionPriority, Object>> options) {
        this.options = options;
    }

    /**
     * An exact OptionsContainer is returned as is. Any other source is cast to OptionsContainer,
     * and a Config of another class throws ClassCastException there. The priority maps are
     * rebuilt, but the values in them are not copied.
     */
    public static OptionsContainer copyOf(Config source) {
        if (OptionsContainer.class.equals(source.getClass())) {
            return (OptionsContainer) source;
        }
        TreeMap<Option<?>, Map<OptionPriority, Object>> copiedOptions = new TreeMap(OptionComparator.OPTION_ID);
        OptionsContainer otherConfig = (OptionsContainer) source;
        for (Option<?> option : otherConfig.listOptions()) {
            Set<OptionPriority> priorities = otherConfig.getPriorities(option);
            ArrayMap<OptionPriority, Object> tokenToValue = new ArrayMap<>();
            for (OptionPriority priority : priorities) {
                tokenToValue.put(priority, otherConfig.getValueWithPriority(option, priority));
            }
            copiedOptions.put(option, tokenToValue);
        }
        return new OptionsContainer(copiedOptions);
    }

    @Override
    public final Set<Option<?>> listOptions() {
        // Read-only view in key order that follows later inserts.
        return Collections.unmodifiableSet(this.options.keySet());
    }

    /**
     * 是否包含Option
     */
    public final boolean containsOption(Option<?> option) {
        return this.options.containsKey(option);
    }

    @Override
    public final OptionPriority getPriority(Option<?> option) {
        Map<OptionPriority, Object> tokenToValue = (Map) this.options.get(option);
        if (tokenToValue != null) {
            // Missing options throw IllegalArgumentException rather than returning null.
            return (OptionPriority) Collections.min(tokenToValue.keySet());
        }
        throw new IllegalArgumentException("Option does not exist: " + option);
    }

    public final Set<OptionPriority> getPriorities(Option<?> option) {
        Map<OptionPriority, Object> priorities = (Map) this.options.get(option);
        if (priorities == null) {
            return Collections.emptySet();
        }
        return Collections.unmodifiableSet(priorities.keySet());
    }

    @Override
    public final <ValueT> ValueT getValue(Option<ValueT> option) {
        Map<OptionPriority, Object> tokenToValue = (Map) this.options.get(option);
        if (tokenToValue != null) {
            return (ValueT) tokenToValue.get((OptionPriority) Collections.min(tokenToValue.keySet()));
        }
        throw new IllegalArgumentException("Option does not exist: " + option);
    }

    public final <ValueT> ValueT getValueOrDefault(Option<ValueT> option, ValueT defaultValue) {
        try {
            // Only a missing option gives the default. A stored null comes back as null.
            return getValue(option);
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    public final <ValueT> ValueT getValueWithPriority(Option<ValueT> option, OptionPriority priority) {
        Map<OptionPriority, Object> values = (Map) this.options.get(option);
        // Throws for a missing option, and also for an option that is present but has no value at
        // this priority.
        if (values == null) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        } else if (values.containsKey(priority)) {
            return (ValueT) values.get(priority);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("Option does not exist: ").append(option).append(" with priority=").append(priority);
            throw new IllegalArgumentException(sb.toString());
        }
    }
}

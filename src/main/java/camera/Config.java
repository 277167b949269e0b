/*
 * Declares the read side of an option store. Callers list the options, then ask each one for its
 * priority and its typed value; nothing here changes the store.
 */
package camera;

import java.util.Set;

/**
 * A read-only set of options, each holding values under one or more priorities.
 */
public interface Config {
    Set<Option<?>> listOptions();

    OptionPriority getPriority(Option<?> option);

    <ValueT> ValueT getValue(Option<ValueT> option);

    /**
     * An option's identity: its key, the type of its value and an optional token.
     */
    abstract class Option<T> {
        public abstract String getKey();

        public abstract Class<T> getValueType();

        public abstract Object getToken();
    }
}

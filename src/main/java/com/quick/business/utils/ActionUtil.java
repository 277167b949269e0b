/*
 * A static helper that pairs varargs strings, two at a time, into a new HashMap.
 */
package com.quick.business.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Parameters for a callback, given as alternating keys and values.
 */
public final class ActionUtil {

    private ActionUtil() {
    }

    /** putParam("a", "1", "b", "2") gives {a=1, b=2}; a key without a value maps to null. */
    public static Map<String, String> putParam(String... keysAndValues) {
        Map<String, String> params = new HashMap<>();
        // Steps by two. An odd count such as ("a","1","b") gives b a null value, a repeated key
        // keeps its later value, and no arguments give an empty map.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], i + 1 < keysAndValues.length ? keysAndValues[i + 1] : null);
        }
        return params;
    }
}

/*
 * The map is a plain HashMap with no locking, so callers fill it and read it directly.
 */
package http;

import java.util.HashMap;
import java.util.Map;

/**
 * Extra request headers for web pages, one map per scheme://authority origin.
 */
public final class HeaderStore {
    public final Map<String, Map<String, String>> headersByOrigin = new HashMap<>();
}

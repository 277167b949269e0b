/*
 * Holds one static decode entry point; the private constructor stops the class from being
 * instantiated.
 */
package app.util;

/**
 * Named by CryptoUtils' key helpers, which nothing calls, to turn their hidden strings back into text. Those strings
 * stay hidden: this class decodes nothing.
 */
public final class EncodeUtils {
    private EncodeUtils() {
    }

    public static byte[] decode(String hidden) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}

/*
 * Static helpers that normalise numeric text and parse integers, allowing whitespace around the
 * number.
 */
package app.util;

import java.math.BigDecimal;

/**
 * Numbers read from and written as text.
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    /** The number without trailing zeros: "1200.0" gives "1200", "12.50" gives "12.5". */
    public static String format(String number) {
        try {
            return new BigDecimal(number.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException | NullPointerException e) {
            // Null or non-numeric input comes back unchanged: "abc" gives "abc", and null gives
            // null.
            return number;
        }
    }

    /** The decimal integer in the text; throws NumberFormatException when there is none. */
    public static int parseInt(String text) {
        // Trims first, so " 42 " gives 42; null input throws NullPointerException from trim.
        return Integer.parseInt(text.trim());
    }
}

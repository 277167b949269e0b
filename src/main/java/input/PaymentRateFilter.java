/*
 * Builds the text the edit would produce, then either accepts the edit unchanged by returning null
 * or rejects it by returning an empty replacement.
 */
package input;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter of the payment ("down") rate field, a percentage: digits with at most two decimal
 * places and a value of at most 100. An edit that would break this is refused.
 */
public final class PaymentRateFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Example: typing 6 after "99.5" gives "99.56", which is accepted. "100.1" matches the
        // pattern but exceeds 100, so it is refused. A lone "." fails because a digit must come
        // first. Clearing the field is always allowed.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("\\d+(\\.\\d{0,2})?") || Double.parseDouble(result) > 100) {
            return "";
        }
        return null;
    }
}

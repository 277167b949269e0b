/*
 * Single-method callback; implementers restore their limit's default text and selection.
 */
package callback;

/**
 * Resets a condition limit of the plan form to "满足其一" with nothing ticked.
 */
public interface LimitResetListener {
    void resetLimitText();
}

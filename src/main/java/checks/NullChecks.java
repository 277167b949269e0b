/*
 * A static-only helper; the private constructor prevents instances.
 */
package checks;

/**
 * The check Kotlin makes on each non-null parameter.
 */
public final class NullChecks {

    private NullChecks() {
    }

    /**
     * Throws NullPointerException with paramName in the message when value is null, and otherwise
     * returns without doing anything.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }
}

/*
 * A checked exception that carries only a message, so callers must catch it or declare it.
 */
package errors;

/**
 * Raised when an image arrives while no analyzer or executor is set.
 */
public final class AnalyzerUnsetException extends Exception {
    public AnalyzerUnsetException(String message) {
        super(message);
    }
}

/*
 * Checked exception for a failed capture; its code is fixed at construction along with the message
 * and cause.
 */
package app.camera;

/**
 * A failed image capture, with a code telling why.
 */
public final class CaptureException extends Exception {
    public final int code;

    public CaptureException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}

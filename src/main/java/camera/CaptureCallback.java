/*
 * Start and finish notifications for a capture; NoOpCallback ignores both.
 */
package camera;

public interface CaptureCallback {

    final class NoOpCallback implements CaptureCallback {
        @Override
        public final void onStarted() {
        }

        @Override
        public final void onFinished() {
        }
    }

    void onFinished();

    void onStarted();
}

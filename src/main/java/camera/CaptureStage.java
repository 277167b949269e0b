/*
 * Tells stages apart by an int id; DefaultStage is a nested implementation that holds no state.
 */
package camera;

/**
 * One stage of a capture bundle, told apart by its id.
 */
public interface CaptureStage {
    int getId();

    /**
     * The single stage a default bundle holds; its id is 0.
     */
    final class DefaultStage implements CaptureStage {
        @Override
        public int getId() {
            return 0;
        }
    }
}

package camera;

/**
 * A Surface that a capture session can use once it is ready.
 */
public abstract class DeferrableSurface {
}

package api;

/**
 * The shared entry point CommonUtils.getInstance hands out.
 */
public interface ShapeApi {
}

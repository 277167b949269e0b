/*
 * Holds the shared instance and its ConfigStore in static fields and has no methods of its own.
 */
package shape;

import api.ShapeApi;
import config.ConfigStore;

/**
 * The shared entry point, made once with its ConfigStore by CommonUtils.getInstance.
 */
public final class ChildViewFinder implements ShapeApi {
    public static ChildViewFinder instance;
    public static ConfigStore configStore;
}

package shape;

import request.RequestBodies;

/**
 * The strategy of type 0, also used for every unknown type.
 */
public final class DefaultStrategy implements RequestBodies {
}

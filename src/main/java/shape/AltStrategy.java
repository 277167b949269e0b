package shape;

import request.RequestBodies;

/**
 * The strategy of type 1.
 */
public final class AltStrategy implements RequestBodies {
}

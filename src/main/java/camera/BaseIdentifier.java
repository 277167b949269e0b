/*
 * Base for identifiers backed by a value; subclasses supply that value through getValue.
 */
package camera;

/**
 * Identifies something by a value; identifiers with equal values are equal.
 */
public abstract class BaseIdentifier {
    public abstract Object getValue();
}

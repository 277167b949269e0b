package request;

/**
 * A strategy CommonUtils.createStrategy picks by type.
 */
public interface RequestBodies {
}

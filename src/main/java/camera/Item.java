package camera;

/**
 * One entry of an ItemList looked up by its exact class (CameraX's Quirk marker).
 */
public interface Item {
}

/*
 * A single-method callback, implemented wherever a detach must be observed.
 */
package storage;

/**
 * Told when its owner is detached.
 */
public interface DatabaseCallback {
    void onDetach();
}

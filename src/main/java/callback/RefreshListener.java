package callback;

/**
 * Invoked when the user or code asks to reload.
 */
public interface RefreshListener {
    void onRefresh();
}

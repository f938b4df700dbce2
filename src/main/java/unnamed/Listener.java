package unnamed;

public interface Listener {
    /**
     * Receives the RefreshLayoutHolder state when an event fires.
     */
    void onEvent(RefreshLayoutHolder state);
}

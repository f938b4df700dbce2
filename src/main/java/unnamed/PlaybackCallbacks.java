/*
 * Adds a refresh signal and a node-list update to BaseCallback.
 */
package unnamed;

public interface PlaybackCallbacks extends BaseCallback {
	void onRefresh();

	void onUpdate(ListBuilder nodes, UpdateInfo update);
}

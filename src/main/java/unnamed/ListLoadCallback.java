/*
 * Handles a page of list results for one of two targets, chosen by mode. Mode 0 treats target as a
 * ListScreenHolder and any other mode treats it as a GalleryState. Each branch does nothing once
 * the host activity is destroyed.
 */
package unnamed;

import java.util.ArrayList;

public final class ListLoadCallback extends CoroutineScopes {

    public final int mode;
    public final Object target;

    public ListLoadCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onLoadResult(ArrayList result, boolean hasMore) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:

                ListScreen screen = ((ListScreenHolder) target).screen;

                if (!ListFactory.isActivityDestroyed(screen.getHostActivity())) {
                    screen.recycler.setEnabledLoadMore(hasMore);

                    // An empty result clears the screen's items before updateItems runs.
                    if (result.size() == 0) {
                        screen.state.items.clear();
                    }

                    screen.updateItems(result);
                    // After the new items are in, a zero-distance scroll call is made, then a
                    // smooth scroll back to the top.
                    screen.recycler.onScrolled(0, 0);
                    screen.recycler.smoothScrollToPosition(0);
                }

                return;

            default:

                GalleryState state = (GalleryState) target;

                if (!ListFactory.isActivityDestroyed(state.getHostActivity())) {
                    state.hasMore = hasMore;

                    // When hasMore is false, the gallery's items stay unchanged.
                    if (hasMore) {
                        if (result.size() > 0) {
                            int size = state.items.size();
                            state.items.addAll(result);
                            int size2 = state.items.size();
                            // The range starts at the old size, so 10 old items plus 5 new ones
                            // pass 10 and 15.
                            state.adapter.notifyItemRangeChanged(size, size2);
                        } else {
                            // An empty page while more pages are reported reloads from the first
                            // page.
                            state.loadFirstPage();
                        }
                    }
                }

        }
    }
}

/*
 * Receives a page of loaded records for a MediaGridFragment. Kind 0 hands the first page straight
 * to the fragment, and any other kind appends a further page to the grid adapter. Appending first
 * checks that the host activity is not destroyed and sets load-more from hasMore. It may drop
 * records the adapter already holds, and then it either appends the rest or requests another page
 * when none remain.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class LoadResultHandler extends CoroutineScopes {
    public final int kind;
    public final MediaGridFragment page;

    public LoadResultHandler(MediaGridFragment iMainPage, int i) {
        super();
        this.kind = i;
        this.page = iMainPage;
    }

    @Override
    public final void onLoaded(ArrayList records, boolean hasMore) {
        switch (this.kind) {
            case 0:
                MediaGridFragment iMainPage = this.page;
                iMainPage.onFirstPageLoaded(records, hasMore);
                return;
            default:
                MediaGridFragment iMainPage2 = this.page;
                if (ActivityChecks.isDestroyed(iMainPage2.getHostActivity())) {
                    return;
                }
                iMainPage2.recycler.setEnabledLoadMore(hasMore);
                if (iMainPage2.recycler.b) {
                    try {
                        // Drop entries that are already shown, e.g. after a camera capture
                        if (iMainPage2.config.pagingEnabled && iMainPage2.dedupPending) {
                            // The shared LOCK is held while each record is checked against the
                            // adapter data with a linear contains.
                            synchronized (MediaGridFragment.LOCK) {
                                Iterator it = records.iterator();
                                while (it.hasNext()) {
                                    if (iMainPage2.adapter.data.contains(it.next())) {
                                        it.remove();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // The dedup request is one-shot: it is cleared even if filtering threw.
                        iMainPage2.dedupPending = false;
                    }
                    if (records.size() > 0) {
                        int size = iMainPage2.adapter.data.size();
                        iMainPage2.adapter.data.addAll(records);
                        iMainPage2.adapter.notifyItemRangeChanged(size, iMainPage2.adapter.getItemCount());
                        // 0 is View.VISIBLE and 8 is View.GONE; the empty view is hidden once any
                        // record is appended.
                        if (iMainPage2.emptyView.getVisibility() == 0) {
                            iMainPage2.emptyView.setVisibility(8);
                        }
                    } else {
                        // A page that ended up empty, for example because every record was a
                        // duplicate, triggers another load right away.
                        iMainPage2.loadMore();
                    }
                    // Pages with fewer than 10 records replay onScrolled at the current scroll
                    // offsets.
                    if (records.size() < 10) {
                        iMainPage2.recycler.onScrolled(iMainPage2.recycler.getScrollX(), iMainPage2.recycler.getScrollY());
                    }
                }
                return;
        }
    }
}

/*
 * Holds the current list for a RecyclerView adapter and reports how a newly submitted list changes
 * it. The same list, a null list or a first list are handled on the calling thread with
 * whole-range removed or inserted calls. Two different non-null lists are handed to the config's
 * background executor as a TransitionRunnable carrying a generation number. After a change,
 * dispatchUpdates lets each listener's StateRowAdapter add, remove or refresh its extra row at
 * position 0, then runs the commit callback.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Helper class for computing the difference between two lists on a background thread,
 * posting updates to an {@link AdapterNotifier}.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class AsyncListDiffer {
  public static final DirectExecutor DIRECT_EXECUTOR = new DirectExecutor(1);

  public final DrawableHelper mConfig;

  // Incremented on every submitList call, even when the list is unchanged; the new value is handed
  // to the TransitionRunnable.
  public int mMaxScheduledGeneration;

  /**
   * Read-only list of data, presented for external access.
   */
  public List<Object> mReadOnlyList = Collections.emptyList();

  public final CopyOnWriteArrayList<CurrentListListener> mListeners = new CopyOnWriteArrayList<>();

  public final AdapterNotifier mUpdateCallback;

  public final DirectExecutor mMainThreadExecutor;

  /**
   * The current source-of-truth list. Null until a non-null list is submitted, and again
   * after a null list is submitted.
   */
  public List<Object> mList;

  /**
   * Creates an AsyncListDiffer from the provided config.
   */
  public AsyncListDiffer(AdapterNotifier updateCallback, DrawableHelper config) {
    mUpdateCallback = updateCallback;
    mConfig = config;
    mMainThreadExecutor = DIRECT_EXECUTOR;
  }

  public final void submitList(final List<Object> newList,
      final Runnable commitCallback) {
    final int runGeneration = ++mMaxScheduledGeneration;
    List<Object> previousList = this.mList;
    // The same instance, or null submitted twice, changes nothing apart from running the callback.
    if (newList == previousList) {
      if (commitCallback != null) {
        commitCallback.run();
      }
      return;
    }
    List<Object> previousReadOnlyList = this.mReadOnlyList;
    if (newList == null) {
      // previousList is non-null here, because newList is null and differs from it.
      int countRemoved = previousList.size();
      this.mList = null;
      this.mReadOnlyList = Collections.emptyList();
      mUpdateCallback.onRemoved(0, countRemoved);
      dispatchUpdates(previousReadOnlyList, commitCallback);
      return;
    }
    if (previousList == null) {
      this.mList = newList;
      // Readers get an unmodifiable view of the submitted list, not a copy.
      this.mReadOnlyList = Collections.unmodifiableList(newList);
      mUpdateCallback.onInserted(0, newList.size());
      dispatchUpdates(previousReadOnlyList, commitCallback);
      return;
    }
    ((Executor) mConfig.backgroundExecutor).execute(new TransitionRunnable(this
    , previousList, newList, runGeneration, commitCallback));
  }

  public final void dispatchUpdates(List<Object> previousList,
                               final Runnable commitCallback) {
    for (CurrentListListener listener : mListeners) {
      List<Object> currentList = this.mReadOnlyList;
      StateRowAdapter adapter = listener.adapter;
      // The extra row's change picks the call: removed plus scroll to top, inserted, or changed
      // with payload 0 when the row is present before and after; nothing when it is absent both
      // times.
      boolean hadRow = adapter.hasExtraRow(previousList);
      boolean hasRow = adapter.hasExtraRow(currentList);
      if (hadRow && !hasRow) {
        adapter.notifyItemRemoved(0);
        RecyclerView recyclerView = adapter.recyclerView;
        if (recyclerView != null) {
          recyclerView.scrollToPosition(0);
        }
        continue;
      }
      if (hasRow && !hadRow) {
        adapter.notifyItemInserted(0);
        continue;
      }
      if (hadRow && hasRow) {
        adapter.notifyItemChanged(0, Integer.valueOf(0));
      }
    }

    if (commitCallback != null) {
      commitCallback.run();
    }
  }
}

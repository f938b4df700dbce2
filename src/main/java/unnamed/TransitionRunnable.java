/*
 * Runnable with two jobs picked by mode. Mode 0 computes a list diff through a DiffCallback that
 * is given this runnable, then hands the result with this runnable to the differ's executor in a
 * MultiTaskRunnable. Mode 1 assigns transition names to two parallel view lists from two parallel
 * name lists.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

public final class TransitionRunnable implements Runnable {
    public final int mode;
    public final int count;
    public final List views;
    public final List names;
    public final Object otherViews;
    public final Object payload;

    /**
     * Mode 0 reuses fields: views holds the old list, names the new list, count the generation and
     * otherViews the runnable.
     */
    public TransitionRunnable(ListDiffer listDiffer, List oldList, List newList, int generation, Runnable runnable) {
        this.mode = 0;
        this.payload = listDiffer;
        this.views = oldList;
        this.names = newList;
        this.count = generation;
        this.otherViews = runnable;
    }

    public TransitionRunnable(int count, ArrayList views, ArrayList names, ArrayList otherViews, ArrayList otherNames) {
        this.mode = 1;
        this.count = count;
        this.views = views;
        this.names = names;
        this.otherViews = otherViews;
        this.payload = otherNames;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        Object target = this.payload;
        switch (currentMode) {
            case 0:
                ListDiffResult result = DiffUtils.calculateDiff(new DiffCallback(this));
                ListDiffer diff = (ListDiffer) target;
                MultiTaskRunnable item = new MultiTaskRunnable( 1, this, result);

                diff.executor.execute(item);
                return;
            default:
                int index = 0;
                while (true) {
                    int total = this.count;
                    // All four lists must hold at least count entries; e.g. count 2 names views 0
                    // and 1 of both pairs, and a shorter list throws IndexOutOfBoundsException.
                    if (index >= total) {
                        return;
                    }
                    ViewCompat.setTransitionName((View) ((ArrayList) this.views).get(index), (String) ((ArrayList) this.names).get(index));
                    ViewCompat.setTransitionName((View) ((ArrayList) this.otherViews).get(index), (String) ((ArrayList) target).get(index));
                    index++;
                }
        }
    }
}

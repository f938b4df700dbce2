/*
 * Keeps two untyped slots whose meaning depends on the method called; the constructor sets
 * variant, which picks toString's output. As a mark table, first is an int array whose empty slots
 * hold -1, and second is an ArrayList of IndexedMark in ascending position order. insertGap and
 * deleteRange shift the array and the marks together, and ensureCapacity grows the array. The same
 * slots also serve as text plus word iterator for segment boundaries, media item plus dimension
 * listener, string array plus input session, and sheet binding plus saved padding for window
 * insets. The caller must supply the objects each method casts to.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.text.android.selection.SegmentFinder;
import androidx.compose.ui.text.android.selection.WordIterator;
import androidx.constraintlayout.core.PriorityGoalRow;
import androidx.constraintlayout.core.SolverVariable;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.ViewUtils.RelativePadding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public final class MarkerTable implements DimensionListener, SegmentFinder, OnApplyWindowInsetsListener, HostView {
    public final int variant;
    public Object first;
    public Object second;

    public MarkerTable(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Inserts mark before the first entry at or after its position, replacing an entry with the
     * same position. For example, positions [2, 5, 9] and a new 5 give [2, new 5, 9], and a new 12
     * is appended. A null list is created first.
     */
    public final void addEntry(IndexedMark mark) {
        ArrayList list = (ArrayList) this.second;
        if (list == null) {
            this.second = new ArrayList();
        }
        int size = ((ArrayList) this.second).size();
        for (int i = 0; i < size; i++) {
            IndexedMark existing = (IndexedMark) ((ArrayList) this.second).get(i);
            if (existing.position == mark.position) {
                ((ArrayList) this.second).remove(i);
            }
            if (existing.position >= mark.position) {
                ((ArrayList) this.second).add(i, mark);
                return;
            }
        }
        ((ArrayList) this.second).add(mark);
    }

    @Override // unnamed.DimensionListener
    public final void applyDimensions(Object obj) {
        // Copies only a positive width or height into the media item, so zero values keep the
        // item's own. It then passes the item's size to the listener in second as a two-element
        // array.
        MediaExtraInfo mediaExtraInfo = (MediaExtraInfo) obj;
        MediaItem mediaItem = (MediaItem) this.first;
        int width = mediaExtraInfo.width;
        if (width > 0) {
            mediaItem.width = width;
        }
        int height = mediaExtraInfo.height;
        if (height > 0) {
            mediaItem.height = height;
        }
        ((DimensionListener) this.second).applyDimensions(new int[]{mediaItem.width, mediaItem.height});
    }

    @Override // unnamed.HostView
    public final void applyPendingValues() {
        ((InputSession) this.second).applyValues((String[]) this.first);
    }

    /**
     * Keeps the array's length but empties every slot, and drops the whole mark list.
     */
    public final void clearMarks() {
        int[] data = (int[]) this.first;
        if (data != null) {
            Arrays.fill(data, -1);
        }
        this.second = null;
    }

    /**
     * Removes count slots at start, moves later slots down and fills the freed tail with -1. Marks
     * in [start, start + count) are removed and later ones move down by count. For example, start
     * 2 and count 3 drop a mark at 4 and turn one at 6 into 3. Does nothing when the array is null
     * or start is past its end.
     */
    public final void deleteRange(int start, int count) {
        int[] data = (int[]) this.first;
        if (data == null || start >= data.length) {
            return;
        }
        int end = start + count;
        // Grows the array first, so the copy source at end lies within it.
        ensureCapacity(end);
        int[] shifted = (int[]) this.first;
        System.arraycopy(shifted, end, shifted, start, (shifted.length - start) - count);
        int[] cleared = (int[]) this.first;
        Arrays.fill(cleared, cleared.length - count, cleared.length, -1);
        List list = (ArrayList) this.second;
        if (list != null) {
            // Walks backwards so that removing an entry does not shift the entries still to be
            // visited.
            for (int index = list.size() - 1; index >= 0; index--) {
                IndexedMark mark = (IndexedMark) ((ArrayList) this.second).get(index);
                int position = mark.position;
                if (position >= start) {
                    if (position < end) {
                        ((ArrayList) this.second).remove(index);
                    } else {
                        mark.position = position - count;
                    }
                }
            }
        }
    }

    /**
     * Makes position a valid index. A missing array is created with length max(position, 10) + 1,
     * so position 3 gives 11. An existing array doubles until it exceeds position, so length 11
     * with position 30 grows to 22 and then 44; old values are copied and new slots set to -1.
     */
    public final void ensureCapacity(int position) {
        int[] data = (int[]) this.first;
        if (data == null) {
            int[] created = new int[Math.max(position, 10) + 1];
            this.first = created;
            Arrays.fill(created, -1);
            return;
        }
        if (position >= data.length) {
            int length;
            for (length = data.length; length <= position; length *= 2) {
            }
            this.first = new int[length];
            System.arraycopy(data, 0, (int[]) this.first, 0, data.length);
            int[] grown = (int[]) this.first;
            Arrays.fill(grown, data.length, grown.length, -1);
        }
    }

    /**
     * Searches from the end for a mark at exactly position; returns null when there is none or no
     * list.
     */
    public final IndexedMark findEntryAt(int position) {
        List list = (ArrayList) this.second;
        if (list == null) {
            return null;
        }
        for (int index = list.size() - 1; index >= 0; index--) {
            IndexedMark mark = (IndexedMark) ((ArrayList) this.second).get(index);
            if (mark.position == position) {
                return mark;
            }
        }
        return null;
    }

    /**
     * Returns the first mark in [minPosition, maxPosition) that matches gapDir; gapDir 0 accepts
     * any mark, and hasUnwantedGapAfter accepts a mark of either direction. The search stops at
     * the first position at or beyond maxPosition, which relies on the ascending order.
     */
    public final IndexedMark findOverlapping(int minPosition, int maxPosition, int gapDir) {
        List list = (ArrayList) this.second;
        if (list == null) {
            return null;
        }
        int size = list.size();
        for (int index = 0; index < size; index++) {
            IndexedMark mark = (IndexedMark) ((ArrayList) this.second).get(index);
            int position = mark.position;
            if (position >= maxPosition) {
                return null;
            }
            if (position >= minPosition && (gapDir == 0 || mark.gapDir == gapDir || mark.hasUnwantedGapAfter)) {
                return mark;
            }
        }
        return null;
    }

    @Override // unnamed.HostView
    public final void flush() {
        ((InputSession) this.second).flush();
    }

    /**
     * Opens count empty slots at start by moving later slots up; slots pushed past the array end
     * are dropped. Every mark at or after start moves up by count, so start 4 and count 2 move a
     * mark at 4 to 6.
     */
    public final void insertGap(int start, int count) {
        int[] data = (int[]) this.first;
        if (data == null || start >= data.length) {
            return;
        }
        int end = start + count;
        ensureCapacity(end);
        int[] shifted = (int[]) this.first;
        System.arraycopy(shifted, start, shifted, end, (shifted.length - start) - count);
        Arrays.fill((int[]) this.first, start, end, -1);
        List list = (ArrayList) this.second;
        if (list != null) {
            for (int index = list.size() - 1; index >= 0; index--) {
                IndexedMark mark = (IndexedMark) ((ArrayList) this.second).get(index);
                int position = mark.position;
                if (position >= start) {
                    mark.position = position + count;
                }
            }
        }
    }

    /**
     * Steps back through word-iterator boundaries until one is followed by a non-whitespace
     * character; returns -1 when the iterator has no more.
     */
    @Override // SegmentFinder
    public final int previousStartBoundary(int i) {
        do {
            i = ((WordIterator) this.second).prevBoundary(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(i)));
        return i;
    }

    /**
     * The same search forward. A boundary at the text end has no character after it, so it also
     * gives -1.
     */
    @Override // SegmentFinder
    public final int nextStartBoundary(int i) {
        CharSequence charSequence = (CharSequence) this.first;
        do {
            i = ((WordIterator) this.second).nextBoundary(i);
            if (i == -1 || i == charSequence.length()) {
                return -1;
            }
        } while (Character.isWhitespace(charSequence.charAt(i)));
        return i;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        SheetBinding sheetBinding = (SheetBinding) this.first;
        RelativePadding insetsPadding = (RelativePadding) this.second;
        int start = insetsPadding.start;
        int end = insetsPadding.end;
        int bottom = insetsPadding.bottom;
        Insets systemBarInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets gestureInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures());
        BottomSheetBehavior bottomSheetBehavior = sheetBinding.behavior;
        Reflect.set(bottomSheetBehavior, "insetTop", systemBarInsets.top);
        int layoutDirection = view.getLayoutDirection();
        boolean isRtl = layoutDirection == 1;
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean padBottom = (Boolean) Reflect.get(bottomSheetBehavior, "paddingBottomSystemWindowInsets");
        if (padBottom) {
            int systemWindowInsetBottom = windowInsetsCompat.getSystemWindowInsetBottom();
            Reflect.set(bottomSheetBehavior, "insetBottom", systemWindowInsetBottom);
            paddingBottom = bottom + systemWindowInsetBottom;
        }
        if ((Boolean) Reflect.get(bottomSheetBehavior, "paddingLeftSystemWindowInsets")) {
            // In right-to-left layout, the saved end padding goes on the left and start on the
            // right.
            paddingLeft = (isRtl ? end : start) + systemBarInsets.left;
        }
        if ((Boolean) Reflect.get(bottomSheetBehavior, "paddingRightSystemWindowInsets")) {
            paddingRight = (isRtl ? start : end) + systemBarInsets.right;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean marginsChanged = false;
        // Margins are written only when they differ, and setLayoutParams runs only if at least one
        // changed.
        if ((Boolean) Reflect.get(bottomSheetBehavior, "marginLeftSystemWindowInsets") && marginLayoutParams.leftMargin != systemBarInsets.left) {
            marginLayoutParams.leftMargin = systemBarInsets.left;
            marginsChanged = true;
        }
        if ((Boolean) Reflect.get(bottomSheetBehavior, "marginRightSystemWindowInsets") && marginLayoutParams.rightMargin != systemBarInsets.right) {
            marginLayoutParams.rightMargin = systemBarInsets.right;
            marginsChanged = true;
        }
        if ((Boolean) Reflect.get(bottomSheetBehavior, "marginTopSystemWindowInsets") && marginLayoutParams.topMargin != systemBarInsets.top) {
            marginLayoutParams.topMargin = systemBarInsets.top;
            marginsChanged = true;
        }
        if (marginsChanged) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Top padding is kept as it was.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean handleGestureInsets = sheetBinding.shouldHandleGestureInsets;
        if (handleGestureInsets) {
            Reflect.set(bottomSheetBehavior, "gestureInsetBottom", gestureInsets.bottom);
        }
        // The peek height is recomputed only when a bottom or gesture inset was stored.
        if (padBottom || handleGestureInsets) {
            Reflect.call(bottomSheetBehavior, "updatePeekHeight", new Class<?>[]{boolean.class}, false);
        }
        // Returns the same insets object that was passed in.
        return windowInsetsCompat;
    }

    /**
     * An end boundary needs a non-whitespace character before it, so position 0 cannot be one and
     * returns -1.
     */
    @Override // SegmentFinder
    public final int previousEndBoundary(int i) {
        do {
            i = ((WordIterator) this.second).prevBoundary(i);
            if (i == -1 || i == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(i - 1)));
        return i;
    }

    /**
     * Moves forward until the character before the boundary is not whitespace.
     */
    @Override // SegmentFinder
    public final int nextEndBoundary(int i) {
        do {
            i = ((WordIterator) this.second).nextBoundary(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(i - 1)));
        return i;
    }

    /**
     * Clears slots from position through the next mark, consumes that mark and returns the end of
     * the cleared range; a mark exactly at position is discarded first. For example, marks at 5
     * and 9 with position 5 drop both, clear slots 5 to 9 and return 10. With no later mark, it
     * clears to the array end and returns the array length. Returns -1 if the array is null or
     * position is past it.
     */
    public final int removeMarksFrom(int position) {
        int[] data = (int[]) this.first;
        if (data == null || position >= data.length) {
            return -1;
        }
        int endPosition = -1;
        if (((ArrayList) this.second) != null) {
            IndexedMark existing = findEntryAt(position);
            if (existing != null) {
                ((ArrayList) this.second).remove(existing);
            }
            int size = ((ArrayList) this.second).size();
            int found = -1;
            for (int index = 0; index < size; index++) {
                if (((IndexedMark) ((ArrayList) this.second).get(index)).position >= position) {
                    found = index;
                    break;
                }
            }
            if (found != -1) {
                IndexedMark mark = (IndexedMark) ((ArrayList) this.second).get(found);
                ((ArrayList) this.second).remove(found);
                endPosition = mark.position + 1;
            }
        }
        int[] current = (int[]) this.first;
        if (endPosition == -1) {
            Arrays.fill(current, position, current.length, -1);
            return ((int[]) this.first).length;
        }
        int end = Math.min(endPosition, current.length);
        Arrays.fill((int[]) this.first, position, end, -1);
        return end;
    }

    /**
     * Drops every mark at or after position first, so removeMarksFrom finds none and clears all
     * slots from position to the array end.
     */
    public final void truncateFrom(int position) {
        List list = (ArrayList) this.second;
        if (list != null) {
            for (int index = list.size() - 1; index >= 0; index--) {
                if (((IndexedMark) ((ArrayList) this.second).get(index)).position >= position) {
                    ((ArrayList) this.second).remove(index);
                }
            }
        }
        removeMarksFrom(position);
    }

    @Override
    public final String toString() {
        // Variant 2 prints nine entries of the variable's goal strength vector, read by field
        // name, then the variable itself; the other variants use Object's form.
        switch (this.variant) {
            case 2:
                String string = "[ ";
                if (((SolverVariable) this.first) != null) {
                    for (int i = 0; i < 9; i++) {
                        StringBuilder builder = StringFormatter.startBuilder(string);
                        builder.append(((float[]) Reflect.get(this.first, "mGoalStrengthVector"))[i]);
                        builder.append(" ");
                        string = builder.toString();
                    }
                }
                return string + "] " + ((SolverVariable) this.first);
            default:
                return super.toString();
        }
    }

    /**
     * Variant 3 starts with two empty insertion-ordered maps.
     */
    public MarkerTable() {
        this.variant = 3;
        this.first = new LinkedHashMap();
        this.second = new LinkedHashMap();
    }

    public MarkerTable(PriorityGoalRow goalRow) {
        this.variant = 2;
        this.second = goalRow;
    }

    /**
     * Stores the values that applyPendingValues later hands to the session.
     */
    public MarkerTable(InputSession inputSession, String[] values) {
        this.variant = 1;
        this.second = inputSession;
        this.first = values;
    }

    public MarkerTable(int variant) {
        this.variant = variant;
    }
}

/*
 * Builds CursorAnchorInfo for an input method from the latest selection, text layout, bounds
 * rectangles and feature flags held in its fields, then sends it to the InputMethodManager.
 * Callers fill selection, textLayout, layoutResult, caretBounds and editorBounds before publish.
 * publish then walks them in order: transform matrix, selection range, insertion marker, composing
 * character bounds, editor bounds on API 33 and later, and visible line bounds on API 34 and
 * later. The builder, the matrix array and the Matrix are reused across calls, and dirty is
 * cleared once an update is sent.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorUpdater {
    public final TextInputSink textInputSink;
    public final ViewHolderRef viewHolder;
    public final Object lock;
    public SuspendFunction1 matrixProvider;
    public final CursorAnchorInfo.Builder builder;
    public final float[] matrixValues;
    public final Matrix matrix;
    public TextSelection2 selection;
    public OffsetValidator textLayout;
    public TextLayoutInfo layoutResult;
    public CharRect caretBounds;
    public CharRect editorBounds;
    public boolean dirty;
    public boolean insertionMarkerVisible;
    public boolean composingEnabled;
    public boolean editorBoundsEnabled;
    public boolean characterBoundsEnabled;
    public boolean updatePending;

    public CursorAnchorUpdater(TextInputSink textInputSink, ViewHolderRef viewHolder) {
        this.textInputSink = textInputSink;
        this.viewHolder = viewHolder;
        this.lock = new Object();
        this.matrixProvider = Defaults.DEFAULT_MATRIX_PROVIDER;
        this.builder = new CursorAnchorInfo.Builder();
        this.matrixValues = MatrixUtil.create();
        this.matrix = new Matrix();
    }

    public final void publish() {
        ViewHolderRef viewHolder = this.viewHolder;
        // Nothing is sent, and dirty stays set, while the input method is not active for the view.
        if (!((InputMethodManager) viewHolder.inputManager.getValue()).isActive(viewHolder.view)) return;
        float[] matrixValues = this.matrixValues;
        this.matrixProvider.invoke(new MatrixUtil(matrixValues));
        // The same values go to textInputSink before being transposed into the Android Matrix.
        this.textInputSink.updateMatrix(matrixValues);
        Matrix matrix = this.matrix;
        Preconditions2.transposeMatrix3(matrix, matrixValues);
        // Each getClass call throws NullPointerException if publish runs before that field has
        // been set.
        this.selection.getClass();
        long selectionValue = this.selection.packedRange;
        this.textLayout.getClass();
        this.layoutResult.getClass();
        SegmentMetrics segments = this.layoutResult.segments;
        this.caretBounds.getClass();
        float caretBottom = this.caretBounds.d;
        float caretTop = this.caretBounds.b;
        this.editorBounds.getClass();
        boolean insertionMarkerVisible = this.insertionMarkerVisible;
        boolean composingEnabled = this.composingEnabled;
        boolean editorBoundsEnabled = this.editorBoundsEnabled;
        boolean characterBoundsEnabled = this.characterBoundsEnabled;
        CursorAnchorInfo.Builder builder = this.builder;
        // The shared builder still holds the last update, so it must be reset before any setter
        // runs.
        builder.reset();
        builder.setMatrix(matrix);
        PackedRange composition = this.selection.composition;
        int selectionStart = PackedRange.getStart(selectionValue);
        int selectionEnd = PackedRange.getEnd(selectionValue);
        builder.setSelectionRange(selectionStart, selectionEnd);
        // A negative start means no selection, so no insertion marker is set.
        if (insertionMarkerVisible && selectionStart >= 0) {
            ResolvedDirection rtl = ResolvedDirection.Rtl;
            OffsetValidator textLayout = this.textLayout;
            textLayout.validateOffset(selectionStart);
            TextLayoutInfo layoutResult = this.layoutResult;
            CharRect cursorRect = layoutResult.getBoundsForOffset(selectionStart);

            CharRect visible = caretBounds;
            // The x position is clamped between 0 and the high 32 bits of layoutResult.size.
            float localX = SuggestedElevationHelper.clamp(cursorRect.a, 0.0F, (int) (layoutResult.size >> 32));
            float topY = cursorRect.b;
            float renderX = localX;
            boolean inBounds = ResultUtils.containsPoint(visible, renderX, topY);
            float bottomY = cursorRect.d;
            boolean bottomInBounds = ResultUtils.containsPoint(visible, localX, bottomY);
            boolean rtlDir = layoutResult.getParagraphDirection(selectionStart) == rtl;
            int flags = 0;
            // Flags follow CursorAnchorInfo: 0x01 when the top or bottom point lies in
            // caretBounds, 0x02 when either lies outside, 0x04 for right-to-left; a top inside and
            // a bottom outside give 0x03.
            if (inBounds || bottomInBounds) flags = 0 | 0x01;
            if (!inBounds || !bottomInBounds) flags |= 0x02;
            if (rtlDir) flags |= 0x04;

            builder.setInsertionMarkerLocation(renderX, topY, bottomY, bottomY, flags);
        }

        if (composingEnabled) {
            // With no composition both ends stay -1, so the range check below fails.
            int compEnd = -1;
            int compStart;
            if (composition != null) {
                compStart = PackedRange.getStart(composition.packed);
            } else {
                compStart = -1;
            }

            if (composition != null) {
                compEnd = PackedRange.getEnd(composition.packed);
            }

            if (compStart >= 0 && compStart < compEnd) {
                builder.setComposingText(compStart, this.selection.text.text.subSequence(compStart, compEnd));
                textLayout.validateOffset(compStart);
                textLayout.validateOffset(compEnd);
                int range = compStart;
                int count = compEnd - compStart;
                // Four floats per character; for composition 3 to 5, count is 2, the array holds 8
                // values, and offset 4 reads slots 4 to 7.
                float[] bounds = new float[count * 4];
                long span = TextRangeFactory.create(compStart, compEnd);
                segments.fillBounds(span, bounds);
                int index = range;
                while (index < compEnd) {
                    textLayout.validateOffset(index);
                    int slot = index - compStart;
                    int base = slot * 4;
                    float left = bounds[base];
                    float top = bounds[base + 1];
                    float right = bounds[base + 2];
                    float bottom = bounds[base + 3];

                    // The four comparisons are ANDed bitwise, so the result is 1 only when the
                    // character rectangle overlaps caretBounds.
                    int flags = (caretBounds.a < right ? 1 : 0) &
                            (left < caretBounds.c ? 1 : 0) &
                            (caretTop < bottom ? 1 : 0) &
                            (top < caretBottom ? 1 : 0);

                    // Characters partly or wholly outside caretBounds also get 0x02.
                    if (!ResultUtils.containsPoint(caretBounds, left, top) || !ResultUtils.containsPoint(caretBounds, right, bottom)) {
                        flags |= 0x02;
                    }

                    TextLayoutInfo layoutResult = this.layoutResult;
                    ResolvedDirection rtl = ResolvedDirection.Rtl;
                    if (layoutResult.getParagraphDirection(index) == rtl) {
                        flags |= 0x04;
                    }

                    builder.addCharacterBounds(index, left, top, right, bottom, flags);
                    index++;
                }
            }
        }
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 33 && editorBoundsEnabled) {
            CharRect bounds = editorBounds;
            // The same rectangle serves as both editor and handwriting bounds; EditorBoundsInfo
            // only exists from API 33.
            builder.setEditorBoundsInfo(EditorBoundsBuilder.create().setEditorBounds(MediaUtils.toRect(bounds)).setHandwritingBounds(MediaUtils.toRect(bounds)).build());
        }
        if (sdkInt >= 34 && characterBoundsEnabled) {
            CharRect bounds = caretBounds;
            if (!bounds.isEmpty()) {
                // Highest segment index, floored at 0 so an empty layout still gives a valid clamp
                // range.
                int count = segments.count - 1;
                if (count < 0) count = 0;
                // Segments from the one at caretTop through the one at caretBottom are reported,
                // each index clamped into 0..count; if segmentIndex returns 12 for caretBottom
                // with 10 segments, last becomes 9.
                int first = SuggestedElevationHelper.clampInt(segments.segmentIndex(caretTop), 0, count);
                int last = SuggestedElevationHelper.clampInt(segments.segmentIndex(caretBottom), 0, count);
                if (first <= last) {
                    int segment = first;

                    while (true) {
                        int index = segment;
                        float left = layoutResult.getSegmentLeft(index);
                        float top = segments.getSegmentTop(index);
                        float right = layoutResult.getSegmentRight(index);
                        float bottom = segments.getSegmentBottom(index);

                        // addVisibleLineBounds is an API 34 call, hence the version check above.
                        AnchorInfoApi34.addVisibleLineBounds(builder, left, top, right, bottom);

                        if (segment == last) {
                            break;
                        }
                        segment++;
                    }
                }
            }
        }

        CursorAnchorInfo info = builder.build();
        ((InputMethodManager) this.viewHolder.inputManager.getValue()).updateCursorAnchorInfo(this.viewHolder.view, info);
        // Cleared only after the update reaches the input method manager.
        this.dirty = false;
    }
}

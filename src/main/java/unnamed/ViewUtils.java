/*
 * Static helpers: array copies that insert or drop one slot or an adjacent pair, a recursive copy
 * of a VectorGroup tree into GroupComponent and PathComponent nodes, an ancestor walk for a
 * saved-state owner tag, bidi-aware hit-testing of one text line against a rectangle, a
 * link-annotation check, five-bit extraction and unsigned long to double conversion.
 * findCharOffsetInRect builds an array of left and right edges per character and reads it directly
 * and through getRightEdge.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.graphics.vector.GroupComponent;
import androidx.compose.ui.graphics.vector.PathComponent;
import androidx.compose.ui.graphics.vector.VectorGroup;
import androidx.compose.ui.graphics.vector.VectorNode;
import androidx.compose.ui.graphics.vector.VectorPath;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.android.LayoutHelper;
import androidx.compose.ui.text.android.LayoutHelper.BidiRun;
import androidx.compose.ui.text.android.TextLayout;
import androidx.compose.ui.text.android.selection.SegmentFinder;
import androidx.compose.ui.text.internal.InlineClassHelperKt;
import androidx.core.viewtree.ViewTree;
import androidx.savedstate.SavedStateRegistryOwner;

import com.selrobex.vanguard.R;

import java.text.Bidi;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public abstract class ViewUtils {
    /**
     * Returns a new array two longer, with value and extra at index and index + 1 and later
     * elements shifted right by two: [a, b, c] with index 1 gives [a, value, extra, b, c]. index
     * must lie in 0..arr.length or copyInto throws.
     */
    public static final Object[] insertPair(Object[] arr, int index, Object value, Object extra) {
        Object[] result = new Object[arr.length + 2];

        ArraysKt.copyInto(arr, result, 0, 0, index);
        ArraysKt.copyInto(arr, result, index + 2, index, arr.length);
        result[index] = value;
        result[index + 1] = extra;

        return result;
    }

    /**
     * Returns a copy without the elements at index and index + 1: [a, b, c, d] with index 1 gives
     * [a, d]. Needs index + 2 <= arr.length.
     */
    public static final Object[] removePair(int index, Object[] arr) {
        Object[] result = new Object[arr.length - 2];

        ArraysKt.copyInto(arr, result, 0, 0, index);
        ArraysKt.copyInto(arr, result, index, index + 2, arr.length);

        return result;
    }

    /**
     * Single-slot form of removePair: [a, b, c] with index 1 gives [a, c].
     */
    public static final Object[] removeElement(int index, Object[] arr) {
        Object[] result = new Object[arr.length - 1];

        ArraysKt.copyInto(arr, result, 0, 0, index);
        ArraysKt.copyInto(arr, result, index, index + 1, arr.length);

        return result;
    }

    /**
     * Rebuilds each VectorPath or VectorGroup child as a PathComponent or GroupComponent, copying
     * every attribute with invalidate after each setter, and inserts it into group at the child's
     * own index; children of other types are not copied.
     */
    public static final void addGroupChildren(GroupComponent group, VectorGroup vectorGroup) {
        List<VectorNode> paths = CollectionsKt.toList(vectorGroup);
        int idx = 0;
        for (int size = paths.size(); idx < size; idx++) {
            VectorNode child = (VectorNode) paths.get(idx);
            PathComponent vectorPath;
            GroupComponent subGroup;
            if (child instanceof VectorPath) {
                vectorPath = new PathComponent();
                VectorPath pathData = (VectorPath) child;
                vectorPath.setPathData(pathData.getPathData());
                vectorPath.invalidate();
                // Fill type, and below line cap and line join, go through Reflect.call by their
                // suffixed method names, passing the getter's result as the setter's single int
                // argument.
                Reflect.call(vectorPath, "setPathFillType-oQ8Xj4U", new Class<?>[]{int.class}, Reflect.call(pathData, "getPathFillType-Rg-k1Os", new Class<?>[0]));
                vectorPath.invalidate();
                vectorPath.invalidate();
                vectorPath.setFill(pathData.getFill());
                vectorPath.invalidate();
                vectorPath.setFillAlpha(pathData.getFillAlpha());
                vectorPath.invalidate();
                vectorPath.setStroke(pathData.getStroke());
                vectorPath.invalidate();
                vectorPath.setStrokeAlpha(pathData.getStrokeAlpha());
                vectorPath.invalidate();
                vectorPath.setStrokeLineWidth(pathData.getStrokeLineWidth());
                vectorPath.invalidate();
                Reflect.call(vectorPath, "setStrokeLineCap-BeK7IIE", new Class<?>[]{int.class}, Reflect.call(pathData, "getStrokeLineCap-KaPHkGw", new Class<?>[0]));
                vectorPath.invalidate();
                Reflect.call(vectorPath, "setStrokeLineJoin-Ww9F2mQ", new Class<?>[]{int.class}, Reflect.call(pathData, "getStrokeLineJoin-LxFBmk8", new Class<?>[0]));
                vectorPath.invalidate();
                vectorPath.setStrokeLineMiter(pathData.getStrokeLineMiter());
                vectorPath.invalidate();
                vectorPath.setTrimPathStart(pathData.getTrimPathStart());
                vectorPath.invalidate();
                vectorPath.setTrimPathEnd(pathData.getTrimPathEnd());
                vectorPath.invalidate();
                vectorPath.setTrimPathOffset(pathData.getTrimPathOffset());
                vectorPath.invalidate();
                group.insertAt(idx, vectorPath);
            } else if (child instanceof VectorGroup) {
                subGroup = new GroupComponent();
                VectorGroup groupData = (VectorGroup) child;
                subGroup.setName(groupData.getName());
                subGroup.invalidate();
                subGroup.setRotation(groupData.getRotation());
                subGroup.invalidate();
                subGroup.setScaleX(groupData.getScaleX());
                subGroup.invalidate();
                subGroup.setScaleY(groupData.getScaleY());
                subGroup.invalidate();
                subGroup.setTranslationX(groupData.getTranslationX());
                subGroup.invalidate();
                subGroup.setTranslationY(groupData.getTranslationY());
                subGroup.invalidate();
                subGroup.setPivotX(groupData.getPivotX());
                subGroup.invalidate();
                subGroup.setPivotY(groupData.getPivotY());
                subGroup.invalidate();
                subGroup.setClipPathData(groupData.getClipPathData());
                subGroup.invalidate();
                // The subgroup is filled recursively before it is attached, so a nested tree is
                // complete on insertion; recursion depth equals nesting depth.
                addGroupChildren(subGroup, groupData);
                group.insertAt(idx, subGroup);
            }
        }
    }

    /**
     * Walks from view up through its ancestors and returns the first SavedStateRegistryOwner stored under
     * the view_tree_saved_state_registry_owner tag. Returns null at the root or when a parent is
     * not a View.
     */
    public static final SavedStateRegistryOwner findSavedStateRegistryOwner(View view) {
        View current = view;
        while (current != null) {
            // Only a tag that is a SavedStateRegistryOwner counts; any other tag value lets the
            // walk continue upward.
            Object tag = current.getTag(R.id.view_tree_saved_state_registry_owner);
            SavedStateRegistryOwner owner = tag instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) tag : null;

            if (owner != null) {
                return owner;
            } else {
                // Takes the ordinary parent or, when there is none, the disjoint parent recorded
                // through ViewTree; a parent that is not a View ends the loop.
                ViewParent parent = ViewTree.getParentOrViewTreeDisjointParent(current);
                current = parent instanceof View ? (View)parent : null;
            }
        }

        return null;
    }

    /**
     * edges holds two floats per character from lineStart, left at 2k and right at 2k + 1; offset
     * 7 with lineStart 5 reads edges[5], the third character's right edge.
     */
    public static final float getRightEdge(int offset, int lineStart, float[] edges) {
        return edges[(offset - lineStart) * 2 + 1];
    }

    // Searches the bidi runs of a line for the first (or, backwards, last) segment whose bounds
    // satisfy the predicate against targetRect; returns its start (or end) offset, or -1.
    public static final int findCharOffsetInRect(TextLayout textLayout, Layout lineLayout, LayoutHelper bidiHelper, int line, RectF targetRect, SegmentFinder segments, Function2 rectPredicate, boolean searchForward) {
        // top and bottom become the vertical bounds of every segment rectangle given to
        // rectPredicate; only the horizontal bounds vary.
        int top = lineLayout.getLineTop(line);
        int bottom = lineLayout.getLineBottom(line);
        int lineStart = lineLayout.getLineStart(line);
        int lineEnd = lineLayout.getLineEnd(line);


        // An empty line has no character to hit.
        if(lineStart == lineEnd) {
            return -1;
        } else {
            // Left and right edge of every character on the line, stored pairwise.
            float[] edges = new float[(lineEnd - lineStart) * 2];


            // Edges are measured through textLayout's Layout, whose line end may differ from
            // lineLayout's; the check below rejects a line longer than the array sized from
            // lineLayout.
            Layout layout = textLayout.getLayout();
            int startOffset = layout.getLineStart(line);
            int endOffset = textLayout.getLineEnd(line);
            int arrayStart = 0;

            if(edges.length < (endOffset - startOffset) * 2) {
                InlineClassHelperKt.throwIllegalArgumentException("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
            }

            HorizontalPositionCache positions = new HorizontalPositionCache(textLayout);


            // Layout reports 1 for a left-to-right paragraph; any other value is treated as
            // right-to-left.
            boolean isLtr;
            if(layout.getParagraphDirection(line) == 1) {
                isLtr = true;
            } else {
                isLtr = false;
            }


            // Each character's leading edge comes from its own offset and its trailing edge from
            // offset + 1; its direction decides which is left and which right. The last
            // getPosition argument is true exactly when the character's direction matches the
            // paragraph's.
            for(int offset = startOffset; offset < endOffset; ++offset) {
                boolean isRtlChar = layout.isRtlCharAt(offset);
                float left;
                float right;
                if(isLtr && !isRtlChar) {
                    left = positions.getPosition(offset, false, false, true);
                    right = positions.getPosition(offset + 1, true, true, true);
                } else if(isLtr && isRtlChar) {
                    right = positions.getPosition(offset, false, false, false);
                    left = positions.getPosition(offset + 1, true, true, false);
                } else if(isRtlChar) {
                    right = positions.getPosition(offset, false, false, true);
                    left = positions.getPosition(offset + 1, true, true, true);
                } else {
                    left = positions.getPosition(offset, false, false, false);
                    right = positions.getPosition(offset + 1, true, true, false);
                }

                edges[arrayStart] = left;
                edges[arrayStart + 1] = right;
                arrayStart += 2;
            }
            // Splits the line into bidi runs: the paragraph holding the line is analysed, its Bidi
            // narrowed to the line with offsets relative to the paragraph start, and each run
            // shifted back to absolute offsets by adding runLineStart; an odd level marks a
            // right-to-left run.
            Layout layout1 = bidiHelper.getLayout();
            int runLineStart = layout1.getLineStart(line);
            int runLineEnd = layout1.getLineEnd(line);
            int run = bidiHelper.getParagraphForOffset(runLineStart, false);
            int runStart = bidiHelper.getParagraphStart(run);
            Bidi br = bidiHelper.analyzeBidi(run);

            Bidi lineBidi;
            BidiRun[] runs;
            if(br != null && (lineBidi = br.createLineBidi(runLineStart - runStart, runLineEnd - runStart)) != null) {
                int runCount = lineBidi.getRunCount();
                runs = new BidiRun[runCount];

                for(int i = 0; i < runCount; ++i) {
                    runs[i] = new BidiRun(lineBidi.getRunStart(i) + runLineStart, lineBidi.getRunLimit(i) + runLineStart, lineBidi.getRunLevel(i) % 2 == 1);
                }


            } else {
                // Without bidi data the whole line is one run, its direction taken from its first
                // character.
                runs = new BidiRun[]{new BidiRun(runLineStart, runLineEnd, layout1.isRtlCharAt(runLineStart))};
            }

            // Forward search visits runs from 0 to the last, backward search from the last down to
            // 0.
            IntProgression order;
            if(searchForward) {
                order = new IntRange(0, runs.length - 1);
            } else {
                int last = runs.length - 1;
                order = IntProgression.Companion.fromClosedRange(last, 0, -1);
            }


            int runIndex = order.getFirst();
            int lastRunIndex = order.getLast();
            int step = order.getStep();
            // Only an empty progression reaches this return, before runs is indexed.
            if(step <= 0 || runIndex > lastRunIndex) {
                if(step >= 0 || lastRunIndex > runIndex) {
                    return -1;
                }
            }


            int result;
            while(true) {
                BidiRun bidiRun = runs[runIndex];
                boolean isRtlRun = bidiRun.isRtl();
                int runLeftIdx = bidiRun.getStart();
                int runRightIdx = bidiRun.getEnd();
                // Visual extent of the run: in a right-to-left run the logically last character
                // (runRightIdx - 1, the end being exclusive) is leftmost and the first is
                // rightmost, so the edge sources swap.
                float runLeft;
                if(isRtlRun) {
                    runLeft = edges[(runRightIdx - 1 - lineStart) * 2];
                } else {
                    runLeft = edges[(runLeftIdx - lineStart) * 2];
                }

                float runRight;
                if(isRtlRun) {
                    runRight = getRightEdge(runLeftIdx, lineStart, edges);
                } else {
                    runRight = getRightEdge(runRightIdx - 1, lineStart, edges);
                }

                float charLeft;
                result = -1;
                if(searchForward) {
                    // A run that does not overlap the target horizontally yields -1.
                    if(runRight >= targetRect.left && runLeft <= targetRect.right) {
                        int startChar;
                        // If the target begins at or before the run's visual start, the search
                        // starts at the run's first character; otherwise a binary search finds the
                        // character under targetRect.left (left-to-right) or targetRect.right
                        // (right-to-left).
                        if (!isRtlRun && targetRect.left <= runLeft || isRtlRun && targetRect.right >= runRight) {
                            startChar = runLeftIdx;
                        } else {
                            int high = runRightIdx;
                            int low = runLeftIdx;

                            // Binary search over left edges. Left-to-right example: run 10..14
                            // with lefts 0, 10, 20, 30 and targetRect.left 15: mid 12 (20 > 15)
                            // sets high 12, mid 11 (10 <= 15) sets low 11, so startChar is 11.
                            // Right-to-left takes high, the first character whose left edge is
                            // below targetRect.right.
                            while(true) {
                                if(high - low <= 1) {
                                    startChar = isRtlRun?high:low;
                                    break;
                                }

                                int mid = (high + low) / 2;
                                charLeft = edges[(mid - lineStart) * 2];
                                if((isRtlRun || charLeft <= targetRect.left) && (!isRtlRun || charLeft >= targetRect.right)) {
                                    low = mid;
                                } else {
                                    high = mid;
                                }
                            }
                        }

                        // Starts from the segment ending after startChar; -1 means no segment
                        // follows and the run yields nothing.
                        int segmentEnd = segments.nextEndBoundary(startChar);
                        if(segmentEnd != -1) {
                            int segmentStart = segments.previousStartBoundary(segmentEnd);
                            // A segment starting at or past the run's end lies outside it;
                            // otherwise both ends are clamped to the run.
                            if(segmentStart < runRightIdx) {
                                if(segmentStart < runLeftIdx) {
                                    segmentStart = runLeftIdx;
                                }

                                if(segmentEnd > runRightIdx) {
                                    segmentEnd = runRightIdx;
                                }

                                RectF segmentRect = new RectF(0.0F, (float)top, 0.0F, (float)bottom);

                                // Tests segments in logical order, building each rectangle from
                                // edges (swapped for right-to-left) and reporting the start offset
                                // of the first one the predicate accepts; stops on -1 or once the
                                // next start leaves the run.
                                while(true) {
                                    segmentRect.left = isRtlRun?edges[(segmentEnd - 1 - lineStart) * 2]:edges[(segmentStart - lineStart) * 2];
                                    segmentRect.right = isRtlRun?getRightEdge(segmentStart, lineStart, edges):getRightEdge(segmentEnd - 1, lineStart, edges);
                                    if(((Boolean)rectPredicate.invoke(segmentRect, targetRect)).booleanValue()) {
                                        result = segmentStart;
                                        break;
                                    }

                                    segmentStart = segments.nextStartBoundary(segmentStart);
                                    if(segmentStart == -1 || segmentStart >= runRightIdx) {
                                        break;
                                    }

                                    segmentEnd = segments.nextEndBoundary(segmentStart);
                                    if(segmentEnd > runRightIdx) {
                                        segmentEnd = runRightIdx;
                                    }
                                }
                            }
                        }
                    } else {
                        result = -1;
                    }

                } else {
                    // Mirror of the forward branch: finds the character under the target's far
                    // edge, then walks segments backwards and reports the accepted segment's end
                    // offset.
                    if(runRight >= targetRect.left && runLeft <= targetRect.right) {
                        int endChar;
                        // If the target reaches past the run's visual end, the search starts from
                        // its last character.
                        if (!isRtlRun && targetRect.right >= runRight || isRtlRun && targetRect.left <= runLeft) {
                            endChar = runRightIdx - 1;
                        } else {
                            int high = runRightIdx;
                            int low = runLeftIdx;

                            // Same binary search, keyed on targetRect.right for left-to-right and
                            // targetRect.left for right-to-left.
                            while(true) {
                                if(high - low <= 1) {
                                    endChar = isRtlRun?high:low;
                                    break;
                                }

                                int mid = (high + low) / 2;
                                float midLeft = edges[(mid - lineStart) * 2];
                                if ((isRtlRun || midLeft <= targetRect.right) && (!isRtlRun || midLeft >= targetRect.left)) {
                                    low = mid;
                                } else {
                                    high = mid;
                                }
                            }
                        }

                        // Passes endChar + 1 so the lookup can return a segment starting at
                        // endChar itself; -1 means no segment.
                        int segmentStart = segments.previousStartBoundary(endChar + 1);
                        if(segmentStart != -1) {
                            int segmentEnd = segments.nextEndBoundary(segmentStart);
                            // Only a segment ending after the run's start overlaps it; both ends
                            // are then clamped to the run.
                            if(segmentEnd > runLeftIdx) {
                                if(segmentStart < runLeftIdx) {
                                    segmentStart = runLeftIdx;
                                }

                                if(segmentEnd > runRightIdx) {
                                    segmentEnd = runRightIdx;
                                }

                                RectF segmentRect = new RectF(0.0F, (float)top, 0.0F, (float)bottom);

                                // Walks segments backwards and reports segmentEnd of the first
                                // accepted one; stops on -1 or once an end falls at or before the
                                // run's start.
                                while(true) {
                                    segmentRect.left = isRtlRun?edges[(segmentEnd - 1 - lineStart) * 2]:edges[(segmentStart - lineStart) * 2];
                                    segmentRect.right = isRtlRun?getRightEdge(segmentStart, lineStart, edges):getRightEdge(segmentEnd - 1, lineStart, edges);
                                    if(((Boolean)rectPredicate.invoke(segmentRect, targetRect)).booleanValue()) {
                                        result = segmentEnd;
                                        break;
                                    }

                                    segmentEnd = segments.previousEndBoundary(segmentEnd);
                                    if(segmentEnd == -1 || segmentEnd <= runLeftIdx) {
                                        break;
                                    }

                                    segmentStart = segments.previousStartBoundary(segmentEnd);
                                    if(segmentStart < runLeftIdx) {
                                        segmentStart = runLeftIdx;
                                    }
                                }
                            }
                        }
                    } else {
                        result = -1;
                    }
                }

                // The first run in visiting order that yields a non-negative offset decides the
                // result; after the last run -1 is returned.
                if(result >= 0) {
                    break;
                }

                if(runIndex == lastRunIndex) {
                    return -1;
                }

                runIndex += step;
            }


            return result;
        }
    }

    /**
     * True when any LinkAnnotation range intersects 0 to the text length; a null span list gives
     * false.
     */
    public static final boolean hasMatchingSpan(AnnotatedString styledText) {
        int textLength = styledText.getText().length();
        List spans = styledText.getAnnotations$ui_text();

        if (spans != null) {
            int idx = 0;
            for (int size = spans.size(); idx < size; idx++) {
                AnnotatedString.Range range = (AnnotatedString.Range) spans.get(idx);
                if ((range.getItem() instanceof LinkAnnotation)
                        && AnnotatedStringKt.intersect(0, textLength, range.getStart(), range.getEnd())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns the five bits starting at bit shift: extractBits(928, 5) is 29, since 928 is 29 *
     * 32. The mask drops any sign bits the arithmetic shift brings in.
     */
    public static final int extractBits(int value, int shift) {
        return value >> shift & 31;
    }

    // Converts a 64-bit value read as unsigned to double.
    public static final double unsignedLongToDouble(long value) {
        // A plain cast would read the top bit as a sign, giving -1.0 for -1L. The upper 53 bits,
        // shifted unsigned, are scaled by 2048 and the low 11 bits added, both non-negative; -1L
        // gives 2^64 - 1, rounded to 1.8446744073709552E19.
        return (double)(value >>> 11) * 2048.0D + (double)(value & 2047L);
    }
}

package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.view.View;
import android.view.ViewParent;

import com.selrobex.vanguard.R;

import java.text.Bidi;
import java.util.List;

public abstract class ViewUtils {
    /**
     * Returns a copy two slots longer with value and extra at index and index + 1; later elements
     * shift right by two. Example: [a, b, c] with index 1 gives [a, value, extra, b, c]. index
     * must lie in 0..arr.length.
     */
    public static final Object[] insertPair(Object[] arr, int index, Object value, Object extra) {
        Object[] result = new Object[arr.length + 2];

        Preconditions2.copyObjectsDefault(arr, result, 0, index, 6);
        // The tail lands two past index, leaving the gap for the pair written below.
        Preconditions2.copyObjects(arr, result, index + 2, index, arr.length);
        result[index] = value;
        result[index + 1] = extra;

        return result;
    }

    /**
     * Returns a copy without the slots at index and index + 1. Example: [a, b, c, d] with index 1
     * gives [a, d]. Needs index + 2 <= arr.length.
     */
    public static final Object[] removePair(int index, Object[] arr) {
        Object[] result = new Object[arr.length - 2];

        Preconditions2.copyObjectsDefault(arr, result, 0, index, 6);
        Preconditions2.copyObjects(arr, result, index, index + 2, arr.length);

        return result;
    }

    /**
     * Returns a copy without the slot at index; [a, b, c] with index 1 gives [a, c].
     */
    public static final Object[] removeElement(int index, Object[] arr) {
        Object[] result = new Object[arr.length - 1];

        Preconditions2.copyObjectsDefault(arr, result, 0, index, 6);
        Preconditions2.copyObjects(arr, result, index, index + 1, arr.length);

        return result;
    }

    /**
     * Builds node children of group from the spec's children, recursing into nested groups. Each
     * node is inserted at its spec index, so node order follows spec order. Children that are
     * neither paths nor groups are not converted.
     */
    public static final void addGroupChildren(VectorGroupNode group, VectorGroupSpec vectorGroup) {
        List<VectorNodeSpec> paths = vectorGroup.children;
        int idx = 0;
        for (int size = paths.size(); idx < size; idx++) {
            VectorNodeSpec child = (VectorNodeSpec) paths.get(idx);
            VectorPathNode vectorPath;
            VectorGroupNode subGroup;
            if (child instanceof VectorPathSpec) {
                vectorPath = new VectorPathNode();
                VectorPathSpec pathData = (VectorPathSpec)child;
                vectorPath.pathData = pathData.pathData;
                vectorPath.isPathDirty = true;
                vectorPath.invalidate();
                // Fill type 1 selects even-odd; any other value falls back to winding.
                vectorPath.path.androidPath.setFillType(pathData.pathFillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                vectorPath.invalidate();
                vectorPath.invalidate();
                vectorPath.fill = pathData.fill;
                vectorPath.invalidate();
                vectorPath.fillAlpha = pathData.fillAlpha;
                vectorPath.invalidate();
                vectorPath.stroke = pathData.stroke;
                vectorPath.invalidate();
                vectorPath.strokeAlpha = pathData.strokeAlpha;
                vectorPath.invalidate();
                vectorPath.strokeLineWidth = pathData.strokeLineWidth;
                // Width, cap, join and miter changes each set isStrokeDirty; the trim changes
                // below set isTrimPathDirty.
                vectorPath.isStrokeDirty = true;
                vectorPath.invalidate();
                vectorPath.strokeLineCap = pathData.strokeLineCap;
                vectorPath.isStrokeDirty = true;
                vectorPath.invalidate();
                vectorPath.strokeLineJoin = pathData.strokeLineJoin;
                vectorPath.isStrokeDirty = true;
                vectorPath.invalidate();
                vectorPath.strokeLineMiter = pathData.strokeLineMiter;
                vectorPath.isStrokeDirty = true;
                vectorPath.invalidate();
                vectorPath.trimPathStart = pathData.trimPathStart;
                vectorPath.isTrimPathDirty = true;
                vectorPath.invalidate();
                vectorPath.trimPathEnd = pathData.trimPathEnd;
                vectorPath.isTrimPathDirty = true;
                vectorPath.invalidate();
                vectorPath.trimPathOffset = pathData.trimPathOffset;
                vectorPath.isTrimPathDirty = true;
                vectorPath.invalidate();
                group.insertAt(idx, vectorPath);
            } else if (child instanceof VectorGroupSpec) {
                subGroup = new VectorGroupNode();
                VectorGroupSpec groupData = (VectorGroupSpec) child;
                subGroup.name = groupData.name;
                subGroup.invalidate();
                subGroup.rotation = groupData.rotation;
                // Every transform field sets isMatrixDirty, so changing any one alone marks the
                // matrix dirty.
                subGroup.isMatrixDirty = true;
                subGroup.invalidate();
                subGroup.scaleX = groupData.scaleX;
                subGroup.isMatrixDirty = true;
                subGroup.invalidate();
                subGroup.scaleY = groupData.scaleY;
                subGroup.isMatrixDirty = true;
                subGroup.invalidate();
                subGroup.translationX = groupData.translationX;
                subGroup.isMatrixDirty = true;
                subGroup.invalidate();
                subGroup.translationY = groupData.translationY;
                subGroup.isMatrixDirty = true;
                subGroup.invalidate();
                subGroup.pivotX = groupData.pivotX;
                subGroup.isMatrixDirty = true;
                subGroup.invalidate();
                subGroup.pivotY = groupData.pivotY;
                subGroup.isMatrixDirty = true;
                subGroup.invalidate();
                subGroup.clipPathData = groupData.clipPathData;
                subGroup.isClipPathDirty = true;
                subGroup.invalidate();
                // Children are filled in before the subgroup is inserted into its parent.
                addGroupChildren(subGroup, groupData);
                group.insertAt(idx, subGroup);
            }
        }
    }

    /**
     * Walks from view up through its ancestors and returns the first SavedStateOwner stored under
     * the view_tree_saved_state_registry_owner tag. Returns null at the root or when a parent is
     * not a View.
     */
    public static final SavedStateOwner findSavedStateRegistryOwner(View view) {
        View current = view;
        while (current != null) {
            Object tag = current.getTag(R.id.view_tree_saved_state_registry_owner);
            SavedStateOwner owner = tag instanceof SavedStateOwner ? (SavedStateOwner) tag : null;

            if (owner != null) {
                return owner;
            } else {
                ViewParent parent = ViewHierarchy.getParentView(current);
                current = parent instanceof View ? (View)parent : null;
            }
        }

        return null;
    }

    /**
     * edges holds left, right pairs per character from lineStart, so the right edge sits at odd
     * index (offset - lineStart) * 2 + 1. Example: lineStart 10, offset 12 reads edges[5].
     */
    public static final float getRightEdge(int offset, int lineStart, float[] edges) {
        return edges[(offset - lineStart) * 2 + 1];
    }

    // Searches the bidi runs of a line for the first (or, backwards, last) segment whose bounds
    // satisfy the predicate against targetRect; returns its start (or end) offset, or -1.
    public static final int findCharOffsetInRect(TextLayoutResultData textLayout, Layout lineLayout, FlexboxLayoutHelper bidiHelper, int line, RectF targetRect, HostView segments, DispatchFunction2 rectPredicate, boolean searchForward) {
        int top = lineLayout.getLineTop(line);
        int bottom = lineLayout.getLineBottom(line);
        int lineStart = lineLayout.getLineStart(line);
        int lineEnd = lineLayout.getLineEnd(line);


        // An empty line has no characters to match.
        if(lineStart == lineEnd) {
            return -1;
        } else {
            // Left and right edge of every character on the line, stored pairwise.
            float[] edges = new float[(lineEnd - lineStart) * 2];


            Layout layout = textLayout.layout;
            int startOffset = layout.getLineStart(line);
            int endOffset = textLayout.getLineEndOffset(line);
            int arrayStart = 0;

            // edges is sized from lineLayout's line end but filled up to textLayout's line end
            // offset; fail before writing past it.
            if(edges.length < (endOffset - startOffset) * 2) {
                Preconditions3.throwIllegalArgument("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
            }

            HorizontalPositionCache positions = new HorizontalPositionCache(textLayout);


            boolean isLtr;
            // getParagraphDirection returns 1 for a left-to-right paragraph.
            if(layout.getParagraphDirection(line) == 1) {
                isLtr = true;
            } else {
                isLtr = false;
            }


            for(int offset = startOffset; offset < endOffset; ++offset) {
                boolean isRtlChar = layout.isRtlCharAt(offset);
                float left;
                float right;
                // A left-to-right character's position at offset is its left edge, a right-to-left
                // one's its right edge; the last flag is true when character and paragraph
                // direction agree.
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
            Layout layout1 = (Layout) bidiHelper.host;
            int runLineStart = layout1.getLineStart(line);
            int runLineEnd = layout1.getLineEnd(line);
            int run = bidiHelper.getRunIndex(runLineStart, false);
            int runStart = bidiHelper.getRunStart(run);
            Bidi br = bidiHelper.getBidiRun(run);

            Bidi lineBidi;
            BidiRun[] runs;
            // Runs come from this line's slice of the paragraph Bidi, shifted back to text offsets
            // by adding runLineStart; an odd level marks right-to-left. Without a Bidi the whole
            // line is one run, right-to-left if its first character is.
            if(br != null && (lineBidi = br.createLineBidi(runLineStart - runStart, runLineEnd - runStart)) != null) {
                int runCount = lineBidi.getRunCount();
                runs = new BidiRun[runCount];

                for(int i = 0; i < runCount; ++i) {
                    runs[i] = new BidiRun(lineBidi.getRunStart(i) + runLineStart, lineBidi.getRunLimit(i) + runLineStart, lineBidi.getRunLevel(i) % 2 == 1);
                }


            } else {
                runs = new BidiRun[]{new BidiRun(runLineStart, runLineEnd, layout1.isRtlCharAt(runLineStart))};
            }

            SteppedRange order;
            // Forward search visits runs first to last, backward search last to first.
            if(searchForward) {
                order = new AscendingRange(0, runs.length - 1, 1);
            } else {
                int last = runs.length - 1;
                order = new SteppedRange(last, 0, -1);
            }


            int runIndex = order.first;
            int lastRunIndex = order.last;
            int step = order.step;
            // Returns -1 when the run range is empty in its direction of travel.
            if(step <= 0 || runIndex > lastRunIndex) {
                if(step >= 0 || lastRunIndex > runIndex) {
                    return -1;
                }
            }


            int result;
            while(true) {
                BidiRun bidiRun = runs[runIndex];
                boolean isRtlRun = bidiRun.isRtl;
                int runLeftIdx = bidiRun.start;
                int runRightIdx = bidiRun.end;
                float runLeft;
                // In a right-to-left run the leftmost character is the last one logically, so left
                // and right bounds come from opposite ends.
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
                    // Runs that do not overlap the target horizontally are skipped.
                    if(runRight >= targetRect.left && runLeft <= targetRect.right) {
                        int startChar;
                        // If the target starts at or before the run's leading edge, begin at the
                        // run's first character; otherwise binary search for the character under
                        // the target's leading edge.
                        if (!isRtlRun && targetRect.left <= runLeft || isRtlRun && targetRect.right >= runRight) {
                            startChar = runLeftIdx;
                        } else {
                            int high = runRightIdx;
                            int low = runLeftIdx;

                            while(true) {
                                // low and high bracket the target edge; when adjacent, a
                                // right-to-left run takes high and a left-to-right run low.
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

                        // Takes the segment around startChar and clamps it to the run's bounds
                        // before testing.
                        int segmentEnd = segments.segmentEnd(startChar);
                        if(segmentEnd != -1) {
                            int segmentStart = segments.segmentStart(segmentEnd);
                            // A segment starting at or after the run's end lies outside this run
                            // and yields nothing.
                            if(segmentStart < runRightIdx) {
                                if(segmentStart < runLeftIdx) {
                                    segmentStart = runLeftIdx;
                                }

                                if(segmentEnd > runRightIdx) {
                                    segmentEnd = runRightIdx;
                                }

                                RectF segmentRect = new RectF(0.0F, (float)top, 0.0F, (float)bottom);

                                while(true) {
                                    segmentRect.left = isRtlRun?edges[(segmentEnd - 1 - lineStart) * 2]:edges[(segmentStart - lineStart) * 2];
                                    segmentRect.right = isRtlRun?getRightEdge(segmentStart, lineStart, edges):getRightEdge(segmentEnd - 1, lineStart, edges);
                                    // The first segment whose visual rect satisfies the predicate
                                    // gives its start offset; otherwise advance segment by segment
                                    // up to the run's end.
                                    if(((Boolean)rectPredicate.invoke(segmentRect, targetRect)).booleanValue()) {
                                        result = segmentStart;
                                        break;
                                    }

                                    segmentStart = segments.nextSegmentStart(segmentStart);
                                    if(segmentStart == -1 || segmentStart >= runRightIdx) {
                                        break;
                                    }

                                    segmentEnd = segments.segmentEnd(segmentStart);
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
                    if(runRight >= targetRect.left && runLeft <= targetRect.right) {
                        int endChar;
                        // Mirror of the forward case: measures from the target's trailing edge,
                        // walks segments backwards to the run's start, and returns the end offset
                        // of the matching segment.
                        if (!isRtlRun && targetRect.right >= runRight || isRtlRun && targetRect.left <= runLeft) {
                            endChar = runRightIdx - 1;
                        } else {
                            int high = runRightIdx;
                            int low = runLeftIdx;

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

                        int segmentStart = segments.segmentStart(endChar + 1);
                        if(segmentStart != -1) {
                            int segmentEnd = segments.segmentEnd(segmentStart);
                            // A segment ending at or before the run's start lies outside this run
                            // and yields nothing.
                            if(segmentEnd > runLeftIdx) {
                                if(segmentStart < runLeftIdx) {
                                    segmentStart = runLeftIdx;
                                }

                                if(segmentEnd > runRightIdx) {
                                    segmentEnd = runRightIdx;
                                }

                                RectF segmentRect = new RectF(0.0F, (float)top, 0.0F, (float)bottom);

                                while(true) {
                                    segmentRect.left = isRtlRun?edges[(segmentEnd - 1 - lineStart) * 2]:edges[(segmentStart - lineStart) * 2];
                                    segmentRect.right = isRtlRun?getRightEdge(segmentStart, lineStart, edges):getRightEdge(segmentEnd - 1, lineStart, edges);
                                    if(((Boolean)rectPredicate.invoke(segmentRect, targetRect)).booleanValue()) {
                                        result = segmentEnd;
                                        break;
                                    }

                                    segmentEnd = segments.previousSegmentEnd(segmentEnd);
                                    if(segmentEnd == -1 || segmentEnd <= runLeftIdx) {
                                        break;
                                    }

                                    segmentStart = segments.segmentStart(segmentEnd);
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

                // Stops at the first run that yields an offset; -1 once the last run in order has
                // been tried.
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
     * True when any MarkerSpan range intersects 0 to the text length; a null span list gives
     * false.
     */
    public static final boolean hasMatchingSpan(StyledText styledText) {
        int textLength = styledText.text.length();
        List spans = styledText.spans;

        if (spans != null) {
            int idx = 0;
            for (int size = spans.size(); idx < size; idx++) {
                SpanRange range = (SpanRange) spans.get(idx);
                if ((range.item instanceof MarkerSpan)
                        && SpanUtils.intersects(0, textLength, range.start, range.end)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns the five bits starting at bit shift; the mask drops sign bits from the arithmetic
     * shift. Example: 0x70 with shift 4 gives 7.
     */
    public static final int extractBits(int value, int shift) {
        return value >> shift & 31;
    }

    // Converts a 64-bit value read as unsigned to double.
    public static final double unsignedLongToDouble(long value) {
        // The top 53 bits, shifted unsigned, stay non-negative; scaling by 2048 and adding the low
        // 11 bits rebuilds the value. Example: -1 gives (2^53 - 1) * 2048 + 2047 = 2^64 - 1, which
        // rounds to 1.8446744073709552E19.
        return (double)(value >>> 11) * 2048.0D + (double)(value & 2047L);
    }
}

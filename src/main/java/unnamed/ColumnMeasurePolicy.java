/*
 * Measures children stacked vertically, some with weights. Intrinsic height adds up the fixed
 * children and sizes the weighted ones from the largest height needed per unit of weight.
 * Intrinsic width first gives fixed children their own height, then splits the leftover height
 * among weighted children by weight. measure unpacks the packed constraints and hands off to
 * ReflectionBase.layout with this object. Spacing is always toPx of 0 dp.
 */
package unnamed;

import java.util.List;

public final class ColumnMeasurePolicy implements IntrinsicMeasurePolicy, RendererHost {

    public final HorizontalBias horizontalAlignment;

    public ColumnMeasurePolicy(HorizontalBias horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    public final void configure(int i, LayoutScope scope, int[] sizes, int[] positions) {
        // Positions are running sums from 0 with no gap: sizes {10, 20, 5} give positions {0, 10,
        // 30}. The i and scope arguments are not read.
        int index = 0;
        int curr = 0;
        for (int size: sizes) {
            positions[index++] = curr;
            curr += size;
        }
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope f, List list, int i) {
        // Spacing is toPx of 0 dp and is added once between each pair of children.
        int spacing = f.toPx(0.0f);
        if (list.isEmpty()) {
            return 0;
        }
        int size2 = list.size();
        float weightSum = 0.0f;
        int fixedSize = 0;
        int weightUnitSize = 0;
        for (int index = 0; index < size2; index++) {
            Measurable2 child = (Measurable2) list.get(index);
            float weight = IntentExtras.getWeight(IntentExtras.getWeightedParams(child));
            int height = child.maxIntrinsicHeight(i);
            // Children with weight 0 count their full height; negative weights match neither
            // branch and are ignored.
            if (weight == 0.0f) {
                fixedSize += height;
            } else if (weight > 0.0f) {
                weightSum += weight;
                // Each weighted child needs height/weight per unit of weight; the largest need
                // sets the unit for all of them, so every weighted child fits.
                weightUnitSize = Math.max(weightUnitSize, Math.round(((float) height) / weight));
            }
        }
        // Example: a fixed child of 30, a weight-1 child at 40 and a weight-2 child at 50 give
        // unit max(40, 25) = 40 and total round(3 * 40) + 30 = 150.
        int total = Math.round(weightSum * ((float) weightUnitSize)) + fixedSize;
        return (list.size() - 1) * spacing + total;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope f, List list, int i) {
        int spacing = f.toPx(0.0f);
        if (list.isEmpty()) {
            return 0;
        }
        // i is the available height and iMin the height used so far, starting with the total
        // spacing capped at i. Integer.MAX_VALUE means unbounded and is passed through unchanged.
        int iMin = Math.min((list.size() - 1) * spacing, i);
        int size = list.size();
        float weightSum = 0.0f;
        int width = 0;
        for (int index = 0; index < size; index++) {
            Measurable2 child = (Measurable2) list.get(index);
            float weight = IntentExtras.getWeight(IntentExtras.getWeightedParams(child));
            if (weight == 0.0f) {
                // Each fixed child takes its own max intrinsic height, cut to what is left, and is
                // then asked for its width at that height; this keeps iMin at or below i.
                int height = Math.min(child.maxIntrinsicHeight(Integer.MAX_VALUE), i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - iMin);
                iMin += height;
                width = Math.max(width, child.maxIntrinsicWidth(height));
            } else if (weight > 0.0f) {
                weightSum += weight;
            }
        }
        // The leftover height, floored at 0, is shared per unit of weight. With i = 200 and one
        // fixed child of 80, 120 is left; weights 1 and 3 give unit 30, so those children are
        // measured at 30 and 90. With no weighted children the unit is 0 and the loop below does
        // nothing.
        int unit = weightSum == 0.0f ? 0 : i == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(((float) Math.max(i - iMin, 0)) / weightSum);
        int size2 = list.size();
        for (int index = 0; index < size2; index++) {
            Measurable2 child = (Measurable2) list.get(index);
            float weight2 = IntentExtras.getWeight(IntentExtras.getWeightedParams(child));
            if (weight2 > 0.0f) {
                width = Math.max(width, child.maxIntrinsicWidth(unit == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(((float) unit) * weight2)));
            }
        }
        return width;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope f, List list, int i) {
        // Same as maxIntrinsicHeight, but uses each child's min intrinsic height.
        int spacing = f.toPx(0.0f);
        if (list.isEmpty()) {
            return 0;
        }
        int size2 = list.size();
        float weightSum = 0.0f;
        int fixedSize = 0;
        int weightUnitSize = 0;
        for (int index = 0; index < size2; index++) {
            Measurable2 child = (Measurable2) list.get(index);
            float weight = IntentExtras.getWeight(IntentExtras.getWeightedParams(child));
            int height = child.minIntrinsicHeight(i);
            if (weight == 0.0f) {
                fixedSize += height;
            } else if (weight > 0.0f) {
                weightSum += weight;
                weightUnitSize = Math.max(weightUnitSize, Math.round(((float) height) / weight));
            }
        }
        int total = Math.round(weightSum * ((float) weightUnitSize)) + fixedSize;
        return (list.size() - 1) * spacing + total;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope f, List list, int i) {
        int spacing = f.toPx(0.0f);
        if (list.isEmpty()) {
            return 0;
        }
        // Same split as maxIntrinsicWidth: fixed children are still sized by their max intrinsic
        // height, but the widths taken are min intrinsic widths.
        int iMin = Math.min((list.size() - 1) * spacing, i);
        int size = list.size();
        float weightSum = 0.0f;
        int width = 0;
        for (int index = 0; index < size; index++) {
            Measurable2 child = (Measurable2) list.get(index);
            float weight = IntentExtras.getWeight(IntentExtras.getWeightedParams(child));
            if (weight == 0.0f) {
                int height = Math.min(child.maxIntrinsicHeight(Integer.MAX_VALUE), i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - iMin);
                iMin += height;
                width = Math.max(width, child.minIntrinsicWidth(height));
            } else if (weight > 0.0f) {
                weightSum += weight;
            }
        }
        int unit = weightSum == 0.0f ? 0 : i == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(((float) Math.max(i - iMin, 0)) / weightSum);
        int size2 = list.size();
        for (int index = 0; index < size2; index++) {
            Measurable2 child = (Measurable2) list.get(index);
            float weight2 = IntentExtras.getWeight(IntentExtras.getWeightedParams(child));
            if (weight2 > 0.0f) {
                width = Math.max(width, child.minIntrinsicWidth(unit == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(((float) unit) * weight2)));
            }
        }
        return width;
    }

    @Override
    public final LayoutResult measure(LayoutScope scope, List list, long j) {
        // The constraints arrive packed in one long and are unpacked into the four bounds.
        int minWidth = ConstraintUtils.minWidth(j);
        int maxWidth = ConstraintUtils.maxWidth(j);
        int minHeight = ConstraintUtils.minHeight(j);
        int maxHeight = ConstraintUtils.maxHeight(j);
        int spacing = scope.toPx(0.0f);
        // An empty TrackSupport array with one slot per child is passed along with the list and
        // its size.
        return ReflectionBase.layout(this, minWidth, maxWidth, minHeight, maxHeight, spacing, scope, list, new TrackSupport[list.size()], list.size());
    }

    @Override
    public final LayoutResult selectTracks(TrackSupport[] trackSupports, LayoutScope scope, int[] positions, int heightVar, int widthVar) {
        // Reports the given width and height with no alignment lines, and leaves placement to a
        // PlaceFunction that holds the track supports, this policy, the width, the scope and the
        // positions.
        return scope.layout(widthVar, heightVar, AlignmentLineMap.EMPTY, new PlaceFunction(trackSupports, this, widthVar, scope, positions, 1));
    }

    @Override
    public final long getSampleTimeUs(int widthVar, int heightVar, int i, boolean z) {
        // z picks between the two builders; both receive 0, i, width and height in the same order.
        if (z) {
            return ReflectionBase.createSafe(0, i, widthVar, heightVar);
        }
        return ConstraintBuilder.createFixed(0, i, widthVar, heightVar);
    }

    @Override
    public final int getAdaptiveSupport(TrackSupport trackSupport) {
        return trackSupport.adaptiveSupport;
    }

    @Override
    public final int getFormatSupport(TrackSupport trackSupport) {
        return trackSupport.formatSupport;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColumnMeasurePolicy)) {
            return false;
        }
        ColumnMeasurePolicy columnMeasurePolicy = (ColumnMeasurePolicy) other;
        // Equality depends only on horizontalAlignment. hashCode mixes its bias with the static
        // UserCenter.defaultHolder, which every instance shares.
        return this.horizontalAlignment.equals(columnMeasurePolicy.horizontalAlignment);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.horizontalAlignment.bias) + (UserCenter.defaultHolder.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The verticalArrangement shown here is the shared UserCenter.defaultHolder, not a field
        // of this object.
        return "ColumnMeasurePolicy(verticalArrangement=" + UserCenter.defaultHolder + ", horizontalAlignment=" + this.horizontalAlignment + ')';
    }
}

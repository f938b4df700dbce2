/*
 * Measures a list of child measurables with a constraint solver and then lays them out. The public
 * measure calls the private measure with the layout direction and a fresh LinkedHashMap. It then
 * passes the packed size and a PlacementBlock to measurable.layout. The private measure installs
 * that same map as scope.placeables, so PlacementBlock sees what the measuring pass puts there.
 * That pass either reuses the widget tree from an earlier pass or rebuilds it from the
 * ConstraintSetState, then solves the root and returns its size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public final class ConstraintSetMeasurePolicy implements IntrinsicMeasurePolicy {
    public final ResultHolder state;
    public final LayoutMeasurer scope;
    public final ConstraintSetState policy;
    public final ResultHolder constraints;

    public ConstraintSetMeasurePolicy(ResultHolder state, LayoutMeasurer scope, ConstraintSetState policy, ResultHolder constraints) {
        this.state = state;
        this.scope = scope;
        this.policy = policy;
        this.constraints = constraints;
    }

    @Override
    public final MeasureResult measure(hk2 measurable, List list, long packed) {
        LinkedHashMap map = new LinkedHashMap();
        this.state.getValue();
        LayoutDirection layoutDirection = measurable.getLayoutDirection();
        long layoutDimensions = measure(this.scope, packed, list, this.policy, map, layoutDirection);
        this.constraints.getValue();
        PlacementBlock placer = new PlacementBlock(this.scope, list, map);
        // Unpacks the size: the high 32 bits hold the width and the low 32 bits the height, so
        // width 300 and height 200 arrive as (300L << 32) | 200. No alignment lines are passed,
        // only EmptyMaps.EMPTY.
        return measurable.layout((int) (layoutDimensions >> 32), (int) (layoutDimensions & 0xffffffffL), EmptyMaps.EMPTY, placer);
    }

    // Sets up the solver for the given constraints and children; returns width and height packed into one long.
    private long measure(LayoutMeasurer scope, long packed, List list, ConstraintSetState policy, LinkedHashMap map, LayoutDirection layoutDirection) {
        Object value;
        Object key;
        Object key2;
        RootContainer root = scope.root;
        LayoutState holder = scope.layoutState;
        // The map is installed before the empty check, so even an empty child list leaves
        // scope.placeables pointing at this pass's map.
        scope.placeables = map;
        if (list.isEmpty()) {
            // With no children the solver is skipped, and the result is the minimum width and
            // height of the constraints.
            return (long) PackedConstraints.minWidth(packed) << 32 | PackedConstraints.minHeight(packed) & 0xffffffffL;
        }
        DimensionSpec widthSpec;
        // A fixed width becomes an exact spec of the maximum width. Otherwise the spec wraps its
        // content and takes minWidth as its floor when that is not negative. The height spec below
        // follows the same rule.
        if (PackedConstraints.hasFixedWidth(packed)) {
            widthSpec = DimensionSpec.fixed(PackedConstraints.maxWidth(packed));
        } else {
            widthSpec = new DimensionSpec(DimensionSpec.WRAP);
            int minWidth = PackedConstraints.minWidth(packed);
            if (minWidth >= 0) {
                widthSpec.minValue = minWidth;
            }
        }
        DimensionSpec heightSpec;
        RootReference rootNode = holder.rootReference;
        HashMap nodes = holder.helpers;
        HashMap wrappers = holder.references;
        rootNode.widthSpec = widthSpec;
        if (PackedConstraints.hasFixedHeight(packed)) {
            heightSpec = DimensionSpec.fixed(PackedConstraints.maxHeight(packed));
        } else {
            heightSpec = new DimensionSpec(DimensionSpec.WRAP);
            int minHeight = PackedConstraints.minHeight(packed);
            if (minHeight >= 0) {
                heightSpec.minValue = minHeight;
            }
        }
        rootNode.heightSpec = heightSpec;
        // Index 0 is paired with the width spec and 1 with the height spec. Both are applied again
        // after a rebuild clears the root's children.
        rootNode.widthSpec.applyTo(root, 0);
        rootNode.heightSpec.applyTo(root, 1);
        holder.lastConstraints = packed;
        // ltr is false only for Rtl; every other direction counts as left to right.
        holder.ltr = true ^ (layoutDirection == LayoutDirection.Rtl);
        // Placeables and both caches are cleared on every pass, so sizes measured under earlier
        // constraints are never read back.
        scope.placeables.clear();
        scope.measureCache.clear();
        scope.frameCache.clear();
        ConstraintSetState policyState = policy;
        ArrayList expected = policyState.appliedTags;
        boolean reuse = false;
        // Reuse needs a state that is not invalidated, the same count, and child i's tag passing
        // m02.p against appliedTags[i] in the same order. Parent data that is not a ChildTag is
        // checked as null. Children tagged a, b against applied tags b, a fall through to a
        // rebuild.
        if (!policyState.invalidated && list.size() == expected.size()) {
            reuse = true;
            int count = list.size();
            for (int i = 0; i < count; i++) {
                value = ((Measurable2) list.get(i)).getParentData();
                if (!m02.p(value instanceof ChildTag ? (ChildTag) value : null, expected.get(i))) {
                    reuse = false;
                    break;
                }
            }
        }
        if (reuse) {
            // On reuse the measurables are only rebound to the existing widgets; no widget is
            // reset or re-added to the root.
            VarIntUtil.bindMeasurables(holder, list);
        } else {
            // Rebuild path: every old widget is reset and all references are dropped. The root
            // reference is re-registered under key 0 before the helpers, tags, markers and applied
            // tags are cleared and the state is marked dirty.
            for (Object k : wrappers.keySet()) {
                ((WidgetReference) wrappers.get(k)).getWidget().reset();
            }
            wrappers.clear();
            wrappers.put(0, rootNode);
            nodes.clear();
            holder.tags.clear();
            holder.markers.clear();
            holder.dirty = true;
            policyState.appliedTags.clear();
            ReadObserver dispatcher = policyState.readObserver;
            ChangeCallback slot = policyState.changeCallback;
            ApplyBlock callback = new ApplyBlock(list, policyState, holder);
            // The ApplyBlock, built from the children, the policy state and the layout state, runs
            // through the read observer with the policy's change callback, and it starts from the
            // maps emptied just above.
            dispatcher.observeReads(i55.a, slot, callback);
            // Clearing invalidated lets the next pass take the reuse path if the tags still match.
            policyState.invalidated = false;
            VarIntUtil.bindMeasurables(holder, list);
            root.children.clear();
            rootNode.widthSpec.applyTo(root, 0);
            rootNode.heightSpec.applyTo(root, 1);
            // Each helper that has a helper widget hands it to the reference under the same key.
            // obtainReference creates that reference when none exists.
            for (Object o : nodes.keySet()) {
                HelperReference widget = (HelperReference) nodes.get(o);
                HelperWidget constraintSet = widget.getHelperWidget();
                if (constraintSet != null) {
                    key2 = wrappers.get(o);
                    if (key2 == null) {
                        key2 = holder.obtainReference(o);
                    }
                    WidgetReference reference = (WidgetReference) key2;
                    reference.setHelperWidget(constraintSet);
                }
            }
            // The same transfer is done for references whose facade is itself a HelperReference;
            // the root reference is skipped.
            for (Object o : wrappers.keySet()) {
                key2 = wrappers.get(o);
                if (key2 == rootNode) {
                    continue;
                }
                if (!(((WidgetReference) key2).getFacade() instanceof HelperReference)) {
                    continue;
                }
                HelperReference widget = (HelperReference) ((WidgetReference) key2).getFacade();
                HelperWidget constraintSet = widget.getHelperWidget();
                if (constraintSet != null) {
                    key = wrappers.get(o);
                    if (key == null) {
                        key = holder.obtainReference(o);
                    }
                    WidgetReference reference = (WidgetReference) key;
                    reference.setHelperWidget(constraintSet);
                }
            }
            // Each non-root widget gets its key as its debug name and loses any linked object. It
            // applies first if its facade is a SelfApplyingFacade, then becomes a child of the
            // root. The root reference is attached to the root instead of being added.
            for (Object o : wrappers.keySet()) {
                key2 = wrappers.get(o);
                if (key2 != rootNode) {
                    WidgetReference reference = (WidgetReference) key2;
                    Widget child = reference.getWidget();
                    child.debugName = ((WidgetReference) key2).getKey().toString();
                    child.linkedObject = null;
                    if (((WidgetReference) key2).getFacade() instanceof SelfApplyingFacade) {
                        ((WidgetReference) key2).apply();
                    }
                    root.add(child);
                    continue;
                }
                ((WidgetReference) key2).attachTo(root);
            }
            // Each helper with a helper widget collects the widgets of its referenced keys before
            // applying. Every referenced key must already be in the references map, because the
            // lookup result is dereferenced directly.
            for (Object o : nodes.keySet()) {
                HelperReference widget = (HelperReference) nodes.get(o);
                if (widget.getHelperWidget() != null) {
                    ArrayList objects = widget.referenced;
                    int count = objects.size();
                    for (int j = 0; j < count; j++) {
                        Object o2 = objects.get(j);
                        key = wrappers.get(o2);
                        widget.getHelperWidget().add(((WidgetReference) key).getWidget());
                    }
                    widget.apply();
                } else {
                    widget.apply();
                }
            }
            // For facade helpers, a missing key falls back to the referenced object itself when it
            // is a WidgetReference. Otherwise it is reported on standard output and skipped, and
            // the helper is still applied.
            for (Object o : wrappers.keySet()) {
                key2 = wrappers.get(o);
                if (key2 != rootNode) {
                    if (((WidgetReference) key2).getFacade() instanceof HelperReference) {
                        HelperReference widget = (HelperReference) ((WidgetReference) key2).getFacade();
                        HelperWidget constraintSet = widget.getHelperWidget();
                        if (constraintSet != null) {
                            ArrayList objects = widget.referenced;
                            int count = objects.size();
                            for (int k = 0; k < count; k++) {
                                Object o2 = objects.get(k);
                                key = wrappers.get(o2);
                                WidgetReference reference = (WidgetReference) key;
                                if (reference != null) {
                                    constraintSet.add(reference.getWidget());
                                } else if (o2 instanceof WidgetReference) {
                                    constraintSet.add(((WidgetReference) o2).getWidget());
                                } else {
                                    System.out.println("couldn't find reference for " + o2);
                                }
                            }
                            ((WidgetReference) key2).apply();
                        }
                    }
                }
            }
            // Every reference, the root included, is applied once more. Each widget with a
            // non-null key gets that key's string as its stringId.
            for (Object o : wrappers.keySet()) {
                key2 = wrappers.get(o);
                ((WidgetReference) key2).apply();
                Widget child = ((WidgetReference) key2).getWidget();
                if ((child != null) && (o != null)) {
                    child.stringId = o.toString();
                }
            }
        }
        // The root starts at the maximum constraints; the size read back after measureLayout is
        // the solved one.
        root.setWidth(PackedConstraints.maxWidth(packed));
        root.setHeight(PackedConstraints.maxHeight(packed));
        root.measureHelper.updateFrom(root);
        root.optimizationFlags = 257;
        // SolverSettings.useOptimization is static, so each pass sets it for every user of that
        // class, from hasOptimization(512) on the flags just assigned.
        SolverSettings.useOptimization = root.hasOptimization(512);
        RootContainer measuredRoot = scope.root;
        measuredRoot.measureLayout(measuredRoot.optimizationFlags, 0, 0, 0, 0, 0, 0);
        // Packs the solved size back the same way, width high and height low. Masking the height
        // stops a negative int from spilling into the width bits.
        return (long) root.getWidth() << 32 | root.getHeight() & 0xffffffffL;
    }
}

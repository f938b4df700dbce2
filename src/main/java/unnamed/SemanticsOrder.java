/*
 * Builds a traversal order for a semantics tree. collectNodes flattens nodes that pass filtering
 * and stops at nodes that merge descendants, handing their children to sortNodesByBounds, which
 * recurses back through collectNodes, and storing the result in a map keyed by node id.
 * sortNodesByBounds groups nodes into rows by overlapping vertical bounds, sorts rows and nodes
 * within rows with a direction-dependent comparator, reorders by depth, and finally splices each
 * merging node's ordered children in right after it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class SemanticsOrder {
    /**
     * Index 0 is used for right-to-left layouts and index 1 for left-to-right.
     */
    public static final Comparator[] SORT_COMPARATORS = {new SemanticsComparator(new SemanticsComparator(SortOrder.TOP_LEFT)), new SemanticsComparator(new SemanticsComparator(SortOrder.BOTTOM_RIGHT))};
    public static final MergeOperator ROOT_ORDER;

    static {
        ROOT_ORDER = MergeOperator.INSTANCE;
    }

    public static final void collectNodes(SemanticsNode node, ArrayList collector, NodeFilter filter, NodeSelector predicate, GroupedNodes groupedMap) {
        // A missing merge flag counts as false.
        Boolean value = (Boolean) node.config.props.get(SemanticsProperties.MERGE_DESCENDANTS);
        boolean mergingEnabled = value == null ? false : value;
        if ((mergingEnabled || (Boolean) predicate.invoke(node)) && (Boolean) filter.invoke(node)) {
            collector.add(node);
        }

        if (mergingEnabled) {
            // A merging node's subtree is ordered separately and kept in groupedMap instead of
            // being flattened into the collector.
            groupedMap.put(node.id, sortNodesByBounds(node, filter, predicate, SemanticsNode.getChildren(7, node)));
        } else {
            List children = SemanticsNode.getChildren(7, node);
            int size = children.size();

            for (int i = 0; i < size; i++) {
                collectNodes((SemanticsNode) children.get(i), collector, filter, predicate, groupedMap);
            }
        }
    }

    public static final ArrayList sortNodesByBounds(SemanticsNode node, NodeFilter filter, NodeSelector selector, List children) {
        GroupedNodes groupedNodes = GroupedNodesDefaults.EMPTY;
        GroupedNodes groupedMap = new GroupedNodes();
        ArrayList allChildrenList = new ArrayList();
        int childSize = children.size();

        for (int i = 0; i < childSize; i++) {
            collectNodes((SemanticsNode) children.get(i), allChildrenList, filter, selector, groupedMap);
        }

        // Layout direction only selects the within-row comparator.
        boolean isRtl = node.layoutNode.layoutDirection == LayoutDirection.Rtl;
        ArrayList bounds = new ArrayList(allChildrenList.size() / 2);

        int j = allChildrenList.size() - 1;
        if (j >= 0) {
            int k = 0;

            while (true) {
                SemanticsNode child = (SemanticsNode) allChildrenList.get(k);
                boolean interactColumnMode;

                // The first node always starts a new row.
                if (k != 0) {
                    float top = child.getBoundsInRoot().top;
                    float bottom = child.getBoundsInRoot().bottom;
                    // A node with zero or negative height can never join a row, because max(top,
                    // rectTop) is at least top, which is at least bottom, so the overlap test
                    // fails.
                    interactColumnMode = top >= bottom;

                    int l = bounds.size() - 1;
                    boolean merged = false;
                    if (l >= 0) {
                        int m = 0;

                        while (true) {
                            CharRect rect = (CharRect) ((IntentExtra) bounds.get(m)).first();
                            float rectTop = rect.top;
                            float rectBottom = rect.bottom;
                            boolean flag = false;
                            boolean rectColumnMode;
                            if (!interactColumnMode) {
                                // Rows whose rectangle has no height are likewise never joined.
                                rectColumnMode = rectTop >= rectBottom;
                            } else {
                                rectColumnMode = flag;
                            }

                            // join the row whose vertical span overlaps this node
                            if (!rectColumnMode && Math.max(top, rectTop) < Math.min(bottom, rectBottom)) {
                                // The row's vertical span shrinks to the overlap; for a row
                                // spanning 10 to 50 and a node spanning 30 to 70, the overlap test
                                // passes since 30 < 50 and the row becomes 30 to 50.
                                CharRect combined = new CharRect(Math.max(rect.left, 0.0F), Math.max(rect.top, top), Math.min(rect.right, Float.POSITIVE_INFINITY), Math.min(rectBottom, bottom));
                                bounds.set(m, new IntentExtra(combined, ((IntentExtra) bounds.get(m)).second()));
                                ((List) ((IntentExtra) bounds.get(m)).second()).add(child);
                                merged = true;
                                break;
                            }

                            if (m == l) {
                                break;
                            }

                            ++m;
                        }
                    }

                    if (merged) {
                        if (k == j) {
                            break;
                        }

                        ++k;
                        continue;
                    }
                }

                // A node that overlaps no existing row starts a new row with its own bounds.
                CharRect childBounds = child.getBoundsInRoot();
                ArrayList entry = new ArrayList();
                entry.add(child);
                bounds.add(new IntentExtra(childBounds, entry));
                if (k != j) {
                    ++k;
                    continue;
                }
                break;
            }
        }

        // Rows are sorted by SortOrder.BOUNDS, then each row's nodes are sorted by the chosen
        // comparator and appended in row order.
        CollectionUtils.sortWith(bounds, SortOrder.BOUNDS);
        ArrayList sortedNodes = new ArrayList();
        Comparator comparator;
        if (isRtl) {
            comparator = SORT_COMPARATORS[0];
        } else {
            comparator = SORT_COMPARATORS[1];
        }

        int n = bounds.size();
        for (int z = 0; z < n; ++z) {
            IntentExtra nodeGroup = (IntentExtra) bounds.get(z);
            CollectionUtils.sortWith((List) nodeGroup.second(), comparator);
            sortedNodes.addAll((Collection) nodeGroup.second());
        }

        // A depth-based pass using ROOT_ORDER then reorders the whole list.
        CollectionUtils.sortWith(sortedNodes, new DepthComparator(1, SemanticsOrder.ROOT_ORDER));
        int b = 0;

        int nodesList;
        int i1;
        // splice each grouped node's own sorted children in after it
        while (b <= sortedNodes.size() - 1) {
            SemanticsNode currentNode = (SemanticsNode) sortedNodes.get(b);
            List bucket = (List) groupedMap.get(currentNode.id);
            if (bucket != null) {
                // A grouped node the selector rejects is removed and its children take its place;
                // an accepted one stays just before them.
                if (!((Boolean) selector.invoke(sortedNodes.get(b))).booleanValue()) {
                    sortedNodes.remove(b);
                } else {
                    ++b;
                }

                // b jumps past the inserted children so they are not examined again; for [A, B]
                // with A accepted and grouped as [c1, c2], the list becomes [A, c1, c2, B] and b
                // lands on B.
                sortedNodes.addAll(b, bucket);
                i1 = bucket.size();
                nodesList = b + i1;
                b = nodesList;
            } else {
                ++b;
            }
        }

        return sortedNodes;
    }
}

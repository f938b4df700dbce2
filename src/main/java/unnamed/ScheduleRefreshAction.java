/*
 * When invoked, compares the root node's config version with the one saved in the state; on a
 * mismatch it flags occupied entries of the state's slot map for update and schedules a remeasure
 * of the root node. The remeasure goes through scheduleRemeasureDeferred when the node has an
 * owner root and no measure is pending, and through scheduleRemeasure when there is no owner root
 * and the node is not detached.
 */
package unnamed;

public final class ScheduleRefreshAction extends LambdaBase implements ExitListener {
    final StateProvider $state;

    public ScheduleRefreshAction(StateProvider state) {
        super(0);
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        CoroutineState coroutineState = this.$state.getState();
        TreeNode nodeCoordinator = coroutineState.rootNode;
        int version = ((ConfigOwner) ((ConfigHolder) nodeCoordinator.getConfig()).value).version;
        if (coroutineState.configVersion != version) {
            Object[] slots = coroutineState.slotMap.values;
            long[] metadata = coroutineState.slotMap.metadata;
            // Words are scanned from index 0 through metadata.length - 2; with fewer than two
            // words nothing is marked.
            int length = metadata.length - 2;
            if (length >= 0) {
                int i2 = 0;
                // Mark every occupied slot of the map for update.
                while (true) {
                    long j = metadata[i2];
                    if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                        // For i2 below length, ~(i2 - length) is non-negative, the shift gives 0
                        // and i3 = 8; at i2 == length it is -1, the shift gives 1 and i3 = 7,
                        // after which the loop breaks.
                        int i3 = 8 - ((~(i2 - length)) >>> 31);
                        for (int i4 = 0; i4 < i3; i4++) {
                            // Each metadata byte stands for one slot: a low byte under 128 counts
                            // as occupied, the slot index is word index times 8 plus byte
                            // position, and j shifts 8 bits per slot.
                            if ((255 & j) < 128) {
                                ((SlotEntry) slots[(i2 << 3) + i4]).needsUpdate = true;
                            }
                            j >>= 8;
                        }
                        if (i3 != 8) {
                            break;
                        }
                    }
                    if (i2 == length) {
                        break;
                    }
                    i2++;
                }
            }
            if (nodeCoordinator.ownerRoot != null) {
                if (!nodeCoordinator.layoutState.measurePending) {
                    TreeNode.scheduleRemeasureDeferred(nodeCoordinator, false, 7);
                }
            } else if (!nodeCoordinator.isDetached()) {
                TreeNode.scheduleRemeasure(nodeCoordinator, false, 7);
            }
        }
        return UnitResult.INSTANCE;
    }
}

package unnamed

/** Moves the list to the given item and offset, resetting item animations when the position changes. */
internal fun ScrollOffsetSyncLambda(h: ListScrollState, index: Int, scrollOffset: Int) {
   val n: DualSpringState = h.scrollPosition

   // Item animation state is reset only when the index or the offset actually changes, so an
   // unchanged position keeps its animations.
   if (n.indexSpring.getIntValue() != index || n.valueSpring.getIntValue() != scrollOffset) {
      val o = h.itemAnimator
      o.clearItems()
      o.keyIndexMap = null
      o.firstVisibleIndex = -1
   }

   n.setPosition(index, scrollOffset)
   // Cleared after setPosition so that no pending value is left over from before the new position.
   n.pendingValue = null
   // The remeasure is skipped when no handle is attached.
   h.remeasureHandle?.forceRemeasure()
}

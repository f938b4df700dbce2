/*
 * From the first pointer down until every pointer is lifted, keeps one pressed pointer's id and
 * position in the overscroll controller. On each event the tracked pointer is kept while it stays
 * pressed; otherwise CollectionHelpers.fallbackItem picks another pressed pointer. When none
 * remain, pointerId becomes -1 and the method returns.
 */
package unnamed

class PlaceSyncCollector(private val overscroll: OverscrollController) {
    suspend fun invokeSuspend(scope: DensityTimeoutScope) {
        val down = PointerGestures.awaitFirstDown(scope)
        overscroll.pointerId = down.id
        overscroll.lastVelocity = down.position

        while (true) {
            val on = scope.awaitEvent(EventPass.Main)
            val entries: List<PlaceSyncEntry> = on.entries

            val mutableListOf = ArrayList<PlaceSyncEntry>(entries.size)
            for (i in 0 until entries.size) {
                val entry = entries[i]
                if (entry.pressed) {
                    mutableListOf.add(entry)
                }
            }

            val first = mutableListOf.firstOrNull { it.id == overscroll.pointerId }
            val chosen = first ?: CollectionHelpers.fallbackItem(mutableListOf)

            if (chosen != null) {
                overscroll.pointerId = chosen.id
                overscroll.lastVelocity = chosen.position
            }

            if (mutableListOf.isEmpty()) {
                overscroll.pointerId = -1L
                return
            }
        }
    }
}

/*
 * Yields the occupied entries of the ScatterMap behind an androidx.collection entry set, lazily,
 * as a sequence. It walks the map's metadata longs one group at a time, with eight one-byte slots
 * per long. For each occupied slot it pairs keys[index] with values[index].
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.ScatterMap

@Suppress("UNCHECKED_CAST")
suspend fun SequenceScope<Map.Entry<Any?, Any?>>.chunkScanner(owner: Set<Map.Entry<Any?, Any?>>) {
    // owner is androidx.collection's Entries; its private parent is the ScatterMap.
    val arrayRef = Reflect.get(owner, "parent") as ScatterMap<*, *>

    val controlMask = arrayRef.metadata

    // remainder is the index of the last group scanned; with fewer than two metadata longs it is
    // negative and nothing is yielded.
    val remainder: Int = controlMask.size - 2

    if (remainder < 0) {
        return
    }

    var arrayIndex = 0

    while (true) {
        var state = controlMask[arrayIndex]

        // Skip groups whose eight slots are all empty or deleted
        if ((state.inv() shl 7) and state and -9187201950435737472L != -9187201950435737472L) {
            // Before the last group (arrayIndex - remainder) is negative, its inverse is
            // non-negative and ushr 31 gives 0, so slotCount is 8. At arrayIndex == remainder,
            // (0).inv() ushr 31 is 1, giving 7, and the check below then returns.
            val slotCount = 8 - ((arrayIndex - remainder).inv() ushr 31)

            for (lastIndex in 0 until slotCount) {
                // A low byte under 128 marks an occupied slot; index is group*8+slot, so group 2
                // slot 3 is 19.
                if ((state and 0xffL) < 128L) {
                    val index = (arrayIndex shl 3) + lastIndex
                    // androidx.collection.MapEntry is file-private, so it is built by reflection.
                    val uTag = Reflect.create(Reflect.type("androidx.collection.MapEntry"), arrayOf(Any::class.java, Any::class.java),
                        arrayRef.keys[index], arrayRef.values[index]) as Map.Entry<Any?, Any?>
                    yield(uTag)
                }
                state = state shr 8
            }

            if (slotCount != 8) {
                return
            }
        }

        if (arrayIndex == remainder) {
            break
        }

        ++arrayIndex
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.snapshots.SnapshotIdSet

/** SnapshotIdSet's private fields under the names this copy reads, by reflection. */
private fun SnapshotIdSet.field(name: String): Any? =
    Reflect.get(SnapshotIdSet::class.java, this, name)
private val SnapshotIdSet.extraValues: LongArray? get() = field("belowBound") as LongArray?
private val SnapshotIdSet.lowerMask: Long get() = field("lowerSet") as Long
private val SnapshotIdSet.upperMask: Long get() = field("upperSet") as Long
private val SnapshotIdSet.baseValue: Long get() = field("lowerBound") as Long

/**
 * Yields extra values first, then lower-mask bits ascending, then upper-mask bits; a null extras
 * array adds nothing.
 */
internal suspend fun SequenceScope<Long>.emitBits(source: SnapshotIdSet) {
    source.extraValues?.let { longArray ->
        for (value in longArray) {
            yield(value)
        }
    }

    // Each set bit of the lower mask stands for baseValue + bit index
    if (source.lowerMask != 0L) {
        for (i in 0 until 64) {
            if (source.lowerMask and (1L shl i) != 0L) {
                yield(source.baseValue + i)
            }
        }
    }

    // The upper mask covers the 64 positions after the lower mask
    if (source.upperMask != 0L) {
        for (i in 0 until 64) {
            if (source.upperMask and (1L shl i) != 0L) {
                // Example: baseValue 100 with upper bit 3 set yields 167.
                yield(source.baseValue + i + 64L)
            }
        }
    }
}

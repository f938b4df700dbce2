@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.ScatterSet

internal suspend fun SequenceScope<Any?>.GroupScanCoroutine(owner: Set<Any?>) {
        // owner is androidx.collection's SetWrapper; its private parent is the ScatterSet.
        val set = Reflect.get(owner, "parent") as ScatterSet<*>
        val elements = set.elements
        val metadata = set.metadata
        val lastGroupIndex = metadata.size - 2
        if (lastGroupIndex < 0) return
        for (i in 0..lastGroupIndex) {
            var group = metadata[i]
            // Skip groups in which no slot is full.
            if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // 8 slots for every group but the last, which gets 7: (i - lastGroupIndex).inv()
                // ushr 31 is 1 only when i equals lastGroupIndex.
                val slotCount = 8 - ((i - lastGroupIndex).inv() ushr 31)
                for (bitIndex in 0 until slotCount) {
                    // A control byte below 0x80 marks a full slot.
                    if ((group and 0xffL) < 128L) {
                        // Element index is group index times 8 plus slot.
                        yield(elements[(i shl 3) + bitIndex])
                    }
                    group = group shr 8
                }
                // Only the last group has fewer than 8 slots.
                if (slotCount != 8) return
            }
        }
    }

package unnamed

/**
 * Yields extra values first, then lower-mask bits ascending, then upper-mask bits; a null extras
 * array adds nothing.
 */
internal suspend fun SequenceScope<Long>.emitBits(source: BitScanSource) {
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

package unnamed

private suspend fun FloatValueSignTransform(owner: TransformOwner, value: Float): Float {
    // Throws IllegalStateException if the node has no scrollByOffset action.
    val scrollByOffset = checkNotNull(
        owner.node.config.props.get(SemanticsActionKeys.scrollByOffset) as (suspend (PackedOffset) -> PackedOffset)?
    )
    val rangeInfo: RangeInfo = owner.node.config.getValue(SemanticsPropertyKeys.rangeInfo)
    val reverse = false
    // packed offset with x = 0 and y = value
    val packed = (0.0f.toRawBits().toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
    val consumed = scrollByOffset(PackedOffset(packed))
    // Only the vertical part of the consumed offset is returned.
    val consumedY = Float.fromBits((consumed.packedValue and 0xffffffffL).toInt())
    return if (reverse) -consumedY else consumedY
}

/*
 * Asks the platform selection behaviors for a suggested selection over the text and applies it to
 * the controller after passing both ends through the offset mapping. Empty text or a collapsed
 * selection skips the query.
 */
package unnamed

class TextSelectionUpdater(
    private val platformSelectionBehaviors: PlatformSelectionBehaviors,
    private val text: String,
    private val transformedSelection: Long,
    private val selection: TextRange,
    private val controller: TextFieldController,
    private val offsetMapping: OffsetMapping
) {
    suspend fun update() {
        val behaviors = this.platformSelectionBehaviors as AndroidPlatformSelectionBehaviors
        val transformed = this.transformedSelection
        val result = if (this.text.length == 0 || TextRange.isCollapsed(transformed)) {
            null
        } else {
            val query = SelectionQuery(transformed, null, behaviors, this.text)
            CoroutineLauncher.runWithContext(behaviors.scope, SelectionFetchCoroutine(behaviors, query))
        }
        val suggested = result as TextRange?
        if (suggested != null) {
            // start and end offsets are packed into the high and low 32 bits
            val packed = suggested.packedValue
            // E.g. packed 0x0000000500000009 gives start 5 and end 9, and each is then passed
            // through mapOffset.
            val start = (packed shr 32).toInt()
            val mappedStart = this.offsetMapping.mapOffset(start)
            val end = (packed and 0xffffffffL).toInt()
            val mappedEnd = this.offsetMapping.mapOffset(end)
            val newRange = TextRangeFactory.create(mappedStart, mappedEnd)
            // Applies only a changed range, and only while the controller still holds the same
            // text, so a suggestion for text that has since changed is dropped.
            if (!TextRange.matches(this.selection, newRange) && this.controller.currentValue().annotatedText.text == this.text) {
                // The mapping must be the controller's current one by identity; otherwise the
                // mapped offsets would belong to a different transformation.
                if (this.offsetMapping === this.controller.offsetMapping) {
                    this.controller.onValueChange.invoke(
                        TextFieldController.createValue(this.controller.currentValue().annotatedText, newRange)
                    )
                    this.controller.lastSelection = TextRange(newRange)
                }
            }
        }
    }
}

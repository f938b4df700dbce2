package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.TextLayoutResult

private suspend fun BringCursorIntoViewRoutine(
        bringIntoViewRequester: BringIntoViewRequester,
        caretTextFieldValue: TextFieldValue,
        cursorTextState: CursorTextState,
        textLayoutResultWrapper: TextLayoutResultWrapper,
        offsetMapping: OffsetMapping
    ): Unit {
    val cursorTextFieldState: CursorTextFieldState = cursorTextState.cursorTextFieldState
    val innerTextFieldLayoutResult: TextLayoutResult = textLayoutResultWrapper.textLayoutResult
    val caretOffset: Int = caretTextFieldValue.selection.end
    val transformedCaretOffset: Int = offsetMapping.originalToTransformed(caretOffset)
    // A caret before the end of the text uses its own cursor rectangle.
    val caretRect = if (caretOffset < innerTextFieldLayoutResult.layoutInput.text.length) {
        innerTextFieldLayoutResult.getCursorRect(caretOffset)
    } else if (caretOffset != 0) {
        innerTextFieldLayoutResult.getCursorRect(caretOffset - 1)
    } else {
        val lineHeight: Long = TextLayoutUtils.measure(cursorTextFieldState.textFieldState, cursorTextFieldState.density, cursorTextFieldState.layoutResultProxy)
        Rect(0.0f, 0.0f, 1.0f, (lineHeight and 0xffffffffL).toInt().toFloat())
    }
    // Scrolls ancestors so the computed caret rectangle becomes visible.
    bringIntoViewRequester.bringIntoView(caretRect)
}

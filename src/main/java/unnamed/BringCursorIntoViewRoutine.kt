@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.LegacyTextFieldState as CursorTextState
import androidx.compose.foundation.text.TextDelegate as CursorTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy as TextLayoutResultWrapper
import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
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
    val caretRect = if (transformedCaretOffset < innerTextFieldLayoutResult.layoutInput.text.length) {
        innerTextFieldLayoutResult.getCursorRect(transformedCaretOffset)
    } else if (transformedCaretOffset != 0) {
        innerTextFieldLayoutResult.getCursorRect(transformedCaretOffset - 1)
    } else {
        val lineHeight: Long = TextLayoutUtils.measure(cursorTextFieldState.textFieldState, cursorTextFieldState.density, cursorTextFieldState.layoutResultProxy)
        Rect(0.0f, 0.0f, 1.0f, (lineHeight and 0xffffffffL).toInt().toFloat())
    }
    // Scrolls ancestors so the computed caret rectangle becomes visible.
    bringIntoViewRequester.bringIntoView(caretRect)
}

/** The text field state's text delegate (style, density, font resolver). */
private val CursorTextState.cursorTextFieldState: CursorTextFieldState
    get() = textDelegate

/** The laid-out text the proxy wraps. */
private val TextLayoutResultWrapper.textLayoutResult: TextLayoutResult
    get() = value

/** The delegate's text style. */
private val CursorTextFieldState.textFieldState: TextStyle
    get() = style

/** The delegate's font family resolver. */
private val CursorTextFieldState.layoutResultProxy: FontFamily.Resolver
    get() = fontFamilyResolver

/** Size of one line of default text in the style, packed as IntSize (width high, height low 32 bits). */
private object TextLayoutUtils {
    fun measure(style: TextStyle, density: Density, fontFamilyResolver: FontFamily.Resolver): Long =
        computeSizeForDefaultText(style, density, fontFamilyResolver).packedValue
}

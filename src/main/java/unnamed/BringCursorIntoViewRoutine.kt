/*
 * Scrolls a text field so its caret is visible. It maps the selection end into the displayed text
 * and finds the caret rectangle in the text layout. It then passes that rectangle to a
 * BringIntoViewRequester. Small private extension properties rename the state, proxy and delegate
 * members it reads, and TextLayoutUtils supplies a default line size when there is no text to
 * measure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextDelegate
import androidx.compose.foundation.text.TextLayoutResultProxy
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
        cursorTextState: LegacyTextFieldState,
        textLayoutResultWrapper: TextLayoutResultProxy,
        offsetMapping: OffsetMapping
    ): Unit {
    val cursorTextFieldState: TextDelegate = cursorTextState.cursorTextFieldState
    val innerTextFieldLayoutResult: TextLayoutResult = textLayoutResultWrapper.textLayoutResult
    val caretOffset: Int = caretTextFieldValue.selection.end
    // The layout holds the transformed text, so the raw selection offset must be mapped first or
    // the rectangle could land on the wrong character.
    val transformedCaretOffset: Int = offsetMapping.originalToTransformed(caretOffset)
    // A caret at the end has no character after it: with length 5 and offset 5, the rect of offset
    // 4 is used; reaching the last branch with offset 0 means the text is empty.
    val caretRect = if (transformedCaretOffset < innerTextFieldLayoutResult.layoutInput.text.length) {
        innerTextFieldLayoutResult.getCursorRect(transformedCaretOffset)
    } else if (transformedCaretOffset != 0) {
        innerTextFieldLayoutResult.getCursorRect(transformedCaretOffset - 1)
    } else {
        val lineHeight: Long = TextLayoutUtils.measure(cursorTextFieldState.textFieldState, cursorTextFieldState.density, cursorTextFieldState.layoutResultProxy)
        // The low 32 bits of the packed size are the height, so the rect is one pixel wide at the
        // origin and one default line tall.
        Rect(0.0f, 0.0f, 1.0f, (lineHeight and 0xffffffffL).toInt().toFloat())
    }
    bringIntoViewRequester.bringIntoView(caretRect)
}

/** The text field state's text delegate (style, density, font resolver). */
private val LegacyTextFieldState.cursorTextFieldState: TextDelegate
    get() = textDelegate

/** The laid-out text the proxy wraps. */
private val TextLayoutResultProxy.textLayoutResult: TextLayoutResult
    get() = value

/** The delegate's text style. */
private val TextDelegate.textFieldState: TextStyle
    get() = style

/** The delegate's font family resolver. */
private val TextDelegate.layoutResultProxy: FontFamily.Resolver
    get() = fontFamilyResolver

/** Size of one line of default text in the style, packed as IntSize (width high, height low 32 bits). */
private object TextLayoutUtils {
    fun measure(style: TextStyle, density: Density, fontFamilyResolver: FontFamily.Resolver): Long =
        computeSizeForDefaultText(style, density, fontFamilyResolver).packedValue
}

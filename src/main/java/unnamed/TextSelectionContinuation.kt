/*
 * Passes the text, selection and classifier unchanged to classifyText and suspends until it
 * returns.
 */
package unnamed

import android.view.textclassifier.TextClassifier

/**
 * 用给定的 TextClassifier 处理文本及选区。
 */
suspend fun TextClassificationHelper.classifySelection(
    text: CharSequence,
    selection: Long,
    classifier: TextClassifier
) {
    classifyText(text, selection, classifier)
}

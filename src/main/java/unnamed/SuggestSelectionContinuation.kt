/*
 * Asks the platform TextClassifier to suggest a selection around the packed selection range and
 * returns the adjusted range. On API 31 and up, when the result already carries a classification,
 * that classification is stored in cachedResult under mutex. Otherwise classifyTextCached
 * classifies the adjusted range in a separate call.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlinx.coroutines.sync.withLock

suspend fun TextClassificationHelper.suggestSelection(
    classifier: TextClassifier,
    text: CharSequence,
    selection: Long,
): TextRange {
    val request = TextSelection.Request.Builder(
        text,
        TextRange(selection).start,
        TextRange(selection).end
    )
        .setDefaultLocales(buildLocaleList())

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        applyApi31Hints(request)
    }

    val textSelection = classifier.suggestSelection(request.build())

    // Packs the suggested start and end indexes into one value, in the same form as the selection
    // argument.
    val adjustedRange = TextRangeVal.packValue(
        textSelection.selectionStartIndex,
        textSelection.selectionEndIndex,
    )

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || textSelection.textClassification == null) {
        classifyTextCached(
            text = text,
            range = adjustedRange,
            classifier = classifier,
        )
        return TextRange(adjustedRange)
    }

    mutex.withLock {
        cachedResult.value =
            ClassificationResult(
                text = text,
                range = adjustedRange,
                classification = textSelection.textClassification!!,
            )
    }

    return TextRange(adjustedRange)
}

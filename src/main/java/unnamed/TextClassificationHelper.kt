/*
 * Classifies a selected text range with the platform TextClassifier and keeps the last result in
 * Compose state. classifyTextCached checks the cache under the mutex, classifies outside the lock,
 * then stores the new result under the lock again. Request locales come from the supplied locale
 * items, or else the first current locale.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TextClassificationHelper(
    val scope: ScopeContext,
    val context: Context,
    val platformSelectionBehavior: SelectionBehavior,
    val locales: LocaleItems?
) : PlatformSelection {
    var textClassifier: TextClassifier? = null
    val mutex: Mutex = Mutex()
    /**
     * Holds the text, packed selection range and classification of the last completed call; null
     * until one finishes.
     */
    val _textClassificationResult: MutableState<CachedResult<TextClassification>?> = mutableStateOf(null)
    val lock = Any()

    val localeList: LocaleList
        get() {
            val ft = locales
            if (ft != null) {
                val items = ft.map { it.locale }.toTypedArray()
                return LocaleList(*items)
            }
            // Only the first current locale is used in this fallback, not the whole list.
            return LocaleList(LocaleProvider.instance.current().items[0].locale)
        }

    suspend fun classifyTextCached(
        text: CharSequence,
        selection: Long,
        classifier: TextClassifier
    ) {
        mutex.withLock {
            val last = _textClassificationResult.value
            // Skip classification when the same text and range were already classified.
            if (last != null && RangeUtils.isSame(selection, last.range) && text == last.text) {
                return
            }
        }

        // The selection is a packed Long; RangeUtils splits it into the start and end indices the
        // request needs.
        val request = TextClassification.Request.Builder(
            text, RangeUtils.start(selection), RangeUtils.end(selection)
        ).setDefaultLocales(localeList).build()
        // Runs outside the mutex so a slow classification does not block other callers from
        // checking the cache.
        val classification = classifier.classifyText(request)

        mutex.withLock {
            _textClassificationResult.value = CachedResult(text, selection, classification)
        }
    }
}

/*
 * Picks a text classifier under the mutex, reusing the stored one unless it is null or destroyed,
 * and otherwise requesting one through runWithTimeout(300). The block then runs under
 * runWithTimeout(200) with that classifier.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.sync.withLock

internal suspend fun TextClassificationHelper.textClassifierBlockRunner(
    block: suspend (TextClassifier?) -> Unit
): Any? {
    val classifier = mutex.withLock {
        val current = textClassifier
        if (current == null || current.isDestroyed) {
            ListFactory.runWithTimeout(300L, TextClassifierRequest(this, null)) as TextClassifier?
        } else {
            current
        }
    }
    return ListFactory.runWithTimeout(200L, TextClassifierBlockCall(classifier, block, null))
}

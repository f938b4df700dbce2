/*
 * Measures and empties the app's cache directories: cacheSize adds up both trees and formats the
 * total, and cacheDirClear removes their contents.
 */
package unnamed

import android.content.Context
import java.io.File
import java.util.Locale

/** The size of the app's caches (internal, and external when there is one), as shown in settings, e.g. "1.50 MB". */
val Context.cacheSize: String
    get() {
        // externalCacheDir is null when no external storage is available; sizeOf counts that as 0.
        val bytes = sizeOf(cacheDir) + sizeOf(externalCacheDir)
        return when {
            bytes < 1024 -> "$bytes B"
            // The steps are binary; e.g. 1572864 bytes reads "1.50 MB". Locale.US keeps the
            // decimal separator a dot.
            bytes < 1024 * 1024 -> String.format(Locale.US, "%.2f KB", bytes / 1024.0)
            else -> String.format(Locale.US, "%.2f MB", bytes / (1024.0 * 1024.0))
        }
    }

/** Total bytes of the files under [file]; 0 for null. */
private fun sizeOf(file: File?): Long = file?.walkBottomUp()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L

/** Deletes everything inside [dir], keeping [dir] itself; a null dir is left alone. */
fun cacheDirClear(dir: File?) {
    // Deletes only the children, so the directory stays in place for the cache to reuse.
    dir?.listFiles()?.forEach { it.deleteRecursively() }
}

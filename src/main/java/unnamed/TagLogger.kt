/*
 * A tag-bound logger: info, error and report all go through log, which writes one Log.println
 * entry and appends the throwable's stack trace text after a newline when one is given.
 */
package unnamed

import android.util.Log

/** The app's logger over [android.util.Log], with a default tag or one given by [forTag]. */
class TagLogger(val tag: String) {

    fun info(msg: String) = log(Log.INFO, null, msg)

    fun error(t: Throwable?, msg: String) = log(Log.ERROR, t, msg)

    /** Logs a failure that should not happen (at ERROR level). */
    fun report(t: Throwable?, msg: String) = log(Log.ERROR, t, msg)

    fun log(priority: Int, t: Throwable?, msg: String) {
        Log.println(priority, tag, if (t == null) msg else msg + "\n" + Log.getStackTraceString(t))
    }

    companion object {
        private const val DEFAULT_TAG = "App"

        @JvmStatic
        fun forTag(tag: String) = TagLogger(tag)

        /** Logs [msg] as an error under [tag], or the default tag when it is null. */
        @JvmStatic
        fun e(tag: String? = null, msg: String) {
            // Each call builds a new logger; a null tag falls back to DEFAULT_TAG, and only the
            // message is logged, with no throwable.
            TagLogger(tag ?: DEFAULT_TAG).error(null, msg)
        }
    }
}

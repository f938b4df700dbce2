/*
 * Shows a floating action mode for the session's view and suspends until the holder's waiter
 * resumes, then releases resources and finishes the mode. View work runs on the view's looper,
 * either directly or through runnables cached on the session and posted to the view.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode

suspend fun ActionModeSession(session: ActionModeHost, dataProvider: ContentParams) {
    val holder = SessionHolder()
    val defaultCallback = ActionCallback(holder, ActionDelegate(session, dataProvider, 0), ActionDelegate(session, dataProvider, 1), session.view)
    val wrapper = session.wrapper
    // When the session has a wrapper, its result replaces the default callback.
    val finalCallback = wrapper?.let { wrapper.invoke(defaultCallback) } ?: defaultCallback
    var itemActionMode: ActionMode? = null
    if (Looper.myLooper() != session.view.handler?.looper) {
        if (session.postedRunnable == null) {
            session.postedRunnable = ActionPoster(
                0,
                session,
                finalCallback,
                holder,
            )
        }
        session.view.post(session.postedRunnable!!)
    } else {
        itemActionMode = session.view.startActionMode(
            ActionModeWrapper(finalCallback),
            ActionMode.TYPE_FLOATING,
        ) ?: return Unit.also {}
        session.actionMode = itemActionMode
    }
    try {
        holder.waiter.awaitSession()
    } finally {
        session.resources.release()
        if (Looper.myLooper() != session.view.handler?.looper) {
            if (session.finishRunnable == null) {
                session.finishRunnable = ScheduledAction(3, session)
            }
            session.view.post(session.finishRunnable!!)
        } else {
            session.actionMode?.finish()
        }
        // Removes the start runnable if it is still queued, so it cannot start a mode after the
        // session ends.
        session.postedRunnable?.let(session.view::removeCallbacks)
        session.actionMode = null
    }
}

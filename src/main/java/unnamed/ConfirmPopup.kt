package unnamed

import android.content.Context

/**
 * The app's confirm popup: a [ConfirmDialog] with [title] and [message] (string resource ids or
 * text), cancel and confirm; [onConfirm] runs after it closes on confirm.
 */
fun ConfirmPopup(context: Context, title: Any, message: Any, onConfirm: (Any?) -> Unit): ConfirmDialog =
    ConfirmDialog(context, title, message, onConfirm)

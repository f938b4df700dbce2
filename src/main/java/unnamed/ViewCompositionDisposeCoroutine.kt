package unnamed

import android.view.View
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.compositionContext
import com.selrobex.vanguard.R

suspend fun viewCompositionDisposeCoroutine(recomposer: Recomposer, rootView: View) {
    try {
        // The finally block runs even when this loop is cancelled or throws.
        recomposer.join()
    } finally {
        // Only clear the tag if the view still points at this recomposer
        if (rootView.compositionContext === recomposer) {
            rootView.setTag(R.id.androidx_compose_ui_view_composition_context, null)
        }
    }
}

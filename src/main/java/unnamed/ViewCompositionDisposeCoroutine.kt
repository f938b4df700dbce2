package unnamed

import android.view.View
import com.selrobex.vanguard.R

suspend fun viewCompositionDisposeCoroutine(recomposer: ViewRecomposer, rootView: View) {
    try {
        // The finally block runs even when this loop is cancelled or throws.
        runWithContext(recomposer.effectContext, RecomposeLoop(2, null))
    } finally {
        // Only clear the tag if the view still points at this recomposer
        if (findCompositionContext(rootView) === recomposer) {
            rootView.setTag(R.id.androidx_compose_ui_view_composition_context, null)
        }
    }
}

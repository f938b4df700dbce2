/*
 * A sealed result type: SUCCESS carries a place that may be null, and FAILED is one shared object.
 */
package unnamed

import com.selrobex.vanguard.bean.PlaceBean

/** How loading a place's details ended. */
sealed class PlaceDetailsEvent {
    class SUCCESS(val data: PlaceBean?) : PlaceDetailsEvent()
    object FAILED : PlaceDetailsEvent()
}

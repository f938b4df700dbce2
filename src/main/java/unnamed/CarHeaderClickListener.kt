/*
 * Expands or collapses a place group in PlaceCarAdapter's flat list by inserting the header's cars
 * right after the header or removing them again.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selrobex.vanguard.bean.CarBean
import com.selrobex.vanguard.databinding.AdapterCarHeaderBinding

/** A tap on a place header opens or closes its group: the place's cars are put in under it or taken out. */
class CarHeaderClickListener(
    private val holder: CarHeaderViewHolder,
    private val header: CarBean,
    private val adapter: PlaceCarAdapter,
    private val binding: AdapterCarHeaderBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        val position = holder.bindingAdapterPosition
        // Ignores the tap while the holder has no adapter position, for example during a removal
        // or a rebind.
        if (position == RecyclerView.NO_POSITION) return
        val cars = header.list.orEmpty()
        // The flag is toggled first, so the branch below and the header's redraw both see the new
        // state.
        header.isExpand = !header.isExpand
        if (header.isExpand) {
            adapter.addAll(position + 1, cars)
        } else if (cars.isNotEmpty()) {
            // This needs the cars to sit directly below the header; e.g. a header at 4 with 3 cars
            // removes positions 5 to 7.
            adapter.removeAtRange(position + 1..position + cars.size)
        }
        // The payload lets the header rebind only its expand state instead of a full bind.
        adapter.notifyItemChanged(position, "payload_expand")
    }
}

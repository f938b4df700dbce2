/*
 * A RecyclerView holder for one car row; the parent constructor inflates adapter_car without
 * attaching it, which RecyclerView does itself.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrobex.vanguard.databinding.AdapterCarBinding

/** A car row (layout adapter_car). */
class CarViewHolder(@JvmField val binding: AdapterCarBinding) : RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(AdapterCarBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}

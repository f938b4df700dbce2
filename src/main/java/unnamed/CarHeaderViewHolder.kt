package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.selrobex.vanguard.databinding.AdapterCarHeaderBinding

/** A place header row of the grouped car list (layout adapter_car_header). */
class CarHeaderViewHolder(@JvmField val binding: AdapterCarHeaderBinding) : RecyclerView.ViewHolder(binding.root)

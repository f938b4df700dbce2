/*
 * A ViewHolder that exposes its view binding. The second constructor inflates the layout against
 * parent so the layout params resolve, without attaching it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrobex.vanguard.databinding.AdapterCarAttributesBinding

/** A car's attributes in one mode (layout adapter_car_attributes). */
class CarAttributesViewHolder(@JvmField val binding: AdapterCarAttributesBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * attachToParent is false because RecyclerView attaches item views itself.
     */
    constructor(parent: ViewGroup) : this(AdapterCarAttributesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}

/*
 * RecyclerView view holder that inflates AdapterCompanyPlaceLabBinding into the given parent and
 * keeps the binding for binding data later.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selrobex.vanguard.databinding.AdapterCompanyPlaceLabBinding;

public final class PlaceLabViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final AdapterCompanyPlaceLabBinding binding;

    public PlaceLabViewHolder(ViewGroup viewGroup) {
        // attachToParent is false because RecyclerView adds item views itself.
        this(AdapterCompanyPlaceLabBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    private PlaceLabViewHolder(AdapterCompanyPlaceLabBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

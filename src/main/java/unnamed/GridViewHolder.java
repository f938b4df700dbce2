/*
 * A ViewHolder that inflates its own recharge cell layout from the parent it will join.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.databinding.AdapterRechargeBinding;

/** A cell of the recharge grid. */
public final class GridViewHolder extends RecyclerView.ViewHolder {
    public final AdapterRechargeBinding binding;

    public GridViewHolder(ViewGroup parent) {
        // attachToParent is false because RecyclerView adds the view itself; the parent only
        // supplies layout params.
        this(AdapterRechargeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Private, so the binding always comes from the inflating constructor.
     */
    private GridViewHolder(AdapterRechargeBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

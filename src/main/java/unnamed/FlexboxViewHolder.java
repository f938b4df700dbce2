/*
 * Holds one inflated flexbox item binding for a RecyclerView. The binding is inflated from the
 * parent's context without attaching, leaving attachment of the root view to the RecyclerView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.databinding.AdapterFlexboxBinding;

public final class FlexboxViewHolder extends RecyclerView.ViewHolder {
    public final AdapterFlexboxBinding binding;

    public FlexboxViewHolder(ViewGroup parent) {
        this(AdapterFlexboxBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private FlexboxViewHolder(AdapterFlexboxBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}

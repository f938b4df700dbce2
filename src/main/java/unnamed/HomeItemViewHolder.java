/*
 * RecyclerView view holder for one home item. The public constructor inflates
 * AdapterHomeItemBinding against the parent without attaching it to the parent, and keeps the
 * binding for direct access to the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selrobex.vanguard.databinding.AdapterHomeItemBinding;

public final class HomeItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
	public final AdapterHomeItemBinding binding;

	private HomeItemViewHolder(AdapterHomeItemBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

	public HomeItemViewHolder(ViewGroup parent) {
		this(AdapterHomeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
	}
}

/*
 * A RecyclerView holder for one withdrawal record row that keeps the inflated view binding so its
 * views can be filled in later.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selrobex.vanguard.databinding.AdapterWithdrawalRecordBinding;

public final class WithdrawalRecordViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final AdapterWithdrawalRecordBinding binding;

    public WithdrawalRecordViewHolder(ViewGroup parent) {
        // Inflates with the parent's context and does not attach the row to the parent, since
        // RecyclerView adds it itself.
        this(AdapterWithdrawalRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private WithdrawalRecordViewHolder(AdapterWithdrawalRecordBinding adapterWithdrawalRecordBinding) {
        // The binding's root becomes the holder's item view.
        super(adapterWithdrawalRecordBinding.getRoot());
        this.binding = adapterWithdrawalRecordBinding;
    }
}

/*
 * Binds GridListBean items into recharge grid cells, with the layout chosen by type. Type 0 shows
 * points and pay price in cells at least 60dp tall, and type 1 shows total points and campaign
 * count in cells at least 42dp tall. The cell whose binding position equals selectedPosition gets
 * a highlighted background, selected text state and bold battery text.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.R;
import com.selrobex.vanguard.bean.GridListBean;
import com.selrobex.vanguard.databinding.AdapterRechargeBinding;
import com.noober.background.view.BLTextView;

public final class RechargeGridAdapter extends RecordListAdapter {
	public final int type;
	/**
	 * Starts at -1; the holder whose binding adapter position equals this value is drawn as
	 * selected.
	 */
	public int selectedPosition;

	public RechargeGridAdapter(int i) {
		super(null);
		this.type = i;
		this.selectedPosition = -1;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, Object obj) {
		GridViewHolder gridViewHolder = (GridViewHolder) holder;
		GridListBean gridListBean = (GridListBean) obj;
		gridViewHolder.getClass();
		AdapterRechargeBinding adapterRechargeBinding = gridViewHolder.binding;
		// Any other type leaves the minimum height unchanged, and the text branch below treats it
		// like type 0.
		int i2 = this.type;
		if (i2 != 0) {
			if (i2 == 1) {
				gridViewHolder.itemView.setMinimumHeight(DensityUtils.dp(42.0f));
			}
		} else {
			gridViewHolder.itemView.setMinimumHeight(DensityUtils.dp(60.0f));
		}
		// A null item gets only the height set above, so texts and background from a recycled
		// view's earlier binding stay.
		if (gridListBean != null) {
			if (i2 == 1) {
				adapterRechargeBinding.batteryText.setText(getContext().getString(R.string.point_battery,
						AppUtils.trimTrailingZeros(gridListBean.getTotalPoints())));
				adapterRechargeBinding.priceText.setText(
						getContext().getString(R.string.battle_1, gridListBean.getCampaignCount()));
			} else {
				adapterRechargeBinding.batteryText.setText(
						getContext().getString(R.string.point_battery, AppUtils.trimTrailingZeros(gridListBean.getPoints())));
				adapterRechargeBinding.priceText.setText(
						getContext().getString(R.string.price_1, gridListBean.getPayPrice()));
			}
			View layout = adapterRechargeBinding.root;
			BLTextView batteryText = adapterRechargeBinding.batteryText;
			Drawable createRoundedDrawable;
			// Selected type-1 cells get a rounded drawable filled with the theme color, and other
			// selected cells use bg_cell. Unselected cells get the same rounded drawable call with
			// a transparent first color.
			if (this.selectedPosition == gridViewHolder.getBindingAdapterPosition()) {
				if (i2 == 1) {
					createRoundedDrawable = AppUtils.createRoundedDrawable(getContext(), R.color.default_theme, 2.0f, R.color.default_theme, 0.5f, 1656);
				} else {
					createRoundedDrawable = ContextCompat.getDrawable(getContext(), R.drawable.bg_cell);
				}
			} else {
				createRoundedDrawable = AppUtils.createRoundedDrawable(getContext(), R.color.color_transparent, 2.0f, R.color.default_theme, 0.5f, 1656);
			}
			layout.setBackground(createRoundedDrawable);
			// Selected, bold and price states are set both ways on every bind, because recycled
			// views may still carry them from another position.
			batteryText.setSelected(this.selectedPosition == gridViewHolder.getBindingAdapterPosition());
			batteryText.getPaint().setFakeBoldText(this.selectedPosition == gridViewHolder.getBindingAdapterPosition());
			adapterRechargeBinding.priceText.setSelected(this.selectedPosition == gridViewHolder.getBindingAdapterPosition());
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
		viewGroup.getClass();
		return new GridViewHolder(viewGroup);
	}
}

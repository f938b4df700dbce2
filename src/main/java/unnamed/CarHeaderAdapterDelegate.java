/*
 * Creates and binds group header rows for PlaceCarAdapter. onCreateViewHolder inflates the
 * binding, and bindViewHolder fills the title, arrow rotation and background from a CarBean and
 * installs the click listener. bindViewHolderPayloads handles a "payload_expand" payload by
 * updating only the arrow and background, and does a full bind in every other case.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.R;
import com.selrobex.vanguard.bean.CarBean;
import com.selrobex.vanguard.databinding.AdapterCarHeaderBinding;

import java.util.List;

/**
 * Binds the header row of a group in PlaceCarAdapter. It shows the place name, a count, and the
 * expand state.
 */
public final class CarHeaderAdapterDelegate implements ItemDelegate {
    public final PlaceCarAdapter owner;

    public CarHeaderAdapterDelegate(PlaceCarAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        CarHeaderViewHolder holder = (CarHeaderViewHolder) viewHolder;
        CarBean car = (CarBean) item;
        AdapterCarHeaderBinding binding = holder.binding;
        // A null item leaves the row as it was.
        if (car != null) {
            TextView tvName = binding.d;
            View ivRight = binding.b;
            PlaceCarAdapter adapter = this.owner;
            Context context = adapter.getContext();
            String placeName = car.getPlaceName();
            if (placeName == null) {
                placeName = "";
            }
            List<CarBean> list = car.getList();
            // The title formats the place name (empty when null) with the number of child entries;
            // for example, a place with 3 listed cars passes 3 and a null list passes 0.
            tvName.setText(context.getString(R.string.car_count_format, placeName, Integer.valueOf(list != null ? list.size() : 0)));
            ViewPropertyAnimator animate = ivRight.animate();
            // Any running rotation is cancelled first, so a leftover animation cannot override the
            // rotation set just below.
            animate.cancel();
            // The arrow sits at 180 degrees when expanded and at 0 when collapsed, and the
            // background drawable switches in the same way.
            ivRight.setRotation(car.isExpand() ? 180.0f : 0.0f);
            binding.c.setBackground(adapter.getContext().getDrawable(car.isExpand() ? R.drawable.background : R.color.color_transparent));
            holder.itemView.setOnClickListener(new CarHeaderClickListener(holder, car, adapter, binding));
        }
    }

    @Override
    public final void bindViewHolderPayloads(RecyclerView.ViewHolder viewHolder, int position, Object item, List payloads) {
        CarHeaderViewHolder holder = (CarHeaderViewHolder) viewHolder;
        CarBean car = (CarBean) item;
        // Only the first payload is examined; any other payload, or an empty list, leads to a full
        // rebind.
        if (!payloads.isEmpty() && "payload_expand".equals(payloads.get(0))) {
            AdapterCarHeaderBinding binding = holder.binding;
            if (car != null) {
                // The arrow animates over 200 ms from its current angle instead of jumping, so the
                // expand toggle shows as a turn.
                binding.b.animate().rotation(car.isExpand() ? 180.0f : 0.0f).setDuration(200L).start();
                binding.c.setBackground(this.owner.getContext().getDrawable(car.isExpand() ? R.drawable.background : R.color.color_transparent));
                return;
            }
            return;
        }
        bindViewHolder(holder, car);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
        AdapterCarHeaderBinding inflate = AdapterCarHeaderBinding.inflate(LayoutInflater.from(context), parent, false);
        return new CarHeaderViewHolder(inflate);
    }
}

/*
 * Binds car entries to rows of a car picker list, each row showing a photo, a name, a selection
 * outline and whether the car is taken. The selected row is kept in selectedPosition.
 * updatePosition moves it and refreshes the old and new rows, while update writes a driver status
 * into an item and refreshes its row. onBindViewHolder redraws everything from the current item
 * and selection each time a row binds.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.R;
import com.selrobex.vanguard.bean.CarBean;
import com.selrobex.vanguard.databinding.AdapterSelectCarBinding;
import com.noober.background.view.BLImageView;

import java.util.List;

import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;

public final class SelectCarAdapter extends CarListAdapter {
    /**
     * Starts at 0 like any int field, so the first row draws as selected until updatePosition
     * runs; a negative value means no row is selected.
     */
    public int selectedPosition;

    /**
     * The row that was selected before the latest updatePosition call.
     */
    public int lastPosition;

    /** A row of the car picker (layout adapter_select_car). */
    public static final class CarViewHolder extends RecyclerView.ViewHolder {
        public final AdapterSelectCarBinding binding;

        public CarViewHolder(ViewGroup parent) {
            this(AdapterSelectCarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        private CarViewHolder(AdapterSelectCarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, Object obj) {
        CarViewHolder holder2 = (CarViewHolder) holder;
        CarBean carBean = (CarBean) obj;
        AdapterSelectCarBinding binding = holder2.binding;
        // A null item skips all binding and leaves whatever the recycled row showed before.
        if (carBean != null) {
            BLImageView image = binding.image;
            String photoUrl = carBean.getPhotoUrl();
            // coil loads the photo asynchronously into the image view with 2 dp rounded corners on
            // all four sides.
            coil.ImageLoader loader = ImageLoaders.get(image.getContext());
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(image.getContext());
            imageRequestBuilder.data(photoUrl);
            imageRequestBuilder.target(image);
            float dpToPx = DensityUtils.dpToPx(2.0f);
            imageRequestBuilder.transformations(new RoundedCornersTransformation(dpToPx, dpToPx, dpToPx, dpToPx));
            loader.enqueue(imageRequestBuilder.build());
            binding.text.setText(carBean.getName());
            View view = binding.image;
            Drawable drawable;
            // 1656 is the bit mask of the parameters left at their defaults
            if (holder2.getBindingAdapterPosition() == this.selectedPosition) {
                drawable = AppUtils.createRoundedDrawable(getContext(), R.color.color_transparent, 2.0f, R.color.default_theme, 0.5f, 1656);
            } else {
                drawable = AppUtils.createRoundedDrawable(getContext(), R.color.color_transparent, 2.0f, R.color.color_transparent, 1.0f, 1656);
            }
            view.setBackground(drawable);
            Integer driverStatus = carBean.getDriverStatus();
            // Status 1 disables the row and draws it at 30% opacity. Any other or null status
            // restores it, which is needed because rows are recycled.
            if (driverStatus != null && driverStatus.intValue() == 1) {
                holder2.itemView.setEnabled(false);
                holder2.itemView.setAlpha(0.3f);
            } else {
                holder2.itemView.setEnabled(true);
                holder2.itemView.setAlpha(1.0f);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new CarViewHolder(viewGroup);
    }

    public SelectCarAdapter(List<Object> owner) {
        super(owner);
    }

    /** The car at [position] is now driven: its row is greyed out as taken. */
    public final void update(SelectCarBean bean, int position) {
        // Out-of-range positions are ignored without error.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        CarBean car = (CarBean) getItem(position);
        Integer driverStatus = bean.getDriverStatus();
        // A null status from the bean defaults to 1, so the row is still greyed out.
        car.setDriverStatus(driverStatus != null ? driverStatus : 1);
        notifyItemChanged(position);
    }

    /** Moves the selection outline to [position]. */
    public final void updatePosition(int position) {
        this.lastPosition = this.selectedPosition;
        this.selectedPosition = position;
        // Both refreshes are needed: the old row loses its outline and the new row gains it.
        // Negative positions are skipped, so -1 clears the selection.
        if (this.lastPosition >= 0) {
            notifyItemChanged(this.lastPosition);
        }
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }
}

/*
 * Popup that shows one car picture above a scrolling list of CarAttributesBean rows. The
 * constructor stores the picture source and the list. onCreate, run later by BasePopup2, binds the
 * inflated layout, sets up a vertical RecyclerView, queues the picture load through Coil and
 * submits the list. The cancel button dismisses the popup.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.R;
import com.selrobex.vanguard.bean.CarAttributesBean;
import com.selrobex.vanguard.databinding.DialogCarAttributesBinding;

import java.util.List;

import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.Unit;

public final class CarAttributesDialog extends BasePopup2 {
    public final String picture;

    public final List<CarAttributesBean> list;

    public CarAttributesDialog(FragmentActivity activity, String picture, List<CarAttributesBean> list) {
        super(activity);
        this.picture = picture;
        this.list = list;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_car_attributes;
    }

    public final List<CarAttributesBean> getList() {
        return this.list;
    }

    @Override
    public int getMaxHeight() {
        // Caps the popup at two thirds of screen height using integer division: 2400 px gives
        // 1600, and 2401 also gives 1600.
        return (DensityUtils.getScreenHeight() * 2) / 3;
    }

    public final String getPicture() {
        return this.picture;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        DialogCarAttributesBinding bind = DialogCarAttributesBinding.bind(getPopupImplView());
        CarListAdapter adapter = new CarAdapter(0, 1);
        RecyclerView recyclerView = bind.rc;
        Context context = getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(AppUtils.createBoundedValue(12.0f, 10, false));
        recyclerView.setAdapter(adapter);
        ImageLoader imageLoader = ImageLoaders.a(bind.ivCar.getContext());
        Context imageContext = bind.ivCar.getContext();
        // The load is asynchronous: enqueue returns at once, and Coil sets the image into ivCar
        // with a crossfade once it arrives.
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageContext);
        imageRequestBuilder.data(this.picture);
        imageRequestBuilder.target(bind.ivCar);
        imageRequestBuilder.crossfade(true);
        ImageRequest request = imageRequestBuilder.build();
        imageLoader.enqueue(request);
        adapter.submitList(this.list);
        // The lambda returns Unit.INSTANCE because the handler is a Kotlin function type.
        ViewClickBinder.setClickHandler(bind.btnCancel, () -> {
            dismiss();
            return Unit.INSTANCE;
        });
    }
}

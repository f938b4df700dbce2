/*
 * Binds one of two row kinds in a RecyclerView list, and each adapter is fixed to one kind by
 * viewType. Car rows show a photo, name, online dot, status tag and action buttons. Attribute rows
 * show six stat values, each with a progress bar. The mode field decides which car-row widgets
 * appear, and whether an attribute row shows its mode name or a rounded background.
 * onCreateViewHolder and onBindViewHolder switch on the same viewType field, so the holder built
 * always matches the cast made when binding. Photos are fetched asynchronously through a Coil
 * ImageLoader.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.R;
import com.selrobex.vanguard.bean.CarAttributesBean;
import com.selrobex.vanguard.bean.CarBean;
import com.selrobex.vanguard.databinding.AdapterCarAttributesBinding;
import com.selrobex.vanguard.databinding.AdapterCarBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.Objects;

import coil.ImageLoader;
import coil.request.ImageRequest;

public final class CarAdapter extends CarListAdapter {

    /**
     * 0 selects car rows (CarViewHolder with CarBean). Any other value selects attribute rows
     * (CarAttributesViewHolder with CarAttributesBean). It cannot change after construction.
     */
    public final int viewType;
    /**
     * In car rows, modes 0, 1, 2 and 3 each reveal a different set of widgets. In attribute rows
     * only 0 and 1 change anything.
     */
    public final int mode;

    /**
     * Note the argument order: mode first, then viewType.
     */
    public CarAdapter(int mode, int viewType) {
        super(null);
        this.viewType = viewType;
        this.mode = mode;
    }

    /**
     * Casts the holder and item by the adapter-wide viewType, not by position, so every item must
     * be the bean type for this viewType or a ClassCastException follows. A null item binds
     * nothing, so a recycled holder keeps whatever it showed before.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        int viewType = this.viewType;
        int gone = View.GONE;
        int mode = this.mode;
        switch (viewType) {
            case 0: {
                CarViewHolder carHolder = (CarViewHolder) holder;
                CarBean bean = (CarBean) item;
                // getClass() here only forces a NullPointerException when the holder is null.
                carHolder.getClass();
                AdapterCarBinding binding = carHolder.binding;
                if (bean != null) {
                    View btnAttributes = binding.b;
                    View btnDebug = binding.d;
                    AppCompatTextView tvReason = binding.q;
                    AppCompatTextView tvId = binding.n;
                    AppCompatTextView tvStatus = binding.r;
                    // Mode 0 shows binding.b, and mode 1 shows binding.e and binding.c; every
                    // other mode hides all three.
                    btnAttributes.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
                    binding.e.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
                    binding.c.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
                    View ivMore = binding.l;
                    Integer hide;
                    int moreVisibility;
                    // The more icon needs both mode 3 and a hide value of exactly 1; a null hide
                    // counts as not hidden.
                    if (mode == 3 && (hide = bean.getHide()) != null && hide.intValue() == 1) {
                        moreVisibility = View.VISIBLE;
                    } else {
                        moreVisibility = View.GONE;
                    }
                    ivMore.setVisibility(moreVisibility);
                    // In mode 2 the two faulty indicators are exclusive: g shows for TRUE, f for
                    // FALSE, and neither when getFaulty() is null.
                    binding.g.setVisibility(mode == 2 && Objects.equals(bean.getFaulty(), Boolean.TRUE) ? View.VISIBLE : View.GONE);
                    binding.f.setVisibility(mode == 2 && Objects.equals(bean.getFaulty(), Boolean.FALSE) ? View.VISIBLE : View.GONE);
                    binding.t.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
                    tvId.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
                    tvReason.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
                    Integer hiddenFlag = bean.getHide();
                    Integer onlineStatus;
                    int debugVisibility;
                    // The debug button does not depend on mode; it shows only when hide and
                    // onlineStatus are both 1.
                    if (hiddenFlag != null && hiddenFlag.intValue() == 1 && (onlineStatus = bean.getOnlineStatus()) != null
                            && onlineStatus.intValue() == 1) {
                        debugVisibility = View.VISIBLE;
                    } else {
                        debugVisibility = View.GONE;
                    }
                    btnDebug.setVisibility(debugVisibility);
                    // The report texts are set only in mode 2. Other modes hide these views but
                    // leave their earlier text, and a null report type or description is
                    // concatenated as the word "null".
                    if (mode == 2) {
                        tvId.setText(getContext().getString(R.string.report_id, bean.getAppealNo()));
                        tvReason.setText(getContext()
                                .getString(R.string.reason_for_reporting,
                                bean.getReportType() + " {" + bean.getReportDesc() + "}"));
                    }
                    // In mode 2 the tag shows the failure label only when fault is 1. Outside mode
                    // 2, a car with hide 1 or onlineStatus 0 gets no tag. Otherwise driverStatus 0
                    // shows idle, 1 shows driving, and any other value, including null, hides the
                    // tag. Example: mode 0 with hide null, onlineStatus null and driverStatus 0
                    // passes every check and shows the idle label on the color_00C4AD background.
                    Integer fault;
                    if (mode == 2 && (fault = bean.getFault()) != null && fault.intValue() == 1) {
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(getContext().getString(R.string.in_failure));
                        tvStatus.setBackground(AppUtils.createRoundedDrawable(getContext(), R.color.color_FF8500, 0.0F, 0, 0.0F, 1996));
                    } else if (mode != 2) {
                        Integer hideStatus = bean.getHide();
                        if (hideStatus == null || hideStatus.intValue() != 1) {
                            Integer currentOnlineStatus = bean.getOnlineStatus();
                            if (currentOnlineStatus == null || currentOnlineStatus.intValue() != 0) {
                                Integer driverStatus = bean.getDriverStatus();
                                if (driverStatus == null || driverStatus.intValue() != 0) {
                                    // This reads the same getter again, so the test is
                                    // driverStatus equal to 1.
                                    Integer drivingStatus = bean.getDriverStatus();
                                    if (drivingStatus == null || drivingStatus.intValue() != 1) {
                                        tvStatus.setVisibility(View.GONE);
                                    } else {
                                        tvStatus.setVisibility(View.VISIBLE);
                                        tvStatus.setText(getContext().getString(R.string.driving));
                                        tvStatus.setBackground(AppUtils.createRoundedDrawable(getContext(), R.color.color_509DFF, 0.0F, 0, 0.0F, 1996));
                                    }
                                } else {
                                    tvStatus.setVisibility(View.VISIBLE);
                                    tvStatus.setText(getContext().getString(R.string.in_idle));
                                    tvStatus.setBackground(AppUtils.createRoundedDrawable(getContext(), R.color.color_00C4AD, 0.0F, 0, 0.0F, 1996));
                                }
                            } else {
                                tvStatus.setVisibility(View.GONE);
                            }
                        } else {
                            tvStatus.setVisibility(View.GONE);
                        }
                    } else {
                        tvStatus.setVisibility(View.GONE);
                    }
                    // The request is enqueued, not awaited, so the photo can arrive after binding
                    // returns; crossfade fades it in.
                    ShapeableImageView ivPhoto = binding.m;
                    String photoUrl = bean.getPhotoUrl();
                    ImageLoader loader = ImageLoaders.get(ivPhoto.getContext());
                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(ivPhoto.getContext());
                    requestBuilder.data(photoUrl);
                    requestBuilder.target(ivPhoto);
                    requestBuilder.crossfade(true);
                    ImageRequest request = requestBuilder.build();
                    loader.enqueue(request);
                    View viewOnline = binding.o;
                    Integer online = bean.getOnlineStatus();
                    // The online dot shows only for an onlineStatus of exactly 1.
                    viewOnline.setVisibility(online != null && online.intValue() == 1 ? View.VISIBLE : gone);
                    // Name and car type name are joined with no separator.
                    binding.s.setText(bean.getName() + bean.getCarTypeName());
                    binding.p.setText(getContext().getString(R.string.power_capacity, bean.getBatteryPercentage()));
                    // The debug button and the whole row get separate listeners, told apart by the
                    // last argument (0 or 1). Both listeners capture this row's bean.
                    ViewClickBinder.setClickHandler(btnDebug, new CarClickListener(this, bean, 0));
                    View itemView = carHolder.itemView;
                    itemView.getClass();
                    ViewClickBinder.setClickHandler(itemView, new CarClickListener(this, bean, 1));
                }
                return;
            }
            default: {
                // Attribute rows: each stat gets its value text and a progress bar whose min and
                // max come from the bean.
                CarAttributesViewHolder attributesHolder = (CarAttributesViewHolder) holder;
                CarAttributesBean bean = (CarAttributesBean) item;
                attributesHolder.getClass();
                AdapterCarAttributesBinding binding = attributesHolder.binding;
                if (bean != null) {
                    // Mode 0 fills binding.o with the mode name. Mode 1 hides binding.o and gives
                    // binding.b a rounded background. Other modes change neither, so a recycled
                    // view keeps its earlier state.
                    if (mode != 0) {
                        if (mode == 1) {
                            binding.o.setVisibility(View.GONE);
                            View container = binding.b;
                            container.setBackground(AppUtils.createRoundedDrawable(getContext(), R.color.color_90000000, 2.0F, 0, 0.0F, 2040));
                        }
                    } else {
                        binding.o.setText(bean.getModeName());
                    }
                    TextView tvFire = binding.k;
                    LinearProgressIndicator progressClip = binding.d;
                    LinearProgressIndicator progressChange = binding.c;
                    LinearProgressIndicator progressRange = binding.g;
                    LinearProgressIndicator progressSpeed = binding.h;
                    LinearProgressIndicator progressHp = binding.f;
                    LinearProgressIndicator progressFire = binding.e;
                    tvFire.setText(String.valueOf(bean.getFirePower()));
                    // Progress is set after min and max, so the bar clamps it against this item's
                    // range, not the previous one's.
                    progressFire.setMin(bean.getFirePowerMin());
                    progressFire.setMax(bean.getFirePowerMax());
                    progressFire.setProgress(bean.getFirePower());
                    binding.l.setText(String.valueOf(bean.getBlood()));
                    progressHp.setMin(bean.getBloodMin());
                    progressHp.setMax(bean.getBloodMax());
                    progressHp.setProgress(bean.getBlood());
                    binding.n.setText(getContext().getString(R.string.car_speed, String.valueOf(bean.getSpeed())));
                    progressSpeed.setMin(bean.getSpeedMin());
                    progressSpeed.setMax(bean.getSpeedMax());
                    progressSpeed.setProgress(bean.getSpeed());
                    binding.m.setText(getContext().getString(R.string.car_range, String.valueOf(bean.getCannonshot())));
                    progressRange.setMin(bean.getCannonshotMin());
                    progressRange.setMax(bean.getCannonshotMax());
                    progressRange.setProgress(bean.getCannonshot());
                    binding.i.setText(getContext().getString(R.string.car_reload, String.valueOf(bean.getReloadSpeed())));
                    // Reload speed is fractional; scaled by 100 for the integer progress bar
                    // Example: reload 1.25 becomes 125; casting truncates, so 0.333 becomes 33.
                    progressChange.setMin((int) (bean.getReloadSpeedMin() * 100.0F));
                    progressChange.setMax((int) (bean.getReloadSpeedMax() * 100.0F));
                    progressChange.setProgress((int) (bean.getReloadSpeed() * 100.0F));
                    binding.j.setText(String.valueOf(bean.getClipSize()));
                    progressClip.setMin(bean.getClipSizeMin());
                    progressClip.setMax(bean.getClipSizeMax());
                    progressClip.setProgress(bean.getClipSize());
                }
                return;
            }
        }
    }

    /**
     * The type argument is ignored. The holder kind comes from the viewType field, so it always
     * matches the cast in onBindViewHolder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup group, int type) {
        switch (viewType) {
            case 0: {
                group.getClass();
                return new CarViewHolder(group);
            }
            default: {
                group.getClass();
                return new CarAttributesViewHolder(group);
            }
        }
    }
}

package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.R;
import com.selrobex.vanguard.bean.ModeBean;
import com.selrobex.vanguard.databinding.DialogPlaceModeBinding;

import java.util.List;
import java.util.Objects;

/**
 * Popup that lists ModeBean entries and reports the confirmed choice through clickAction.
 */
public final class PlaceModePopup extends BasePopup {
    public final ModeClickAction clickAction;
    public final List list;

    public PlaceModePopup(PopupBuilder context, List list, ModeClickAction beanClickAction) {
        super(context);
        this.list = list;
        this.clickAction = beanClickAction;
    }

    public final ResolutionListener getClickAction() {
        return this.clickAction;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_place_mode;
    }

    public final List<ModeBean> getList() {
        return this.list;
    }

    @Override
    public int getMaxHeight() {
        // The popup is capped at two thirds of the screen height, so a 2400 px screen gives 1600.
        return DensityUtils.getScreenHeight() * 2 / 3;
    }

    @Override
    public final void initViews() {
        super.initViews();
        DialogPlaceModeBinding dialogPlaceModeBinding = DialogPlaceModeBinding.bind(this.getPopupImplView());
        TabAdapter tabAdapter = new TabAdapter(null, 1);
        // -1 for both positions means no entry starts out selected.
        tabAdapter.selectedPosition = -1;
        tabAdapter.lastSelectedPosition = -1;
        dialogPlaceModeBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView.ItemAnimator itemAnimator = dialogPlaceModeBinding.recyclerView.getItemAnimator();
        // The recycler must have an item animator, and it must be an ItemChangeAnimator. Otherwise
        // this throws.
        Objects.requireNonNull(itemAnimator);
        ((ItemChangeAnimator) itemAnimator).supportsChangeAnimations = false;
        dialogPlaceModeBinding.recyclerView.setAdapter(tabAdapter);
        tabAdapter.submitList(this.list, null);
        ViewClickBinder.setClickHandler(dialogPlaceModeBinding.cancelButton, new BackClickListener(1, this));
        // The confirm handler receives both the adapter and this popup.
        ViewClickBinder.setClickHandler(dialogPlaceModeBinding.confirmButton, new IndexedAction(27, tabAdapter, this));
    }
}

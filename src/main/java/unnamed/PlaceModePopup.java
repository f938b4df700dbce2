/*
 * Centered popup that shows ModeBean entries in a single-select list and passes the chosen entry
 * to clickAction on confirm. onCreate binds the inflated layout and sets up a TabAdapter with
 * nothing selected. It wires cancel to dismiss the popup, and confirm to dismiss it and then
 * report the selection.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.selrobex.vanguard.R;
import com.selrobex.vanguard.bean.ModeBean;
import com.selrobex.vanguard.databinding.DialogPlaceModeBinding;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceModePopup extends CenterPopupView {
    public final Function1<ModeBean, Unit> clickAction;
    public final List list;

    public PlaceModePopup(Context context, List list, Function1<ModeBean, Unit> beanClickAction) {
        super(context);
        this.list = list;
        this.clickAction = beanClickAction;
    }

    public final Function1<ModeBean, Unit> getClickAction() {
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
        // Height is capped at two thirds of the screen; a 2400 px screen allows 1600 px.
        return DensityUtils.getScreenHeight() * 2 / 3;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        DialogPlaceModeBinding dialogPlaceModeBinding = DialogPlaceModeBinding.bind(this.getPopupImplView());
        TabAdapter tabAdapter = new TabAdapter(null, 1);
        // Setting both positions to -1 means nothing is selected when the popup opens.
        tabAdapter.selectedPosition = -1;
        tabAdapter.lastSelectedPosition = -1;
        dialogPlaceModeBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView.ItemAnimator itemAnimator = dialogPlaceModeBinding.recyclerView.getItemAnimator();
        // Turning off change animations needs an item animator, and requireNonNull throws if none
        // is set.
        Objects.requireNonNull(itemAnimator);
        ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        dialogPlaceModeBinding.recyclerView.setAdapter(tabAdapter);
        tabAdapter.submitList(this.list);
        ViewClickBinder.setClickHandler(dialogPlaceModeBinding.cancelButton, () -> {
            dismiss();
            return Unit.INSTANCE;
        });
        ViewClickBinder.setClickHandler(dialogPlaceModeBinding.confirmButton, () -> {
            // The selection is read before dismissing.
            int position = tabAdapter.selectedPosition;
            dismiss();
            // An out-of-range position, such as the initial -1 when nothing was chosen, invokes
            // nothing.
            if (position >= 0 && position < this.list.size()) {
                this.clickAction.invoke((ModeBean) this.list.get(position));
            }
            return Unit.INSTANCE;
        });
    }
}

/*
 * One click listener that runs one of three actions chosen by kind: it forwards a banner click,
 * selects a row in a tab list, or selects an indicator page and passes the index on. Target and
 * payload are untyped and cast per kind, so they must match the kind given at construction.
 */
package unnamed;

import android.view.View;

import com.selrobex.vanguard.databinding.AdapterPlaceModeBinding;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public final class MultiClickListener implements View.OnClickListener {
    // selects which click action runs in onClick
    public final int kind;
    public final Object target;
    public final Object payload;
    public final int index;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object payload = this.payload;
        int index = this.index;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0 forwards the click, with payload and index, to the banner adapter.
                // The adapter keeps its banner listener private, so it is read by reflection.
                ((OnBannerListener) Reflect.get(BannerAdapter.class, target, "mOnBannerListener")).OnBannerClick(payload, index);
                return;
            case 1:
                // Checks the clicked row's box directly, then rebinds the previously selected row
                // before recording the new one; with last 2 and a click on 5, row 2 is refreshed
                // and last becomes 5.
                AdapterPlaceModeBinding binding = (AdapterPlaceModeBinding) target;
                TabAdapter tabAdapter = (TabAdapter) payload;
                binding.cb.setChecked(true);
                tabAdapter.selectedPosition = index;
                tabAdapter.notifyItemChanged(tabAdapter.lastSelectedPosition);
                tabAdapter.lastSelectedPosition = index;
                return;
            default:
                // Moves the indicator's navigator to the page when there is one, then hands the
                // index to the updater.
                MagicIndicator magicIndicator = (MagicIndicator) target;
                ChannelBeanUpdater channelBeanUpdater = (ChannelBeanUpdater) payload;
                IPagerNavigator pagerNavigator = magicIndicator.mNavigator;
                if (pagerNavigator != null) {
                    pagerNavigator.onPageSelected(index);
                }
                channelBeanUpdater.invoke(index);
                return;
        }
    }

    public MultiClickListener(Object target, Object payload, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.index = index;
    }

    /**
     * Fixes kind 2, which runs the default branch.
     */
    public MultiClickListener(MagicIndicator magicIndicator, int index, ChannelBeanUpdater channelBeanUpdater) {
        this.kind = 2;
        this.target = magicIndicator;
        this.index = index;
        this.payload = channelBeanUpdater;
    }
}

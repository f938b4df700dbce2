/*
 * Builds a settings popup with four tabs: video resolution, centre and force parameters,
 * per-channel max/mid/min limits, and reverse and differential switches. The constructor only
 * stores the channel bean, the flags and three callbacks. onCreate binds the inflated layout,
 * copies the bean's eight channel triples into channelValues, wires every button, seek bar and
 * switch to helper listeners, and opens the AV tab. refreshControls pushes
 * channelValues[selectedChannel] and the bean's parameters into the views, and selectTab switches
 * which sub-layout shows and then refreshes again. binding is null until onCreate runs, so
 * selectTab and refreshControls must only be called after it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.selrobex.vanguard.R;
import com.selrobex.vanguard.bean.ChannelBean;
import com.selrobex.vanguard.databinding.DialogPlaySettingBinding;
import com.lxj.xpopup.core.BasePopupView;
import com.noober.background.view.BLTextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Shown through the popup library's BasePopupView, which inflates the layout named by
 * getImplLayoutId before onCreate binds it.
 */
public final class PlaySettingDialog extends BasePopupView {
    /**
     * Assigned first thing in onCreate from the inflated popup view; every method that reads it
     * assumes onCreate has already run.
     */
    public DialogPlaySettingBinding binding;

    /**
     * Not final, so it can be replaced after construction; refreshControls reads it afresh on each
     * call and leaves the parameter and switch views untouched while it is null.
     */
    public ChannelBean channel;
    public final boolean advancedEnabled;
    /**
     * Compared with equals against each listed resolution to preselect one button; a null value
     * matches none.
     */
    public final String selectedResolution;
    /**
     * Raw resolution strings. Only the first three get a button, in list order, and a null or
     * empty list hides all three buttons.
     */
    public final List resolutions;

    public final Function2<? super ChannelBean, ? super Boolean, Unit> onChannelUpdate;
    public final Function1<? super String, Unit> onResolutionChange;
    public final Function0<Unit> onExit;

    /**
     * Keyed by channel index 0 to 7, and each value is (max, centre, min) copied from the bean in
     * onCreate. It stays empty when the bean is null, so refreshControls then falls back to 1000
     * for all three values.
     */
    public final LinkedHashMap<Integer, Triple<Integer, Integer, Integer>> channelValues;
    /**
     * Key into channelValues for the channel editor, where -1 hides the middle row. It starts at
     * 2, the key filled from the Ch3 getters, which matches CH3, the first tab title.
     */
    public int selectedChannel;

    /**
     * setProgress calls from refreshControls also reach this listener with fromUser false, so they
     * move and relabel the thumb without calling onValueChanged back. The callback receives the
     * progress boxed as an Integer.
     */
    public final void bindSeekBar(final SeekBar seekBar, final TextView thumbLabel, final Function1 onValueChanged) {
        // The label follows the thumb; only a drag by the user is reported.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                thumbLabel.setText(String.valueOf(progress));
                // Realigned on every change because the thumb moves with the progress.
                alignThumbLabel(bar, thumbLabel);
                if (fromUser) {
                    onValueChanged.invoke(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    // Steps the seek bar by the given amount from touches on the view.
    public static void bindTouchRepeat(final int step, final Function1 update, final View touchView, final SeekBar seekBar) {
        // The same step, callback and seek bar go to both the task and the touch listener. Setting
        // the listener replaces any earlier touch listener on that view.
        RepeatTask repeatTask = new RepeatTask(step, update, touchView, seekBar);
        touchView.setOnTouchListener(new RepeatTouchListener(touchView, repeatTask, seekBar, step, update));
    }

    // Centres the value label over the seek bar thumb, retrying after layout if not measured yet.
    public final void alignThumbLabel(final SeekBar seekBar, final TextView thumbLabel) {
        // A detached bar ends the post-and-retry loop below, so a dismissed dialog stops
        // rescheduling itself.
        if (seekBar == null || !seekBar.isAttachedToWindow()) {
            return;
        }

        // Before the first layout either width can be 0, which would place the label wrongly.
        // Posting retries after the pending layout pass and keeps repeating until both views are
        // measured or the bar detaches.
        if (seekBar.getWidth() == 0 || thumbLabel.getWidth() == 0) {
            seekBar.post(() -> alignThumbLabel(seekBar, thumbLabel));
            return;
        }

        final int barWidth = seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
        // Example: a width of 300 with 20 padding on each side gives barWidth 260, and progress
        // 500 of max 1000 gives 20 + 260*500/1000 = 150. The multiplication runs before the
        // integer division so the fraction is not truncated to 0 early. Math.max(1, ...) keeps a
        // max of 0 from dividing by zero.
        final int offsetThumb = seekBar.getPaddingLeft() + barWidth * seekBar.getProgress() / Math.max(1, seekBar.getMax());
        // getX and setX both use parent coordinates, so the centring holds when label and bar
        // share a parent. Continuing the example, bar X 40 and label width 60 give 40 + 150 - 30 =
        // 160.
        final float targetX = seekBar.getX() + offsetThumb - (thumbLabel.getWidth() / 2f);

        thumbLabel.setX(targetX);
    }

    /**
     * Shows the sub-layout for the tapped menu text, recolours the four menu texts and refreshes
     * the controls. Tapping the tab that is already selected does nothing, so no transition or
     * refresh runs.
     */
    public final void selectTab(final View selected) {
        if (selected.isSelected()) return;

        ConstraintLayout contentLayout = this.binding.contentLayout;

        // Ends any transition still running, so a quick second tap starts from the settled layout
        // rather than from the middle of an animation.
        TransitionManager.endTransitions(contentLayout);

        final ConstraintLayout root = this.binding.contentLayout;

        TransitionSet transition = new AutoTransition();
        transition.setDuration(150L);
        transition.setOrdering(TransitionSet.ORDERING_TOGETHER);

        // Must come before the visibility changes below, so the single 150 ms transition animates
        // them all together.
        TransitionManager.beginDelayedTransition(root, transition);

        for (AppCompatTextView tab : CollectionsKt.listOf(new AppCompatTextView[]{this.binding.menuAvText, this.binding.menuParamText, this.binding.menuChannelText, this.binding.menuGeneralText})) {
            // Only the tab equal to selected is marked; all others are cleared. The selected state
            // then picks the theme colour, and every other tab gets white.
            tab.setSelected(Intrinsics.areEqual(tab, selected));
            tab.setTextColor(this.getContext().getColor(tab.isSelected() ? R.color.default_theme : R.color.white));
        }

        // Each sub-layout shows only for its own menu text, so a view that matches none of them
        // hides all four.
        this.binding.avLayout.getRoot().setVisibility(selected.equals(this.binding.menuAvText) ? View.VISIBLE : View.GONE);
        this.binding.paramLayout.getRoot().setVisibility(selected.equals(this.binding.menuParamText) ? View.VISIBLE : View.GONE);
        this.binding.channelLayout.getRoot().setVisibility(selected.equals(this.binding.menuChannelText) ? View.VISIBLE : View.GONE);
        this.binding.generalLayout.getRoot().setVisibility(selected.equals(this.binding.menuGeneralText) ? View.VISIBLE : View.GONE);
        // Runs after the switch so the newly visible seek bars get their values and aligned
        // labels.
        this.refreshControls();
    }

    /**
     * Copies the current state into the views: the selected channel's triple into the channel
     * editor, and the bean's centres, forces and reverse and differential flags into the parameter
     * and general tabs.
     */
    public final void refreshControls() {
        boolean channelEditorEnabled = this.selectedChannel != -1;
        // INVISIBLE rather than GONE keeps the middle row's space, so the max and min rows do not
        // shift.
        int channelEditorVisibility = channelEditorEnabled ? View.VISIBLE : View.INVISIBLE;

        this.binding.channelLayout.tvMidLabel.setVisibility(channelEditorVisibility);
        this.binding.channelLayout.ivMidMinus.setVisibility(channelEditorVisibility);
        this.binding.channelLayout.sbMid.setVisibility(channelEditorVisibility);
        this.binding.channelLayout.tvMidValue.setVisibility(channelEditorVisibility);
        this.binding.channelLayout.ivMidPlus.setVisibility(channelEditorVisibility);

        Triple<Integer, Integer, Integer> channelValue = this.channelValues.get(this.selectedChannel);
        // A missing key, as with selectedChannel -1 or a null bean, shows 1000 for all three
        // values.
        if (channelValue == null) {
            channelValue = new Triple<>(1000, 1000, 1000);
        }

        // The order max, mid, min matches the order in which the Triple is built from the
        // bean's Max, Center and Mini getters.
        this.binding.channelLayout.sbMax.setProgress(((Number) channelValue.getFirst()).intValue());
        this.binding.channelLayout.sbMid.setProgress(((Number) channelValue.getSecond()).intValue());
        this.binding.channelLayout.sbMin.setProgress(((Number) channelValue.getThird()).intValue());

        this.binding.channelLayout.tvMaxValue.setText(String.valueOf(((Number) channelValue.getFirst()).intValue()));
        this.binding.channelLayout.tvMidValue.setText(String.valueOf(((Number) channelValue.getSecond()).intValue()));
        this.binding.channelLayout.tvMinValue.setText(String.valueOf(((Number) channelValue.getThird()).intValue()));

        // Without a bean, the parameter and general views keep whatever they last showed.
        if (channel != null) {
            this.binding.paramLayout.sbDirCenter.setProgress(this.channel.getCh1Center());
            this.binding.paramLayout.tvDirCenterValue.setText(String.valueOf(this.channel.getCh1Center()));

            this.binding.paramLayout.sbThrCenter.setProgress(this.channel.getCh2Center());
            this.binding.paramLayout.tvThrCenterValue.setText(String.valueOf(this.channel.getCh2Center()));

            this.binding.paramLayout.sbDirForce.setProgress(this.channel.getDirectionalForce());
            this.binding.paramLayout.tvDirForceValue.setText(String.valueOf(this.channel.getDirectionalForce()));

            this.binding.paramLayout.sbThrForce.setProgress(this.channel.getThrottleForce());
            this.binding.paramLayout.tvThrForceValue.setText(String.valueOf(this.channel.getThrottleForce()));

            this.binding.generalLayout.swDirRev.setChecked(this.channel.getDirectionalReverse());
            this.binding.generalLayout.swThrRev.setChecked(this.channel.getThrottleReverse());
            this.binding.generalLayout.swPanTiltRev.setChecked(this.channel.getPanTiltReverse());
            this.binding.generalLayout.swDifferential.setChecked(this.channel.isDifferential());
        }

        // Posted so the labels are placed after the layout pass that follows setProgress and any
        // visibility change, once widths are known. alignThumbLabel retries on its own if they are
        // still unmeasured.
        this.post(() -> {
            alignThumbLabel(this.binding.channelLayout.sbMax, this.binding.channelLayout.tvMaxValue);
            alignThumbLabel(this.binding.channelLayout.sbMid, this.binding.channelLayout.tvMidValue);
            alignThumbLabel(this.binding.channelLayout.sbMin, this.binding.channelLayout.tvMinValue);
            alignThumbLabel(this.binding.paramLayout.sbDirCenter, this.binding.paramLayout.tvDirCenterValue);
            alignThumbLabel(this.binding.paramLayout.sbThrCenter, this.binding.paramLayout.tvThrCenterValue);
            alignThumbLabel(this.binding.paramLayout.sbDirForce, this.binding.paramLayout.tvDirForceValue);
            alignThumbLabel(this.binding.paramLayout.sbThrForce, this.binding.paramLayout.tvThrForceValue);
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_play_setting;
    }

    /**
     * These three getters return the constructor's callbacks unchanged.
     */
    public final Function2<? super ChannelBean, ? super Boolean, Unit> getOnChannelUpdate() {
        return onChannelUpdate;
    }

    public final Function0<Unit> getOnExit() {
        return onExit;
    }

    public final Function1<? super String, Unit> getOnResolutionChange() {
        return onResolutionChange;
    }

    /**
     * Runs once the layout is inflated. Everything below depends on binding, so it is assigned
     * before any other step.
     */
    @Override
    public final void onCreate() {
        DialogPlaySettingBinding dialogBinding = DialogPlaySettingBinding.bind(this.getPopupImplView());
        this.binding = dialogBinding;

        ChannelBean bean = this.channel;
        if (bean != null) {
            // Each triple holds (max, centre, min) for channel N+1 under key N, the same order in
            // which refreshControls reads it.
            this.channelValues.put(0, new Triple<>(bean.getCh1Max(), bean.getCh1Center(), bean.getCh1Mini()));
            this.channelValues.put(1, new Triple<>(bean.getCh2Max(), bean.getCh2Center(), bean.getCh2Mini()));
            this.channelValues.put(2, new Triple<>(bean.getCh3Max(), bean.getCh3Center(), bean.getCh3Mini()));
            this.channelValues.put(3, new Triple<>(bean.getCh4Max(), bean.getCh4Center(), bean.getCh4Mini()));
            this.channelValues.put(4, new Triple<>(bean.getCh5Max(), bean.getCh5Center(), bean.getCh5Mini()));
            this.channelValues.put(5, new Triple<>(bean.getCh6Max(), bean.getCh6Center(), bean.getCh6Mini()));
            this.channelValues.put(6, new Triple<>(bean.getCh7Max(), bean.getCh7Center(), bean.getCh7Mini()));
            this.channelValues.put(7, new Triple<>(bean.getCh8Max(), bean.getCh8Center(), bean.getCh8Mini()));
        }

        ViewClickBinder.bind(this.binding.closeIcon, new ChannelStateTask(this, 0));
        this.binding.menuAvText.setOnClickListener(new PlaySettingClickListener(this, 0));
        this.binding.menuParamText.setOnClickListener(new PlaySettingClickListener(this, 5));
        this.binding.menuChannelText.setOnClickListener(new PlaySettingClickListener(this, 6));
        this.binding.menuGeneralText.setOnClickListener(new PlaySettingClickListener(this, 7));

        ViewClickBinder.bind(this.binding.exitButton, new ChannelStateTask(this, 1));

        // One updater per channel row is shared by that row's seek bar and both step buttons, so a
        // drag and a step reach the same handler.
        final ChannelBeanUpdater checkExist = new ChannelBeanUpdater(this, 6);

        ChannelBeanUpdater loadData = new ChannelBeanUpdater(this, 7);

        ChannelBeanUpdater saveParam = new ChannelBeanUpdater(this, 8);

        ViewClickBinder.bind(this.binding.channelLayout.btnSaveChannel, new ChannelStateTask(this, 2));

        bindSeekBar(this.binding.channelLayout.sbMax, this.binding.channelLayout.tvMaxValue, checkExist);
        bindSeekBar(this.binding.channelLayout.sbMid, this.binding.channelLayout.tvMidValue, loadData);
        bindSeekBar(this.binding.channelLayout.sbMin, this.binding.channelLayout.tvMinValue, saveParam);

        bindTouchRepeat(-1, checkExist, this.binding.channelLayout.ivMaxMinus, this.binding.channelLayout.sbMax);
        bindTouchRepeat(1, checkExist, this.binding.channelLayout.ivMaxPlus, this.binding.channelLayout.sbMax);
        bindTouchRepeat(-1, loadData, this.binding.channelLayout.ivMidMinus, this.binding.channelLayout.sbMid);
        bindTouchRepeat(1, loadData, this.binding.channelLayout.ivMidPlus, this.binding.channelLayout.sbMid);
        bindTouchRepeat(-1, saveParam, this.binding.channelLayout.ivMinMinus, this.binding.channelLayout.sbMin);
        bindTouchRepeat(1, saveParam, this.binding.channelLayout.ivMinPlus, this.binding.channelLayout.sbMin);

        ViewClickBinder.bind(this.binding.paramLayout.btnSaveParam, new ChannelStateTask(this, 3));
        // Each parameter row instead gets separate ChannelBeanUpdater instances with distinct
        // codes for the bar, the minus button and the plus button.
        bindSeekBar(this.binding.paramLayout.sbDirCenter, this.binding.paramLayout.tvDirCenterValue, new ChannelBeanUpdater(this, 9));
        bindTouchRepeat(-1, new ChannelBeanUpdater(this, 10), (View) this.binding.paramLayout.ivDirCenterMinus, this.binding.paramLayout.sbDirCenter);
        bindTouchRepeat(1, new ChannelBeanUpdater(this, 11), (View) this.binding.paramLayout.ivDirCenterPlus, this.binding.paramLayout.sbDirCenter);
        bindSeekBar(this.binding.paramLayout.sbThrCenter, this.binding.paramLayout.tvThrCenterValue, new ChannelBeanUpdater(this, 12));
        bindTouchRepeat(-1, new ChannelBeanUpdater(this, 13), (View) this.binding.paramLayout.ivThrCenterMinus, this.binding.paramLayout.sbThrCenter);
        bindTouchRepeat(1, new ChannelBeanUpdater(this, 14), (View) this.binding.paramLayout.ivThrCenterPlus, this.binding.paramLayout.sbThrCenter);
        bindSeekBar(this.binding.paramLayout.sbDirForce, this.binding.paramLayout.tvDirForceValue, new ChannelBeanUpdater(this, 15));
        bindTouchRepeat(-1, new ChannelBeanUpdater(this, 1), (View) this.binding.paramLayout.ivDirForceMinus, this.binding.paramLayout.sbDirForce);
        bindTouchRepeat(1, new ChannelBeanUpdater(this, 2), (View) this.binding.paramLayout.ivDirForcePlus, this.binding.paramLayout.sbDirForce);
        bindSeekBar(this.binding.paramLayout.sbThrForce, this.binding.paramLayout.tvThrForceValue, new ChannelBeanUpdater(this, 3));
        bindTouchRepeat(-1, new ChannelBeanUpdater(this, 4), (View) this.binding.paramLayout.ivThrForceMinus, this.binding.paramLayout.sbThrForce);
        bindTouchRepeat(1, new ChannelBeanUpdater(this, 5), (View) this.binding.paramLayout.ivThrForcePlus, this.binding.paramLayout.sbThrForce);

        // The switches report through click listeners rather than check-change listeners, so
        // setChecked in refreshControls triggers none of them.
        this.binding.generalLayout.swDirRev.setOnClickListener(new PlaySettingClickListener(this, 1));
        this.binding.generalLayout.swThrRev.setOnClickListener(new PlaySettingClickListener(this, 2));
        this.binding.generalLayout.swPanTiltRev.setOnClickListener(new PlaySettingClickListener(this, 3));
        this.binding.generalLayout.swDifferential.setOnClickListener(new PlaySettingClickListener(this, 4));

        // Three fixed buttons, filled in order from resolutions.
        BLTextView[] items = new BLTextView[]{this.binding.avLayout.btnUltra, this.binding.avLayout.btnHD, this.binding.avLayout.btnSD};
        Iterable list = ((Iterable) CollectionsKt.listOf(items));

        if (this.resolutions != null && !this.resolutions.isEmpty()) {
            int index = 0;

            for (Object item : list) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                BLTextView button = (BLTextView) item;
                // Buttons past the end of the list are hidden. For example, ["1080p", "720p"]
                // shows the first two buttons and hides btnSD.
                if (index < this.resolutions.size()) {
                    button.setVisibility(View.VISIBLE);
                    String resolution = (String) this.resolutions.get(index);
                    // Picks the label by prefix, checked in this order: 4K (any case) or 2160,
                    // then 2K (any case) or 1440, then 1080, 720 and 480; any other string is
                    // shown as it is. For example, "1080p" gets ultra_clear and "360p" stays
                    // "360p".
                    button.setText(
                            StringsKt.startsWith(resolution, "4K", true) || StringsKt.startsWith(resolution, "2160", false)
                                    ? this.getContext().getString(R.string.ultra_clear_4k)
                                    : (
                                    StringsKt.startsWith(resolution, "2K", true) || StringsKt.startsWith(resolution, "1440", false)
                                            ? this.getContext().getString(R.string.ultra_clear_2k)
                                            : (
                                            StringsKt.startsWith(resolution, "1080", false)
                                                    ? this.getContext().getString(R.string.ultra_clear)
                                                    : (
                                                    StringsKt.startsWith(resolution, "720", false)
                                                            ? this.getContext().getString(R.string.hd)
                                                            : (
                                                            StringsKt.startsWith(resolution, "480", false)
                                                                    ? this.getContext().getString(R.string.sd)
                                                                    : resolution
                                                    )
                                            )
                                    )
                            )
                    );
                    // Preselects the button whose raw string equals selectedResolution; if no
                    // entry matches, no button starts selected.
                    button.setSelected(resolution.equals(this.selectedResolution));
                    // A tap selects this resolution's button alone and reports the raw resolution.
                    ViewClickBinder.bind((View) button, () -> {
                        for (Object other : list) {
                            ((View) other).setSelected(other == button);
                        }
                        this.onResolutionChange.invoke(resolution);
                        return Unit.INSTANCE;
                    });
                } else {
                    button.setVisibility(View.GONE);
                }
                index = nextIndex;
            }
        } else {
            // With no resolutions, the AV tab shows no buttons at all.
            for (Object item : list) {
                ((View) item).setVisibility(View.GONE);
            }
        }

        // Six titles, CH3 to CH8. Channels 1 and 2 get no tab, although their triples are still
        // loaded under keys 0 and 1.
        ArrayList<String> channelTabs = new ArrayList<String>();
        channelTabs.add("CH3");
        channelTabs.add("CH4");
        channelTabs.add("CH5");
        channelTabs.add("CH6");
        channelTabs.add("CH7");
        channelTabs.add("CH8");

        Context context = this.getContext();
        MagicIndicator indicator = this.binding.channelLayout.tab;
        // Tab selection is handed to ChannelBeanUpdater code 0 through the adapter, which also
        // receives the indicator.
        ChannelBeanUpdater onTabSelected = new ChannelBeanUpdater(this, 0);
        TabNavigator navigator = new TabNavigator(context);
        TitleAdapter adapter = new TitleAdapter(channelTabs, indicator, onTabSelected);
        navigator.setAdjustMode(true);
        navigator.setAdapter(adapter);
        indicator.setNavigator(navigator);


        // Without advanced mode the channel tab is hidden, the centre rows are removed and the
        // force rows are forced visible. With advanced mode, the layout's own visibility settings
        // stand.
        if (!this.advancedEnabled) {
            this.binding.menuChannelText.setVisibility(View.GONE);
            Iterable views = (Iterable) CollectionsKt.listOf(new View[]{
                    this.binding.paramLayout.tvDirCenterLabel,
                    this.binding.paramLayout.ivDirCenterMinus,
                    this.binding.paramLayout.sbDirCenter,
                    this.binding.paramLayout.tvDirCenterValue,
                    this.binding.paramLayout.ivDirCenterPlus,
                    this.binding.paramLayout.tvThrCenterLabel,
                    this.binding.paramLayout.ivThrCenterMinus,
                    this.binding.paramLayout.sbThrCenter,
                    this.binding.paramLayout.tvThrCenterValue,
                    this.binding.paramLayout.ivThrCenterPlus
            });

            for (Object view : views) {
                ((View) view).setVisibility(View.GONE);
            }

            views = (Iterable) CollectionsKt.listOf(new View[]{
                    this.binding.paramLayout.tvDirForceLabel,
                    this.binding.paramLayout.ivDirForceMinus,
                    this.binding.paramLayout.sbDirForce,
                    this.binding.paramLayout.tvDirForceValue,
                    this.binding.paramLayout.ivDirForcePlus,
                    this.binding.paramLayout.tvThrForceLabel,
                    this.binding.paramLayout.ivThrForceMinus,
                    this.binding.paramLayout.sbThrForce,
                    this.binding.paramLayout.tvThrForceValue,
                    this.binding.paramLayout.ivThrForcePlus
            });

            for (Object view : views) {
                ((View) view).setVisibility(View.VISIBLE);
            }
        }

        // Fills in values before the first tab is shown. selectTab refreshes again after
        // switching, unless the AV text is already selected, in which case it returns early.
        this.refreshControls();
        this.selectTab((View) this.binding.menuAvText);
    }

    /**
     * Stores the arguments only; binding and channelValues are filled in later by onCreate.
     */
    public PlaySettingDialog(Context builder, final ChannelBean channel, final boolean advancedEnabled, final String selectedResolution, final List<String> resolutions, final Function2<? super ChannelBean, ? super Boolean, Unit> onChannelUpdate, final Function1<? super String, Unit> onResolutionChange, final Function0<Unit> onExit) {
        super(builder);
        this.channel = channel;
        this.advancedEnabled = advancedEnabled;
        this.selectedResolution = selectedResolution;
        this.resolutions = resolutions;
        this.onChannelUpdate = onChannelUpdate;
        this.onResolutionChange = onResolutionChange;
        this.onExit = onExit;
        this.channelValues = new LinkedHashMap<>();
        this.selectedChannel = 2;
    }
}

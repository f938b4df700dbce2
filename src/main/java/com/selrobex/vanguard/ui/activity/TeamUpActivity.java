/*
 * Shows a team-up screen with a five-column grid of user slots, two tabs each holding a
 * TeamUpListFragment, and buttons that open popups anchored to them or start SelectCarActivity.
 * initView creates the adapter field, and initData and handleEvent read it, so both throw if they
 * run before initView. initData fills the grid with nine fixed users, padded with null slots up to
 * the adapter's minimum size. A msg_add_team_up message puts a user into the first null slot, or
 * appends one. A voice popup's result reloads the icon of the recording or voice button.
 */
package com.selrobex.vanguard.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager;
import com.selrobex.vanguard.R;
import com.selrobex.vanguard.base.BaseActivity;
import com.selrobex.vanguard.bean.UserBean;
import com.selrobex.vanguard.databinding.ActivityTeamUpBinding;
import com.selrobex.vanguard.model.TeamUpViewModel;

import java.util.ArrayList;
import java.util.Objects;

import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.BasePopup2;
import unnamed.DensityUtils;
import unnamed.FragmentAdapter;
import unnamed.ImageLoaders;
import unnamed.IntentExtra;
import unnamed.IntentExtras;
import unnamed.ListOptions;
import unnamed.ListPopup;
import unnamed.MagicIndicatorPageListener;
import unnamed.SpacingItemDecoration;
import unnamed.TabBinder;
import unnamed.TeamUpListFragment;
import unnamed.UserAdapter;
import unnamed.UserCenter;
import unnamed.UserDiffCallback;
import unnamed.VoicePermissionPopup;
import unnamed.ViewClickBinder;

public final class TeamUpActivity extends BaseActivity<TeamUpViewModel, ActivityTeamUpBinding> {
	public static final int $stable = 8;

	/**
	 * Set only in initView; a read while it is still null throws an uninitialized-property
	 * exception.
	 */
	private UserAdapter adapter;

	private static final Unit closeActivityBody(TeamUpActivity activity) {
		activity.finish();
		return Unit.INSTANCE;
	}

	private static final Unit openTeamUpSelectDialogFirstBody(TeamUpActivity activity) {
		activity.teamUpSelectDialog(0);
		return Unit.INSTANCE;
	}

	private static final Unit openTeamUpSelectDialogSecondBody(TeamUpActivity activity) {
		activity.teamUpSelectDialog(1);
		return Unit.INSTANCE;
	}

	private static final Unit openVoicePermissionsDialogFirstBody(TeamUpActivity activity) {
		activity.voicePermissionsDialog(0);
		return Unit.INSTANCE;
	}

	private static final Unit openVoicePermissionsDialogSecondBody(TeamUpActivity activity) {
		activity.voicePermissionsDialog(1);
		return Unit.INSTANCE;
	}

	private static final Unit openSelectCarActivityBody(TeamUpActivity activity) {
		// The extras array is empty, so only the target activity is set on the intent.
		IntentExtra[] extras = new IntentExtra[0];
		Intent intent = new Intent(activity, SelectCarActivity.class);
		if (activity == null) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		IntentExtras.putExtras(intent, extras);
		activity.startActivity(intent);
		return Unit.INSTANCE;
	}

	/**
	 * These public static methods only forward to the private bodies; the click and popup lambdas
	 * call them with this activity.
	 */
	public static Unit teamUpSelectCallback(int value, int value1, int value2) {
		return teamUpSelectCallbackBody(value, value1, value2);
	}

	public static Unit openTeamUpSelectDialogFirst(TeamUpActivity activity) {
		return openTeamUpSelectDialogFirstBody(activity);
	}

	public static Unit onVoicePermissionsResult(TeamUpActivity activity, int flag, int resId, int position) {
		return onVoicePermissionsResultBody(activity, flag, resId, position);
	}

	public static Unit closeActivity(TeamUpActivity activity) {
		return closeActivityBody(activity);
	}

	public static Unit openTeamUpSelectDialogSecond(TeamUpActivity activity) {
		return openTeamUpSelectDialogSecondBody(activity);
	}

	public static Unit openSelectCarActivity(TeamUpActivity activity) {
		return openSelectCarActivityBody(activity);
	}

	public static Unit openVoicePermissionsDialogSecond(TeamUpActivity activity) {
		return openVoicePermissionsDialogSecondBody(activity);
	}

	public static Unit openVoicePermissionsDialogFirst(TeamUpActivity activity) {
		return openVoicePermissionsDialogFirstBody(activity);
	}

	/**
	 * Type 0 lists three labels and anchors the popup at btnBattle; any other type lists four
	 * labels and anchors it at btnPlace.
	 */
	private final void teamUpSelectDialog(int type) {
		ArrayList list = type == 0
				? CollectionsKt.arrayListOf(new String[]{"大乱斗模式", "团队竞技", "爆破模式"})
				: CollectionsKt.arrayListOf(new String[]{"RC越野世界小甜甜专区", "东东专区", "我的世界专区", "美好世界专区"});
		getMContext();
		ListOptions options = new ListOptions();
		Boolean trueValue = Boolean.TRUE;
		options.dismissOnBackPressed = trueValue;
		options.dismissOnTouchOutside = trueValue;
		// atView starts null here and is then replaced by the chosen anchor button.
		options.atView = null;
		options.popupAnimation = null;
		options.hasShadowBackground = trueValue;
		options.autoDismiss = true;
		// Gap from the anchor, 16 for this popup against 20 for the voice popup.
		options.offset = 16;
		ActivityTeamUpBinding binding = getBinding();
		options.atView = type == 0 ? binding.btnBattle : binding.btnPlace;
		// The chosen values go to teamUpSelectCallback, which ignores them, so a choice changes no
		// state in this activity.
		BasePopup2 popup = new ListPopup(getMContext(), type, list, (value, value1, value2) -> teamUpSelectCallback(value, value1, value2));
		popup.options = options;
		popup.show();
	}

	/**
	 * Returns Unit without reading its arguments.
	 */
	private static final Unit teamUpSelectCallbackBody(int value, int value1, int value2) {
		return Unit.INSTANCE;
	}

	/**
	 * Type 0 anchors at btnRecording and any other type at btnVoice; the popup's result comes back
	 * through onVoicePermissionsResult with this activity.
	 */
	private final void voicePermissionsDialog(int type) {
		getMContext();
		ListOptions options = new ListOptions();
		Boolean trueValue = Boolean.TRUE;
		options.dismissOnBackPressed = trueValue;
		options.dismissOnTouchOutside = trueValue;
		options.atView = null;
		options.popupAnimation = null;
		options.hasShadowBackground = trueValue;
		options.autoDismiss = true;
		options.offset = 20;
		ActivityTeamUpBinding binding = getBinding();
		options.atView = type == 0 ? binding.btnRecording : binding.btnVoice;
		BasePopup2 popup = new VoicePermissionPopup(getMContext(), type, (flag, resId, position) -> onVoicePermissionsResult(this, flag, resId, position));
		popup.options = options;
		popup.show();
	}

	/**
	 * A position of 0 updates recordingButton and any other position updates voiceButton. resId is
	 * applied as the data of the load request.
	 */
	private static final Unit onVoicePermissionsResultBody(TeamUpActivity activity, int flag, int resId, int position) {
		if (position == 0) {
			AppCompatImageView recording = ((ActivityTeamUpBinding) activity.getBinding()).btnRecording;
			// Boxing resId to an Integer makes Coil load it as an Android resource id rather than
			// a URL.
			Integer integer = resId;
			ImageLoader loader = ImageLoaders.with(recording.getContext());
			ImageRequest.Builder builder = new ImageRequest.Builder(recording.getContext());
			builder.data(integer);
			builder.target(recording);
			ImageRequest request = builder.build();
			// enqueue returns at once; the image is set on the button once loading finishes. flag
			// is never read.
			loader.enqueue(request);
		} else {
			AppCompatImageView voice = ((ActivityTeamUpBinding) activity.getBinding()).btnVoice;
			Integer integer = resId;
			ImageLoader loader = ImageLoaders.with(voice.getContext());
			ImageRequest.Builder builder = new ImageRequest.Builder(voice.getContext());
			builder.data(integer);
			builder.target(voice);
			ImageRequest request = builder.build();
			loader.enqueue(request);
		}
		return Unit.INSTANCE;
	}

	@Override
	public void handleEvent(Message message) {
		// getClass throws a NullPointerException for a null message, so a null message fails here
		// before super runs.
		message.getClass();
		super.handleEvent(message);
		// Only this message id is handled beyond the base class; its obj must be a non-null
		// UserBean, or the check or cast below throws.
		if (message.what == R.id.msg_add_team_up) {
			UserAdapter adapter = this.adapter;
			if (adapter == null) {
				Intrinsics.throwUninitializedPropertyAccessException("adapter");
				throw null;
			}
			Object obj = message.obj;
			obj.getClass();
			UserBean bean = (UserBean) obj;
			ArrayList items = adapter.items;
			// Put the user into the first empty slot, or append when there is none.
			int size = items.size();
			int foundIndex = 0;
			int index = 0;
			// For items [A, null, B]: A is non-null, so foundIndex becomes 1; the null at index 1
			// breaks the loop, so slot 1 is filled. If there is no null, foundIndex is set to -1.
			while (true) {
				if (index >= size) {
					foundIndex = -1;
					break;
				}
				Object item = items.get(index);
				index++;
				if ((UserBean) item == null) {
					break;
				}
				foundIndex++;
			}
			if (foundIndex != -1) {
				items.set(foundIndex, bean);
				// Only the replaced cell is redrawn; the list size stays the same.
				adapter.notifyItemChanged(foundIndex);
				return;
			}
			// With three filled slots the user goes to index 3, and notifyItemInserted(3) is sent.
			items.add(bean);
			adapter.notifyItemInserted(items.size() - 1);
			return;
		}
	}

	@Override
	public void initClick() {
		// Each button gets one handler, and btnPlay starts SelectCarActivity.
		ViewClickBinder.bind(((ActivityTeamUpBinding) getBinding()).btnCancel, () -> closeActivity(this));
		ViewClickBinder.bind(((ActivityTeamUpBinding) getBinding()).btnBattle, () -> openTeamUpSelectDialogFirst(this));
		ViewClickBinder.bind(((ActivityTeamUpBinding) getBinding()).btnPlace, () -> openTeamUpSelectDialogSecond(this));
		ViewClickBinder.bind(((ActivityTeamUpBinding) getBinding()).btnRecording, () -> openVoicePermissionsDialogFirst(this));
		ViewClickBinder.bind(((ActivityTeamUpBinding) getBinding()).btnVoice, () -> openVoicePermissionsDialogSecond(this));
		ViewClickBinder.bind(((ActivityTeamUpBinding) getBinding()).btnPlay, () -> openSelectCarActivity(this));
	}

	@Override
	public void initData() {
		// Needs initView to have run first, since the adapter is created there.
		UserAdapter adapter = this.adapter;
		if (adapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("adapter");
			throw null;
		}
		ArrayList list = new ArrayList<>();
		// Only the first entry carries an id, taken from the logged-in user. The other entries
		// have a null id.
		String id = UserCenter.getInstance().getUser().getId();
		// Each entry has an avatar URL, a display name and 0 as its last argument; entry order is
		// the slot order in the grid.
		list.add(new UserBean(id, null, "https://img1.baidu.com/it/u=735786508,893164903&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500", "桔子果酱", null, null, null, 0));
		list.add(new UserBean(null, null, "https://img1.baidu.com/it/u=3314683344,2256260772&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500", "一枪一个小朋友", null, null, null, 0));
		list.add(new UserBean(null, null, "https://img0.baidu.com/it/u=2448393511,2158991775&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500", "萌萌小奶娃", null, null, null, 0));
		list.add(new UserBean(null, null, "https://img0.baidu.com/it/u=1759892080,1894447401&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500", "别挡我晒太阳", null, null, null, 0));
		list.add(new UserBean(null, null, "https://img2.baidu.com/it/u=3372115272,3748002777&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500", "月下独酌", null, null, null, 0));
		list.add(new UserBean(null, null, "https://img2.baidu.com/it/u=1678027220,2043819715&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500", "无心万物", null, null, null, 0));
		list.add(new UserBean(null, null, "https://img1.baidu.com/it/u=326411899,1575360699&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500", "乖宝宝", null, null, null, 0));
		list.add(new UserBean(null, null, "https://img0.baidu.com/it/u=2008004827,1106448169&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500", "赢了深藏功与名", null, null, null, 0));
		list.add(new UserBean(null, null, "https://img2.baidu.com/it/u=1581818770,4291998948&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500", "万物皆可一枪", null, null, null, 0));
		ArrayList items = adapter.items;
		// The old contents are copied before items is changed, because DiffUtil compares the old
		// list with the new one.
		ArrayList oldItems = new ArrayList<>(items);
		// Pad with empty slots up to the adapter's minimum size.
		int max = Math.max(adapter.minSize, list.size());
		ArrayList newItems = new ArrayList<>(max);
		// If minSize were 12, the nine users would fill slots 0 to 8, and slots 9 to 11 would hold
		// null.
		for (int i = 0; i < max; i++) {
			newItems.add(i < list.size() ? (UserBean) list.get(i) : null);
		}
		// The diff is worked out before items is replaced, and sent only after, so the adapter
		// already holds the new list when it is notified.
		DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new UserDiffCallback(oldItems, newItems));
		items.clear();
		items.addAll(newItems);
		diff.dispatchUpdatesTo(adapter);
	}

	@Override
	public void initObservers(CoroutineScope scope) {
		// Only checks the scope for null; this screen observes nothing.
		scope.getClass();
	}

	@Override
	public void initView() {
		// Must come before setAdapter below, and before initData or handleEvent read the field.
		this.adapter = new UserAdapter();
		((ActivityTeamUpBinding) getBinding()).rcTeam.setLayoutManager(new QuickGridLayoutManager(getMContext(), 5));
		((ActivityTeamUpBinding) getBinding()).rcTeam.addItemDecoration(new SpacingItemDecoration(DensityUtils.dp(10.0F), DensityUtils.dp(10.0F), DensityUtils.dp(56.0F)));
		RecyclerView recyclerView = ((ActivityTeamUpBinding) getBinding()).rcTeam;
		UserAdapter adapter = this.adapter;
		if (adapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("adapter");
			throw null;
		}
		recyclerView.setAdapter(adapter);
		// The two tab labels line up with the two fragments below; bindTabs ties the tab indicator
		// to the pager.
		ArrayList list = CollectionsKt.arrayListOf(new String[]{"系统用户", "好友"});
		TabBinder.bindTabs(getMContext(), ((ActivityTeamUpBinding) getBinding()).tab, ((ActivityTeamUpBinding) getBinding()).vp, list, 48, 16f, false);
		// Each fragment gets a "type" argument, 0 for the first tab and 1 for the second.
		Fragment firstFragment = new TeamUpListFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("type", 0);
		firstFragment.setArguments(bundle);
		Fragment secondFragment = new TeamUpListFragment();
		Bundle bundle1 = new Bundle();
		bundle1.putInt("type", 1);
		secondFragment.setArguments(bundle1);
		ArrayList fragments = CollectionsKt.arrayListOf(new Fragment[]{firstFragment, secondFragment});
		// The adapter is built on this activity's fragment manager and lifecycle; the fragments
		// are set after setAdapter, so notifyDataSetChanged is needed to show them.
		FragmentAdapter fragmentAdapter = new FragmentAdapter(Objects.requireNonNull(getSupportFragmentManager()), getLifecycle());
		((ActivityTeamUpBinding) getBinding()).vp.setAdapter(fragmentAdapter);
		fragmentAdapter.fragments = fragments;
		fragmentAdapter.notifyDataSetChanged();
		// The page-change callback passes the pager's scroll and selection events on to this
		// indicator, so the tabs follow swipes.
		MagicIndicator indicator = ((ActivityTeamUpBinding) getBinding()).tab;
		((ActivityTeamUpBinding) getBinding()).vp.registerOnPageChangeCallback(new MagicIndicatorPageListener(indicator));
	}
}

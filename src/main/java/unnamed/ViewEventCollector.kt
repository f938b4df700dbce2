/*
 * Routes values emitted by a flow to one of eighteen screen updates, chosen by kind. Each branch
 * casts target to one expected screen or helper and casts value to the type that branch expects,
 * so a mismatched pair throws ClassCastException inside emit. Most list branches enable load-more,
 * then either replace the adapter's rows on page 1 or append the non-null items of later pages.
 * Other branches start stylus handwriting, log out, save a changed mobile number, build count
 * tabs, set a motion scale factor through reflection or show an attribute dialog. Any kind outside
 * 0 to 16 falls to the withdrawal-record branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.Build
import android.view.View
import androidx.compose.foundation.text.input.internal.InputMethodManager
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CarAttributesDialog
import unnamed.RechargeRecordFragment

import com.selrobex.mylibrary.net.response.BaseList
import com.selrobex.vanguard.R
import com.selrobex.vanguard.bean.CarAttributesBean
import com.selrobex.vanguard.bean.CountBean
import com.selrobex.vanguard.bean.PlaceBean
import com.selrobex.vanguard.bean.TabBean
import com.selrobex.vanguard.bean.UserBean
import com.selrobex.vanguard.ui.activity.BattleRecordDetailsActivity
import com.selrobex.vanguard.ui.activity.BattleRecordsActivity
import com.selrobex.vanguard.ui.activity.CancelAccountActivity
import com.selrobex.vanguard.ui.activity.ChangeInformationActivity
import com.selrobex.vanguard.ui.activity.ChangePhoneActivity
import com.selrobex.vanguard.ui.activity.ComplaintRecordActivity
import com.selrobex.vanguard.ui.activity.DrivingActivity
import com.selrobex.vanguard.ui.activity.OrderListActivity
import com.selrobex.vanguard.ui.activity.OrderListItemActivity
import com.selrobex.vanguard.ui.activity.PlaceDetailsActivity
import com.selrobex.vanguard.ui.activity.SettingActivity
import com.selrobex.vanguard.ui.activity.WithdrawalRecordActivity

/**
 * kind picks the branch and target is the object that branch updates; both are fixed for the
 * collector's lifetime.
 */
class ViewEventCollector(val kind: Int, val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The value carries no data; its arrival alone triggers the handwriting request.
                val signal = value as Unit
                val helper = (target as InputMethodManager) as InputMethodManagerImpl
                // On devices below API 34 this emission does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    helper.startStylusHandwriting()
                }
            }
            1 -> {
                val list = value as List<*>
                val activity = target as BattleRecordDetailsActivity
                // The whole emitted list replaces the adapter's rows each time, with no page
                // check.
                activity.adapter.setLoadMoreEnabled(true)
                activity.adapter.setData(list, null)
            }
            2 -> {
                val list = value as BaseList<*>
                val activity = target as BattleRecordsActivity
                activity.adapter.setLoadMoreEnabled(true)
                // Page 1 replaces all rows, so a refresh drops earlier items; later pages append.
                // For example, pageNo 3 with 10 items adds 10 rows after the existing ones. A null
                // list on a later page leaves the adapter unchanged, while on page 1 setData
                // receives the null list.
                if (activity.pageNo == 1) {
                    activity.adapter.setData(list.list, null)
                } else {
                    val items = list.list
                    if (items != null) {
                        // CarListAdapter.addData is the appending helper for every paging branch,
                        // whatever the adapter's own type.
                        CarListAdapter.addData(activity.adapter, items)
                    }
                }
            }
            3 -> {
                val s = value as String
                // Logs out with the activity as its argument and then shows the success toast; the
                // string value is only type-checked.
                UserCenter.get().logout(target as CancelAccountActivity)
                ToastUtil.show(R.string.logout_successful)
            }
            4 -> {
                val s = value as String
                (target as ChangeInformationActivity).viewModel.updateProfile(s)
            }
            // Passes the emitted string straight to the view model's profile update.
            5 -> {
                // The value's second element is the new mobile number. The cached user info is
                // copied with only mobile replaced and saved. The toast is shown and the screen
                // finished after that.
                val s = (value as IntentExtra<*, *>).second as String
                val bean: UserBean = UserCenter.get().info().copy(mobile = s)
                UserCenter.get().save(bean)
                ToastUtil.show(R.string.change_successful)
                (target as ChangePhoneActivity).finish()
            }
            6 -> {
                // A null count leaves the existing tabs untouched.
                val bean = value as CountBean?
                if (bean != null) {
                    val tabAdapter = (target as CompanyBindCarFragment).tabAdapter
                    // Builds three tabs with ids 0, 1 and 2 from unHideCount, hideCount and
                    // faultCount. ColorPrinter.format places each count between a fixed prefix and
                    // ")".
                    tabAdapter.setData(
                        ListFactory.of(
                            arrayOf<Any?>(
                                TabBean(0, ColorPrinter.format(bean.unHideCount, "\u4e0a\u67b6\u4e2d (", ")")),
                                TabBean(1, ColorPrinter.format(bean.hideCount, "\u5df2\u4e0b\u67b6 (", ")")),
                                TabBean(2, ColorPrinter.format(bean.faultCount, "\u6545\u969c\u4e2d (", ")"))
                            )
                        ),
                        null
                    )
                }
            }
            7 -> {
                val list = (value as BaseList<*>).list
                val activity = target as ComplaintRecordActivity
                activity.adapter.setLoadMoreEnabled(true)
                // Same paging rule as the other list branches, but the list is taken out before
                // the page check, so page 1 may receive null.
                if (activity.pageNo == 1) {
                    activity.adapter.setData(list, null)
                } else if (list != null) {
                    CarListAdapter.addData(activity.adapter, list)
                }
            }
            8 -> {
                val list = value as BaseList<*>
                val fragment = target as ConsumptionRecordsFragment
                fragment.adapter.setLoadMoreEnabled(true)
                // This fragment tracks its page in currentPage rather than pageNo.
                if (fragment.currentPage == 1) {
                    fragment.adapter.setData(list.list, null)
                } else {
                    val items = list.list
                    if (items != null) {
                        CarListAdapter.addData(fragment.adapter, items)
                    }
                }
            }
            9 -> {
                val list = value as BaseList<*>
                val activity = target as DrivingActivity
                activity.adapter.setLoadMoreEnabled(true)
                if (activity.pageNo == 1) {
                    activity.adapter.setData(list.list, null)
                } else {
                    val items = list.list
                    if (items != null) {
                        CarListAdapter.addData(activity.adapter, items)
                    }
                }
            }
            10 -> {
                // Any Number is accepted and converted to float; for example, an Int 2 becomes
                // 2.0f.
                val floatValue = (value as Number).toFloat()
                val holder = target as MotionDurationScale
                // The holder is Compose's package-private MotionDurationScaleImpl, whose setter only Reflect reaches.
                Reflect.call(holder, "setScaleFactor", arrayOf(Float::class.javaPrimitiveType), floatValue)
            }
            11 -> {
                val list = value as BaseList<*>
                val activity = target as OrderListActivity
                activity.adapter.setLoadMoreEnabled(true)
                if (activity.pageNo == 1) {
                    activity.adapter.setData(list.list, null)
                } else {
                    val items = list.list
                    if (items != null) {
                        CarListAdapter.addData(activity.adapter, items)
                    }
                }
            }
            12 -> {
                val list = value as List<*>
                val activity = target as OrderListItemActivity
                activity.adapter.setLoadMoreEnabled(true)
                activity.adapter.setData(list, null)
            }
            13 -> {
                val bean = value as PlaceBean
                val activity = target as PlaceDetailsActivity
                activity.setData(bean)
            }
            14 -> {
                val list = value as List<CarAttributesBean>
                val fragment = target as ListArgsFragment
                fragment.mContext
                // The popup dismisses on back press, outside touch and automatically. It has no
                // anchor view, a zero offset, a shadow background and animation, and it does not
                // request focus.
                val options = ListOptions()
                options.dismissOnBackPressed = true
                options.dismissOnTouchOutside = true
                options.autoDismiss = true
                options.atView = null
                options.offset = 0
                options.callback = null
                options.hasShadowBackground = true
                options.animationEnabled = true
                options.requestFocus = false
                // The dialog is built from the fragment's context, its current selectedValue and
                // the emitted attribute list.
                val popup: BasePopup2 = CarAttributesDialog(fragment.mContext, fragment.selectedValue, list)
                // The options are attached before show() is called.
                popup.options = options
                popup.show()
            }
            15 -> {
                val list = value as BaseList<*>
                val holder = target as RechargeRecordFragment
                holder.adapter.setLoadMoreEnabled(true)
                // Same page-1-replaces, later-pages-append rule as the other paging branches.
                if (holder.pageNo == 1) {
                    holder.adapter.setData(list.list, null)
                } else {
                    val items = list.list
                    if (items != null) {
                        CarListAdapter.addData(holder.adapter, items)
                    }
                }
            }
            16 -> {
                val s = value as String
                // Logs out through SettingActivity's context; unlike kind 3, no toast is shown.
                UserCenter.get().logout((target as SettingActivity).mContext)
            }
            else -> {
                // Any kind not matched above, including negative values, expects a
                // WithdrawalRecordActivity target and a BaseList value.
                val list = value as BaseList<*>
                val activity = target as WithdrawalRecordActivity
                activity.adapter.setLoadMoreEnabled(true)
                if (activity.pageNo == 1) {
                    activity.adapter.setData(list.list, null)
                } else {
                    val items = list.list
                    if (items != null) {
                        CarListAdapter.addData(activity.adapter, items)
                    }
                }
            }
        }
    }
}

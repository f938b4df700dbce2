/*
 * Shows the user's appointments as a paged list with pull-to-refresh and a start and a cancel
 * button on each row. getList asks for page pageNo in pages of 20 into appointmentFlow, and that
 * collector's isEmpty callback sets pageNo and calls getList again for further pages. Start
 * requests conditions for the row's place; when the place list arrives non-empty, the screen opens
 * AppointmentAtmosphereActivity with the remembered row and the first place. Cancel asks for
 * confirmation and sends the id with the row position; one collector removes rows emitted on
 * appointmentLoadCoroutine and another reloads page one after a successful cancel. List states and
 * errors both end up in onRefresh on the refresh widget.
 */
package com.selrobex.vanguard.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseActivity
import com.selrobex.vanguard.bean.AppointmentBean
import com.selrobex.vanguard.databinding.ActivityMyAppointmentBinding
import com.selrobex.vanguard.model.MyAppointmentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AppointmentAdapter
import unnamed.AppointmentPageSuspend
import unnamed.AppUtils
import unnamed.AppointmentPositionEmitter
import unnamed.AppointmentStatusEmitter
import unnamed.CancelAppointmentLambda
import unnamed.ConfirmDialog
import unnamed.IntentExtra
import unnamed.IntentExtras
import unnamed.PlaceConditionFetcher
import com.lxj.xpopup.core.PopupInfo
import unnamed.Resource
import unnamed.ResourceType
import unnamed.ToastUtil
import unnamed.isEmpty
import unnamed.onLoading
import unnamed.onRefresh
import unnamed.onChildClick

/**
 * Description : 我的预约
 */
class MyAppointmentActivity : BaseActivity<MyAppointmentViewModel, ActivityMyAppointmentBinding>() {
    /**
     * Next page to request. Refresh and a successful cancel reset it to 1; otherwise the isEmpty
     * callback sets it.
     */
    var pageNo: Int = 1
    /**
     * Row whose start button was tapped last; it is read only when the place result arrives, so a
     * second tap before then replaces it.
     */
    var appointmentBean: AppointmentBean? = null
    lateinit var adapter: AppointmentAdapter

    override fun initView() {
        setToolbarTitle(getString(R.string.my_appointment))
        adapter = AppointmentAdapter(null).apply {
            addItemDecoration()
            setEmptyView(mContext, R.layout.adapter_empty)
            // The empty view is registered but switched off, so an empty adapter shows nothing at
            // first.
            isUseEmpty = false
        }
        binding.rc.layoutManager = LinearLayoutManager(mContext)
        binding.rc.addItemDecoration(AppUtils.createBoundedValue(10f, 8, true))
        binding.rc.adapter = adapter
    }

    override fun initClick() {
        binding.refresh.setOnRefreshListener {
            pageNo = 1
            getList()
        }
        adapter.onChildClick(R.id.btn_start) { _, _, position ->
            val bean = adapter.getItem(position)
            appointmentBean = bean
            // A row without a placeId still replaces appointmentBean but sends no request.
            val placeId = bean?.placeId
            if (placeId != null) {
                val map = HashMap<String, Any>()
                map["placeId"] = placeId
                viewModel.launch(
                    PlaceConditionFetcher(viewModel, map, null),
                    AppointmentStatusEmitter(viewModel, placeId, null)
                )
            }
        }
        adapter.onChildClick(R.id.btn_cancel) { itemAdapter, _, position ->
            val options = PopupInfo()
            options.isDismissOnBackPressed = true
            options.isDismissOnTouchOutside = true
            options.autoDismiss = true
            options.atView = null
            options.offsetX = 0
            options.popupAnimation = null
            options.hasShadowBg = true
            options.isRequestFocus = true
            options.enableDrag = false
            ConfirmDialog(
                mContext,
                R.string.prompt,
                R.string.whether_to_cancel_the_reservation,
            ) {
                // The id is read when the user confirms, not when the dialog opens; a null id
                // throws here.
                val id = (itemAdapter.getItem(position) as AppointmentBean).id!!
                val map = HashMap<String, Any>()
                map["id"] = id
                viewModel.launch(
                    CancelAppointmentLambda(viewModel, map, null),
                    AppointmentPositionEmitter(viewModel, position, null)
                )
            }.apply {
                popupInfo = options
            }.show()
        }
    }

    override fun initObservers(scope: CoroutineScope) {
        scope.launch {
            viewModel.appointmentCancelState.collect {
                onLoading(it)
            }
        }
        scope.launch {
            viewModel.appointmentFlow.collect { response ->
                response.isEmpty(adapter, binding.refresh) {
                    pageNo = it
                    getList()
                }
            }
        }
        scope.launch {
            viewModel.appointCancelSuccessFlow.collect {
                pageNo = 1
                getList()
                ToastUtil.show(R.string.successfully_cancelled)
            }
        }
        scope.launch {
            viewModel.appointmentLoadCoroutine.collect {
                adapter.remove(it)
            }
        }
        scope.launch {
            viewModel.appointmentPlaceCollector.collect {
                // A null or empty place list is ignored, and only the first place is passed on.
                if (it.isNullOrEmpty())
                    return@collect
                val place = it[0]
                val intent = Intent(this@MyAppointmentActivity, AppointmentAtmosphereActivity::class.java)
                IntentExtras.putExtras(
                    intent,
                    IntentExtra("data", appointmentBean),
                    IntentExtra("type", place),
                )
                startActivity(intent)
            }
        }
        scope.launch {
            viewModel.appointmentListStateCollector.collect {
                onRefresh(binding.refresh, it)
            }
        }
        scope.launch {
            viewModel.errorFlow.collect {
                // Errors are wrapped as a Failure resource so they go down the same onRefresh path
                // as normal list states.
                onRefresh(binding.refresh, Resource(ResourceType.Failure, null, it))
            }
        }
    }

    override fun initData() {
        getList()
    }

    /**
     * A fresh map is built on each call, so the request always carries the current pageNo and a
     * page size of 20.
     */
    fun getList() {
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = 20
        viewModel.launch(AppointmentPageSuspend(viewModel, map, null), viewModel.appointmentFlow, showLoading = false)
    }

}

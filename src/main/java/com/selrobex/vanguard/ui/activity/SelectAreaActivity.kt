/*
 * Shows a two-column grid of areas loaded through the view model, lets the user mark one of them
 * and submits that area's id with getAgentSelect. initData asks for the list, and the resulting
 * ViewState stream drives the refresh layout through switchState. A ViewEvent.Select from the view
 * model then opens SelectGroupActivity with the event id and this screen's type. The selection
 * lives only in adapter.selectedPosition, starting at -1. The adapter is lateinit and created in
 * initView, so initView has to run before initClick.
 */
package com.selrobex.vanguard.ui.activity

import android.content.Intent
import android.view.View
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseActivity
import com.selrobex.vanguard.bean.AreaBean
import com.selrobex.vanguard.databinding.ActivitySelectAreaBinding
import com.selrobex.vanguard.model.SelectAreaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AreaAdapter
import unnamed.CarListAdapter
import unnamed.DensityUtils
import unnamed.EmptyState
import unnamed.ErrorState
import unnamed.IntentExtras
import unnamed.SpacingItemDecoration
import unnamed.ToastUtil
import unnamed.ViewEvent
import unnamed.ViewState
import unnamed.collectLatestWith
import unnamed.collectLatestWithState
import unnamed.singleClick
import androidx.recyclerview.widget.SimpleItemAnimator

class SelectAreaActivity : BaseActivity<SelectAreaViewModel, ActivitySelectAreaBinding>() {

    /**
     * Null when the extra is missing or not an Int; 0 picks the select_area title, any other value
     * (null included) change_area, and the value is passed on as typeID.
     */
    val type: Int? by lazy {
        intent.extras?.get("type") as? Int
    }
    lateinit var adapter: AreaAdapter

    override fun initClick() {
        adapter.setOnItemClickListener { _, _, position ->
            val lastPos = adapter.selectedPosition
            // Rows are redrawn only when the selection moves: picking 5 while 3 is selected stores
            // 5 and rebinds rows 3 and 5, while tapping 3 again changes nothing.
            if (lastPos != position) {
                adapter.selectedPosition = position
                // -1 means no row was marked yet, so there is no old row to clear.
                if (lastPos != -1)
                    adapter.notifyItemChanged(lastPos)
                adapter.notifyItemChanged(position)
            }
        }

        binding.btnSubmit.singleClick {
            // With nothing selected the position is -1, so getItem gives null and the hint
            // toast is shown.
            val item = adapter.getItem(adapter.selectedPosition)
            if (item == null) {
                ToastUtil.show(R.string.please_select_a_special_area)
                return@singleClick
            }
            // The answer comes back as a ViewEvent handled by handleViewEvents.
            viewModel.getAgentSelect(item.id)
        }

    }

    override fun initView() {
        setToolbarTitle(
            getString(
                if (type == 0) R.string.select_area else
                    R.string.change_area
            )
        )
        adapter = AreaAdapter(null)
        // Starting at -1 is what makes submit show the hint until the user taps an area.
        adapter.selectedPosition = -1
        adapter.prepare()
        binding.rcList.layoutManager = QuickGridLayoutManager(this, 2)
        val space = DensityUtils.dpToPx(10f)
        binding.rcList.addItemDecoration(
            SpacingItemDecoration(
                2,
                space,
                space,
                true,
                true,
                true,
                -1
            )
        )
        (binding.rcList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.rcList.adapter = adapter

    }

    override fun initObservers(wq: CoroutineScope) {
        // Both collections run in the scope passed in, so they stop with it.
        wq.launch { viewModel.stableViewState.collectLatestWithState(wq, this@SelectAreaActivity::switchState) }
        wq.launch { viewModel.viewEvents.collectLatestWith(wq, this@SelectAreaActivity::handleViewEvents) }
    }

    private fun switchState(state: ViewState<List<AreaBean>>) {
        when (state) {
            is ViewState.Data -> adapter.submitList(state.data) {
                // The refresh layout switches to content only after the submitted list has been
                // applied.
                runOnUiThread {
                    binding.layoutRefresh.s()
                }
            }
            is ViewState.Empty -> runOnUiThread { binding.layoutRefresh.n(EmptyState()) }
            is ViewState.Error -> runOnUiThread {
                binding.layoutRefresh.r(
                    ErrorState(state.message, state.code)
                )
            }
            is ViewState.Loading -> runOnUiThread { binding.layoutRefresh.u() }
        }
    }

    override fun initData() {
        getList()
    }

    private fun getList() {
        viewModel.getAgentList()
    }

    private fun handleViewEvents(event: ViewEvent?) {
        when (event) {
            is ViewEvent.Select -> {
                // The area id from the event and this screen's type go to the group screen.
                val intent = Intent(this, SelectGroupActivity::class.java)
                IntentExtras.putPairs(
                    intent,
                    Pair("id", event.id),
                    Pair("typeID", type)
                )
                startActivity(intent)
            }
            else -> {}
        }
    }

    companion object {
        /** A tap on an area, as the item listener set in initClick handles it. */
        @JvmStatic
        fun onItemClick(activity: SelectAreaActivity, adapter: CarListAdapter, view: View, position: Int) {
            // Uses the activity's own adapter, with the same compare, store and redraw steps as
            // the listener.
            val lastPos = activity.adapter.selectedPosition
            if (lastPos != position) {
                activity.adapter.selectedPosition = position
                if (lastPos != -1)
                    activity.adapter.notifyItemChanged(lastPos)
                activity.adapter.notifyItemChanged(position)
            }
        }
    }
}

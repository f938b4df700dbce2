/*
 * Appeal form for one battle record taken from the intent extras. It shows the record's photo and
 * details and offers reasons from the dictionary entries of type play_car_fault_treat in a
 * wrapping list. It then sends the chosen reason's label with the typed description for the
 * record's order. submitAppeal checks both inputs before any request, and appealEvent results go
 * to ComplaintSubmitCollector.
 */
package com.selrobex.vanguard.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseActivity
import com.selrobex.vanguard.bean.BattleRecordesBean
import com.selrobex.vanguard.databinding.ActivityComplaintBinding
import com.selrobex.vanguard.model.ComplaintViewModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import coil.load
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ComplaintSubmitCollector
import unnamed.DictionaryAdapter
import unnamed.ToastUtil
import unnamed.UserCenter
import unnamed.appealMachine
import unnamed.getExtra
import unnamed.setOnDebounceClickListener

class ComplaintActivity : BaseActivity<ComplaintViewModel, ActivityComplaintBinding>() {

    val bean: BattleRecordesBean? by lazy {
        intent.extras.getExtra()
    }

    private lateinit var adapter: DictionaryAdapter

    override fun initView() {
        setToolbarTitle(getString(R.string.appeal))
        adapter = DictionaryAdapter()
        // Items fill left to right and wrap to a new line, so reasons of different widths can
        // share rows.
        binding.rc.layoutManager = FlexboxLayoutManager(mContext).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        binding.rc.adapter = adapter
    }

    override fun initClick() {
        binding.btnSubmit.setOnDebounceClickListener { submitAppeal() }
    }

    override fun initData() {
        // With no record in the extras, the form stays blank and the reason list stays empty.
        val b = bean ?: return
        // photoUrl may hold several comma-separated URLs, and the first non-empty one is shown;
        // for example, ",a.jpg,b.jpg" loads a.jpg, and a value with no non-empty part passes null.
        binding.ivPic.load(b.photoUrl.split(",").firstOrNull { it.isNotEmpty() })
        binding.tvName.text = b.carName
        binding.tvPlace.text = getString(R.string.battlefield,b.placeName)
        binding.tvTime.text = getString(R.string.play_time,b.durationMinute)
        binding.tvStartTime.text = getString(R.string.start_time,b.startTime)
        binding.tvEndTime.text = getString(R.string.end_time,b.endTime)
        adapter.setList(UserCenter.dictionary().list.filter { it.dictType == "play_car_fault_treat" }, null)
    }

    override fun initObservers(scope: CoroutineScope) {
        scope.launch {
            viewModel.appealEvent.collect(ComplaintSubmitCollector(this@ComplaintActivity))
        }
    }

    private fun submitAppeal(){
        val selectedPosition = adapter.selectedPosition
        // NO_POSITION means no reason has been picked yet.
        val item = if (selectedPosition == RecyclerView.NO_POSITION) null else adapter.getItem(selectedPosition)
        if (item == null) {
            ToastUtil.show(R.string.please_select_the_reason_for_appeal)
            return
        }
        // The text is trimmed, so a description of only spaces counts as empty.
        val reason = binding.edtReason.text.toString().trim()
        if (reason.isEmpty()) {
            ToastUtil.show(R.string.please_describe_the_reasons_for_the_appeal)
            return
        }
        // Without an orderId the form passes both checks, but no appeal is sent.
        bean?.orderId?.let {
            viewModel.appealMachine(it,item.label,reason)
        }
    }

}

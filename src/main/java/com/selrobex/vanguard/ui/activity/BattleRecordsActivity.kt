/*
 * Shows battle records in a list, with a hint line whose last four characters work as a coloured,
 * tappable link. initView builds the hint and the adapter, and initData and pull-to-refresh both
 * request page pageNo. Each listEvent emission replaces the rows. A refresh message carrying a
 * record id clears that record's appeal flag in place.
 */
package com.selrobex.vanguard.ui.activity

import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseActivity
import com.selrobex.vanguard.bean.BattleRecordesBean
import com.selrobex.vanguard.databinding.ActivityBattleRecordsBinding
import com.selrobex.vanguard.model.BattleRecordsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AppUtils
import unnamed.BattleRecordsAdapter
import unnamed.BattleRecordsLinkSpan
import unnamed.getList

class BattleRecordsActivity : BaseActivity<BattleRecordsViewModel, ActivityBattleRecordsBinding>() {

    var pageNo = 1
    lateinit var adapter: BattleRecordsAdapter

    private fun initAdapter(){
        adapter = BattleRecordsAdapter(null)
        adapter.setup()
        adapter.setEmptyView(mContext,R.layout.adapter_empty)
        adapter.setUseEmpty(false)
        binding.recordList.layoutManager = LinearLayoutManager(mContext)
        binding.recordList.addItemDecoration(AppUtils.createBoundedValue(12f, 8, true))
        binding.recordList.adapter = adapter
    }

    private fun initTextHint(){
        val spannableString = SpannableString(getString(R.string.appeal_record_hint))
        val clickableSpan = BattleRecordsLinkSpan(this)
        // Both spans run from length - 4 to length, so the hint must be at least four characters
        // long or setSpan throws; for example, a 20-character hint links characters 16 to 19.
        spannableString.setSpan(clickableSpan, spannableString.length - 4, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 设置文字颜色
        spannableString.setSpan(ForegroundColorSpan(getColor(R.color.default_theme)), spannableString.length - 4, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.hintText.text = spannableString
        // Without LinkMovementMethod, taps never reach the clickable span.
        binding.hintText.movementMethod = LinkMovementMethod.getInstance() // 必须设置

    }

    override fun initView() {
        setToolbarTitle(getString(R.string.battle_records))
        initTextHint()
        initAdapter()
    }

    override fun initData() {
        getList()
    }

    override fun initObservers(scope: CoroutineScope) {
        scope.launch {
            // setList replaces the rows rather than appending, so each emission shows only that
            // result.
            viewModel.listEvent.collect { adapter.setList(it, null) }
        }
    }

    fun getList(){
        viewModel.getList(pageNo)
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        if (msg.what == R.id.msg_refresh_battle_record){
            // Only a String obj, taken as a record id, is handled; any other obj ends here.
            val id = msg.obj as? String ?: return
            val index = adapter.data.indexOfFirst { (it as BattleRecordesBean).id == id }
            // indexOfFirst gives -1 when no loaded row has that id, and then nothing changes.
            if (index != -1){
                (adapter.data[index] as BattleRecordesBean).appealFlag = false
                // Rebinds just that row so its appeal state redraws without resetting the rest of
                // the list.
                adapter.notifyItemChanged(index)
            }
        }
    }

    override fun initClick() {
        binding.refreshLayout.setOnRefreshListener{
           getList()
       }
    }
}

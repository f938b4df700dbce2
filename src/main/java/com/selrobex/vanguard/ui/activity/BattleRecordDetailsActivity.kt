/*
 * Shows one battle record: the photoUrl extra is loaded into the header image, and
 * settlementStatus sets the status badge and text. A list of record entries is then requested by
 * campaignId into recordDetailState, which is collected by RecordDetailObserver.
 */
package com.selrobex.vanguard.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseActivity
import com.selrobex.vanguard.databinding.ActivityBattleRecordDetailsBinding
import com.selrobex.vanguard.model.BattleRecordDetailsViewModel
import coil.request.ImageRequest
import unnamed.AppUtils
import unnamed.BattleRecordAdapter
import unnamed.CoroutineLauncher
import unnamed.ImageLoaders
import unnamed.RecordDetailObserver
import unnamed.RecordDetailTask
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope

class BattleRecordDetailsActivity : BaseActivity<BattleRecordDetailsViewModel, ActivityBattleRecordDetailsBinding>() {
    private val campaignId: String? by lazy { intent.getStringExtra("campaignId") }
    private val photoUrl: String? by lazy { intent.getStringExtra("photoUrl") }
    /**
     * This is null when the intent has no extras, and 0 when extras exist but the key is missing;
     * both cases fall through to the visible badge with empty text.
     */
    private val settlementStatus: Int? by lazy { intent.extras?.getInt("settlementStatus") }
    
    lateinit var adapter: BattleRecordAdapter
    
    override fun initData() {
        val picImage = binding.picImage
        val imageLoader = ImageLoaders.get(picImage.context)
        val requestBuilder = ImageRequest.Builder(picImage.context)
        requestBuilder.data(photoUrl)
        // The target is set before the request is built. The request is only enqueued after build.
        requestBuilder.target(picImage)
        val request = requestBuilder.build()
        imageLoader.enqueue(request)
        // Status 10 hides the badge and text but keeps their space. Status 20 selects the badge
        // and shows the success text, and 30 shows the defeat text. Any other value leaves both
        // visible with a blank label.
        binding.statusImage.isSelected = settlementStatus == 20
        binding.statusImage.visibility = if (settlementStatus != 10) View.VISIBLE else View.INVISIBLE
        binding.statusText.visibility = if (settlementStatus == 10) View.INVISIBLE else View.VISIBLE
        binding.statusText.text = when(settlementStatus) {
            20 -> getString(R.string.battle_record_success)
            30 -> getString(R.string.battle_record_defeat)
            else -> ""
        }
        // The detail request runs after the header is filled from the intent extras.
        getRecordDetail()
    }
    
    override fun initView() {
        setToolbarTitle(getString(R.string.battle_record))
        adapter = BattleRecordAdapter(null).apply {
            // Enables the adapter's state view with the empty layout and turns list animations
            // off.
            useStateView()
            setStateViewLayout(mContext, R.layout.adapter_empty)
            setAnimationEnabled(false)
        }
        binding.recordList.layoutManager = LinearLayoutManager(mContext)
        binding.recordList.addItemDecoration(AppUtils.createBoundedValue(10f, 8, true))
        binding.recordList.adapter = adapter
    }
    
    override fun initClick() = Unit
    
    override fun initObservers(owner: CoroutineScope) {
        CoroutineLauncher.launch(owner, null, RecordDetailObserver(this), 3)
    }
    
    private fun getRecordDetail() {
        val currentCampaignId = campaignId
        // Without a campaignId no request is sent and the list keeps its empty state; an empty
        // string is still sent.
        if (currentCampaignId != null) {
            val map = LinkedHashMap<String, Any>()
            map["campaignId"] = currentCampaignId
            viewModel.launch(RecordDetailTask(viewModel, map), viewModel.recordDetailState)
        }
    }
}

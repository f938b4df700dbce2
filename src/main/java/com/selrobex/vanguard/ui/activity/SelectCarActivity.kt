/*
 * Runs the car pick for a game order: cars of the order's place in a five-column grid and the
 * players' picks in a two-column grid. The user taps a car while btnConfirm is enabled, and
 * confirm sends it with selectCar and locks the choice. MQTT messages on two per-user topics
 * update the driven car and suggestion and report the order as created. Moving to PlayActivity
 * needs isCountdownFinished, isSubmitDone and !isExit together, so tryNavigateToPlay is called
 * from the order message and again from onResume. onDestroy sets isExit and unsubscribes the same
 * topics.
 */
package com.selrobex.vanguard.ui.activity

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import coil.load
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseActivity
import com.selrobex.vanguard.bean.CarBean
import com.selrobex.vanguard.bean.GameBean
import com.selrobex.vanguard.bean.UserBean
import com.selrobex.vanguard.databinding.ActivitySelectCarBinding
import com.selrobex.vanguard.model.SelectCarViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import unnamed.DensityUtils
import unnamed.EmptyState
import unnamed.ErrorState
import unnamed.IntentExtras
import unnamed.LoadSelectCarLambda
import unnamed.SelectCarCoroutine2
import unnamed.collectSelectCarErrors
import unnamed.ListOptions
import unnamed.MqttClient
import unnamed.SelectCarAdapter
import unnamed.SelectCarBean
import unnamed.SpacingItemDecoration
import unnamed.UserCarAdapter
import unnamed.UserCenter
import unnamed.ViewState
import unnamed.VoicePermissionPopup
import unnamed.collectLatestWithState
import unnamed.isStr
import unnamed.parse
import unnamed.setFullScreen
import unnamed.singleClick
import unnamed.startCountdown
import androidx.recyclerview.widget.SimpleItemAnimator

class SelectCarActivity :
    BaseActivity<SelectCarViewModel, ActivitySelectCarBinding>() {
    val bean: GameBean? by lazy {
        intent.extras?.get("data") as? GameBean
    }
    /**
     * Read once when the activity is built; the topic strings and their match in the MQTT handler
     * both use this value.
     */
    val userId: String = UserCenter.getInstance().userState.value.id.orEmpty()

    var isMqttInitialized: Boolean = false
    /**
     * Index of the car last tapped or confirmed, -1 for none; the MQTT driving update writes into
     * this row.
     */
    var selectPosition: Int = -1
    var remainingSeconds = 30

    /**
     * The same array is used to subscribe and unsubscribe, and its strings must equal the when
     * branches in the MQTT handler.
     */
    fun selectMqttSubscribeTopics(): Array<String> {
        return arrayOf(
            "car/select/update/driving/$userId",
            "order/created/user/add/$userId"
        )
    }

    /**
     * Set by a tap or by a driving update; confirm does nothing while it is null.
     */
    var selectedCarId: String? = null
    var isSubmitDone = false
    var isExit = false

    var isCountdownFinished = false

    private var countdownJob: Job? = null

    fun startCountdownFrom(seconds: Int) {
        // Cancelling first keeps a single countdown running, so a restart at 17 replaces the
        // 30-second one.
        countdownJob?.cancel(null)

        // Being in lifecycleScope, the countdown is cancelled when the activity is destroyed.
        countdownJob = lifecycleScope.launch {
            startCountdown(seconds)
        }
    }

    fun tryNavigateToPlay() {
        // Below STARTED nothing happens; onResume calls this again, so the move is only postponed.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            if (isCountdownFinished && isSubmitDone && !isExit) {
                // Set before starting the next screen so a second call, from MQTT or onResume,
                // cannot open it twice.
                isExit = true
                val intent = Intent(this, PlayActivity::class.java)
                IntentExtras.putPairs(
                    intent,
                    Pair("id", bean?.orderId)
                )
                startActivity(intent)
                finish()
            }
        }
    }

    lateinit var adapter: SelectCarAdapter
    lateinit var adapterUser: UserCarAdapter
    private fun initAdapter() {
        adapter = SelectCarAdapter(null)
        adapter.selectedPosition = -1
        // lastPosition holds the previously marked row so it can be redrawn when the selection
        // moves.
        adapter.lastPosition = -1
        binding.rcCar.layoutManager = QuickGridLayoutManager(mContext, 5)
        (binding.rcCar.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.rcCar.addItemDecoration(
            SpacingItemDecoration(
                DensityUtils.dpToPx(10f),
                DensityUtils.dpToPx(10f),
                DensityUtils.dpToPx(56f)
            )
        )
        binding.rcCar.adapter = adapter
        adapterUser = UserCarAdapter(null)
        binding.rcUser.layoutManager = QuickGridLayoutManager(mContext, 2)
        (binding.rcUser.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.rcUser.addItemDecoration(
            SpacingItemDecoration(
                2,
                10
            )
        )
        binding.rcUser.adapter = adapterUser
    }

    private fun voicePermissionsDialog(
        icon: Int
    ) {
        // the popup is anchored at the button that opened it
        val options = ListOptions()
        options.atView = if (icon == 0) binding.btnRecording else binding.btnVoice
        // The popup's callback shows the returned drawable on the recording button for type 0 and
        // on the voice button otherwise.
        val popup = VoicePermissionPopup(mContext, icon) { _, drawable, type ->
            (if (type == 0) binding.btnRecording else binding.btnVoice)
                .load(drawable)
        }
        popup.options = options
        popup.show()
    }

    override fun initClick() {
        binding.btnRecording.singleClick { voicePermissionsDialog(0) }
        binding.btnVoice.singleClick { voicePermissionsDialog(1) }
        adapter.setOnItemClickListener { _, _, position ->
            if (binding.btnConfirm.isEnabled) {
                val item = adapter.getItem(position) as CarBean
                selectPosition = position
                selectedCarId = item.id
                val lastSelected = adapter.selectedPosition
                if (lastSelected != position) {
                    adapter.lastPosition = lastSelected
                    adapter.selectedPosition = position
                    adapter.notifyItemChanged(position)
                    adapter.notifyItemChanged(adapter.lastPosition)
                }
                // Finds the current user's row; without one the car is still picked but the player
                // grid stays unchanged.
                val index = adapterUser.items.indexOfFirst { userCarBean ->
                    userCarBean.userId == UserCenter.getInstance().getUser().id
                }
                if (index == -1) return@setOnItemClickListener
                adapterUser.items[index].carTypeName = item.carTypeName
                adapterUser.items[index].carId = item.id
                adapterUser.items[index].carUrl = item.photoUrl
                // Status 1 marks a tapped car; confirm later sets 2.
                adapterUser.items[index].status = 1
                adapterUser.notifyItemChanged(index)
            }
        }
        // Passes the car id, the game mode id and the pressed view to the view model; returning
        // true consumes the long press.
        adapter.setOnItemLongClickListener { quickAdapter, view, position ->
            viewModel.handleLongPressClicked(
                (quickAdapter.getItem(position) as CarBean).id,
                bean?.modeId,
                view
            )
            true
        }
        binding.btnConfirm.singleClick {
            selectedCarId?.let {
                // The row is looked up again by id, since a driving update can change
                // selectedCarId; with no match nothing is sent.
                val index = adapter.items.indexOfFirst { carBean -> (carBean as CarBean).id == it }
                if (index == -1) return@singleClick
                selectPosition = index
                (adapter.getItem(selectPosition) as CarBean).driverStatus =
                    1
                adapter.notifyItemChanged(selectPosition)
                // Disabling the button also blocks the tap listener, so the pick is fixed from
                // here on.
                binding.btnConfirm.isEnabled = false
                binding.btnConfirm.alpha = 0.3f
                val currentUserId = UserCenter.getInstance().getUser().id
                val userIndex = adapterUser.items.indexOfFirst { userCarBean ->
                    userCarBean.userId == currentUserId
                }
                if (userIndex != -1) {
                    adapterUser.items[userIndex].status = 2
                    adapterUser.notifyItemChanged(userIndex)
                }
                // Sends the car id and the order id; the result is collected in the observers.
                viewModel.selectCar(it, bean?.orderId)
            }
        }
    }

    override fun initView() {
        setBackBtnVisible(false)
        setFullScreen()
        initAdapter()
        // Starts at 30 seconds; related data can restart it at 17.
        startCountdownFrom(30)
    }

    override fun initData() {
        viewModel.placeCarList(bean?.placeId)
    }

    override fun isAutoHandleBack(): Boolean = false

    override fun initObservers(wq: CoroutineScope) {
        // The submit result, the MQTT server config and the long-press attributes each go to
        // their SelectCarEventCollector branch.
        wq.launch { collectSelectCarErrors() }
        wq.launch(block = LoadSelectCarLambda(this@SelectCarActivity))
        wq.launch { SelectCarCoroutine2(this@SelectCarActivity).run() }
        wq.launch {
            // Collection pauses below STARTED, and mapNotNull drops every state that is not Data.
            viewModel.relatedStateFlow.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            ).mapNotNull {
                (it as? ViewState.Data)?.data
            }.collect {
                // For a list whose item 2 has isSelect 1 and driverStatus 1, the countdown
                // restarts at 17 and row 2 is marked; the title then shows the duration text only
                // if a row is marked.
                it.forEachIndexed { index, carBean ->
                    if (carBean.isSelect == 1) {
                        startCountdownFrom(17)
                    }
                    if (carBean.driverStatus == 1) {
                        adapter.updatePosition(index)
                    }
                }
                setToolbarTitle(if (adapter.selectedPosition != -1) getString(R.string.select_car_duration) else getString(R.string.choose_your_car))
            }
        }
        wq.launch {
            viewModel.stableViewState.collectLatestWithState(
                wq,
                this@SelectCarActivity::switchState
            )
        }
        wq.launch {
            // The flag keeps the subscription to one, even if observers are set up again.
            if (!isMqttInitialized) {
                isMqttInitialized = true
                MqttClient.subscribe(this@SelectCarActivity, wq, selectMqttSubscribeTopics()) { topic, msg ->
                    runOnUiThread {
                        when (topic) {
                            "car/select/update/driving/$userId" -> {
                                val result =
                                    msg.parse(mutableListOf(SelectCarBean(), SelectCarBean()))
                                if (result.code == 0) {
                                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                                        result.data[0].run {
                                            selectedCarId = id
                                            // The update lands in the row of the last tapped or
                                            // confirmed car.
                                            adapter.update(this, selectPosition)
                                            adapter.updatePosition(selectPosition)
                                            adapterUser.updateDriver(this)
                                        }
                                        result.data[1].run {
                                            adapterUser.updateSuggest(this)
                                        }
                                    }
                                }
                            }
                            "order/created/user/add/$userId" -> {
                                msg.parse(mutableListOf(SelectCarBean())).run {
                                    // Only a message whose first item id matches this order's id
                                    // counts; if the countdown has not finished yet, the move
                                    // waits.
                                    if (bean?.orderId.isStr(this.data[0].id)) {
                                        isSubmitDone = true
                                        tryNavigateToPlay()
                                    }
                                }
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }

    private fun switchState(state: ViewState<List<CarBean>>) {
        when (state) {
            is ViewState.Data -> adapter.setData(state.data) {
                binding.layoutRefresh.s()
            }

            is ViewState.Empty -> {
                binding.layoutRefresh.n(EmptyState())
            }

            is ViewState.Error -> {
                binding.layoutRefresh.r(
                    ErrorState(state.message, state.code)
                )
            }

            is ViewState.Loading -> {
                binding.layoutRefresh.u()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // With isExit set, a late order message can no longer start PlayActivity.
        isExit = true
        MqttClient.unsubscribe(*selectMqttSubscribeTopics())
    }

    override fun onResume() {
        super.onResume()
        // Retries a move that was skipped while the screen was not started.
        tryNavigateToPlay()
    }
}

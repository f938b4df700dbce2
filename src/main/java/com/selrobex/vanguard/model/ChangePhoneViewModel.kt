package com.selrobex.vanguard.model

import com.selrobex.vanguard.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import unnamed.SendSmsContinuation

/*************
 * 文件名: ChangePhoneViewModel
 *************/
class ChangePhoneViewModel : BaseViewModel() {
    // 发送验证码事件流
    private val codeObserve = MutableSharedFlow<Any>()
    val codeEventFlow = codeObserve.asSharedFlow()
    // 异常事件流
    val errorEvents = MutableSharedFlow<Any>()
    val errorEventFlow = errorEvents.asSharedFlow()

    /**
     * 发送验证码
     */
    fun sendVerificationCode(number: String) {
        // Value types differ, so the map is typed Any.
        val param = LinkedHashMap<String, Any?>()
        param["mobile"] = number
        // scene is fixed at 2 for this screen.
        param["scene"] = 2
        // codeObserve is given as the failure target, so errors arrive on codeEventFlow and
        // errorEvents stays silent.
        launch({ SendSmsContinuation(this, param) }, codeObserve)
    }
}

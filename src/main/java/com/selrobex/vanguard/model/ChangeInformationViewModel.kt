package com.selrobex.vanguard.model

import com.selrobex.vanguard.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ChangeInformationViewModel : BaseViewModel() {
    // 更改资料
    private val profileObserve = MutableSharedFlow<Any>()
    val profileEventFlow = profileObserve.asSharedFlow()
    // 异常
    private val errorObserve = MutableSharedFlow<Any>()
    val errorEventFlow = errorObserve.asSharedFlow()

    /**
     * Even on failure the changed fields are written into the saved profile and profileEventFlow
     * fires with null.
     */
    private fun onUpdateProfileError(
        headImage: String?,
        nickName: String?
    ): (Throwable) -> Unit = {
        val profileBean = AppData.get().profileBean
        profileBean?.let {
            headImage.notNullBody {
                profileBean.user.avatar = this
            }
            nickName.notNullBody {
                profileBean.user.nickname = this
            }
            // The local profile is saved only when one already exists; with none, nothing is saved
            // or emitted.
            AppData.saveProfile(profileBean)

            profileObserve.emitBlock(null)
        }
    }

    /**
     * 更改资料
     */
    fun updateProfile(headImage: String? = null, nickName: String? = null) {
        val map = mutableMapOf<String,String>()
        // Null or empty values are left out of the map, so an empty map is sent when neither is
        // given.
        if (!headImage.isNullOrEmpty()) map["avatar"] = headImage
        if (!nickName.isNullOrEmpty()) map["nickname"] = nickName
        launch({ changeInformationUserUpdate(map) }, onUpdateProfileError(headImage, nickName))
    }
}

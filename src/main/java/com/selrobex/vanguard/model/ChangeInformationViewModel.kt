package com.selrobex.vanguard.model

import com.selrobex.vanguard.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import okhttp3.MultipartBody
import unnamed.FlowHolder
import unnamed.Intrinsics
import unnamed.UserManager
import unnamed.changeInformationUserUpdate

class ChangeInformationViewModel : BaseViewModel() {
    // 更改资料
    private val profileObserve = MutableSharedFlow<Any>()
    val profileEventFlow = profileObserve.asSharedFlow()
    // 异常
    private val errorObserve = MutableSharedFlow<Any>()
    val errorEventFlow = errorObserve.asSharedFlow()

    /**
     * Once the update succeeds, the changed fields are written into the saved profile and
     * profileEventFlow fires with null.
     */
    private fun onUpdateProfileError(
        headImage: String?,
        nickName: String?
    ): suspend (Any?) -> Unit = {
        val profileBean = UserManager.instance.getUser()
        profileBean?.let {
            headImage.notNullBody {
                profileBean.avatar = this
            }
            nickName.notNullBody {
                profileBean.nickname = this
            }
            // The signed-in user's bean is saved with the changes.
            UserManager.instance.saveUser(profileBean)

            profileObserve.emitBlock(null)
        }
    }

    // 上传头像: the uploaded avatar's URL
    val changeResult = FlowHolder(9, Intrinsics.createFlow<String>(0, 0, null, 7))

    /** Uploads a picked avatar; its URL goes to [changeResult]. */
    @Suppress("UNCHECKED_CAST")
    fun changeInfo(body: MultipartBody) = launch({ httpUtil.uploadImg(body) }, changeResult.flow as MutableSharedFlow<String>)

    /**
     * 更改资料
     */
    fun updateProfile(headImage: String? = null, nickName: String? = null) {
        val map = LinkedHashMap<String, Any>()
        // Null or empty values are left out of the map, so an empty map is sent when neither is
        // given.
        if (!headImage.isNullOrEmpty()) map["avatar"] = headImage
        if (!nickName.isNullOrEmpty()) map["nickname"] = nickName
        launch({ changeInformationUserUpdate(map) }, onUpdateProfileError(headImage, nickName))
    }
}

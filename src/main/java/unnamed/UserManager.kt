/*
 * Holds the signed-in user in one eagerly built instance. The constructor loads the stored JSON
 * into userFlow, and saveUser and logout update prefs before the flow, so storage and observers
 * agree. Accessors read userFlow.value directly; only getUser copies it.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.google.gson.Gson
import com.selrobex.mylibrary.base.BaseApplication
import com.selrobex.vanguard.bean.UserBean
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The signed-in account (also reached as UserCenter.get()): the access token in prefs "config" under
 * "Authorization", which the HTTP client sends, and the user bean (userType 0 member, 1 agent) as JSON
 * beside it, so a stored login survives a restart.
 */
class UserManager private constructor() {
    /**
     * Fetched on every access, not cached. BaseApplication.instance must already exist when
     * instance is first created, since userFlow's initializer reads prefs.
     */
    private val prefs: SharedPreferences
        get() = BaseApplication.instance.getSharedPreferences("config", Context.MODE_PRIVATE)

    /** The current user; an empty bean (type 0) while nobody is signed in. */
    @JvmField
    val userFlow: MutableStateFlow<UserBean> =
        MutableStateFlow(prefs.getString(USER, null)?.let { Gson().fromJson(it, UserBean::class.java) } ?: UserBean())

    /**
     * The same mutable flow as userFlow, so setting its value changes what observers see but not
     * what prefs hold.
     */
    val userState: MutableStateFlow<UserBean> get() = userFlow

    /** A copy of the current user, which callers may change and hand back to [saveUser] (so the flow sees a new value). */
    fun getUser(): UserBean = userFlow.value.copy()

    fun getUserInfo(): UserBean = userFlow.value

    fun info(): UserBean = userFlow.value

    fun currentUser(): UserBean = userFlow.value

    fun currentAccountType(): Int = userFlow.value.userType

    /** Stores the access token that goes out with each request; the refresh token and expiry are not used. */
    fun saveToken(accessToken: String, refreshToken: String, expiresTime: Long) {
        prefs.edit().putString("Authorization", accessToken).apply()
    }

    fun saveUser(user: UserBean) {
        // Prefs are updated before the flow, so a collector reacting to the new user already finds
        // it stored; a bean equal to the current value triggers no emission.
        prefs.edit().putString(USER, Gson().toJson(user)).apply()
        userFlow.value = user
    }

    fun save(user: UserBean) = saveUser(user)

    /** Forgets the token and the user, and opens the login screen on a new task. */
    fun logout(context: Context) {
        prefs.edit().remove("Authorization").remove(USER).apply()
        userFlow.value = UserBean()
        // The login activity is named by string. NEW_TASK lets a non-activity context start it,
        // and CLEAR_TASK drops the screens behind it.
        context.startActivity(
            Intent().setClassName(context, "com.selrobex.vanguard.ui.activity.LoginActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    companion object {
        private const val USER = "user"

        @JvmField
        val instance: UserManager = UserManager()

        @JvmStatic
        fun getInstance(): UserManager = instance
    }
}

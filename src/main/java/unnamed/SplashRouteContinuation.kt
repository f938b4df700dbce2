/*
 * Routes the app once the splash screen has started. It checks the login status, waits one second,
 * then opens MainActivity if logged in or LoginActivity otherwise, and finishes the splash
 * activity. SplashRouteContinuation is the block that runs this routing, and it does not use its
 * scope or completion arguments.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.selrobex.vanguard.ui.MainActivity
import com.selrobex.vanguard.ui.activity.LoginActivity
import com.selrobex.vanguard.ui.activity.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.time.Duration.Companion.milliseconds

/** The block SplashActivity launches after start: runs [routeAfterSplash]; the continuation is unused. */
class SplashRouteContinuation(private val activity: SplashActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.routeAfterSplash()
}

internal suspend fun SplashActivity.routeAfterSplash() {
    // The login status is read before the delay, so a change during that second is not picked up.
    val isLoggedIn = checkLoginStatus()
    delay(1000.milliseconds)

    val context: Context = this@routeAfterSplash
    val pairs = arrayOf<Pair<String, Any?>>()
    if (isLoggedIn) {
        // 已登录，跳转到主页面
        val intent = Intent(this@routeAfterSplash, MainActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        IntentExtras.putExtras(intent, pairs)
        context.startActivity(intent)
    } else {
        // 未登录，跳转到登录页面
        val intent = Intent(this@routeAfterSplash, LoginActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        IntentExtras.putExtras(intent, pairs)
        context.startActivity(intent)
    }
    // finish comes after startActivity, so the splash screen closes only once the next screen has
    // been requested.
    finish()
}

/*
 * Boots the app under Robolectric, starting from its launcher activity and following each activity
 * it starts, against one backend made lazily for the whole run. launch, loginScreen and login
 * build on each other. idle, waitUntil, settle and next move the main looper's clock forward while
 * sleeping briefly in real time, so work on other threads can finish. tap and type act on ordinary
 * views, while nodes, shows, tapText and typeField find and drive Compose content through its
 * semantics tree.
 */
package com.selrobex.vanguard

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import com.selrobex.vanguard.bean.UserBean
import com.selrobex.vanguard.ui.activity.LoginActivity
import standin.Backend
import unnamed.CommonExt
import unnamed.UserManager

/**
 * Runs the app as its manifest starts it, under Robolectric: the launcher activity first, then each activity it
 * starts, with the backend stand-in on 127.0.0.1 (one for the whole run) behind the app's base URL setting.
 */
object AppRun {
    /**
     * Made on first use, and once only, since this is an object property. The base URL property is
     * set before the app reads it, and the game server starts alongside.
     */
    val backend: Backend by lazy {
        // with the MQTT broker and the game server's stand-in on it, which the backend's MQTT config names
        Backend().start().also { System.setProperty("vanguard.baseUrl", it.baseUrl()); it.play.game.start() }
    }

    /** Starts the launcher activity named in the manifest and follows the app until it settles. */
    fun launch(): Activity {
        // Reading backend starts it and sets the base URL before any activity is built.
        backend
        // frames come with the clock, at a display's pace, so a splash that holds its frames back doesn't spin the looper
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val app = RuntimeEnvironment.getApplication()
        // The !! fails fast if the manifest declares no launcher activity for the package.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return settle(start(intent))
    }

    /** The login screen, reached from the start with no stored login. */
    fun loginScreen(): LoginActivity {
        // Removing the token and saving an empty user makes the app start at login. The cast below
        // throws if it lands elsewhere.
        CommonExt.sharedPrefs().removeValue("Authorization")
        UserManager.instance.saveUser(UserBean())
        return launch() as LoginActivity
    }

    /** Logs in from the start with [mobile] and [password]: as an agent after the switch, else as a member on the password form. */
    fun login(mobile: String, password: String, agent: Boolean): Activity {
        val login = loginScreen()
        // The switch selects the agent login and the other button selects the member password
        // form. Both are then filled by the same two fields.
        tap(login, if (agent) R.id.btn_switch else R.id.btn_password_login)
        type(login, R.id.edt_phone, mobile)
        type(login, R.id.edt_password, password)
        // The check box is tapped once, so it ends checked only if the login screen shows it
        // unchecked.
        tap(login, R.id.cb)
        tap(login, R.id.btn_login)
        return next(login)
    }

    /** Lets the main looper run for [millis] of its clock, with real time for the other threads' work. */
    fun idle(millis: Long = 100) {
        // Runs one 50 ms step of looper time per 50 ms asked for, at least once. For example,
        // idle(1100) runs 22 steps and idle(20) runs one. Each step sleeps 10 ms of real time.
        repeat((millis / 50).coerceAtLeast(1).toInt()) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** Idles until [done] holds (or fails after [seconds] of real time). */
    fun waitUntil(seconds: Long = 10, done: () -> Boolean) {
        // The deadline is in real time, so a condition that never holds fails. The message gives
        // the last toast and the last five requests.
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out; last toast: ${toast()}; requests: ${backend.requests.takeLast(5)}" }
            idle(50)
        }
    }

    /** Follows the activities that [activity] starts, each in turn, until one starts no other. */
    fun settle(activity: Activity, millis: Long = 1500): Activity {
        var current = activity
        while (true) {
            idle(millis)
            // nextStartedActivity removes the intent from the queue, so each started activity is
            // followed once. null ends the chain.
            val next = shadowOf(current).nextStartedActivity ?: return current
            current = start(next)
        }
    }

    /** Waits until [activity] starts another, then starts that one. */
    fun next(activity: Activity): Activity {
        // Peeking leaves the intent in the queue, and the intent is taken only once it exists.
        waitUntil(20) { shadowOf(activity).peekNextStartedActivity() != null }
        return start(shadowOf(activity).nextStartedActivity)
    }

    /** Types [text] into the field [id] of [activity]. */
    fun type(activity: Activity, id: Int, text: String) {
        // Sets the text directly, with no key events, so only listeners that react to text changes
        // see it.
        activity.findViewById<TextView>(id).text = text
    }

    /** Taps the view [id] of [activity] (a check box toggles), then lets the app answer for a second, as a user waits. */
    fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle(1100)
    }

    /** The Compose nodes of [activity]'s window (its unmerged semantics tree, depth first); none before it is composed. */
    fun nodes(activity: Activity): List<SemanticsNode> {
        // Searches the view tree depth first and returns the first view that is a Compose root, or
        // null if the window has none.
        fun root(view: View): RootForTest? = view as? RootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        val found = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            found += node
            node.children.forEach(::walk)
        }
        // the host draws no frames, so a lazy list's changed items are measured (and composed) here
        root(activity.window.decorView)?.let { it.measureAndLayoutForTest(); walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        // This list is empty until the window holds composed content.
        return found
    }

    /** Whether the Compose [node] shows [text] (as its text or its content description). */
    fun shows(node: SemanticsNode, text: String) =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text)

    /** Taps the Compose node of [activity] showing [text] with a touch at its centre, then lets the app answer for a second. */
    fun tapText(activity: Activity, text: String) {
        // first throws if no node shows the text, so the caller must wait for it to appear.
        val node = nodes(activity).first { shows(it, text) }
        val view = (node.root as ViewRootForTest).view
        // The touch goes to the Compose root view at the node's centre, in that root's
        // coordinates.
        val centre = node.boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        // The down and up events are 50 ms apart with the looper idled between them, so Compose
        // sees a press followed by a release.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, centre.x, centre.y, 0))
        idle(50)
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, centre.x, centre.y, 0))
        idle(1100)
    }

    /** Types [text] into the [index]th text field of [activity]'s Compose content. */
    fun typeField(activity: Activity, index: Int, text: String) {
        // index counts only nodes that accept SetText, in depth-first order.
        val field = nodes(activity).filter { SemanticsActions.SetText in it.config }[index]
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        idle()
    }

    /** The text of the last toast shown. */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Creates, starts and resumes the activity [intent] names. */
    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        // The !! requires the intent to name its component explicitly.
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup creates, starts and resumes the activity and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Writes a PNG of [activity]'s window to target/[name].png. */
    fun screenshot(activity: Activity, name: String): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory of the test run.
        val file = File("target/$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}

/*
 * Runs login, agreement consent, password reset, area choice and the main screen's startup under
 * Robolectric against a shared in-process backend. Tests type into real fields, tap real buttons
 * and read the toasts shown. They then check the backend's records (codes sent per scene and
 * mobile, the requests made, passwords changed) and the token kept in shared preferences. A code
 * is read back from the backend after it is sent, which keeps the flows deterministic.
 * Asynchronous replies are awaited with waitUntil.
 */
package com.selrobex.vanguard

import android.app.Activity
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selrobex.vanguard.AppRun.backend
import com.selrobex.vanguard.AppRun.idle
import com.selrobex.vanguard.AppRun.next
import com.selrobex.vanguard.AppRun.tap
import com.selrobex.vanguard.AppRun.toast
import com.selrobex.vanguard.AppRun.type
import com.selrobex.vanguard.AppRun.waitUntil
import com.selrobex.vanguard.ui.MainActivity
import com.selrobex.vanguard.ui.activity.ForgetPasswordActivity
import com.selrobex.vanguard.ui.activity.LoginActivity
import com.selrobex.vanguard.ui.activity.SelectAreaActivity
import com.selrobex.vanguard.ui.activity.SelectGroupActivity
import com.selrobex.vanguard.ui.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import standin.Backend
import unnamed.AreaAdapter
import unnamed.CommonExt
import unnamed.MessageBus
import unnamed.UserManager

/** Logging in, the agreement, resetting passwords, choosing an area and the main screen, from the start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    /**
     * The login token kept in the "config" preferences under "Authorization"; null means nobody is
     * logged in.
     */
    private fun token() = RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).getString("Authorization", null)

    /**
     * The main screen's page count tells the account type apart: 2 for a member, 3 for an agent.
     */
    private fun pages(main: Activity) = main.findViewById<ViewPager2>(R.id.vp).adapter!!.itemCount

    @Test
    fun smsCodeLoginOpensAreaChoiceForAMemberWithoutArea() {
        val login = AppRun.loginScreen()
        // With no mobile typed, both login and the code button refuse with the same toast, before
        // any request is sent.
        tap(login, R.id.btn_login)
        assertEquals(login.getString(R.string.please_enter_your_mobile_phone_number), toast())
        tap(login, R.id.btn_verification)
        assertEquals(login.getString(R.string.please_enter_your_mobile_phone_number), toast())

        val mobile = "13800000001"
        type(login, R.id.edt_phone, mobile)
        tap(login, R.id.btn_verification)
        // The backend records the last code sent for each scene and mobile; it is read back once
        // the request has landed.
        waitUntil { backend.lastCode(Backend.SCENE_LOGIN, mobile) != null }
        val code = backend.lastCode(Backend.SCENE_LOGIN, mobile)!!
        // Types a code that surely differs from the real one: "111111" if the real code is
        // "000000", otherwise "000000".
        type(login, R.id.edt_verification, if (code == "000000") "111111" else "000000")
        // Ticks the consent box; without it, login shows the agreements instead.
        tap(login, R.id.cb)
        tap(login, R.id.btn_login)
        // The backend's refusal text reaches the user as a toast.
        waitUntil { toast() == "The verification code is incorrect" }
        // A failed login stores no token.
        assertNull(token())

        type(login, R.id.edt_verification, code)
        tap(login, R.id.btn_login)
        // A new member with no area goes to the area choice, and the login screen finishes.
        assertTrue(next(login) is SelectAreaActivity)
        assertTrue(login.isFinishing)
        // The SMS login created the member, whose id is now the current user.
        assertEquals(backend.members[mobile]!!.id, UserManager.instance.getUser().id)
        assertTrue(token()!!.isNotEmpty())
    }

    @Test
    fun passwordAndAgentLoginOpenTheirTabs() {
        val agent = backend.addAgent("13900000002", "agent-pass", "North hall")
        backend.addMember("13800000002", "member-pass", agent)
        val member = AppRun.login("13800000002", "member-pass", agent = false)
        assertTrue(member is MainActivity)
        // A member's main screen has 2 pages and account type 0.
        assertEquals(2, pages(member))
        assertEquals(0, UserManager.instance.currentAccountType())

        val company = AppRun.login("13900000002", "agent-pass", agent = true)
        assertTrue(company is MainActivity)
        // An agent's has 3 pages and account type 1.
        assertEquals(3, pages(company))
        assertEquals(1, UserManager.instance.currentAccountType())

        val login = AppRun.loginScreen()
        // Switches the form to password login, which shows the password field.
        tap(login, R.id.btn_password_login)
        type(login, R.id.edt_phone, "13800000002")
        type(login, R.id.edt_password, "wrong-pass")
        tap(login, R.id.cb)
        tap(login, R.id.btn_login)
        // A wrong password is refused with the backend's message.
        waitUntil { toast() == "Incorrect mobile number or password" }
    }

    @Test
    fun loginWithoutConsentShowsTheAgreementsInstead() {
        val login = AppRun.loginScreen()
        // Waits for the agreement texts, so the popup has content to show.
        waitUntil { login.agreementData != null }
        tap(login, R.id.btn_password_login)
        type(login, R.id.edt_phone, "13800000003")
        type(login, R.id.edt_password, "any-pass")
        // Counts the requests so far; login without consent must add none.
        val calls = backend.requests.size
        tap(login, R.id.btn_login)
        // Without the box ticked, login opens the agreements popup instead of calling the backend.
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        assertEquals("The terms of use of the venues, cars and battles.", popup.findViewById<TextView>(R.id.tv_content1).text.toString())
        assertEquals("What the app keeps about you and why.", popup.findViewById<TextView>(R.id.tv_content2).text.toString())
        // No login request was sent.
        assertEquals(calls, backend.requests.size)
        popup.findViewById<TextView>(R.id.btn_agree).performClick()
        idle()
        // Agreeing ticks the consent box for the user.
        assertTrue(login.findViewById<CheckBox>(R.id.cb).isChecked)
    }

    /** Sends the reset code for the screen's number, then confirms with the two passwords. */
    private fun reset(screen: Activity, mobile: String, scene: Int, password: String, again: String) {
        type(screen, R.id.edt_phone, mobile)
        // Asks for a code only if none is recorded for this scene and mobile, so a second reset
        // reuses the code already sent.
        if (backend.lastCode(scene, mobile) == null) tap(screen, R.id.btn_verification)
        waitUntil { backend.lastCode(scene, mobile) != null }
        type(screen, R.id.edt_verification, backend.lastCode(scene, mobile)!!)
        type(screen, R.id.edt_password, password)
        type(screen, R.id.edt_password_two, again)
        // The screen checks that the two passwords match before it sends anything.
        tap(screen, R.id.btn_confirm)
    }

    @Test
    fun memberResetsPasswordFromLoginAndAgentFromSettings() {
        val member = backend.addMember("13800000004", "old-pass", null)
        val login = AppRun.loginScreen()
        tap(login, R.id.btn_password_login)
        tap(login, R.id.btn_forget_password)
        val forget = next(login)
        assertTrue(forget is ForgetPasswordActivity)
        // Mismatched passwords are refused locally with a toast.
        reset(forget, member.mobile, Backend.SCENE_MEMBER_RESET, "new-pass", "other-pass")
        assertEquals(forget.getString(R.string.two_passwords_are_not_the_same), toast())
        // The second call reuses the first code and matching passwords, so the reset goes through.
        reset(forget, member.mobile, Backend.SCENE_MEMBER_RESET, "new-pass", "new-pass")
        waitUntil { member.password == "new-pass" }

        val agent = backend.addAgent("13900000004", "old-pass", "South hall")
        val main = AppRun.login(agent.mobile, "old-pass", agent = true)
        // The bottom bar's first child holds the tab views; index 2 is the "my" tab.
        val tabs = main.findViewById<ViewGroup>(R.id.nv).getChildAt(0) as ViewGroup
        tabs.getChildAt(2).performClick()
        idle()
        tap(main, R.id.btn_setting)
        val settings = next(main)
        assertTrue(settings is SettingActivity)
        tap(settings, R.id.btn_change_password)
        val change = next(settings)
        // The agent's reset goes through its own scene, separate from the member's.
        reset(change, agent.mobile, Backend.SCENE_AGENT_RESET, "agent-new", "agent-new")
        waitUntil { agent.password == "agent-new" }
    }

    @Test
    fun areaChoiceListsTheAreasAndOpensTheChosenOne() {
        val agent = backend.addAgent("13900000005", "pass", "East hall")
        val login = AppRun.loginScreen()
        type(login, R.id.edt_phone, "13800000005")
        // The member "13800000005" is new and has no area, so the SMS login leads to the area
        // choice.
        tap(login, R.id.btn_verification)
        waitUntil { backend.lastCode(Backend.SCENE_LOGIN, "13800000005") != null }
        type(login, R.id.edt_verification, backend.lastCode(Backend.SCENE_LOGIN, "13800000005")!!)
        tap(login, R.id.cb)
        tap(login, R.id.btn_login)
        val areas = next(login)
        val list = areas.findViewById<RecyclerView>(R.id.rc)
        // Every agent is an area, so the list counts them all; childCount confirms that rows are
        // laid out.
        waitUntil { (list.adapter?.itemCount ?: 0) == backend.agents.size && list.childCount > 0 }
        tap(areas, R.id.btn_submit)
        // Submitting with no area chosen is refused.
        assertEquals(areas.getString(R.string.please_select_a_special_area), toast())
        val index = (list.adapter as AreaAdapter).items.indexOfFirst { it.nickname == "East hall" }
        // Scrolls first, so the row has a holder even when it sits off screen.
        list.scrollToPosition(index)
        idle()
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        idle()
        tap(areas, R.id.btn_submit)
        val group = next(areas)
        assertTrue(group is SelectGroupActivity)
        // The group screen receives the chosen agent's id in the "id" extra.
        assertEquals(agent.id, group.intent.getStringExtra("id"))
    }

    @Test
    fun mainFetchesDictionaryAndVersionAndLogsOutOnLoginExit() {
        val agent = backend.addAgent("13900000006", "pass", "West hall")
        backend.addMember("13800000006", "pass", agent)
        val main = AppRun.login("13800000006", "pass", agent = false)
        // On startup the main screen fetches the dictionary and the app info; both requests show
        // up in the backend's log.
        waitUntil { backend.requests.contains("GET /app-api/system/dict-data/type") && backend.requests.contains("POST /app-api/app/info/get") }
        // Posting msg_login_exit on the bus sends the user back to login.
        MessageBus.post(R.id.msg_login_exit, null)
        assertTrue(next(main) is LoginActivity)
        // Logging out clears the stored token.
        assertNull(token())
    }
}

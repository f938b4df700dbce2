/*
 * Tests of where the launch ends: on the login screen when no "Authorization" token is stored,
 * otherwise on the main screen, whose pager gets its pages from the stored user's type.
 */
package com.selrobex.vanguard

import androidx.viewpager2.widget.ViewPager2
import com.selrobex.vanguard.bean.UserBean
import com.selrobex.vanguard.ui.MainActivity
import com.selrobex.vanguard.ui.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CarFragment
import unnamed.CommonExt
import unnamed.CompanyMyFragment
import unnamed.CompanyPlaceFragment2
import unnamed.HomeFragment
import unnamed.MyFragment
import unnamed.UserManager

/** The start: the splash routes on the stored token, and the main screen's pages follow the account type. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun withoutTokenTheStartEndsOnLogin() {
        // Removing the token is what routes the launch to login.
        CommonExt.sharedPrefs().removeValue("Authorization")
        assertTrue(AppRun.launch() is LoginActivity)
    }

    @Test
    fun withTokenMainHasThePagesOfTheAccountType() {
        // Touches AppRun.backend before the first launch; the value itself is not used.
        AppRun.backend
        val pages = mapOf(
            0 to listOf(HomeFragment::class, MyFragment::class),
            1 to listOf(CompanyPlaceFragment2::class, CarFragment::class, CompanyMyFragment::class),
            // any other type has no pages of its own, only the "my" tab, and still starts
            2 to emptyList(),
        )
        // For each type the loop stores the token and a user of that type, then launches again.
        for ((type, expected) in pages) {
            CommonExt.sharedPrefs().putValue("Authorization", "stored-token")
            UserManager.instance.saveUser(UserBean(userType = type))
            val main = AppRun.launch() as MainActivity
            assertEquals(expected.size, main.findViewById<ViewPager2>(R.id.vp).adapter!!.itemCount)
            // containsAll of an empty list is always true, so for type 2 only the count of 0 is
            // checked.
            assertTrue(main.supportFragmentManager.fragments.map { it::class }.containsAll(expected))
        }
    }
}

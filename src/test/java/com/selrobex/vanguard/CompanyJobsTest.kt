package com.selrobex.vanguard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selrobex.vanguard.AppRun.backend
import com.selrobex.vanguard.AppRun.idle
import com.selrobex.vanguard.AppRun.next
import com.selrobex.vanguard.AppRun.waitUntil
import com.selrobex.vanguard.ui.activity.DrivingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DrivingAdapter

/** The agent's screens, from the start as an agent, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CompanyJobsTest {
    @Test
    fun drivingRecordsListTheAgentsCarsInPlay() {
        val agent = backend.addAgent("13900130001", "agent-pass", "Driving hall")
        val other = backend.addAgent("13900130002", "agent-pass", "Other hall")
        val member = backend.addMember("13800130001", "member-pass", agent)
        val place = backend.venues.addPlace(agent, "Arena", backend.venues.addMode("Team", "10"))
        backend.venues.startOrder(member, backend.venues.addCar(agent, "Tiger", place))
        backend.venues.startOrder(member, backend.venues.addCar(other, "Panther", null))
        backend.venues.orders.last()["status"] = standin.Venues.ENDED
        backend.venues.startOrder(member, backend.venues.addCar(agent, "Leopard", place))

        val main = AppRun.login(agent.mobile, "agent-pass", agent = true)
        main.findViewById<ViewPager2>(R.id.vp).currentItem = 2
        idle()
        main.findViewById<View>(R.id.btn_driving).performClick()
        val driving = next(main) as DrivingActivity
        waitUntil { driving.adapter.items.size == 2 }
        assertEquals(listOf("Leopard", "Tiger"), driving.adapter.items.map { (it as com.selrobex.vanguard.bean.DrivingBean).carName })
        assertTrue(driving.findViewById<RecyclerView>(R.id.rc).adapter is DrivingAdapter)
    }
}

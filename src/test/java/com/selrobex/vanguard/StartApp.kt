/*
 * Runs the app's launch under Robolectric with native graphics on a 360 by 640 dp screen, then
 * saves a screenshot of the screen it ends on.
 */
package com.selrobex.vanguard

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): the manifest's application and launcher activity under Robolectric with the
 * stand-ins running; prints the activity it ends on and writes a PNG of that screen to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val activity = AppRun.launch()
        // "start" names the screenshot, and the path this returns is what gets printed.
        val png = AppRun.screenshot(activity, "start")
        println("The app ends on ${activity.javaClass.name}; its screen is in $png")
    }
}

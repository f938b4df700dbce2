/*
 * Checks that every generated binding class in two packages can inflate its layout under the app
 * theme. Each class is found by listing the .class files on the classpath and is called through
 * reflection. Failures are gathered rather than stopping the loop, so one run reports every broken
 * binding.
 */
package com.selrobex.vanguard

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Every binding class inflates its own layout and finds each view it needs there. */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        // The app theme is applied, so theme attributes in the layouts resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Vanguard)
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()
        var count = 0
        for (pkg in listOf("com/selrobex/vanguard/databinding", "com/selrobex/mylibrary/databinding")) {
            // toURI then File works only while the package sits as a directory on disk, as test
            // classes do.
            val dir = File(javaClass.classLoader!!.getResource(pkg)!!.toURI())
            for (file in dir.listFiles()!!.filter { it.name.endsWith("Binding.class") }) {
                val type = Class.forName(pkg.replace('/', '.') + "." + file.name.removeSuffix(".class"))
                // The one-argument inflate is skipped. A two-argument inflate takes a parent, and
                // a longer one takes a parent and an attach flag.
                val inflate = type.methods.first { it.name == "inflate" && it.parameterCount > 1 }
                // a <merge> layout's binding inflates into a parent it is given
                val args = if (inflate.parameterCount == 2) arrayOf(inflater, FrameLayout(context))
                    else arrayOf(inflater, null, false)
                // Counted before the call, so failed bindings also count towards the total below.
                count++
                val binding = runCatching { inflate.invoke(null, *args) }
                    .getOrElse { failures += "${type.simpleName}: ${it.cause ?: it}"; continue }
                // A binding that returns null is reported as one of its views missing from its
                // layout.
                if (binding == null) failures += "${type.simpleName}: a view it needs is missing from its layout"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
        // Fails whenever a binding class is added or removed without this total changing with it.
        assertEquals(112, count)
    }
}

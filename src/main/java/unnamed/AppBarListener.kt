/*
 * Maps the app bar's collapse offset to the banner's alpha.
 */
package unnamed

import com.google.android.material.appbar.AppBarLayout

/** App bar offset changes; kind 1 is the home page's: its banner fades as the bar collapses. */
class AppBarListener(private val kind: Int, private val owner: Any) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // For example, an offset of -150 in a range of 300 gives alpha 1 - 0.5 = 0.5.
        val range = appBarLayout.totalScrollRange
        // A bar that cannot collapse has range 0; returning here avoids dividing by it.
        if (range == 0) return
        (owner as HomeFragment).binding.banner.alpha = 1 - (-verticalOffset.toFloat() / range)
    }
}

package unnamed

import com.youth.banner.listener.OnBannerListener

/** Banner taps; kind 8 is the home page's banner, whose taps open nothing. */
class BannerClickListener(private val kind: Int) : OnBannerListener<Any?> {
    override fun OnBannerClick(data: Any?, position: Int) {
    }
}

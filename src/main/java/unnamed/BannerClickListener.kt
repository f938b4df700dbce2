package unnamed

/** Banner taps under the name HomeFragment gives them: [ThrowHelper] (its banner taps open nothing). */
typealias BannerClickListener = ThrowHelper

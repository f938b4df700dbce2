package unnamed

/** The item-tap listener under the name HomeItemFragment gives it: [SwitchListener], kind picking the screen. */
typealias ItemClickLambda = SwitchListener

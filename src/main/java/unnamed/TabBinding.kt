package unnamed

/** The tabs TabBinder puts on an indicator: notify it when its titles change. */
typealias TabBinding = TabTitleAdapter

package unnamed

/** Outcome of binding a car, as the company cars tab is told of it. */
enum class BindCarObserver { SUCCESS, FAILURE }

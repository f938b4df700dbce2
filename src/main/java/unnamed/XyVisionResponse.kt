package unnamed

/** A response held in a view model's state, whose payload [data] the view model may replace. */
class XyVisionResponse<T>(var data: T? = null)

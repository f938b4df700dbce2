package unnamed

/** The request body the car, place and upload calls send: OkHttp's [okhttp3.RequestBody]. */
typealias CarUpdateBody = okhttp3.RequestBody

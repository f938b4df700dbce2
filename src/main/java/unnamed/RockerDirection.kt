package unnamed

/** The stick direction under the name PlayActivity uses. */
typealias RockerDirection = Direction

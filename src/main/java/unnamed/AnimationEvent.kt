package unnamed

/** The event an animation's end handler is given. */
interface AnimationEvent

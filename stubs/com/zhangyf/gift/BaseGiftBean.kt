// Stand-in for the RewardLayout gift library (com.zhangyf.gift), which no registry serves.
// Only the members the app overrides.
package com.zhangyf.gift

/** A gift shown by [RewardLayout]: who sent which gift, how long it stays and how many were sent. */
abstract class BaseGiftBean {
    abstract var theUserId: Int
    abstract var theGiftId: Int
    abstract var theGiftStay: Long
    abstract var theSendGiftSize: Int
}

package unnamed

/** App-wide holders the screens read. */
object GlobalConstants {
    /** The signed-in account's store ([UserManager]), reached on first use. */
    @JvmField
    val lazyInstance: LazyValue<UserManager> = LazyValue { UserManager.instance }
}

package unnamed

class NoOpStringContinuation {
    /**
     * Accepts any id and completes without suspending or side effects.
     */
    suspend operator fun invoke(id: String) {
        // The value is ignored.
    }
}

package unnamed

/** Starts the given state holder. */
internal suspend fun ViewModelStartLambda(state: StartableState) {
   // The second argument is always null here; the state is passed as given.
   StateStarter.start(state, null)
}

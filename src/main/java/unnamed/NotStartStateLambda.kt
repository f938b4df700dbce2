package unnamed

/** True for every command except START. */
internal fun NotStartStateLambda(it: ShareCommand): Boolean {
   // Returns false only for START; every other command passes.
   return it != ShareCommand.START
}

package unnamed

import kotlinx.coroutines.flow.SharingCommand

/** True for every command except START. */
internal fun NotStartStateLambda(it: SharingCommand): Boolean {
   // Returns false only for START; every other command passes.
   return it != SharingCommand.START
}

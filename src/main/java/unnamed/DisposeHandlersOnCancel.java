/*
 * On b, whatever the cause, calls a() on the handle i of each stored fr node in array order.
 */
package unnamed;

public final class DisposeHandlersOnCancel implements w40 {
   public final fr[] handlers;

   public DisposeHandlersOnCancel(fr[] handlers) {
      this.handlers = handlers;
   }

   public final void disposeAll() {
      fr[] handlers = this.handlers;
      for (fr node : handlers) {
         c11 handle = node.i;
         // A node without a handle makes m02.d0 run and then ends the loop with a throw, so the
         // nodes after it are not disposed.
         if (handle == null) {
            m02.d0("handle");
            throw null;
         }
         handle.a();
      }
   }

   @Override
   public final void b(Throwable cause) {
      disposeAll();
   }

   @Override
   public final String toString() {
      return "DisposeHandlersOnCancel[" + this.handlers + "]";
   }
}

/*
 * Calls target.l() when run; both the case for id 0 and the default branch make the same call, so
 * the result does not depend on id.
 */
package unnamed;

public final class RunnableDispatcher implements Runnable {
   public final int id;
   public final jq target;

   public RunnableDispatcher(jq target, int id) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final void run() {
      int id = this.id;
      jq target = this.target;
      switch(id) {
      case 0:
         target.l();
         return;
      default:
         target.l();
      }
   }
}

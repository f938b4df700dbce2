/*
 * Produces a new ReentrantInterruptible on each invoke: kind 0 seeds it from m02.d, and any other
 * kind uses ReentrantInterruptible.defaultValue. ZERO and ONE are shared instances for kinds 0 and
 * 1.
 */
package unnamed;

public final class IdSupplier implements ExitListener {
   public static final IdSupplier ZERO = new IdSupplier(0);
   public static final IdSupplier ONE = new IdSupplier(1);
   public final int kind;

   public IdSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      ReentrantInterruptible result;
      switch (this.kind) {
         case 0:
            long value = m02.d(1308617531);
            result = new ReentrantInterruptible(value);
            break;
         default:
            result = new ReentrantInterruptible(ReentrantInterruptible.defaultValue);
      }

      return result;
   }
}

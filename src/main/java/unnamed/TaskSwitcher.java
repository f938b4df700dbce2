/*
 * Runs one action on owner chosen by id. Ids 0 and 4 call ReflectionLogger.P and return the unit
 * value; 1, 2, 3 and 5 act on owner.v. Id 6 passes owner.w.e to N on a controller reached through
 * owner.s.w. Any other id calls lf1.a on owner.x when owner.s.b() is false, and otherwise calls
 * b() on handle c. Every id except 0 and 4 returns Boolean.TRUE.
 */
package unnamed;

public final class TaskSwitcher implements ExitListener {
   public final int id;
   public final jq0 owner;

   public TaskSwitcher(jq0 owner, int id) {
      this.id = id;
      this.owner = owner;
   }

   @Override
   public final Object a() {
      int id = this.id;
      i55 unit = i55.a;
      jq0 owner = this.owner;
      switch(id) {
      case 0:
         ReflectionLogger.P(owner);
         return unit;
      case 1:
         owner.v.h(true);
         break;
      case 2:
         owner.v.d(true);
         break;
      case 3:
         owner.v.f();
         break;
      case 4:
         ReflectionLogger.P(owner);
         return unit;
      case 5:
         owner.v.p();
         break;
      case 6:
         pp0 controller = owner.s.w;
         int index = owner.w.e;
         controller.b.r.N(index);
         break;
      default:
         z92 state = owner.s;
         lf1 fallback = owner.x;
         if (!state.b()) {
            lf1.a(fallback);
         } else {
            dl4 handle = state.c;
            // A null handle is skipped, and the result is still TRUE.
            if (handle != null) {
               ((zx0)handle).b();
            }
         }

         return Boolean.TRUE;
      }

      return Boolean.TRUE;
   }
}

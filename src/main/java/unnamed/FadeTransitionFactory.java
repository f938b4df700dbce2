/*
 * Chooses how an image result is shown on its target: a dq4 result that did not come from the
 * memory cache gets an ir0 with the configured duration, and every other result gets a plain c63.
 */
package unnamed;

public final class FadeTransitionFactory implements o15 {
   public final int durationMillis;

   public FadeTransitionFactory(int durationMillis) {
      this.durationMillis = durationMillis;
      // A zero or negative duration is rejected at construction, so ir0 is only ever given a
      // positive duration.
      if (durationMillis <= 0) {
         j81.i("durationMillis must be > 0.");
         throw null;
      }
   }

   @Override
   public final q15 a(y15 target, ov1 result) {
      if (!(result instanceof dq4)) {
         return new c63(target, result);
      }
      // results served from the memory cache are shown without a fade
      if (((dq4)result).c == DataSourceType.MEMORY_CACHE) {
         return new c63(target, result);
      }
      return new ir0(target, result, this.durationMillis);
   }
}

/*
 * Exchange finder for a route that is already connected: it reports ready and returns its route,
 * while findConnection, connect, retry and cancel each throw IllegalStateException.
 */
package unnamed;

public final class NoExchangeFinder implements ExchangeFinder {
   public final Route route;

   public NoExchangeFinder(Route route) {
      this.route = route;
   }

   @Override
   public final Connection findConnection() {
      throw new IllegalStateException("already connected");
   }

   @Override
   public final boolean isReady() {
      return true;
   }

   @Override
   public final Connection connect() {
      throw new IllegalStateException("already connected");
   }

   @Override
   public final ExchangeFinder retry() {
      throw new IllegalStateException("unexpected retry");
   }

   @Override
   public final Route getRoute() {
      return route;
   }

   @Override
   public final void cancel() {
      throw new IllegalStateException("unexpected cancel");
   }
}

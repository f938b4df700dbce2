/*
 * Holds the eight arguments of one ListFactory.a call and replays that call each time invoke runs
 * with a composer, so the same content can be composed again. The second argument must be an
 * Integer, but its value is discarded. The call uses the stored flags instead, passing each
 * through bp0.o0, with bit 1 forced on in changedFlags.
 */
package unnamed;

public final class ComposeInvokeAdapter implements ChannelUpdateListener {
   public final MapKey key;
   public final cn2 modifier;
   public final ResolutionListener firstListener;
   public final ResolutionListener secondListener;
   public final aa settings;
   public final go0 style;
   public final int changedFlags;
   public final int defaultFlags;

   public ComposeInvokeAdapter(MapKey key, cn2 modifier, ResolutionListener firstListener, ResolutionListener secondListener, aa settings, go0 style, int changedFlags, int defaultFlags) {
      this.key = key;
      this.modifier = modifier;
      this.firstListener = firstListener;
      this.secondListener = secondListener;
      this.settings = settings;
      this.style = style;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      si0 composer = (si0)composerArg;
      ((Integer)changedArg).intValue();
      MapKey key = this.key;
      cn2 modifier = this.modifier;
      ResolutionListener firstListener = this.firstListener;
      ResolutionListener secondListener = this.secondListener;
      aa settings = this.settings;
      go0 style = this.style;
      // Example: a stored changedFlags of 6 becomes 7 before bp0.o0, while defaultFlags is passed
      // without the extra bit.
      int updatedChanged = bp0.o0(this.changedFlags | 1);
      int updatedDefault = bp0.o0(this.defaultFlags);
      ListFactory.a(key, modifier, firstListener, secondListener, settings, style, composer, updatedChanged, updatedDefault);
      return i55.a;
   }
}

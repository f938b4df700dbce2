package unnamed;

import android.os.Build;

import androidx.compose.foundation.lazy.layout.PrefetchScheduler;

import java.util.Locale;

public abstract class RobolectricSupport {

  /**
   * Non-null only when the build fingerprint equals robolectric, ignoring case.
   */
  public static final PrefetchScheduler robolectricHelper =
      Build.FINGERPRINT != null && Build.FINGERPRINT.toLowerCase(Locale.ROOT).equals("robolectric")
          ? newRobolectricImpl()
          : null;

  /** Compose foundation's Robolectric prefetch scheduler; its constructor is package-private, so it is built by reflection. */
  private static PrefetchScheduler newRobolectricImpl() {
    try {
      java.lang.reflect.Constructor<?> c = Class.forName(
          "androidx.compose.foundation.lazy.layout.PrefetchScheduler_androidKt$RobolectricImpl$1").getDeclaredConstructor();
      c.setAccessible(true);
      return (PrefetchScheduler) c.newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}

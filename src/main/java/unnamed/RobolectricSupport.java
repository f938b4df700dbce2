package unnamed;

import android.os.Build;

import androidx.compose.foundation.lazy.layout.PrefetchScheduler;

import java.util.Locale;

public abstract class RobolectricSupport {

  /**
   * Non-null only when the build fingerprint equals robolectric, ignoring case.
   * Foundation's Robolectric prefetch scheduler; its constructor is package-private (built through Reflect).
   */
  public static final PrefetchScheduler robolectricHelper =
      Build.FINGERPRINT != null && Build.FINGERPRINT.toLowerCase(Locale.ROOT).equals("robolectric")
          ? (PrefetchScheduler) Reflect.create(Reflect.type("androidx.compose.foundation.lazy.layout.PrefetchScheduler_androidKt$RobolectricImpl$1"), new Class<?>[0])
          : null;
}

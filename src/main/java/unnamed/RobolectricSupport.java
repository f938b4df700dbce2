package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class RobolectricSupport {

  /**
   * Non-null only when the build fingerprint equals robolectric, ignoring case.
   */
  public static final RobolectricEnvironment robolectricHelper =
      Build.FINGERPRINT != null && Build.FINGERPRINT.toLowerCase(Locale.ROOT).equals("robolectric")
          ? new RobolectricEnvironment()
          : null;
}

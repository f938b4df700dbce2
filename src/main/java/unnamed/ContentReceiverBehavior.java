package unnamed;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

public final class ContentReceiverBehavior implements OnReceiveContentViewBehavior {
  @Override
  public final ContentInfoCompat onReceiveContent(final ContentInfoCompat payload) {
    // Returns whatever ViewCompat.a gives for the payload.
    return ViewCompat.a(payload);
  }
}

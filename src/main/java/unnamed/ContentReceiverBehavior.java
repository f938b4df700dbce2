package unnamed;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;

public final class ContentReceiverBehavior implements OnReceiveContentViewBehavior {
  @Override
  public final ContentInfoCompat onReceiveContent(final ContentInfoCompat payload) {
    // The no-op behaviour: the payload is returned unchanged, none of it consumed.
    return payload;
  }
}

/*
 * Forwards each scroll feedback callback unchanged to a platform ScrollFeedbackProvider made for
 * the given view.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;
import android.view.View;

public final class ScrollFeedbackDispatcher implements ScrollFeedbackProvider {
    public final ScrollFeedbackProvider provider;

    public ScrollFeedbackDispatcher(View view) {
        // Created once here and reused for every later call, whatever the input device, source or
        // axis.
        this.provider = ScrollFeedbackProvider.createProvider(view);
    }

    @Override
    public final void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
        this.provider.onScrollLimit(inputDeviceId, source, axis, isStart);
    }

    @Override
    public final void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
        this.provider.onScrollProgress(inputDeviceId, source, axis, deltaInPixels);
    }

    @Override
    public final void onSnapToItem(int inputDeviceId, int source, int axis) {
        this.provider.onSnapToItem(inputDeviceId, source, axis);
    }
}

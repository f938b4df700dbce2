/*
 * Input connection delegate that forwards handwriting gestures and gesture previews to the target
 * connection held by DelegatingInputConnection, when one is set.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingDelegate extends DelegatingInputConnection {
  @Override
  public final void performHandwritingGesture(
      final HandwritingGesture gesture, final Executor executor, final IntConsumer consumer) {
    final GestureInputConnection inputConnection = this.target;
    // With no target the gesture is dropped and consumer is never called.
    if (inputConnection != null) {
      inputConnection.performHandwritingGesture(gesture, executor, consumer);
    }
  }

  @Override
  public final boolean previewHandwritingGesture(
      final PreviewableHandwritingGesture gesture, final CancellationSignal signal) {
    final GestureInputConnection inputConnection = this.target;
    // With no target there is no preview, which is reported as false.
    return inputConnection != null && inputConnection.previewHandwritingGesture(gesture, signal);
  }

  public HandwritingDelegate(
      final GestureInputConnection inputConnection,
      final TextSelectionManager textFieldSelectionManager) {
    // Both the connection and the selection manager go to the superclass; this class keeps no
    // state of its own.
    super(inputConnection, textFieldSelectionManager);
  }
}

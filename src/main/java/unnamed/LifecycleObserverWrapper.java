/*
 * Forwards lifecycle events to one observer and tracks the state it has reached.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverWrapper {
  public LifecycleEventObserver observer;
  public Lifecycle.State state;

  public final void dispatchEvent(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    Lifecycle.State targetState = event.getTargetState();
    Lifecycle.State currentState = this.state;
    // While the callback runs, state is the lower of the current and target states: ON_PAUSE from
    // RESUMED reads STARTED, while ON_START from CREATED stays CREATED until the callback returns.
    this.state = targetState.compareTo(currentState) < 0 ? targetState : currentState;
    this.observer.onStateChanged(lifecycleOwner, event);
    this.state = targetState;
  }
}

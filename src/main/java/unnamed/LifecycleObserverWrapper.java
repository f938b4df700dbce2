package unnamed;

public final class LifecycleObserverWrapper {
  public StateChangeObserver observer;
  public LifecycleStage state;

  public final void dispatchEvent(LifecycleHolder lifecycleOwner, LifecycleEvent event) {
    LifecycleStage targetState = event.getTargetState();
    LifecycleStage currentState = this.state;
    // During the callback, state is the lower of target and current. If the callback throws, state
    // keeps that value.
    this.state = targetState.compareTo(currentState) < 0 ? targetState : currentState;
    this.observer.onStateChanged(lifecycleOwner, event);
    this.state = targetState;
  }
}

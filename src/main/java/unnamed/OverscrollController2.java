/*
 * Holds a float animation Session and the job animating it. adjustOffset pushes the offset further
 * negative by each large enough delta and relaunches the animation. reset cancels the job and
 * starts over at 0.
 */
package unnamed;

public final class OverscrollController2 {
  public CountdownJob job;
  public Session state;

  public OverscrollController2() {
    ValueConverter converter = VectorConverters.floatConverter;
    Float zero = 0.0F;
    this.state =
        new Session(converter, zero, (VectorValue) ((ResolutionListener) converter.state).invoke(zero),
            Long.MIN_VALUE, Long.MIN_VALUE, false);
  }

  public final void reset() {
    CancellableJob currentJob = this.job;
    if (currentJob != null) {
      currentJob.cancel(null);
    }

    this.state = new Session(VectorConverters.floatConverter, 0.0F, null, 60);
  }

  public final void adjustOffset(float offsetDelta, PixelDensity density, WorkScope scope) {
    // Deltas no larger than density.toPx(1.0F) pixels are ignored.
    if (offsetDelta <= density.toPx(1.0F)) {
      return;
    }

    StateSnapshot snapshot = MathUtils.currentSnapshot();
    ResolutionListener readObserver = null;
    if (snapshot != null) {
      readObserver = snapshot.getReadObserver();
    }

    // The snapshot is made current for the read below and restored in finally, even if the launch
    // throws.
    StateSnapshot previous = MathUtils.makeCurrent(snapshot);

    try {
      float currentValue = ((Number) this.state.valueState.getValue()).floatValue();
      CancellableJob currentJob = this.job;
      if (currentJob != null) {
        currentJob.cancel(null);
      }

      Session currentState = this.state;
      if (currentState.isRunning) {
        // A running session continues from its current value, so at -10 a delta of 5 gives -15;
        // otherwise a fresh session starts at -offsetDelta.
        this.state = Sessions.copyWithValue(currentState, currentValue - offsetDelta);
      } else {
        this.state = new Session(VectorConverters.floatConverter, -offsetDelta, null, 60);
      }

      this.job = CoroutineLauncher.launch(scope, null, new AnimateOffsetContinuation(this, null), 3);
    } finally {
      MathUtils.restoreCurrent(snapshot, previous, readObserver);
    }
  }
}

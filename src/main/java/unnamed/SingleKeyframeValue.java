/*
 * Keyframe source backed by exactly one keyframe, the first in the given list. It is never empty,
 * and its range comes from that keyframe.
 */
package unnamed;

import java.util.List;

public final class SingleKeyframeValue implements KeyframeSource {

  public float progress = -1F;
  public final AnimationKeyframe keyframe;

  /**
   * The list must hold at least one element, because get(0) fails on an empty list.
   */
  public SingleKeyframeValue(List keyframes) {
    this.keyframe = (AnimationKeyframe) keyframes.get(0);
  }

  @Override
  public boolean isEmpty() {
    return false;
  }

  @Override
  public boolean isOutOfRange(float progress) {
    // Ignores the argument and reports out of range whenever the keyframe is not static.
    return !keyframe.isStatic();
  }

  @Override
  public AnimationKeyframe getKeyframe() {
    return keyframe;
  }

  @Override
  public boolean updateProgress(float progress) {
    // Returns true when called again with the same progress. The initial -1 makes the first call
    // with any other value store it and return false.
    if (this.progress == progress) {
      return true;
    }
    this.progress = progress;
    return false;
  }

  @Override
  public float getStartProgress() {
    return keyframe.getStartProgress();
  }

  @Override
  public float getEndProgress() {
    return keyframe.getEndProgress();
  }
}

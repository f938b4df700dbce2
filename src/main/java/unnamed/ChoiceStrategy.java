/*
 * Turns three AnimationVector inputs into a result in two steps: measure reduces them to a long,
 * then create builds the vector from that long and the same three inputs. resolve chains the two
 * steps, and reset does nothing unless overridden.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

public interface ChoiceStrategy {
  public long measure(AnimationVector first, AnimationVector second, AnimationVector third);

  public AnimationVector create(long measured, AnimationVector first, AnimationVector second, AnimationVector third);

  default public AnimationVector resolve(AnimationVector floatArrayProvider, AnimationVector floatArrayProvider2, AnimationVector floatArrayProvider3) {
    return this.create(this.measure(floatArrayProvider, floatArrayProvider2, floatArrayProvider3), floatArrayProvider, floatArrayProvider2, floatArrayProvider3);
  }

  public AnimationVector createFallback(long measured, AnimationVector first, AnimationVector second, AnimationVector third);

  default public void reset() {
  }
}

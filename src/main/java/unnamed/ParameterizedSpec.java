/*
 * Factory for spring animation specs set by a damping ratio, a stiffness and an optional key.
 * createSpec resolves the key through the marker table's state to get per-dimension thresholds.
 * With thresholds it builds one spring per dimension; without them it builds a single uniform
 * spring. Either spec is then wrapped in a SpecAnimations. equals and hashCode both use all three
 * fields.
 */
package unnamed;

public final class ParameterizedSpec implements AnimationSpecFactory {
  public final float dampingRatio;
  public final float stiffness;
  public final Object key;

  public ParameterizedSpec(float dampingRatio, float stiffness, Object key) {
    this.dampingRatio = dampingRatio;
    this.stiffness = stiffness;
    this.key = key;
  }

  public ParameterizedSpec(Object key) {
    this(1.0F, 1500.0F, key);
  }

  @Override
  public final ChoiceStrategy createSpec(MarkerTable markerTable) {
    Object key = this.key;
    FloatArrayProvider thresholds;
    if (key == null) {
      thresholds = null;
    } else {
      // The state must be a ResolutionListener, and the value it returns must be a
      // FloatArrayProvider or null, or a cast throws ClassCastException. A null key skips the
      // lookup and takes the uniform path.
      thresholds = (FloatArrayProvider) ((ResolutionListener) markerTable.state).invoke(key);
    }
    int defaults = AnimationDefaults.value;
    float dampingRatio = this.dampingRatio;
    float stiffness = this.stiffness;
    Object spec;
    if (thresholds != null) {
      // one spring per dimension, each with its own threshold
      SpecWrapper perDimension = new SpecWrapper();
      spec = perDimension;
      int size = thresholds.size();
      DimensionSpring[] springs = new DimensionSpring[size];
      // A provider of size 0 still takes this branch and yields an empty spring array rather than
      // the uniform spring.
      for (int i = 0; i < size; i++) {
        float threshold = thresholds.get(i);
        springs[i] = new DimensionSpring(dampingRatio, stiffness, threshold);
      }
      perDimension.value = springs;
    } else {
      spec = new UniformSpring(dampingRatio, stiffness);
    }
    SpecWrapper result = new SpecWrapper();
    // Both paths end in a fresh SpecWrapper around a SpecAnimations built with 10 and the chosen
    // spec.
    result.value = new SpecAnimations(10, spec);
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof ParameterizedSpec) {
      ParameterizedSpec other = (ParameterizedSpec) o;
      if (other.dampingRatio == dampingRatio
          && other.stiffness == stiffness
          && ObjectUtils.areEqual(other.key, key)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    Object key = this.key;
    // The key's hash (0 for a null key) is multiplied by 31, mixed with dampingRatio, and then the
    // hash of stiffness is added.
    int hash = MiscUtils.mixFloatHash((key != null ? key.hashCode() : 0) * 31, dampingRatio, 31);
    return Float.hashCode(stiffness) + hash;
  }
}

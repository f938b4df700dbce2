package unnamed;

public interface ChoiceStrategy {
  public long measure(FloatArrayProvider first, FloatArrayProvider second, FloatArrayProvider third);

  public FloatArrayProvider create(long measured, FloatArrayProvider first, FloatArrayProvider second, FloatArrayProvider third);

  default public FloatArrayProvider resolve(FloatArrayProvider floatArrayProvider, FloatArrayProvider floatArrayProvider2, FloatArrayProvider floatArrayProvider3) {
    // Measures once, then creates from the same three providers. createFallback is not used here.
    return this.create(this.measure(floatArrayProvider, floatArrayProvider2, floatArrayProvider3), floatArrayProvider, floatArrayProvider2, floatArrayProvider3);
  }

  public FloatArrayProvider createFallback(long measured, FloatArrayProvider first, FloatArrayProvider second, FloatArrayProvider third);

  /**
   * Does nothing by default.
   */
  default public void reset() {
  }
}

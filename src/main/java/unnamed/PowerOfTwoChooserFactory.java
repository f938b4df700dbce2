/*
 * Singleton choosing PowerOfTwoExecutorChooser when the executor count is a power of two,
 * otherwise GenericExecutorChooser.
 */
package unnamed;

public final class PowerOfTwoChooserFactory implements ExecutorChooserFactory {
  public static final PowerOfTwoChooserFactory INSTANCE = new PowerOfTwoChooserFactory();

  private PowerOfTwoChooserFactory() {}

  private static boolean isPowerOfTwo(final int i) {
    // -i & i keeps only the lowest set bit: 8 gives 8 (true), 6 gives 2 (false); 0 also yields
    // true.
    return (-i & i) == i;
  }

  public ExecutorChooser newChooser(EventLoopChecker[] executors) {
    return isPowerOfTwo(executors.length) ? 
    new  PowerOfTwoExecutorChooser(executors) : new GenericExecutorChooser(executors);
  }
}

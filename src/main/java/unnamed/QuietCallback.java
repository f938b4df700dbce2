package unnamed;

/**
 * Cleanup callback that closes the given target and ignores checked exceptions.
 */
public final class QuietCallback implements SuspendFunction3 {
  public static final QuietCallback INSTANCE = new QuietCallback();

  @Override
  public final Object invoke(Object cause, Object target, Object context) {
    // The cause and context are cast but otherwise unused; only the target is closed.
    Throwable error = (Throwable) cause;
    CleanupTarget cleanupTarget = (CleanupTarget) target;
    ExecutionContext executionContext = (ExecutionContext) context;
    try {
      ColorPrinter.close(cleanupTarget);
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      // checked exceptions are ignored
    }
    return Unit.INSTANCE;
  }
}

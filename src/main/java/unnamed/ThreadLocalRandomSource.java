package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends RandomBase
{
  @Override
  public final Random createRandom() {
    // The returned instance belongs to the calling thread, so it must not be shared across
    // threads.
    final ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
    return threadLocalRandom;
  }
}

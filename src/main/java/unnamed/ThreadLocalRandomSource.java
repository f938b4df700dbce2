/*
 * Supplies Kotlin's platform Random with the calling thread's ThreadLocalRandom, looked up again
 * on every getImpl call.
 */
package unnamed;

import java.util.Random;
import kotlin.random.AbstractPlatformRandom;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends AbstractPlatformRandom
{
  @Override
  public final Random getImpl() {
    final ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
    return threadLocalRandom;
  }
}

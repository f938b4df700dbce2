package unnamed;

public final class QueueDrainUtil {
  /**
   * Polls the queue while the exit condition says to keep running, idling when the queue is empty.
   *
   * @param queue
   * @param consumer
   * @param waiter
   * @param exit
   */
  public static <E> void drain(
      final RelaxedQueue<E> queue,
      final Consumer2 consumer,
      final IdleStrategy waiter,
      final ExitCondition exit) {
    for (; ; ) {
      // The exit condition is checked before every poll, so a stop request takes effect within one
      // iteration.
      if (!exit.keepRunning()) {
        break;
      }
      final E event = queue.relaxedPoll();
      if (event == null) {
        waiter.idle();
        continue;
      }
      consumer.accept();
    }
  }

  /**
   * Polls the queue until it is empty.
   *
   * @param queue
   * @param consumer
   * @return the number of elements removed
   */
  public static <E> int drain(final RelaxedQueue<E> queue, final Consumer2 consumer) {
    // Returns 0 for an empty queue, and keeps looping while producers add faster than this drains.
    int eventCount = 0;
    while (true) {
      final E event = queue.relaxedPoll();
      if (event == null) {
        break;
      }
      eventCount++;
      consumer.accept();
    }
    return eventCount;
  }

  /**
   * Polls the queue until it is empty or the limit is reached.
   *
   * @param queue
   * @param consumer
   * @param limit to remove in one burst
   * @return the number of elements removed
   */
  public static <E> int drain(
      final RelaxedQueue<E> queue, final Consumer2 consumer, final int limit) {
    int i;
    // The limit is tested before polling, so no element is taken once the limit is reached. A
    // limit of 0 or less polls nothing.
    for (i = 0; i < limit && queue.relaxedPoll() != null; i++) {
      consumer.accept();
    }

    return i;
  }

  private QueueDrainUtil() {
  }
}

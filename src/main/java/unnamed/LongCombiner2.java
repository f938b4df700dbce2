/*
 * Functional interface that merges a current long with a new value into one long.
 */
package unnamed;

public interface LongCombiner2 {
  long combine(long current, long value);
}

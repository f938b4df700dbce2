/*
 * A counter that can be incremented, increased by a given amount, and read.
 */
package unnamed;

public interface Counter {
    void add(long v);

    void increment();

    long value();
}

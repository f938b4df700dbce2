/*
 * Reads the JVM's available processor count once, at class initialization, and keeps it as a
 * constant that later changes never update.
 */
package unnamed;

public abstract class ProcessorCount {

    public static final int AVAILABLE_PROCESSORS;

    static {
        var runtime = Runtime.getRuntime();

        AVAILABLE_PROCESSORS = runtime.availableProcessors();
    }
}

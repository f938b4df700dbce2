/*
 * A logger factory backed by log4j: each newInstance wraps the log4j logger with the given name in
 * a Log4jAdapter. INSTANCE is a shared instance.
 */
package unnamed;

import org.apache.log4j.Logger;

public final class LogFactory extends LoggerFactoryBase {
    public static final LoggerFactoryBase INSTANCE = new LogFactory();

    @Deprecated
    public LogFactory() {}

    @Override
    public LogAdapter newInstance(String name) {
        return new Log4jAdapter(Logger.getLogger(name));
    }
}

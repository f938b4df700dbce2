/*
 * Logger factory that wraps Log4j 2 loggers looked up by name; INSTANCE is a shared ready-made
 * factory.
 */
package unnamed;

import org.apache.logging.log4j.LogManager;

public final class Log4j2LoggerFactory extends LoggerFactory {
    public static final LoggerFactory INSTANCE = new Log4j2LoggerFactory();

    @Deprecated
    public Log4j2LoggerFactory() {
    }

    @Override
    public Logger newInstance(String name) {
        // Each call wraps the logger LogManager returns for that name in a new Log4j2Logger.
        return new Log4j2Logger(LogManager.getLogger(name));
    }
}

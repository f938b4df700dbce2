/*
 * Exposes an SLF4J LocationAwareLogger through the LoggerBase API. Each level method first checks
 * the matching isXEnabled, so formatting happens only for enabled levels. It then passes the
 * message to one of the private log overloads. Those overloads pass FQCN as the caller boundary,
 * with no marker and no argument array, because messages are already formatted here.
 */
package unnamed;

import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MessageFormatter;
import org.slf4j.spi.LocationAwareLogger;

public final class SlfLoggerAdapter extends LoggerBase {
    private static final long serialVersionUID = -8292030083201538180L;
    /**
     * Passed on every call as the class name that LocationAwareLogger uses to find the caller's
     * frame.
     */
    static final String FQCN = "td2";
    /**
     * Transient, so the wrapped logger is not part of the serialized form.
     */
    private final transient LocationAwareLogger logger;

    public SlfLoggerAdapter(LocationAwareLogger logger) {
        // The name comes from the wrapped logger, so both report the same logger name.
        super(logger.getName());
        this.logger = logger;
    }

    private void log(int level, String message, Throwable t) {
        // The argument array is null because the message is already final; the two-argument
        // overload below logs without a throwable.
        this.logger.log(null, FQCN, level, message, null, t);
    }

    private void log(int level, String message) {
        this.logger.log(null, FQCN, level, message, null, null);
    }

    private void log(int level, FormattingTuple tp) {
        // MessageFormatter puts a trailing Throwable argument that no placeholder used into the
        // tuple, and it is logged here as the throwable.
        this.logger.log(null, FQCN, level, tp.getMessage(), null, tp.getThrowable());
    }

    @Override
    public boolean isTraceEnabled() {
        return this.logger.isTraceEnabled();
    }

    @Override
    public void trace(String format, Object arg) {
        if (isTraceEnabled()) {
            // 0 is LocationAwareLogger.TRACE_INT; debug, info, warn and error use 10, 20, 30 and
            // 40, the matching constants.
            log(0, MessageFormatter.format(format, arg));
        }
    }

    @Override
    public void trace(String format, Object arg1, Object arg2) {
        if (isTraceEnabled()) {
            // The enabled check runs before formatting, so a disabled trace call never builds the
            // message string.
            log(0, MessageFormatter.format(format, arg1, arg2));
        }
    }

    @Override
    public void trace(String msg, Throwable t) {
        if (isTraceEnabled()) {
            log(0, msg, t);
        }
    }

    @Override
    public boolean isDebugEnabled() {
        return this.logger.isDebugEnabled();
    }

    @Override
    public void debug(String msg) {
        if (isDebugEnabled()) {
            log(10, msg);
        }
    }

    @Override
    public void debug(String format, Object arg) {
        if (isDebugEnabled()) {
            log(10, MessageFormatter.format(format, arg));
        }
    }

    @Override
    public void debug(String format, Object arg1, Object arg2) {
        if (isDebugEnabled()) {
            log(10, MessageFormatter.format(format, arg1, arg2));
        }
    }

    @Override
    public void debug(String format, Object... argArray) {
        if (isDebugEnabled()) {
            // arrayFormat takes any number of arguments and serves every varargs overload.
            log(10, MessageFormatter.arrayFormat(format, argArray));
        }
    }

    @Override
    public void debug(String msg, Throwable t) {
        if (isDebugEnabled()) {
            // The throwable is passed through as is, alongside the unformatted message.
            log(10, msg, t);
        }
    }

    @Override
    public boolean isInfoEnabled() {
        return this.logger.isInfoEnabled();
    }

    @Override
    public void info(String msg) {
        if (isInfoEnabled()) {
            log(20, msg);
        }
    }

    @Override
    public void info(String format, Object... argArray) {
        if (isInfoEnabled()) {
            log(20, MessageFormatter.arrayFormat(format, argArray));
        }
    }

    @Override
    public boolean isWarnEnabled() {
        return this.logger.isWarnEnabled();
    }

    @Override
    public void warn(String msg) {
        if (isWarnEnabled()) {
            log(30, msg);
        }
    }

    @Override
    public void warn(String format, Object arg) {
        if (isWarnEnabled()) {
            log(30, MessageFormatter.format(format, arg));
        }
    }

    @Override
    public void warn(String format, Object arg1, Object arg2) {
        if (isWarnEnabled()) {
            log(30, MessageFormatter.format(format, arg1, arg2));
        }
    }

    @Override
    public void warn(String format, Object... argArray) {
        if (isWarnEnabled()) {
            // Varargs warn formats through arrayFormat as debug does; a final Throwable in
            // argArray ends up as the tuple's throwable.
            log(30, MessageFormatter.arrayFormat(format, argArray));
        }
    }

    @Override
    public void warn(String msg, Throwable t) {
        if (isWarnEnabled()) {
            log(30, msg, t);
        }
    }

    @Override
    public boolean isErrorEnabled() {
        return this.logger.isErrorEnabled();
    }

    @Override
    public void error(String msg) {
        if (isErrorEnabled()) {
            log(40, msg);
        }
    }

    @Override
    public void error(String format, Object arg) {
        if (isErrorEnabled()) {
            log(40, MessageFormatter.format(format, arg));
        }
    }

    @Override
    public void error(String format, Object arg1, Object arg2) {
        if (isErrorEnabled()) {
            log(40, MessageFormatter.format(format, arg1, arg2));
        }
    }

    @Override
    public void error(String format, Object... argArray) {
        if (isErrorEnabled()) {
            log(40, MessageFormatter.arrayFormat(format, argArray));
        }
    }

    @Override
    public void error(String msg, Throwable t) {
        if (isErrorEnabled()) {
            // Error with a throwable takes the same path as the other levels, at level 40.
            log(40, msg, t);
        }
    }
}

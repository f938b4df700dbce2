/*
 * A CancellationException that skips stack capture: fillInStackTrace installs a shared stack from
 * StackTraces and returns at once, and toString prints only the CancellationException class name.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class LightweightCancellationException extends CancellationException {
	private static final long serialVersionUID = 2794674970981187807L;

	private LightweightCancellationException() {
	}

	@Override
	public Throwable fillInStackTrace() {
		setStackTrace(StackTraces.CANCELLATION_STACK);
		return this;
	}

	@Override
	public String toString() {
		return CancellationException.class.getName();
	}

	public LightweightCancellationException(CancellationMarker marker) {
		this();
	}
}

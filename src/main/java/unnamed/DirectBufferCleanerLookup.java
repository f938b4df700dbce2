/*
 * Privileged action that looks up the field named "cleaner" declared by the buffer's runtime
 * class, making it accessible only when Unsafe is unavailable. Failures come back as the result
 * rather than being thrown, so callers must test whether the result is a Throwable.
 */
package unnamed;

import io.netty.util.internal.PlatformDependent;
import java.lang.reflect.AccessibleObject;
import java.nio.ByteBuffer;
import java.security.PrivilegedAction;

public final class DirectBufferCleanerLookup implements PrivilegedAction<Object> {
  final ByteBuffer buffer;

  public DirectBufferCleanerLookup(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  // Returns the field, or the error raised while looking it up.
  @Override
  public Object run() {
    try {
      AccessibleObject cleanerField = this.buffer.getClass().getDeclaredField("cleaner");
      if (!PlatformDependent.hasUnsafe()) {
        cleanerField.setAccessible(true);
      }

      return cleanerField;
    } catch (Throwable error) {
      return error;
    }
  }
}

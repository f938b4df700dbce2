/*
 * Listener that ignores its receiver and maps a ColorUtil's long value: 16 becomes Boolean.FALSE,
 * and anything else goes through ValueUtils.wrapLong.
 */
package unnamed;

public final class ValueMapper implements ChannelUpdateListener {
  public static final ValueMapper INSTANCE = new ValueMapper();

  @Override
  public final Object invoke(Object receiver, Object _argument) {
    long value = ((ColorUtil) _argument).value;
    if (value == 16L) {
      return Boolean.FALSE;
    }
    return ValueUtils.wrapLong(value);
  }
}

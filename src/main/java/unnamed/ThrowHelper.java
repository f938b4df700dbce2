/*
 * Static helpers that each throw, mostly with a message concatenated from their arguments by
 * StringBuilder. Two of them throw checked exceptions without a throws clause by routing them
 * through sneakyThrow. The instance side gives fixed behaviour to several single-method
 * interfaces, and of those methods only newChannel depends on the ordinal.
 */
package unnamed;

import com.selrobex.vanguard.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.listener.OnBannerListener;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFactory;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class ThrowHelper implements ProgressEasing, ToggleState, OnBannerListener, OnRefreshListener, ItemMapper, ChannelFactory<Channel> {
    /**
     * Read only by newChannel.
     */
    public final int ordinal;
    public ThrowHelper(int i) {
        this.ordinal = i;
    }

    public static void throwUnchecked() {
        throw new JsonPathException();
    }

    /**
     * The message is o, o2, i and o3 in that order, so (3, "Index ", "out of range: ", "!") gives
     * "Index out of range: 3!".
     */
    public static void throwIllegalArgumentWithValues(int i, Object o, Object o2, Object o3) {
        String s = new StringBuilder().append(o).append(o2).append(i).append(o3).toString();
        throw new IllegalArgumentException(s);
    }

    /**
     * The prefix comes first, so (5, "bad index: ") gives "bad index: 5".
     */
    public static void throwIllegalArgumentAt(int i, String message) {
        String msg = new StringBuilder(message).append(i).toString();
        throw new IllegalArgumentException(msg);
    }

    /**
     * The message is o.toString(), so a null o raises NullPointerException instead.
     */
    public static void throwIllegalState(Object o) {
        throw new IllegalStateException(o.toString());
    }

    /**
     * Same layout as throwIllegalArgumentWithValues, with a long in the third position: o, o2, i,
     * local.
     */
    public static void throwIllegalArgumentLong(Object o, Object o2, long i, Object local) {
        String s = new StringBuilder().append(o).append(o2).append(i).append(local).toString();
        throw new IllegalArgumentException(s);
    }

    public static void throwIllegalStateWithPrefix(Object o, String prefix) {
        throw new IllegalStateException(
                new StringBuilder(prefix).append(o).toString().toString()
        );
    }

    /**
     * Throwing and catching the IOException lets sneakyThrow rethrow it unchanged while this
     * method declares no throws clause. The throw sneakyThrow form tells the compiler the method
     * ends there.
     */
    public static void throwIoException(String msg) {
        try {
            throw new IOException(msg);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The message is pathPrefix, errorPath, " at path " and expectedPath in that order.
     */
    public static void throwPathError(String pathPrefix, Object errorPath, Object expectedPath) {
        String errorMessage = new StringBuilder(pathPrefix).append(errorPath).append(" at path ").append(expectedPath).toString();

        throw new JsonPathException(errorMessage);
    }

    public static void throwIllegalStateWithValues(String prefix, Object a, Object b, Object c, Object d) {
        throw new IllegalStateException(
                new StringBuilder(prefix).append(a).append(b).append(c).append(d).toString().toString()
        );
    }

    /**
     * Appends the index to the caller's own builder, so that builder is changed before the
     * exception is thrown.
     */
    public static void throwIndexOutOfBounds(StringBuilder builder, int index) {
        builder.append(index);

        throw new IndexOutOfBoundsException(builder.toString());
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwIllegalStateAt(int s, String pre) {
        throw new IllegalStateException(
                new StringBuilder(pre).append(s).toString().toString());
    }

    /**
     * Takes the same sneakyThrow route as throwIoException, with the message followed by the
     * location.
     */
    public static void throwFileNotFound(Object location, String message) {
        try {
            throw new FileNotFoundException(new StringBuilder(message).append(location).toString());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void throwUnsupported(String msg) {
        throw new UnsupportedOperationException(msg);
    }

    public static void throwIllegalArgumentPair(String pre, Object o, Object o2) {
        throw new IllegalArgumentException(new StringBuilder(pre).append(o).append(o2).toString().toString());
    }

    /**
     * Unlike throwIoException, this declares the checked IOException, so callers must handle it.
     */
    public static void throwIoWithValue(Object id, String base) throws IOException {
        String message = new StringBuilder(base).append(id).toString();
        throw new IOException(message);
    }

    /**
     * A closing double quote is appended after the value, so a prefix ending in an opening quote
     * wraps it.
     */
    public static void throwIllegalArgumentQuoted(Object color, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(color).append('\"').toString().toString());
    }

    public static void throwIllegalStateWithMessage(Object state, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(state).toString());
    }

    public static void throwIllegalStateMessage(Object metadata, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(metadata).toString().toString());
    }

    public static void throwIllegalArgumentWithMessage(Object data, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(data).toString().toString());
    }

    /**
     * Clicks are ignored.
     */
    @Override
    public void OnBannerClick(Object data, int unusedIndex) {}

    @Override
    public float ease(float percent) {
        // Identity easing: the output equals the input.
        return percent;
    }

    @Override
    public Object apply(Object o) {
        // Only casts; a non-null argument of another type throws ClassCastException.
        return (ConvertedValue)o;
    }

    @Override
    public boolean isEnabled() {
        // Always reports disabled.
        return false;
    }
    @Override
    public void onRefresh(RefreshLayout holder) {
        // Posts the msg_refresh_place_details id with a null payload through MessageBus. The
        // layout argument is not used.
        MessageBus.post(R.id.msg_refresh_place_details, null);
    }
    @Override
    public Channel newChannel() {
        // Only ordinal 18 builds a NIO socket channel. Every other ordinal builds an epoll one
        // through EpollFactory.
        switch (this.ordinal) {
            case 18:
                return new NioSocketChannel();
            default:
                return EpollFactory.newSocketChannel();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type is never produced and only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}

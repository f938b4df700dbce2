package unnamed;

import io.netty.channel.epoll.Epoll;
import io.netty.channel.epoll.EpollEventLoopGroup;
import io.netty.channel.epoll.EpollSocketChannel;

import java.util.concurrent.Executor;

public abstract class EpollFactory {
    public static EpollSocketChannel newSocketChannel() {
        return new EpollSocketChannel();
    }

    public static EpollEventLoopGroup newEventLoopGroup(int n, Executor executor) {
        return new EpollEventLoopGroup(n, executor);
    }

    // Uses the epoll transport when the native library is available
    public static TransportProvider createTransport() {
        // Epoll.isAvailable() is false when the native library can't load, for example off Linux.
        // In that case the other provider is built.
        if (Epoll.isAvailable()) {
            return new TransportProvider(new ChannelSupplier(2), new ThrowHelper(19));
        }
        return new TransportProvider(new ChannelSupplier(1), new ThrowHelper(18));
    }
}

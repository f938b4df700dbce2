/*
 * Chooses the Netty transport for the HiveMQ client. If native epoll is available, epoll event
 * loop groups and socket channels are used. Otherwise NIO is used. Both paths pass a group factory
 * that takes a thread count and an executor, plus a channel factory, into NettyEventLoopProvider.
 */
package unnamed;

import io.netty.channel.epoll.Epoll;
import io.netty.channel.epoll.EpollEventLoopGroup;
import io.netty.channel.epoll.EpollSocketChannel;

import com.hivemq.client.internal.netty.NettyEventLoopProvider;
import io.netty.channel.ChannelFactory;
import io.netty.channel.MultithreadEventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.util.concurrent.Executor;
import java.util.function.BiFunction;

public abstract class EpollFactory {
    public static EpollSocketChannel newSocketChannel() {
        return new EpollSocketChannel();
    }

    /**
     * Matches the BiFunction shape, thread count then executor, that the provider calls to create
     * its event loop group.
     */
    public static EpollEventLoopGroup newEventLoopGroup(int n, Executor executor) {
        return new EpollEventLoopGroup(n, executor);
    }

    // Uses the epoll transport when the native library is available
    public static NettyEventLoopProvider createTransport() {
        if (Epoll.isAvailable()) {
            return newProvider(EpollFactory::newEventLoopGroup, EpollFactory::newSocketChannel);
        }
        // The NIO group constructor that takes a thread count and an executor, and the no-argument
        // channel constructor, fill the same two roles.
        return newProvider(NioEventLoopGroup::new, NioSocketChannel::new);
    }

    /** HiveMQ's NettyEventLoopProvider constructor is private: it is called by reflection. */
    private static NettyEventLoopProvider newProvider(BiFunction<Integer, Executor, MultithreadEventLoopGroup> groupFactory, ChannelFactory<?> channelFactory) {
        // The parameter type array selects the constructor taking a BiFunction and a
        // ChannelFactory. The result is cast to NettyEventLoopProvider.
        return (NettyEventLoopProvider) Reflect.create(NettyEventLoopProvider.class, new Class<?>[]{BiFunction.class, ChannelFactory.class}, groupFactory, channelFactory);
    }
}

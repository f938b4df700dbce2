/*
 * Shared Netty resolver group that hands out a DefaultNameResolver for each requested event
 * executor, exposed as an address resolver; use INSTANCE, since the constructor is private.
 */
package unnamed;

import io.netty.resolver.AddressResolver;
import io.netty.resolver.AddressResolverGroup;
import io.netty.resolver.DefaultNameResolver;
import io.netty.util.concurrent.EventExecutor;

public final class DefaultResolverGroup extends AddressResolverGroup {
    public static final DefaultResolverGroup INSTANCE;

    @Override
    public AddressResolver newResolver(EventExecutor executor) {
        return new DefaultNameResolver(executor).asAddressResolver();
    }

    private DefaultResolverGroup() {
    }

    static {
        INSTANCE = new DefaultResolverGroup();
    }
}

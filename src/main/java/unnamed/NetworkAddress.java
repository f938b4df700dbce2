package unnamed;

import java.net.InetAddress;
import java.net.NetworkInterface;

/**
 * Represents a network, based on a {@link NetworkInterface} and an {@link InetAddress}.
 */
public final class NetworkAddress {

    private final NetworkInterface iface;
    private final InetAddress address;

    public NetworkAddress(NetworkInterface iface, InetAddress address) {
        this.iface = iface;
        this.address = address;
    }

    /**
     * Get the {@link InetAddress} for this network.
     */
    public InetAddress address() {
        return address;
    }

    /**
     * Get the {@link NetworkInterface} for this network.
     */
    public NetworkInterface iface() {
        return iface;
    }
}

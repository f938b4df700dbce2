/*
 * Gathers connection settings and builds them into a Request wrapped in a RequestHandler and a
 * GiftBasketQueue. It derives the remote endpoint from address and port unless one was set
 * directly. It builds the inbound and outbound lists, placing any handshake ahead of the outbound
 * items.
 */
package unnamed;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;

public final class ServerEndpointBuilder {
	public ValueWrapper options;
	public ListBuilder inbound;
	public ListBuilder outbound;
	public Handshake handshake;
	public Codec codec;
	public RemoteEndpoint remoteEndpoint;
	public Protocol protocol;
	public Serializable address;
	public int port;
	public int localPort;
	public int timeoutMillis;

	public final GiftBasketQueue build() {
		Codec codec = this.codec;
		Protocol protocol = this.protocol;
		RemoteEndpoint remoteEndpoint = this.remoteEndpoint;
		// A preset remoteEndpoint wins, and address, port, localPort and timeoutMillis are then
		// not used.
		if (remoteEndpoint == null) {
			Object unset = RemoteEndpoint.UNSET;
			Serializable address = this.address;
			InetSocketAddress socketAddress;
			if (address instanceof InetAddress) {
				InetAddress inetAddress = (InetAddress) this.address;
				int port = this.port;
				// -1 means no port was set and falls back to 1883.
				if (port == -1) {
					port = 1883;
				}

				socketAddress = new InetSocketAddress(inetAddress, port);
			} else {
				// Any address that is not an InetAddress is cast to String. A literal IP is turned
				// into an InetAddress from its bytes with no name lookup, and anything else, such
				// as a host name, becomes an unresolved address.
				String host = (String) address;
				int port = this.port;
				if (port == -1) {
					port = 1883;
				}

				socketAddress = null;
				byte[] ipBytes = IpAddressParser.createByteArrayFromIpAddressString(host);
				if (ipBytes != null) {
					try {
						InetAddress byAddress = InetAddress.getByAddress(ipBytes);
						socketAddress = new InetSocketAddress(byAddress, port);
					} catch (UnknownHostException ignored) {
					}
				}

				if (socketAddress == null) {
					socketAddress = InetSocketAddress.createUnresolved(host, port);
				}
			}

			remoteEndpoint = new RemoteEndpoint(socketAddress, this.localPort, this.timeoutMillis);
		}

		ValueWrapper options = this.options;
		ListBuilder inbound = this.inbound;
		ItemList outboundList = Empties.EMPTY;
		ItemList inboundList;
		if (inbound == null) {
			inboundList = outboundList;
		} else {
			inboundList = inbound.build();
		}

		ListBuilder outbound = this.outbound;
		Handshake handshake = this.handshake;
		// Example: handshake h with outbound [a, b] gives [h, a, b], h alone gives [h], and
		// neither gives the shared empty list.
		if (outbound == null) {
			if (handshake != null) {
				outboundList = new ImmutableListView(1, (Object) handshake);
			}
		} else if (handshake == null) {
			outboundList = outbound.build();
		} else {
			ListBuilder combined = new ListBuilder(2);
			combined.add(handshake);
			ItemList built = this.outbound.build();
			int size = built.size();
			if (size != 0) {
				if (size != 1) {
					// For two or more items, the array is grown once and filled directly, each
					// item is checked non-null, and size is updated only after the copy.
					int newSize = combined.size + size;
					Object[] items = combined.allocate(newSize);
					for (int index = 0; index < size; index++) {
						int target = combined.size + index;
						Object item = built.get(index);
						ColorConverter.requireNonNull(item, "Immutable list");
						items[target] = item;
					}
					combined.size = newSize;
				} else {
					combined.add(built.get(0));
				}
			}

			outboundList = combined.build();
		}

		Request request = new Request(protocol, remoteEndpoint, options, codec, inboundList, outboundList);
		RequestHandler handler = new RequestHandler(request);
		return new GiftBasketQueue(2, handler);
	}
}

/*
 * Adapts OkHttp's socket-adapter contract to the TLS calls Android exposes from API 29.
 * isSupported gates the adapter on the SDK level, and matchesSocket gates it on SSLSockets
 * accepting the socket. configureTlsExtensions runs on the socket before its handshake to turn on
 * session tickets and offer ALPN protocol names, and getSelectedProtocol reads the peer's choice
 * afterwards. Trust-manager and socket-factory lookups use the interface's default behavior.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.os.Build;

import okhttp3.internal.platform.Platform;
import okhttp3.internal.platform.android.SocketAdapter;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AlpnSocketAdapter implements SocketAdapter {
    @Override
    public final boolean isSupported() {
        Platform.Companion platform = Platform.Companion;
        // SSLSockets and SSLSocket.getApplicationProtocol are only available from API 29, so older
        // devices need a different adapter.
        return Build.VERSION.SDK_INT >= 29;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        try {
            String applicationProtocol = sslSocket.getApplicationProtocol();
            // Null means no result yet and an empty string means no protocol was agreed; both
            // become null for the caller.
            if (applicationProtocol == null || applicationProtocol.equals("")) {
                return null;
            }
            return applicationProtocol;
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
        // Throws NullPointerException at once on a null protocol list.
        protocols.getClass();
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true);
            // getSSLParameters returns a copy, so the ALPN list only takes effect once it is
            // written back below.
            SSLParameters sslParameters = sslSocket.getSSLParameters();
            Platform.Companion platform = Platform.Companion;
            sslParameters.setApplicationProtocols((String[]) platform.alpnProtocolNames(protocols).toArray(new String[0]));
            sslSocket.setSSLParameters(sslParameters);
        } catch (IllegalArgumentException e) {
            // Wrapping the failure as IOException lets callers treat it like any other connection
            // failure, although the method declares no checked exception.
            throw sneakyThrow(new IOException("Android internal error", e));
        }
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return SSLSockets.isSupportedSocket(sslSocket);
    }

    // rethrows a checked throwable without declaring it, as the Kotlin original does
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final X509TrustManager trustManager(SSLSocketFactory sslSocketFactory) {
        return SocketAdapter.DefaultImpls.trustManager(this, sslSocketFactory);
    }

    @Override
    public final boolean matchesSocketFactory(SSLSocketFactory sslSocketFactory) {
        return SocketAdapter.DefaultImpls.matchesSocketFactory(this, sslSocketFactory);
    }
}

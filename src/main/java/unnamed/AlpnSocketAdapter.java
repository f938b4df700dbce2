package unnamed;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AlpnSocketAdapter implements TlsSocketAdapter {
    @Override
    public final boolean isSupported() {
        TlsPlatform platform = TlsPlatform.INSTANCE;
        // SSLSockets and setApplicationProtocols need API 29, so older releases report no support.
        return Build.VERSION.SDK_INT >= 29;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        try {
            String applicationProtocol = sslSocket.getApplicationProtocol();
            // Null, an empty string and an unsupported call all mean no protocol was negotiated.
            if (applicationProtocol == null || applicationProtocol.equals("")) {
                return null;
            }
            return applicationProtocol;
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) throws IOException {
        // A null protocol list throws before the socket is touched.
        protocols.getClass();
        try {
            SslSocketSupport.prepareSocket(sslSocket);
            SSLParameters sslParameters = sslSocket.getSSLParameters();
            TlsPlatform platform = TlsPlatform.INSTANCE;
            sslParameters.setApplicationProtocols((String[]) AlpnUtils.protocolNames(protocols).toArray(new String[0]));
            sslSocket.setSSLParameters(sslParameters);
        } catch (IllegalArgumentException e) {
            // The platform's IllegalArgumentException is rewrapped so callers only handle
            // IOException.
            throw new IOException("Android internal error", e);
        }
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return SSLSockets.isSupportedSocket(sslSocket);
    }
}

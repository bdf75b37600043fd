// Stand-in for OkHttp's DeferredSocketAdapter.Factory: whether a TLS socket is handled (b), and
// the socket adapter for it (e).
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketPolicy {
    boolean b(SSLSocket sslSocket);

    vt2 e(SSLSocket sslSocket);
}

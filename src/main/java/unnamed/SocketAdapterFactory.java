/*
 * A socket policy that matches no SSLSocket: b returns false, while e still returns a new hj for
 * whatever socket it is given.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class SocketAdapterFactory implements SocketPolicy {
    @Override
    public final boolean b(SSLSocket sslSocket) {
        // Only loads hj; sockets are never matched.
        boolean ignored = hj.b;

        return false;
    }

    @Override
    public final vt2 e(SSLSocket sslSocket) {
        return new hj();
    }
}

// Stand-in for OkHttp's platform SocketAdapter (configures TLS on one kind of socket).
package unnamed;

public interface vt2 {
}

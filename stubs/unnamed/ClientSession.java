// Stand-in for the client session a ScopedCloseable wraps.
package unnamed;

public interface ClientSession {
}

// Stand-in for an HTTP request or response as a call hands them out (OkHttp's Request/Response).
package unnamed;

public interface HttpMessage {
}

// Stand-in for a call's timeout (okio's Timeout).
package unnamed;

public class CallTimeout extends okio.Timeout {
}

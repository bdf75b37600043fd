// Stand-in for the content state a StateHolder holds.
package unnamed;

public class ContentState {
}

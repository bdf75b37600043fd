// Stand-in for the composition locals a screen provides (nothing here reads them).
package unnamed;

public class LocalState {
}

// Stand-in for a screen's callbacks (nothing here reads them).
package unnamed;

public class ScreenCallbacks {
}

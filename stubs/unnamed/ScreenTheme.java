// Stand-in for a screen's theme (nothing here reads them).
package unnamed;

public class ScreenTheme {
}

// Stand-in for the material ColorScheme under the name ColorPalette (a bu).
package unnamed;

public final class ColorPalette extends bu {
}

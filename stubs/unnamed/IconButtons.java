// Stand-in for the material IconButton: a button whose content is an icon (a (composer, changed)
// lambda); it records the icon's description and the click callback.
package unnamed;

public final class IconButtons {
    public static void iconButton(Object onClick, Modifier modifier, boolean enabled, BinaryOp content, Composer composer) {
        // The modifier is ignored here, where Material's IconButton applies it to the button.
        composer.button(onClick, enabled, () -> content.g(composer, 6));
    }
}

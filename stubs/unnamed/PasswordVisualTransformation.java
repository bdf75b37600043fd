// Stand-in for the Compose PasswordVisualTransformation: a field given one hides its text.
package unnamed;

/**
 * Empty here; Compose's replaces each character with its mask character.
 */
public final class PasswordVisualTransformation {
}

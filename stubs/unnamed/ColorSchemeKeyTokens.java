// Stand-in for the material colour-scheme tokens.
package unnamed;

public enum ColorSchemeKeyTokens {
    /**
     * Only a few of material3's tokens are here.
     */
    Primary, OnPrimary, Surface, OnSurface, OnSurfaceVariant, Outline, SecondaryContainer, OnSecondaryContainer
}

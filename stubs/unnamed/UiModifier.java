// Stand-in for the Compose UI Modifier under the name UiModifier.
package unnamed;

public interface UiModifier extends sm1 {
}

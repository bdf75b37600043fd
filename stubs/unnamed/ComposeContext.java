// Stand-in for the Compose composer under the name ComposeContext: the one class composers are made
// of, so each is also a Composer.
package unnamed;

public final class ComposeContext extends Composer {
}

// Stand-in for the Compose composer under the name Composer: the one class composers are made
// of, so each is also a ComposeContext and a qo0.
package unnamed;

public final class Composer extends ComposeContext {
}

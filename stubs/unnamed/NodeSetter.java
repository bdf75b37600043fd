// Stand-in for the Compose UI node setters (set measure policy, locals, key hash, modifier).
package unnamed;

public class NodeSetter {
}

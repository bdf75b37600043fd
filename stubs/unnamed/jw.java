// Stand-in for a Compose UI node setter under its short name (a NodeSetter).
package unnamed;

public final class jw extends NodeSetter {
}

// Stand-in for lowering a value for its key: text when the key or the options ask for text,
// else the value itself.
package unnamed;

public final class Lowering {
    public static Object lower(ValueNode node, TargetKey key, OptionSet options, Object extra) {
        return key.textual || (options != null && options.asText) ? String.valueOf(node.value) : node.value;
    }
}

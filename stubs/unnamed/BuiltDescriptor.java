// Stands in for kotlinx.serialization's buildClassSerialDescriptor result: a class descriptor
// without elements, whose serial name is also a field.
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class BuiltDescriptor extends PluginGeneratedSerialDescriptor {
    public final String serialName;

    public BuiltDescriptor(String serialName) {
        super(serialName, null, 0);
        this.serialName = serialName;
    }
}

/*
 * Gives a NamedTaskBase built from consumer a name.
 */
package unnamed;

public final class NamedTask extends NamedTaskBase {
    public final String name;

    public NamedTask(String name, Supplier supplier, UnaryFunction consumer) {
        super(consumer);
        this.name = name;
    }
}

package unnamed;

public final class NamedTask extends NamedTaskBase {
    public final String name;

    public NamedTask(String name, Supplier supplier, yq0 consumer) {
        // Only the consumer goes to the base class; the name is kept here.
        super(consumer);
        this.name = name;
    }
}

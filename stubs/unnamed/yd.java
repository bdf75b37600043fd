// Stand-in for a value ModuleSupplier 9 makes (its job's issue gives it behaviour).
package unnamed;

public final class yd {
    public final Object value;
    public final int kind;

    public yd(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}

// Stand-in for a value ModuleSupplier 2 makes (its job's issue gives it behaviour).
package unnamed;

public final class ul2 {
    public final int kind;

    public ul2(int kind) {
        this.kind = kind;
    }
}

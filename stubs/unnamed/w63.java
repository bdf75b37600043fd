// Stand-in for a shared constant ModuleSupplier hands out (its job's issue gives it behaviour).
package unnamed;

public final class w63 {
    public static final Object a = new Object();
}

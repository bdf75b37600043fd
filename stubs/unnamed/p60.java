// Stand-in for a shared constant ModuleSupplier hands out (its job's issue gives it behaviour).
package unnamed;

public final class p60 {
    public static final Object a = new Object();
}

// Stand-in for a holder whose key is read for its class initialisation (ModuleSupplier).
package unnamed;

public final class xn2 {
    public static final dy a = new dy();
}

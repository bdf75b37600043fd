// Stand-in for okio's FileSystem.SYSTEM (e) and SYSTEM_TEMPORARY_DIRECTORY (f) under short names.
package unnamed;

public final class xi0 {
    public static final r51 e = new r51(okio.FileSystem.SYSTEM);
    public static final zz1 f = new zz1(okio.FileSystem.SYSTEM_TEMPORARY_DIRECTORY);
}

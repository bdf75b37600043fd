// Stand-in for okio's FileSystem under its short name: wraps the real one.
package unnamed;

public final class r51 {
    public final okio.FileSystem fileSystem;

    public r51(okio.FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }
}

// Stand-in for the image loader's disk cache settings: size limit, file system and directory.
package unnamed;

public final class j72 {
    public final long maxSize;
    public final r51 fileSystem;
    public final zz1 directory;

    public j72(long maxSize, r51 fileSystem, zz1 directory) {
        this.maxSize = maxSize;
        this.fileSystem = fileSystem;
        this.directory = directory;
    }
}

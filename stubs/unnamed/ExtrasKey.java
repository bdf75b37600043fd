// Stand-in for androidx.lifecycle's CreationExtras.Key: an identity key (kind tells keys apart
// in messages only).
package unnamed;

public final class ExtrasKey {
    public final int kind;

    public ExtrasKey(int kind) {
        this.kind = kind;
    }
}

// Stand-in for the Compose KeyboardOptions (capitalization, keyboard type, ime action).
package unnamed;

public final class s61 {
    public final int capitalization;
    public final int keyboardType;
    public final int imeAction;

    public s61(int capitalization, int keyboardType, int imeAction) {
        this.capitalization = capitalization;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}

// Stand-in for the scope a bottom sheet's drag handle is drawn in: c is the handle's colour.
package unnamed;

public class PanelScope {
    public long c = 0xFF49454FL;
}

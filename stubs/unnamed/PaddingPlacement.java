// Stand-in for a padding layout's placement block: it places the measured content px in from the
// start (kind 1) or from the top (kind 0).
package unnamed;

public final class PaddingPlacement implements UnaryFunction {
    public final int px;
    public final int kind;
    public final Placeable placeable;

    public PaddingPlacement(int px, int kind, Placeable placeable) {
        this.px = px;
        this.kind = kind;
        this.placeable = placeable;
    }

    @Override
    public Object apply(Object scope) {
        if (kind == 1) PlaceScope.placeRelative((PlaceScope) scope, placeable, px, 0);
        else PlaceScope.place((PlaceScope) scope, placeable, 0, px);
        return kotlin.Unit.INSTANCE;
    }
}

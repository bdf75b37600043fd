// Stand-in for the material bottom-sheet drag handle (a): an empty box, nothing drawn.
package unnamed;

public final class DragHandle {
    public static void a(sm1 modifier, Composer composer, int changed) {
        composer.emit(new UiNode("layout"));
    }
}

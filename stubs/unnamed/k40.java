// Stand-in for the material Button (c) and the room list item (k) composables: c records a
// button, disabled while busy, whose label is what its content emits and whose click runs
// onClick; k shows the room's name.
package unnamed;

public final class k40 {
    public static void c(Supplier onClick, sm1 modifier, boolean busy, Object shape, Object colors, Object elevation,
                         Object border, Object padding, ThreeArgFunction content, Composer composer, int changed, int defaults) {
        // Modifier, shape, colours, elevation, border and padding go unused, unlike in Material's
        // Button.
        composer.button(onClick, !busy, () -> content.f(hg2.INSTANCE, composer, 6));
    }

    public static void k(Room room, Object onClick, Object modifier, Composer composer, int changed, int defaults) {
        q23.b(room.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
    }
}

// Stand-in for the Compose UI Modifier under its short name; c is Modifier.then.
package unnamed;

public interface sm1 extends Modifier {
    sm1 c(sm1 other);
}

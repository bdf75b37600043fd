// Stand-in for a text selection a result may carry.
package unnamed;

public class Selection {
}

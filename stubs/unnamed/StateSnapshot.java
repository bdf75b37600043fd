// Stand-in for the snapshot value a bound state carries.
package unnamed;

public class StateSnapshot {
}

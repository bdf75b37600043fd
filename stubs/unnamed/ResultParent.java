// Stand-in for the parent a result may carry.
package unnamed;

public class ResultParent {
}

// Stand-in for a state owner whose caller may wait on it: i is the pending continuation, if any.
package unnamed;

public class u7 {
    public kp1 pending;

    public kp1 i() {
        return pending;
    }
}

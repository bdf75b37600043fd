// Stand-in for a pending continuation that an owner can resume.
package unnamed;

public interface kp1 {
}

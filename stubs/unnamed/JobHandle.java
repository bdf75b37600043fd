// Stand-in name for the job (j31) a child handle belongs to.
package unnamed;

public interface JobHandle extends j31 {
}

// Stand-in name for the job (JobElement) a child handle belongs to.
package unnamed;

public interface JobHandle extends JobElement {
}

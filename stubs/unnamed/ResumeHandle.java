// Stand-in name for the continuation a ContinuationFrame completes.
package unnamed;

public interface ResumeHandle extends b10 {
}

// Stand-in for the Compose runtime's map of composition locals, as the composer hands it out.
package unnamed;

public class j12 {
}

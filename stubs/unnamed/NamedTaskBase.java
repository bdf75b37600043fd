// Stand-in for a task base that hands each value to its consumer.
package unnamed;

public class NamedTaskBase {
    public final UnaryFunction consumer;

    public NamedTaskBase(UnaryFunction consumer) {
        this.consumer = consumer;
    }
}

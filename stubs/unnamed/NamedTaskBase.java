// Stand-in for a task base that hands each value to its consumer.
package unnamed;

public class NamedTaskBase {
    public final yq0 consumer;

    public NamedTaskBase(yq0 consumer) {
        this.consumer = consumer;
    }
}

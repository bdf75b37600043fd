// Stand-in for a value ModuleSupplier 10 makes from a float (its job's issue gives it behaviour).
package unnamed;

public final class qa0 {
    public final float value;

    public qa0(float value) {
        this.value = value;
    }
}

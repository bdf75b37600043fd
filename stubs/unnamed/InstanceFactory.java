// Stand-in for androidx.lifecycle's ViewModelProvider.NewInstanceFactory: creates a view model
// through its no-argument constructor.
package unnamed;

public class InstanceFactory {
    public final int kind;

    public InstanceFactory(int kind) {
        this.kind = kind;
    }

    public BaseViewModel create(Class modelClass) {
        return ResponseBodies.newInstanceOf(modelClass);
    }

    public BaseViewModel create(Class modelClass, CreationExtrasMap extras) {
        return create(modelClass);
    }
}

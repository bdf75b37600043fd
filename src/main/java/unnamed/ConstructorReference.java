/*
 * Wraps the no-argument constructor of DefaultInstance as a callable. Each invoke builds a fresh
 * instance, and the shared INSTANCE carries the reference metadata for the base class.
 */
package unnamed;

public final class ConstructorReference extends FunctionReferenceBase implements NoArgFunction {
  public static final ConstructorReference INSTANCE = new ConstructorReference(0, DefaultInstance.class, "<init>", "<init>()V", 0);

  @Override
  public final Object invoke() {
    return new DefaultInstance();
  }

  public ConstructorReference(int i, Class cls, String str, String str2, int i2) {
    super(i, cls, str, str2, i2);
  }
}

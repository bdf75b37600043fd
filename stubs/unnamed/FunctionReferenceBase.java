// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (a function reference's base class; the
// stdlib class cannot be joined with the typed function interfaces its subclasses implement).
package unnamed;

public abstract class FunctionReferenceBase {
    public final String name;

    /**
     * Only the name is kept here. Kotlin's FunctionReferenceImpl also keeps the arity, owner,
     * signature and flags.
     */
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}

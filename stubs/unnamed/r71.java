// Stand-in for a value ModuleSupplier makes (its job's issue gives it behaviour).
package unnamed;

public final class r71 {
}

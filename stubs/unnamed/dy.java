// Stand-in for a composition-local / registry key type (ModuleSupplier 3, 7, 11 read its holders).
package unnamed;

public class dy {
}

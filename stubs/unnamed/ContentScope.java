// Stand-in for the composer as a saveable-state holder's content receives it (SaveableStateHolder's
// composer argument); no member is called through this name.
package unnamed;

public interface ContentScope {
}

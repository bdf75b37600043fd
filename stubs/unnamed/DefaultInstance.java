// Stand-in for the class whose no-argument constructor ConstructorReference refers to.
package unnamed;

public class DefaultInstance {
}

// Stand-in for the extra information passed to an operation.
package unnamed;

public final class ExtraInfo {
}

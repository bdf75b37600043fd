// Stand-in for the material Typography under the name TypeScale (an s63).
package unnamed;

public final class TypeScale extends s63 {
}

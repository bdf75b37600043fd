// Stand-in for the Compose TextStyle.Default under the name PartHeaders.
package unnamed;

public final class PartHeaders {
    public static final TextStyle Default = new TextStyle(14, 400);
}

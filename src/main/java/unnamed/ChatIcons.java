/*
 * Holds one static LocalKey, created once at class load from ValueFactory(18).
 */
package unnamed;

public abstract class ChatIcons {
  public static final LocalKey local;

  static {
    ValueFactory factory = new ValueFactory(18);
    local = new LocalKey(factory);
  }
}

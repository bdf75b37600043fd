/*
 * Holds one LocalKey, created once at class load, whose default comes from a ValueFactory.
 */
package unnamed;

public abstract class SharedHolder {
   public static final LocalKey DEFAULT;

   static {
      DEFAULT = new LocalKey(new ValueFactory(27));
   }
}

package unnamed;

public abstract class SharedHolder {
   public static final LocalValue DEFAULT;

   static {
      // Created once, when the class is initialized, and shared by every reader.
      DEFAULT = new LocalValue(new ValueFactory(27));
   }
}

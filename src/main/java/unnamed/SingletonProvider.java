/*
 * Obtains a single value lazily: when instance is null, an initializer runs under this object's
 * lock, and the value read afterwards is returned.
 */
package unnamed;

public final class SingletonProvider {
   public final ph factory;
   /**
    * volatile, so a value written while holding the lock is visible to later reads made without
    * it.
    */
   public volatile Object instance;

   public SingletonProvider(ph factory) {
      this.factory = factory;
   }

   public final Object getInstance(ChatState dep) {
      if (this.instance == null) {
         InitializerLambda s = new InitializerLambda(9, this, dep);
         synchronized (this) {
            s.invoke();
         }
      }

      Object value = this.instance;
      // A null left after initialization is reported through ErrorReporter and still returned.
      if (value == null) {
         ErrorReporter.reportError("Single instance created couldn't return value");
      }

      return value;
   }
}

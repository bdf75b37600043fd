/*
 * Serializable contract for a value with start and end times in milliseconds, plus a shared
 * companion instance.
 */
package unnamed;

@kotlinx.serialization.Serializable
public interface TimeProvider extends Timed {
   TimeProviderCompanion Companion = TimeProviderCompanion.INSTANCE;

   long getStartMillis();

   long getEndMillis();
}

/*
 * Holds response headers as a map from header name to a list of values; lookups lowercase the name
 * with Locale.ROOT, and equality, hashing and text output all delegate to the map.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class NetworkHeaders {
   public static final NetworkHeaders EMPTY = new NetworkHeaders(MapsKt.toMap(new LinkedHashMap()));
   public final Map data;

   public NetworkHeaders(Map data) {
      this.data = data;
   }

   public final String getContentType() {
      // Stored keys must already be lowercase for this lookup to match; Locale.ROOT keeps
      // locale-specific case rules from altering the name.
      String key = "Content-Type".toLowerCase(Locale.ROOT);
      List values = (List) this.data.get(key);
      if (values != null) {
         // With several values only the first is returned; a missing header or an empty list gives
         // null.
         return (String) CollectionHelpers.firstOrNull(values);
      }

      return null;
   }

   @Override
   public final boolean equals(Object other) {
      // Equal when this is the same instance, or when other is a NetworkHeaders whose map equals
      // this one.
      if (this != other) {
         label27: {
            if (other instanceof NetworkHeaders) {
               NetworkHeaders headers = (NetworkHeaders) other;
               if (this.data.equals(headers.data)) {
                  break label27;
               }
            }

            return false;
         }
      }

      return true;
   }

   @Override
   public final String toString() {
      return "NetworkHeaders(data=" + this.data + ')';
   }

   @Override
   public final int hashCode() {
      return this.data.hashCode();
   }
}

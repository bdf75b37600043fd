/*
 * Returns the same shared MessageSerializer instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MessageSerializerHolder {
  public final KSerializer<Object> serializer() {
    return MessageSerializer.INSTANCE;
  }
}

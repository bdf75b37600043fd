/*
 * Returns the same shared ChatRoomSerializer instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ChatRoomSerializerHolder {
  public final KSerializer<Object> serializer() {
    return ChatRoomSerializer.INSTANCE;
  }
}

package unnamed;

public final class ChatRoomSerializerHolder {
  /**
   * Returns the ChatRoomSerializer singleton, the same instance on every call.
   */
  public final TypeSerializer serializer() {
    return ChatRoomSerializer.INSTANCE;
  }
}

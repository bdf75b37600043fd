package unnamed;

public final class MessageSerializerHolder {
  /**
   * Returns the MessageSerializer singleton, the same instance on every call.
   */
  public final TypeSerializer serializer() {
    return MessageSerializer.INSTANCE;
  }
}

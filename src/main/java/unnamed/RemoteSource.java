package unnamed;

/**
 * The settings source a chat screen model reads (its members are added by the screens that use it).
 */
public interface RemoteSource {
}

/*
 * These are the two states App.report compares. Unavailable turns the disconnected banner on.
 */
package unnamed;

/**
 * Whether the chat server can be reached.
 */
public enum NetworkStatus {
    Available,
    Unavailable
}

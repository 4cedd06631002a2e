// Stand-in for a library internal (connection result status) merged into BackgroundTask by R8; compile-only.
package status;

public final class ConnectionStatus {
    public ConnectionStatus(int code) {
    }
}

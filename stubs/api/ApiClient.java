// Stand-in for a library internal (connected API client) merged into BackgroundTask by R8; compile-only.
package api;

public class ApiClient {
    public void disconnect(String reason) {
    }
}

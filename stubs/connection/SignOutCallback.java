// Stand-in for a library internal (API client sign-out callback) merged into BackgroundTask by R8; compile-only.
package connection;

public final class SignOutCallback {
    public Object manager;
}

// Stand-in for a library internal (measurement service options) merged into BackgroundTask by R8; compile-only.
package setup;

public final class ServiceOptions {
}

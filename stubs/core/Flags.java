// Stand-in for a library internal (measurement feature flags) merged into BackgroundTask by R8; compile-only.
package core;

public final class Flags {
    public static final Flags SESSION_UPDATE_FIRST = new Flags();
    public static final Flags LOG_BACKGROUND_TIMESTAMP = new Flags();
}

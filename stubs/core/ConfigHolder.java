// Stand-in for a library internal (measurement config holder) merged into BackgroundTask by R8; compile-only.
package core;

public final class ConfigHolder {
    public Config config;
}

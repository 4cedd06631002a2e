// Stand-in for a library internal (measurement config) merged into BackgroundTask by R8; compile-only.
package core;

public final class Config {
    public boolean isRestricted() {
        return false;
    }

    public boolean isEnabled(String appId, Flags flag) {
        return false;
    }
}

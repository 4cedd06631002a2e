// Stand-in for a library internal (persisted long value) merged into BackgroundTask by R8; compile-only.
package core;

public final class PersistedLong {
    private long value;

    public long get() {
        return value;
    }

    public void set(long value) {
        this.value = value;
    }
}

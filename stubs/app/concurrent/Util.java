// Stand-in for a library internal (shared utilities with an empty byte array) merged into NamedRunnable by R8; compile-only.
package app.concurrent;

public final class Util {
    public static final byte[] BYTES = new byte[0];
}

// Stand-in for a library internal (measurement service log) merged into BackgroundTask by R8; compile-only.
package core;

public final class ServiceLog {
    public Channel verbose;
    public Channel debug;
    public Channel warn;
    public Channel error;

    /**
     * One log level of the service log.
     */
    public static final class Channel {
        public void log(String message) {
        }

        public void logWithValue(Object value, String message) {
        }

        public void logWithValues(String message, Object first, Object second) {
        }
    }
}

// Stand-in for a library internal (sink factory and its logger) merged into BackgroundTask by R8; compile-only.
package sink;

import java.util.logging.Logger;

public final class Sinks {
    public static Logger logger;
}

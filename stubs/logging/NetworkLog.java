// Stand-in for a library internal (network logger) merged into RequestHandler by R8; compile-only.
package logging;

public final class NetworkLog {
}

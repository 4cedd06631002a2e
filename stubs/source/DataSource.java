// Stand-in for a library internal (network data source) merged into RequestHandler by R8; compile-only.
package source;

public final class DataSource {
}

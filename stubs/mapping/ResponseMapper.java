// Stand-in for a library internal (network response mapper) merged into RequestHandler by R8; compile-only.
package mapping;

public final class ResponseMapper {
}

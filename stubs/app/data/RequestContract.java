// Stand-in for a library internal (network request handler contract) merged into RequestHandler by R8; compile-only.
package app.data;

public interface RequestContract {
}

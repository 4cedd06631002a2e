// Stand-in for a library internal (network error handler) merged into RequestHandler by R8; compile-only.
package errors;

public final class ErrorHandler {
}

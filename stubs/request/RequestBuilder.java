// Stand-in for a library internal (network request builder) merged into RequestHandler by R8; compile-only.
package request;

public final class RequestBuilder {
}

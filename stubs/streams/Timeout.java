// Stand-in for a library internal (I/O timeout, an Okio timeout) merged into FaultTolerantSource by R8; compile-only.
package streams;

public class Timeout extends okio.Timeout {
}

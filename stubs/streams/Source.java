// Stand-in for a library internal (byte source) merged into the diskcache package by R8; compile-only.
package streams;

public interface Source {
}

// Stand-in for a library internal (SCAR signals storage) merged into ScarAdLoader by R8; compile-only.
package signals;

public final class SignalsStorage {
}

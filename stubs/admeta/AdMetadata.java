// Stand-in for a library internal (SCAR ad request metadata) merged into ScarAdLoader by R8; compile-only.
package admeta;

public final class AdMetadata {
	public String adUnitId;
}

// Stand-in for a library internal (SCAR task dispatcher) merged into ScarAdLoader by R8; compile-only.
package threading;

public final class TaskDispatcher {
	public static void dispatch(Runnable task) {
	}
}

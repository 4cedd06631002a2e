// Stand-in for a library internal (registry of pending scheduled tasks) merged into NewsDao_Impl by R8; compile-only.
package scheduling;

import java.util.Map;

public final class ScheduledTaskRegistry {
	public Map pendingTasks;
}

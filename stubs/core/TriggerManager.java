// Stand-in for a library internal (measurement trigger manager) merged into BackgroundTask by R8; compile-only.
package core;

public final class TriggerManager {
}

// Stand-in for a library internal (measurement client) merged into BackgroundTask by R8; compile-only.
package core;

public final class MeasurementClient {
    public Config config;
    public EligibilityChecker eligibilityChecker;
    public TriggerManager triggerManager;
    public ServiceLog log;

    public static void checkEligibilityChecker(EligibilityChecker eligibilityChecker) {
    }

    public static void checkTriggerManager(TriggerManager triggerManager) {
    }

    public static void checkLog(ServiceLog log) {
    }
}

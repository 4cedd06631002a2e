// Stand-in for a library internal (trigger eligibility checker) merged into BackgroundTask by R8; compile-only.
package core;

public final class EligibilityChecker {
    public void checkOnWorkerThread() {
    }

    public long getEligibility() {
        return 0L;
    }
}

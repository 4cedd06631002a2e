// Stand-in for a library internal (deferred set-state task) merged into StateAccessibilityCommand by R8; compile-only.
package androidx.core.content.res;

public final class a_2 implements Runnable {
    public a_2(int state, int kind, Object target) {
    }

    @Override
    public void run() {
    }
}

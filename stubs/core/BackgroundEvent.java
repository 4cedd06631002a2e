// Stand-in for a library internal (app-backgrounded event) merged into BackgroundTask by R8; compile-only.
package core;

import com.google.android.gms.internal.ads.Zl;

public final class BackgroundEvent {
    public Zl owner;
    public long sessionTime;
    public long timestampMillis;
}

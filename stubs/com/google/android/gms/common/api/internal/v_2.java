// Stand-in for a library internal (API connection task) merged into BackgroundTask by R8; compile-only.
package com.google.android.gms.common.api.internal;

import status.ConnectionStatus;

public final class v_2 {
    public Callback g;

    /**
     * Receives the connection status that the task reports.
     */
    public static final class Callback {
        public void b(ConnectionStatus status) {
        }
    }
}

// Stand-in for a library internal (API client connection manager) merged into BackgroundTask by R8; compile-only.
package com.google.android.gms.common.api.internal;

import api.ApiClient;

public final class n_2 {
    public ApiClient b;

    public void e() {
    }
}

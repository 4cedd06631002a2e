// Stand-in for a library internal (API connection listener) merged into BackgroundTask by R8; compile-only.
package com.google.android.gms.common.api.internal;

public final class k {
}

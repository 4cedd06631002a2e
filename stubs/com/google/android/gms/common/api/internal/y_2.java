// Stand-in for a library internal (an API connection value) merged into BackgroundTask by R8; compile-only.
package com.google.android.gms.common.api.internal;

public final class y_2 {
}

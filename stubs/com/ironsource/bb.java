// Stand-in for an IronSource SDK internal (ad service, not rebuilt), named only by UrlClickListener's default branch: compile-only, does nothing.
package com.ironsource;

import android.view.View;

public class bb {
    public static void b(bb owner, b_2 extra, View view) {
    }

    public static class b_2 {
    }
}

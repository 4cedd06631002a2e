// Stand-in for a library internal (app set ID store) merged into BackgroundTask by R8; compile-only.
package appset;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppSetIdStore {
    public Object context;

    public static SharedPreferences getPreferences(Context context) {
        return null;
    }
}

// Stand-in for the app's Volley fork (package volley): debug log lines.
package volley;

import android.util.Log;

import java.util.Arrays;

public class DebugLogger {
    public static void e(Object... parts) {
        Log.d("Volley", Arrays.toString(parts));
    }
}

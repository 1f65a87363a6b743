package preview;

import android.content.Context;

/** What a view sets up before inflating in the layout editor's preview; outside the editor there is nothing to set up. */
public final class PreviewInit {
    private PreviewInit() {
    }

    public static void initialize(Context context) {
    }
}

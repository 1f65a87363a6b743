// Stand-in for skin-support's SkinCompatManager: keeps the app context; only the default skin exists.
package skin.support;

import android.content.Context;

public class SkinCompatManager {
    private static volatile SkinCompatManager instance;
    private final Context context;

    private SkinCompatManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static SkinCompatManager init(Context context) {
        if (instance == null) {
            synchronized (SkinCompatManager.class) {
                if (instance == null) {
                    instance = new SkinCompatManager(context);
                }
            }
        }
        return instance;
    }

    public static SkinCompatManager getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    /** Loads the stored skin: with only the default skin there is nothing to load. */
    public void d() {
    }

    /** Told how a skin load goes: started, failed with a message, or done. */
    public interface SkinLoaderListener {
        void onStart();

        void onFailed(String message);

        void onSuccess();
    }
}

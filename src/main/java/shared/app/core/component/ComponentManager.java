package shared.app.core.component;

import android.app.Application;

import com.tencent.tinker.entry.DefaultApplicationLike;

/**
 * Holds the application's components: the application link that started the app and the name of
 * its main screen, and the application once the components are set up.
 */
public class ComponentManager {

    private static final ComponentManager INSTANCE = new ComponentManager();

    private DefaultApplicationLike applicationLike;
    private String mainActivityName;
    private Application application;

    public static ComponentManager getInstance() {
        return INSTANCE;
    }

    public void register(DefaultApplicationLike applicationLike, String mainActivityName) {
        this.applicationLike = applicationLike;
        this.mainActivityName = mainActivityName;
    }

    public void init(Application application) {
        this.application = application;
    }
}

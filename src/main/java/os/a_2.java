package os;

import de.greenrobot.event.EventBus;

/**
 * The app's event bus: a() is the shared bus, b posts an event, c registers a subscriber (its
 * public onEvent methods), d unregisters it.
 */
public class a_2 {

    private static final a_2 INSTANCE = new a_2();

    public static a_2 a() {
        return INSTANCE;
    }

    public void b(Object event) {
        EventBus.getDefault().post(event);
    }

    public void c(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void d(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}

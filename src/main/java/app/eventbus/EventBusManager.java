package app.eventbus;

import de.greenrobot.event.EventBus;

/**
 * Lazily created shared wrapper around EventBus.getDefault().
 */
public class EventBusManager {
    public static EventBusManager instance;

    public static EventBusManager getInstance() {
        if (instance == null) {
            synchronized (EventBusManager.class) {
                // Checked again inside the lock so that two racing threads create only one
                // instance.
                if (instance == null) {
                    instance = new EventBusManager();
                }
            }
        }

        return instance;
    }

    public void register(Object objet) {
        // Registration runs only when isRegistered reports false, and removal only when it reports true.
        if (!EventBus.getDefault().isRegistered(objet)) {
            EventBus.getDefault().register(objet);
        }
    }

    public void unregister(Object objet) {
        if (EventBus.getDefault().isRegistered(objet)) {
            EventBus.getDefault().unregister(objet);
        }
    }

    public void post(Object objet) {
        EventBus.getDefault().post(objet);
    }

}

package app.eventbus;

import eventbus.c_2;

/**
 * Lazily created shared wrapper around c_2.b().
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
        // Registration runs only when g reports false, and removal only when it reports true.
        if (!c_2.b().g(objet)) {
            c_2.b().m(objet);
        }
    }

    public void unregister(Object objet) {
        if (c_2.b().g(objet)) {
            c_2.b().p(objet);
        }
    }

    public void post(Object objet) {
        c_2.b().i(objet);
    }

}

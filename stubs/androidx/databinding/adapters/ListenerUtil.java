// Stand-in for androidx.databinding:databinding-adapters (not served): remembers the listener a binding set on a view.
package androidx.databinding.adapters;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class ListenerUtil {
    private static final Map<View, Map<Class<?>, Object>> LISTENERS = new WeakHashMap<>();

    /** Stores the new listener of this kind for the view and returns the one it replaces. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T trackListener(View view, T listener, Class<T> kind) {
        Map<Class<?>, Object> byKind = LISTENERS.get(view);
        if (byKind == null) {
            byKind = new java.util.HashMap<>();
            LISTENERS.put(view, byKind);
        }
        return (T) (listener == null ? byKind.remove(kind) : byKind.put(kind, listener));
    }
}

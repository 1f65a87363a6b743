package message;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import redpoint.BaseRedPoint;

/**
 * Holds the app's red points and the raw counts the server sends (by key), and tells the
 * listeners of each key its count whenever something changes.
 */
public class MessageCenter {

    private static final MessageCenter INSTANCE = new MessageCenter();

    private final Map<String, BaseRedPoint> points = new HashMap<>();
    private final Map<String, String> rawValues = new HashMap<>();
    private final Map<String, List<MessageListener>> listeners = new HashMap<>();

    public static MessageCenter getInstance() {
        return INSTANCE;
    }

    public synchronized void register(BaseRedPoint point) {
        points.put(point.getKey(), point);
    }

    /**
     * A value from the server for key: the point of that key takes it, then every listener hears
     * its key's new count.
     */
    public void dispatch(String key, String value) {
        synchronized (this) {
            rawValues.put(key, value);
            BaseRedPoint point = points.get(key);
            if (point != null) {
                point.setRawValue(value);
            }
        }
        notifyListeners();
    }

    public synchronized int getCount(String key) {
        BaseRedPoint point = points.get(key);
        if (point != null) {
            return point.getCount();
        }
        return parse(rawValues.get(key));
    }

    /**
     * Sets key back to no count: its raw value is dropped and its point cleared.
     */
    public void reset(String key) {
        synchronized (this) {
            rawValues.remove(key);
            BaseRedPoint point = points.get(key);
            if (point != null) {
                point.clear();
            }
        }
        notifyListeners();
    }

    public void clear(String key) {
        reset(key);
    }

    public void markRead(String key) {
        reset(key);
    }

    public void addListener(String key, MessageListener listener) {
        addListener(key, listener, false);
    }

    /**
     * notifyNow tells the listener the key's present count at once.
     */
    public void addListener(String key, MessageListener listener, boolean notifyNow) {
        synchronized (this) {
            List<MessageListener> list = listeners.get(key);
            if (list == null) {
                list = new ArrayList<>();
                listeners.put(key, list);
            }
            list.add(listener);
        }
        if (notifyNow) {
            listener.onCountChanged(getCount(key));
        }
    }

    public synchronized void removeListener(String key) {
        listeners.remove(key);
    }

    public synchronized int sumOf(BaseRedPoint point) {
        int sum = 0;
        String[] syncKeys = point.getSyncKeys();
        if (syncKeys != null) {
            for (String key : syncKeys) {
                sum += getCount(key);
            }
        }
        for (BaseRedPoint child : points.values()) {
            if (TextUtils.equals(child.getParentKey(), point.getKey()) && !contains(syncKeys, child.getKey())) {
                sum += child.getCount();
            }
        }
        return sum;
    }

    private void notifyListeners() {
        Map<String, List<MessageListener>> copy;
        synchronized (this) {
            copy = new HashMap<>();
            for (Map.Entry<String, List<MessageListener>> e : listeners.entrySet()) {
                copy.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
        }
        for (Map.Entry<String, List<MessageListener>> e : copy.entrySet()) {
            int count = getCount(e.getKey());
            for (MessageListener listener : e.getValue()) {
                listener.onCountChanged(count);
            }
        }
    }

    private static boolean contains(String[] keys, String key) {
        if (keys != null) {
            for (String k : keys) {
                if (TextUtils.equals(k, key)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static int parse(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

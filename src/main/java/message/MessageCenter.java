package message;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import de.greenrobot.event.EventBus;

import org.veltarel.redpoint.IRedPointHandler;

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
    private final Map<String, MutableLiveData<Integer>> liveData = new HashMap<>();
    private final Map<String, List<Observer<Integer>>> observers = new HashMap<>();
    private final Map<String, IRedPointHandler> handlers = new HashMap<>();

    /** The center under the name the red-point callers use for it. */
    public static final MessageCenter redPointManager = INSTANCE;

    public static MessageCenter getInstance() {
        return INSTANCE;
    }

    public static MessageCenter instance() {
        return INSTANCE;
    }

    /** Events that are no red-point key go to the app's event bus. */
    public void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    /** A key that has been seen: its count goes back to none. */
    public void post(String key) {
        reset(key);
    }

    public void send(String key) {
        reset(key);
    }

    public void register(String key, MessageListener listener) {
        addListener(key, listener, false);
    }

    public void register(String key, MessageListener listener, boolean notifyNow) {
        addListener(key, listener, notifyNow);
    }

    public synchronized void unregister(String key, MessageListener listener) {
        List<MessageListener> list = listeners.get(key);
        if (list != null) {
            list.remove(listener);
        }
    }

    /** Forgets the key: its raw value and its listeners. */
    public synchronized void remove(String key) {
        rawValues.remove(key);
        listeners.remove(key);
    }

    public synchronized void register(IRedPointHandler handler) {
        handlers.put(handler.getKey(), handler);
    }

    public synchronized IRedPointHandler getHandler(String key) {
        return handlers.get(key);
    }

    /** The point of the key, or one that only reads the key's raw count. */
    public synchronized BaseRedPoint getRedPoint(final String key) {
        BaseRedPoint point = points.get(key);
        if (point != null) {
            return point;
        }
        return new BaseRedPoint(null) {
            public String getKey() {
                return key;
            }

            public String getParentKey() {
                return null;
            }

            public String[] getSyncKeys() {
                return null;
            }

            public void setRawValue(String property) {
                dispatch(key, property);
            }

            public void setCount(int count) {
                dispatch(key, String.valueOf(count));
            }

            public int getCount() {
                return MessageCenter.this.getCount(key);
            }
        };
    }

    /** The key's count and a way to clear it. */
    public Counter getCounter(final String key) {
        return new Counter(key);
    }

    public class Counter {
        private final String key;

        Counter(String key) {
            this.key = key;
        }

        public int count() {
            return getCount(key);
        }

        public void clear() {
            reset(key);
        }
    }

    /** The key's count as live data; it follows every change. */
    public synchronized MutableLiveData<Integer> getLiveData(String key) {
        MutableLiveData<Integer> data = liveData.get(key);
        if (data == null) {
            data = new MutableLiveData<>(getCount(key));
            liveData.put(key, data);
        }
        return data;
    }

    public void observe(String key, final MessageListener listener) {
        Observer<Integer> observer = new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                listener.onCountChanged(count == null ? 0 : count);
            }
        };
        synchronized (this) {
            List<Observer<Integer>> list = observers.get(key);
            if (list == null) {
                list = new ArrayList<>();
                observers.put(key, list);
            }
            list.add(observer);
        }
        getLiveData(key).observeForever(observer);
    }

    public void removeObservers(String key) {
        List<Observer<Integer>> list;
        synchronized (this) {
            list = observers.remove(key);
        }
        if (list != null) {
            for (Observer<Integer> observer : list) {
                getLiveData(key).removeObserver(observer);
            }
        }
    }

    public synchronized void register(BaseRedPoint point) {
        points.put(point.getKey(), point);
    }

    /**
     * A value from the server for key: the point or the handler of that key takes it, then every
     * listener hears its key's new count.
     */
    public void dispatch(String key, String value) {
        IRedPointHandler handler;
        synchronized (this) {
            rawValues.put(key, value);
            BaseRedPoint point = points.get(key);
            if (point != null) {
                point.setRawValue(value);
            }
            handler = handlers.get(key);
        }
        if (handler != null) {
            handler.handleRedPointInfo(value);
        }
        notifyListeners();
    }

    /** The key's count: its point's, its handler's, or the raw value the server sent. */
    public synchronized int getCount(String key) {
        BaseRedPoint point = points.get(key);
        if (point != null) {
            return point.getCount();
        }
        IRedPointHandler handler = handlers.get(key);
        if (handler != null) {
            return handler.getRedPointNum();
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
        Map<String, MutableLiveData<Integer>> data;
        synchronized (this) {
            data = new HashMap<>(liveData);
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
        for (Map.Entry<String, MutableLiveData<Integer>> e : data.entrySet()) {
            e.getValue().postValue(getCount(e.getKey()));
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

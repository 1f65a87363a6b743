package redpoint;

import android.content.Context;

import message.MessageCenter;

/**
 * One red point of the app, known by its key. Its count is either kept by the point itself
 * (setCount/getCount) or summed from the keys it syncs with (getStoredCount). A point with a
 * parent key counts towards that parent.
 */
public abstract class BaseRedPoint {

    protected final Context context;

    public BaseRedPoint(Context context) {
        this.context = context;
    }

    public abstract String getKey();

    public abstract String getParentKey();

    /** The keys whose counts add up to this point's stored count; null or empty for none. */
    public abstract String[] getSyncKeys();

    /** Takes the raw value the server sent under this point's key. */
    public abstract void setRawValue(String property);

    public abstract void setCount(int count);

    public abstract int getCount();

    /**
     * The sum of the counts of the sync keys and of the points whose parent is this one.
     */
    public int getStoredCount() {
        return MessageCenter.getInstance().sumOf(this);
    }

    public void clear() {
        setCount(0);
    }
}

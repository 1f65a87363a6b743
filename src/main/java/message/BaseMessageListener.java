package message;

import android.content.Context;

import redpoint.BaseRedPoint;

/**
 * A red point that hears its own key: the raw value the server sends is handed to onGuessResult and
 * read as its count, and every new count is handed to onStatusChanged.
 */
public abstract class BaseMessageListener extends BaseRedPoint {

    private int count;

    public BaseMessageListener(Context context) {
        super(context);
    }

    public abstract String getDefaultValue();

    public abstract int getVersion();

    /** The keys this point syncs with; null for none. */
    public abstract String[] getKeys();

    public abstract void onStatusChanged(int status);

    public void onGuessResult(String result) {
    }

    @Override
    public String getParentKey() {
        return null;
    }

    @Override
    public String[] getSyncKeys() {
        return getKeys();
    }

    @Override
    public void setRawValue(String property) {
        onGuessResult(property);
        int value = 0;
        try {
            value = Integer.parseInt(property == null ? getDefaultValue() : property.trim());
        } catch (NumberFormatException ignored) {
            // a value that is no number counts as none
        }
        setCount(value);
    }

    @Override
    public void setCount(int count) {
        this.count = count;
        onStatusChanged(count);
    }

    @Override
    public int getCount() {
        return count;
    }
}

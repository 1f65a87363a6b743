/*
 * Holds one IMNotifyData given at construction and returns it through getData.
 */
package app.push;

import com.belmelor.pushrouter.IMNotifyData;

public class PushDataHolder {
    public IMNotifyData data;

    public PushDataHolder(IMNotifyData data) {
        this.data = data;
    }

    public IMNotifyData getData() {
        return data;
    }
}

// Stand-in for Tencent IM SDK's V2TIMSoundElem (not served): a voice message held as a local file.
package com.tencent.imsdk.v2;

import java.io.File;
import java.util.UUID;

public class V2TIMSoundElem {
    private final String path;
    private final int duration;
    private final String uuid = UUID.randomUUID().toString();

    V2TIMSoundElem(String path, int duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getUUID() {
        return uuid;
    }

    public int getDuration() {
        return duration;
    }

    public int getDataSize() {
        return (int) new File(path).length();
    }

    /** No IM server stores the file: its address is the local file's. */
    public void getUrl(V2TIMValueCallback<String> callback) {
        callback.onSuccess(new File(path).toURI().toString());
    }

}

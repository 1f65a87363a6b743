/*
 * Deserializes the decoded response JSON into the given type with the shared Gson instance from
 * GsonUtil, logging both values first.
 */
package org.veltarel.net;

import java.lang.reflect.Type;

import app.device2.LogUtil;

import org.veltarel.net.protocol.ResponseSerializeProtocol;
import org.veltarel.net.utils.GsonUtil;

public class GsonSerializeImpl implements ResponseSerializeProtocol {
    @Override
    public <T> T fromJson(Type type, String json) {

        LogUtil.e("NetTag", "----fromJson: " + json + "--type: " + type);
        return GsonUtil.getGsonIns().fromJson(json, type);
    }
}

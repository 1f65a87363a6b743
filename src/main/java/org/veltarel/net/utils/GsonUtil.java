/*
 * Holds one Gson instance, created at class load and returned to every getGsonIns caller.
 */
package org.veltarel.net.utils;

import com.google.gson.Gson;

/**
 * describe: gson将json转为对应的bean
 */
public class GsonUtil {
    private static Gson gson;

    static {
        gson = new Gson();
    }

    public static Gson getGsonIns() {
        return gson;
    }

}

package app.track2;

import android.text.TextUtils;

import app.util.ActivityRedirect;
import java.net.URLDecoder;

import java.util.HashMap;

public class ClassResolver {

    /**
     * 解析类名，并把 "?" 之后的 key=value 参数解码后放入 parameters
     */
    public static Class<?> resolveClass(String className, HashMap<String, String> parameters) throws Exception {
        // A "?" suffix is split into parameters. The class name passes through ActivityRedirect
        // before loading, so redirected names are the ones looked up.
        Class<?> clazz = null;
        String[] tempArray = className.split("[?]");
        String clsName = ActivityRedirect.mapActivity(tempArray[0]);
        tempArray[0] = clsName;
        if (tempArray.length > 1) {
            // Class.forName throws ClassNotFoundException for an unknown name, and the exception
            // is passed on to the caller.
            clazz = Class.forName(clsName);
            String parameterGroup = tempArray[1];
            String[] pairGroup = TextUtils.split(parameterGroup, "&");
            for (String pair : pairGroup) {
                // Empty pairs are skipped and a pair without "=" maps its key to an empty value. Only
                // the first "=" separates key and value. For "a=1&b=2", a maps to 1 and b
                // to 2.
                if (pair.isEmpty()) continue;
                String[] keyValue = pair.split("=", 2);
                parameters.put(URLDecoder.decode(keyValue[0], "UTF-8"), keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "");
            }
        } else {
            clazz = Class.forName(tempArray[0]);
        }
        return clazz;
    }
}

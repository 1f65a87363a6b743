/*
 * Converts any object to type T by serializing it to JSON with the shared Gson and parsing that
 * back.
 */
package app.json;

import app.util.GsonHolder;

import com.google.gson.reflect.TypeToken;

public class JsonUtil {
    public static <T> T fromObject(Object bean, TypeToken<T> type) {
        return GsonHolder.getGson().fromJson(GsonHolder.getGson().toJson(bean), type.getType());
    }

}

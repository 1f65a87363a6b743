package app.util;

import com.google.gson.Gson;

/**
 * The one Gson the app shares.
 */
public class GsonHolder {

    private static final Gson GSON = new Gson();

    public static Gson get() {
        return GSON;
    }

    public static Gson getGson() {
        return GSON;
    }

    public static Gson getGsonIns() {
        return GSON;
    }
}

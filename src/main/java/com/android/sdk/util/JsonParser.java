package com.android.sdk.util;

import com.google.gson.Gson;

/**
 * The app's one Gson.
 */
public class JsonParser {

    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    public static Gson getInstance() {
        return GSON;
    }
}

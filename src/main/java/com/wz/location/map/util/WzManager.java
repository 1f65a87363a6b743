/*
 * Starts the Mapbox SDK by passing a context and a fixed access token string to
 * Mapbox.getInstance; returns nothing.
 */
package com.wz.location.map.util;

import android.content.Context;

import com.mapbox.mapboxsdk.Mapbox;

public class WzManager {
    public static void getInstance(Context context) {
        String accessToken = "YOUR_MAPBOX_ACCESS_TOKEN";
        Mapbox.getInstance(context, accessToken);
    }
}

package com.android.sdk.util;

/**
 * The app's run settings.
 */
public class Config {

    /** Debug output of the app and its SDKs; off in a release. */
    public static boolean debug = false;
}

package com.android.sdk.util;

/**
 * The app's run settings.
 */
public class Config {

    /** Debug output of the app and its SDKs; off in a release. */
    public static boolean debug = false;

    /** The app's native library (the request signer) is not loaded: this build runs on the JVM. */
    public static boolean disableNativeLibrary = true;

    /** Requests go unsigned; signing needs the native library. */
    public static boolean DISABLE_SIGN = disableNativeLibrary;

    /** Stored values are kept unencrypted; their cipher needs the native library. */
    public static boolean disableEncryption = disableNativeLibrary;

    /** A release build: the socket keeps its key instead of asking the native signer for a new one on each connect. */
    public static boolean release = true;

    /** The system font instead of the app's font files. */
    public static boolean disableFonts = false;
}

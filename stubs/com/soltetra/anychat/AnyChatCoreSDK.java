// Stand-in for the AnyChat core SDK (native, not served): no video session exists; options read 0 and input is dropped.
package com.soltetra.anychat;

import android.content.Context;

public class AnyChatCoreSDK {
    private static final AnyChatCoreSDK INSTANCE = new AnyChatCoreSDK();

    public static AnyChatCoreSDK getInstance(Context context) {
        return INSTANCE;
    }

    public static int GetSDKOptionInt(int option) {
        return 0;
    }

    public static int SetSDKOptionInt(int option, int value) {
        return -1;
    }

    public static int SetInputVideoFormatEx(int streamIndex, int codecId, int pixFmt, int width, int height, int fps, int flags) {
        return -1;
    }

    public static int InputVideoDataEx(int streamIndex, byte[] data, int length, int timestamp, int flags) {
        return -1;
    }

    public static void Log(String message) {
    }

    public int SetUserStreamInfoInt(int userId, int streamIndex, int infoName, int value) {
        return -1;
    }
}

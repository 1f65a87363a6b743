// Stand-in for Tencent QQ connect's Tencent (not served): keeps whether the user allowed the SDK's permissions; no QQ sign-in here.
package com.tencent.tauth;

public class Tencent {
    private static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public static boolean isPermissionGranted() {
        return permissionGranted;
    }
}

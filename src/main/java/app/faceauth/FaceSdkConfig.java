/*
 * Holds mutable static settings for the face SDK code; FacePermissionListener reads
 * permissionToastEnabled, which is off by default, and toastDurationMs, which is 2000
 * milliseconds.
 */
package app.faceauth;

/**
 * 人脸识别SDK配置
 */
public class FaceSdkConfig {
    public static boolean initialized;
    public static String accessToken;
    public static String sessionId;
    public static String sessionKey = "";
    public static boolean debugEnabled = false;
    /**
     * 是否显示权限提示toast
     */
    public static boolean permissionToastEnabled = false;
    /**
     * toast显示时长（毫秒）
     */
    public static long toastDurationMs = 2 * 1000;
}

/*
 * Static helpers for patch installation. checkInstallPrecondition returns a numeric status code
 * after calling isBlocked and then hasEnoughStorage, which measures free space on the data
 * partition. stackTraceToString formats only the root cause and cuts it at the first non-ASCII
 * character through stripNonAscii. isXposedError looks for Xposed frames in a trace, and a global
 * flag switches the helpers on or off.
 */
package app.tinker;

import android.os.Environment;
import android.os.StatFs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class PatchEnvironment {

    /**
     * Any code can change this flag; isEnabled only reads it.
     */
    public static boolean enabled = false; // 守卫变量，默认关闭

    public static boolean isBlocked() {
        return false; // 始终返回 false
    }

    /**
     * 安装补丁前的前置条件检查。
     * <p>
     * 1. isBlocked() 为 true 时返回 -20
     * 2. fileSize 小于 45 时返回 -22
     * 3. 存储空间不足时返回 -21
     * 否则返回 0
     */
    public static int checkInstallPrecondition(long minimalSize, int fileSize) {
        if (isBlocked()) {
            return -20;
        }
        // The size test runs before the storage test, so a 30-byte file returns -22 without
        // querying StatFs. isBlocked returns false, so the -20 branch is not taken.
        if (fileSize < 45) {
            return -22;
        }
        if (!hasEnoughStorage(minimalSize)) {
            return -21; // 存储空间不足
        }
        return 0; // 检查通过
    }

    @Deprecated
    public static boolean hasEnoughStorage(long miniSize) {
        long sdcardAvails = 0L;
        long totalSize = 0L;
        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            // Both factors are widened to long before multiplying, because 1,000,000 blocks of
            // 4096 bytes is about 4.1e9, past the int range.
            sdcardAvails = (long) stat.getAvailableBlocks() * (long) stat.getBlockSize();
            long sdcardTotal = (long) stat.getBlockCount() * (long) stat.getBlockSize();
            totalSize = sdcardTotal;
        } catch (Exception throwable) {

        }
        // If StatFs throws, totalSize stays 0 and the result is false. Otherwise free bytes must
        // strictly exceed miniSize.
        if (totalSize != 0L && sdcardAvails > miniSize) {
            return true;
        }
        return false;
    }

    public static String stackTraceToString(Throwable tr) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        PrintStream printer = new PrintStream(stream);
        try {
            Throwable cause = tr;
            // Only the innermost cause's trace is printed, so outer wrapper exceptions do not
            // appear. tr must be non-null.
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            cause.printStackTrace(printer);
            String errorString = stream.toString();
            return stripNonAscii(errorString);
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    public static boolean isXposedError(Throwable e) {
        // Scans only e's own frames, not those of its causes, and matches the class name by
        // substring.
        for (StackTraceElement element : e.getStackTrace()) {
            String className = element.getClassName();
            if (className != null && className.contains("de.robv.android.xposed.XposedBridge")) {
                return true;
            }
        }
        return false;
    }

    public static String stripNonAscii(String str) {
        if (str == null) {
            return null;
        }
        char[] chars = str.toCharArray();
        if (chars == null) {
            return null;
        }
        int len = chars.length;
        for (int i = 0; i < len; i++) {
            // Truncates at the first char above 127 rather than removing it, so "abcé1" becomes
            // "abc". An all-ASCII string is returned unchanged.
            if (chars[i] > 127) {
                chars[i] = 0;
                return new String(chars, 0, i); // 截断到第一个非 ASCII 字符之前
            }
        }
        return str;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}

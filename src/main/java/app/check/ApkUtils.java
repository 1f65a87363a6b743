/*
 * Static helpers for the download flow and for package checks. isDownloaded decides from the file
 * system whether a saved APK is complete. installApk hands a finished file to the system installer
 * through a FileProvider URI. hasPackage and isPackageInstalled answer whether a package is on the
 * device. The completeness test relies on DownloadThread keeping a ".position" file beside the APK
 * until the last byte is written.
 */
package app.check;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;

public class ApkUtils {

    public static boolean isDownloaded(String path, String fileName) {
        File file = new File(path + "/" + fileName);

        //apk文件和与之匹配的postion文件同时存在，才认为下载存在问题
        File posFile = new File(path + "/" + fileName + ".position");

        // A file counts as complete only when it exists and its position file is gone; a missing
        // APK gives false whatever the marker says.
        return file.exists() && !posFile.exists();
    }

    public static void installApk(Context context, String filePath, String authority) {

        Uri apk;
        File file = new File(filePath);
        // The authority must match a declared provider that covers this file's directory,
        // otherwise getUriForFile throws IllegalArgumentException.
        apk = FileProvider.getUriForFile(context, authority, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // setFlags replaces all flags, so it must come before the addFlags calls; NEW_TASK lets a
        // non-activity context start the installer.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.setDataAndType(apk, "application/vnd.android.package-archive");
        context.startActivity(intent);

    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        boolean isPack = false;
        List<PackageInfo> packlist = packageManager.getInstalledPackages(0);
        for (int i = 0; i < packlist.size(); i++) {
            PackageInfo packageInfo = packlist.get(i);
            if (packageInfo.packageName.equals(packageName)) {
                isPack = true;
                break;
            }
        }
        return isPack;
    }

    public static boolean hasPackage(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            // An absent package makes this throw NameNotFoundException, which leaves packageInfo
            // null so the method returns false.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    public static boolean isRimetInstalled(Context context) {
        return hasPackage(context, "com.alibaba.android.rimet");
    }

    public static boolean isQqInstalled(Context context) {
        return hasPackage(context, "com.tencent.mobileqq");
    }

    public static boolean isWeChatInstalled(Context context) {
        return hasPackage(context, "com.tencent.mm");
    }

    public static boolean isWeWorkInstalled(Context context) {
        return hasPackage(context, "com.tencent.wework");
    }
}

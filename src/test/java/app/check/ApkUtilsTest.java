package app.check;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ApkUtilsTest {

    /** A downloaded update opens the installer on a content URI of the app's file provider. */
    @Test
    public void theDownloadedApkIsHandedToTheInstallerThroughTheFileProvider() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File apk = new File(app.getCacheDir(), "update.apk");
        apk.createNewFile();

        ApkUtils.installApk(app, apk.getPath(), "com.alnobex.daldario.fileprovider");

        Intent installer = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals("content", installer.getData().getScheme());
        assertEquals("com.alnobex.daldario.fileprovider", installer.getData().getAuthority());
    }
}

package com.alnobex.daldario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.veltarel.account.LoginModule;
import org.veltarel.account.UserData;

@RunWith(RobolectricTestRunner.class)
public class UploadAvatarServiceTest {

    @Test
    public void aFailedUploadPutsTheOriginalAvatarBackAndStops() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // No server listens on the setting's port, so the upload fails.
        System.setProperty("daldario.server", "http://127.0.0.1:9");
        UserData userData = UserData.getInstance(app);
        LoginModule user = userData.getUser();
        user.avatar = "file:///new.jpg";
        userData.saveUser(user);
        File avatar = File.createTempFile("avatar", ".jpg");
        Files.write(avatar.toPath(), new byte[]{1, 2, 3});
        Intent intent = new Intent(app, UploadAvatarService.class)
                .putExtra("avatar", avatar.getPath())
                .putExtra("origin_avatar", "https://img.example/old.jpg");

        ServiceController<UploadAvatarService> controller = Robolectric.buildService(UploadAvatarService.class, intent).create();
        try {
            controller.startCommand(0, 1);
            for (int i = 0; i < 1500 && !shadowOf(controller.get()).isStoppedBySelf(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
        } finally {
            System.clearProperty("daldario.server");
        }
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        assertEquals("https://img.example/old.jpg", UserData.getInstance(app).getUser().avatar);
    }
}

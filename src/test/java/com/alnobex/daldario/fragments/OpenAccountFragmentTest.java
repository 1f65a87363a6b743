package com.alnobex.daldario.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;
import android.view.View;

import com.alnobex.daldario.activitys.EmptyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.resource.ResourceIds;
import backend.BackendRule;

/** The account-opening form's ID photos, as the camera hands them back. */
@RunWith(RobolectricTestRunner.class)
public class OpenAccountFragmentTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn();

    /** A camera closed without a photo leaves the front photo unset and its add mark shown. */
    @Test
    public void aCancelledCameraLeavesTheFrontPhotoEmpty() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmptyActivity.class);
        intent.putExtra("fragmentName", OpenAccountFragment.class.getName());
        EmptyActivity screen = Robolectric.buildActivity(EmptyActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        OpenAccountFragment page = (OpenAccountFragment) screen.getFragment();
        View front = page.binding.formFour;

        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "camera.app";
        cameraApp.activityInfo.name = "camera.app.Capture";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        page.viewModel.openCamera(1001);
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(camera, Activity.RESULT_CANCELED, null);

        assertEquals("", page.viewModel.frontImagePath);
        assertEquals(View.VISIBLE, front.findViewById(ResourceIds.ViewIds.iv_add).getVisibility());
        assertEquals(View.GONE, front.findViewById(ResourceIds.ViewIds.iv_water).getVisibility());
    }
}

package com.cydaro.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The picture preview of the publish pages. */
@RunWith(RobolectricTestRunner.class)
public class SubsamplingScaleImgPhotoActivityTest {

    /** The exit button drops the shown picture, and the caller gets the pictures left. */
    @Test
    public void exitDropsTheShownPictureFromTheResult() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubsamplingScaleImgPhotoActivity.class);
        intent.putStringArrayListExtra(SubsamplingScaleImgPhotoActivity.PIC_PATH_KEY,
                new ArrayList<>(Arrays.asList("/sdcard/DCIM/Camera/IMG_3.jpg", "/sdcard/DCIM/Camera/IMG_1.jpg")));
        intent.putExtra(SubsamplingScaleImgPhotoActivity.PIC_POSITION_KEY, 1);
        SubsamplingScaleImgPhotoActivity photo = Robolectric.buildActivity(SubsamplingScaleImgPhotoActivity.class, intent).setup().get();

        photo.findViewById(com.alnobex.daldario.R.id.photo_bt_exit).performClick();

        assertTrue(photo.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(photo).getResultCode());
        assertEquals(Arrays.asList("/sdcard/DCIM/Camera/IMG_3.jpg"),
                SubsamplingScaleImgPhotoActivity.obtainPicPathList(shadowOf(photo).getResultIntent()));
    }
}

package com.landalix.shoppingmall.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alnobex.daldario.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A shop profile's licence link opens the licence page, titled with the licence's name. */
@RunWith(RobolectricTestRunner.class)
public class BusinessLicenseMainActivityTest {

    @Test
    public void theLicencePageShowsTheLicencesTitle() {
        FragmentActivity profile = Robolectric.setupActivity(FragmentActivity.class);
        BusinessLicenseMainActivity.start(profile, null, "营业执照");

        Intent next = shadowOf(profile).getNextStartedActivity();
        BusinessLicenseMainActivity page = Robolectric.buildActivity(BusinessLicenseMainActivity.class, next).setup().get();
        assertEquals("营业执照照片", ((TextView) page.findViewById(R.id.tv_img_flag)).getText().toString());
    }
}

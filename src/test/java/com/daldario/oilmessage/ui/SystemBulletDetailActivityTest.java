package com.daldario.oilmessage.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.daldario.apimsgbox.model.SystemNotice;
import com.daldario.oilmessage.databinding.ActivitySystemBulletDetailBinding;
import com.daldario.oilmessage.viewmodels.SystemBulletItemViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.databinding.DataBindingUtil;

import app.util.AppContext;

/** A bulletin handed to its detail page (as a tapped row does) shows its title and text. */
@RunWith(RobolectricTestRunner.class)
public class SystemBulletDetailActivityTest {

    @Test
    public void theDetailShowsTheBulletin() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        SystemNotice notice = new SystemNotice();
        notice.id = "7";
        notice.title = "Maintenance tonight";
        notice.content = "Quotes pause from 23:00 to 23:30.";
        notice.createTime = "1700000000000";
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SystemBulletDetailActivity.start(from, new SystemBulletItemViewModel(notice));
        Intent started = shadowOf(from).getNextStartedActivity();

        SystemBulletDetailActivity activity =
                Robolectric.buildActivity(SystemBulletDetailActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup content = activity.findViewById(android.R.id.content);
        ActivitySystemBulletDetailBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        assertEquals("Maintenance tonight", binding.titleText.getText().toString());
        assertEquals("Quotes pause from 23:00 to 23:30.", binding.contentText.getText().toString());
    }
}

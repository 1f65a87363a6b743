package com.daldario.personaldetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alnobex.daldario.LauncherAgreementActivity;
import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.R;
import com.daldario.personaldetail.databinding.FragmentMineBinding;
import com.daldario.personaldetail.ui.MineFragment;
import com.daldario.personaldetail.ui.PersonalDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.veltarel.account.UserData;

import java.util.concurrent.TimeUnit;

/** The main screen's mine tab, from the app's start: the mine provider's page and its buyer page. */
@RunWith(RobolectricTestRunner.class)
public class HomeMineFragmentTest {

    @Test
    public void theMineTabShowsTheBuyerPageWithItsLoginPromptWhenLoggedOut() throws Exception {
        // Logged out: no user left by an earlier test in the stored account.
        UserData.getInstance(RuntimeEnvironment.getApplication()).clearUserData();
        MainActivity main = mainScreen();
        main.findViewById(R.id.cl_tab_mine).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("MineFragment", main.currentTabName);
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("MineFragment");
        assertTrue(String.valueOf(tab), tab instanceof HomeMineFragment);
        assertTrue(tab.isVisible());

        // No access token: the buyer page, with its login prompt and without the user's header.
        Fragment page = tab.getChildFragmentManager().findFragmentById(R.id.fl_mine_container);
        assertTrue(String.valueOf(page), page instanceof MineFragment);
        FragmentMineBinding binding = (FragmentMineBinding) ((MineFragment) page).binding;
        assertEquals(View.VISIBLE, binding.llLogin.getVisibility());
        assertEquals(View.GONE, binding.rlUserInfo.getVisibility());

        // The profile tip opens the personal detail screen.
        binding.tvCompleteInformationTip.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PersonalDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The main screen, reached from the start as a user does (agreeing first if asked). */
    public static MainActivity mainScreen() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity screen = follow(start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
        if (screen instanceof LauncherAgreementActivity) {
            screen.findViewById(R.id.tv_agree).performClick();
            screen = follow(screen);
        }
        assertEquals(MainActivity.class, screen.getClass());
        return (MainActivity) screen;
    }

    private static Activity follow(Activity screen) throws ClassNotFoundException {
        for (int i = 0; i < 6; i++) {
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            if (!screen.isFinishing()) {
                break;
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            screen = start(next);
        }
        return screen;
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}

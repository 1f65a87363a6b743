package com.daldario.personaldetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.R;
import com.daldario.personaldetail.databinding.FragmentMineBinding;
import com.daldario.personaldetail.ui.MineFragment;
import com.daldario.personaldetail.ui.PersonalDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.veltarel.account.UserData;

import testing.AppScreens;
import testing.ViewTree;

/** The main screen's mine tab, from the app's start: the mine provider's page and its buyer page. */
@RunWith(RobolectricTestRunner.class)
public class HomeMineFragmentTest {
    private final AppScreens screens = new AppScreens();

    @Test
    public void theMineTabShowsTheBuyerPageWithItsLoginPromptWhenLoggedOut() throws Exception {
        // Logged out: no user left by an earlier test in the stored account.
        UserData.getInstance(RuntimeEnvironment.getApplication()).clearUserData();
        MainActivity main = screens.mainScreen();
        main.findViewById(R.id.cl_tab_mine).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("MineFragment", main.currentTabName);
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("MineFragment");
        assertTrue(String.valueOf(tab), tab instanceof HomeMineFragment);
        assertTrue(tab.isVisible());

        // No access token: the buyer page, with its login prompt and without the user's header.
        Fragment page = tab.getChildFragmentManager().findFragmentById(R.id.fl_mine_container);
        assertTrue(String.valueOf(page), page instanceof MineFragment);
        FragmentMineBinding binding = ((MineFragment) page).binding;
        assertEquals(View.VISIBLE, binding.llLogin.getVisibility());
        assertEquals(View.GONE, binding.rlUserInfo.getVisibility());
        // The prompt's two buttons carry their words: register, then login.
        assertEquals(binding.titleButton, ViewTree.findShownText(binding.llLogin, "注册"));
        assertEquals(binding.actionButton, ViewTree.findShownText(binding.llLogin, "登录"));

        // The profile tip opens the personal detail screen.
        binding.tvCompleteInformationTip.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PersonalDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}

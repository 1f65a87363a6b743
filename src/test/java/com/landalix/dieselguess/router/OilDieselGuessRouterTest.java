package com.landalix.dieselguess.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.Await.await;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.peldelor.jalrero.JalreRoFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

import backend.BackendRule;
import backend.BackendStore;
import testing.AppScreens;
import testing.ViewTree;

/**
 * The diesel guess from the home tab's card (the refinery home takes it from its provider when the
 * start config turns the guess on): the guesses so far, the user's own, and after the next price
 * adjustment the result of it on the next visit. The guess home page itself is a Flutter page.
 */
@RunWith(RobolectricTestRunner.class)
public class OilDieselGuessRouterTest {
    @Rule
    public final AppScreens screens = new AppScreens();
    @Rule
    public final BackendRule backend = BackendRule.signedIn();
    private final BackendStore.User user = backend.signedInUser();

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @After
    public void guessOff() {
        // The preferences are a singleton that outlives the test.
        Preferences.getInstance(RuntimeEnvironment.getApplication()).setGuessRefineryPrice(false);
    }

    @Test
    public void theHomeCardsTitleRowWithItsMoreLinkOpensTheGuessHomeInTheFlutterContainer() throws Exception {
        backend.guess.open = true;
        backend.guess.setUp("10009", 2, 5);
        screens.loadingWaitsFor = Preferences.getInstance(RuntimeEnvironment.getApplication())::isGuessEnabled;
        MainActivity main = screens.mainScreen();
        JalreRoFragment home = (JalreRoFragment) main.getSupportFragmentManager().findFragmentByTag("MainActivity");
        View root = home.getChildFragmentManager().findFragmentById(R.id.fl_diesel_guess).requireView();

        // The title row holds 查看更多; a tap on it opens the guess home.
        assertEquals("查看更多", text(root, R.id.tv_title_card_more));
        org.robolectric.Shadows.shadowOf(main).clearNextStartedActivities();
        root.findViewById(R.id.cl_guess_title).performClick();
        Intent page = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(com.idlefish.flutterboost.containers.FlutterBoostActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("/guess_home", page.getStringExtra("url"));
    }

    @Test
    public void theHomeCardTakesTheUsersRiseGuessAndTheNextVisitAfterTheAdjustmentTellsItsResult() throws Exception {
        backend.guess.open = true;
        backend.guess.setUp("10009", 2, 5);
        backend.guess.guess(backend.store.login("13800000002", "secret2"), 2);

        // The home tab reads the switch the start's config brings when it is built.
        screens.loadingWaitsFor = Preferences.getInstance(RuntimeEnvironment.getApplication())::isGuessEnabled;
        MainActivity main = screens.mainScreen();
        JalreRoFragment home = (JalreRoFragment) main.getSupportFragmentManager().findFragmentByTag("MainActivity");
        View root = home.getChildFragmentManager().findFragmentById(R.id.fl_diesel_guess).requireView();

        // One guess so far and five added; the user has not guessed, so no shares show yet.
        assertTrue(await(() -> "等6人参与".equals(text(root, R.id.tv_predict_trends))));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_guess_tip).getVisibility());
        assertEquals(View.INVISIBLE, root.findViewById(R.id.tv_guess_up_text).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_robot).getVisibility());
        // The latest guessers come in their own request; the flipper shows the first of them.
        assertTrue(await(() -> root.findViewById(R.id.iv_guess_info) != null));
        assertTrue(text(root.findViewById(R.id.cvf_expected_info), R.id.iv_guess_info).startsWith("Refinery Desk"));

        root.findViewById(R.id.iv_expected_up).performClick();

        assertTrue(await(() -> "等7人参与".equals(text(root, R.id.tv_predict_trends))));
        assertEquals(1, backend.guess.trendOf(user.uid));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_guess_up_text).getVisibility());
        assertEquals("50%", text(root, R.id.tv_guess_up_text));
        assertEquals("0%", text(root, R.id.tv_guess_stable_text));
        assertEquals("50%", text(root, R.id.tv_guess_down_text));

        // The price goes up today; back on the home tab the user's guess is told right.
        String today = LocalDate.now().toString();
        backend.wholesale.addAdjustment("4", today, "柴油上调150元/吨", 0);
        screens.leaveAndComeBack();
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null
                && ViewTree.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("预测结果")));
        List<String> texts = ViewTree.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("您预测上涨，" + today + "调价上涨，预测正确"));
    }
}

package com.landalix.dieselguess.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.Await.await;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.daldario.R;
import com.mivivo.dieselguessrouter.OilDieselGuessBaseIProvider;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;
import backend.BackendStore;

/** The diesel guess card the refinery home takes from its provider: the guesses so far, and the user's own. */
@RunWith(RobolectricTestRunner.class)
public class OilDieselGuessRouterTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn().withRouter();
    private final BackendStore.User user = backend.signedInUser();

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theCardShowsTheGuessesAndTheUsersRiseGuessJoinsThem() throws Exception {
        backend.guess.setUp("10009", 2, 5);
        backend.guess.guess(backend.store.login("13800000002", "secret2"), 2);

        OilDieselGuessBaseIProvider provider = ARouter.getInstance().navigation(OilDieselGuessBaseIProvider.class);
        Fragment card = provider.getFragment();
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        View root = card.requireView();

        // One guess so far and five added; the user has not guessed, so no shares show yet.
        assertTrue(await(() -> "等6人参与".equals(text(root, R.id.tv_predict_trends))));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_guess_tip).getVisibility());
        assertEquals(View.INVISIBLE, root.findViewById(R.id.tv_guess_up_text).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_robot).getVisibility());
        // The latest guessers come in their own request; the flipper shows the first of them.
        assertTrue(await(() -> root.findViewById(R.id.iv_guess_info) != null));
        assertTrue(text(root.findViewById(R.id.cvf_expected_info), R.id.iv_guess_info).startsWith("Refinery Desk"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.cl_expected_info).getVisibility());

        root.findViewById(R.id.iv_expected_up).performClick();

        assertTrue(await(() -> "等7人参与".equals(text(root, R.id.tv_predict_trends))));
        assertEquals(1, backend.guess.trendOf(user.uid));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_guess_up_text).getVisibility());
        assertEquals("50%", text(root, R.id.tv_guess_up_text));
        assertEquals("0%", text(root, R.id.tv_guess_stable_text));
        assertEquals("50%", text(root, R.id.tv_guess_down_text));
    }
}

package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alnobex.daldario.LauncherAgreementActivity;
import com.alnobex.daldario.LoadingActivity;
import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.R;
import com.alnobex.daldario.ULinkActivity;
import com.alnobex.daldario.activitys.WebViewActivity;
import com.alnobex.daldario.login.LoginPcActivity;
import com.alnobex.daldario.middleware.common.preference.Preferences;

import app.bridge.PigeonCodec;
import app.ui6.LoginHelper;
import backend.BackendRule;
import backend.BackendStore;
import backend.BannerEndpoints;
import de.greenrobot.event.EventBus;
import io.flutter.plugin.common.BasicMessageChannel;
import mode.ModeChangeEvent;
import ts.FlutterManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.ellalix.richscan.LivePreviewActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.helper.PendingActionHolder;
import testing.AppScreens;

/** The main screen's presenter, through MainActivity as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainPresenterTest {

    @Rule
    public final BackendRule backend = BackendRule.create();
    @Rule
    public final AppScreens screens = new AppScreens();

    @Test
    public void aScannedWebAddressOpensInTheAppsWebPage() throws Exception {
        MainActivity main = followToMain(launcher());
        Intent result = scan(main, "https://m.example/page/");

        Intent next = nextStarted(main, WebViewActivity.class);
        assertNotNull(result);
        // The scanner's result opens the page it names, one trailing slash stripped.
        assertEquals("https://m.example/page", next.getStringExtra("url"));
    }

    @Test
    public void aScannedWebLoginCodeOpensTheLoginConfirmationForASignedInUser() throws Exception {
        backend.signIn("13800000001", "secret1");
        MainActivity main = followToMain(launcher());
        scan(main, "Web_login8f2a");

        Intent next = nextStarted(main, LoginPcActivity.class);
        assertEquals("Web_login8f2a", next.getStringExtra("oil_qr_code"));
    }

    @Test
    public void theOperationsImageShowsTheStartConfigAndOpensItsLink() throws Exception {
        Map<String, Object> operate = BannerEndpoints.JUMP_CONFIGS.get(0);
        MainActivity main = followToMain(launcher());

        View image = main.findViewById(R.id.iv_main_operations_position);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(operate.get("imgUrl"), main.accountHelper.getImgUrl());
        image.performClick();
        Intent next = nextStarted(main, WebViewActivity.class);
        assertEquals(operate.get("url"), next.getStringExtra("url"));
    }

    @Test
    public void aLinkThatStartedTheAppOpensItsPageOnTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(app, ULinkActivity.class)
                .putExtra("toWhich", ULinkActivity.TO_ANY_PAGE)
                .putExtra("anyPageAction", "https://m.example/news/42");

        MainActivity main = followToMain(link);

        Intent next = nextStarted(main, WebViewActivity.class);
        assertEquals("https://m.example/news/42", next.getStringExtra("url"));
        assertEquals("", PendingActionHolder.pendingAction);
    }

    @Test
    public void aSignInTellsTheFlutterPagesTheUsersIdAndData() throws Exception {
        List<Object> logins = flutterHears("naitveLoginHandle");
        MainActivity main = followToMain(launcher());

        BackendStore.User user = backend.signIn("13800000001", "secret1");
        LoginHelper.onLoginSuccess(main, BackendRule.login(user), "13800000001", user.accessToken, 1, 1);
        ShadowLooper.idleMainLooper();
        // The user's id and the signed-in user's data (the app's user JSON, its token in it).
        assertFalse(logins.isEmpty());
        for (Object login : logins) {
            assertEquals(Long.parseLong(user.uid), ((List<?>) login).get(0));
            assertTrue(String.valueOf(login), ((String) ((List<?>) login).get(1)).contains("\"accessToken\":\"" + user.accessToken + "\""));
        }
    }

    @Test
    public void aModeChangeTellsTheFlutterPagesTheTheme() throws Exception {
        List<Object> themes = flutterHears("nativeChangeTheme");
        followToMain(launcher());

        EventBus.getDefault().post(new ModeChangeEvent());
        ShadowLooper.idleMainLooper();
        // 1: the day theme, which the app starts in.
        assertFalse(themes.isEmpty());
        for (Object theme : themes) {
            assertEquals(Collections.singletonList(1L), theme);
        }
    }

    /** What the Flutter pages hear from the native side on the channel, as their Dart side takes it. */
    private static List<Object> flutterHears(String method) {
        List<Object> heard = new ArrayList<>();
        new BasicMessageChannel<Object>(FlutterManager.getInstance().getMessenger(),
                "dev.flutter.pigeon.oil_flutter_module.NativeCallFlutterApi." + method, PigeonCodec.INSTANCE)
                .setMessageHandler((message, reply) -> {
                    heard.add(message);
                    reply.reply(null);
                });
        return heard;
    }

    /** Taps the scan icon and hands the main screen the scanner's result for the given text. */
    private static Intent scan(MainActivity main, String text) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.iftv_qr_code).performClick();
        ShadowActivity.IntentForResult scanner = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LivePreviewActivity.class.getName(), scanner.intent.getComponent().getClassName());
        Intent result = new Intent().putExtra("result", text);
        shadowOf(main).receiveResult(scanner.intent, Activity.RESULT_OK, result);
        ShadowLooper.idleMainLooper();
        return result;
    }

    /** The next activity the screen started of the given type (others it started are passed over). */
    private static Intent nextStarted(Activity screen, Class<? extends Activity> type) {
        Intent next;
        while ((next = shadowOf(screen).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " started");
    }

    private static Intent launcher() {
        return AppScreens.launcher(RuntimeEnvironment.getApplication());
    }

    /**
     * Starts the intent's activity and follows the screens it hands over to up to the main screen,
     * agreeing when asked; on the loading screen it waits for the start's config from the server.
     */
    private MainActivity followToMain(Intent intent) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity screen = screens.start(intent);
        for (int i = 0; i < 8 && !(screen instanceof MainActivity); i++) {
            if (screen instanceof LauncherAgreementActivity && !screen.isFinishing()) {
                screen.findViewById(R.id.tv_agree).performClick();
            }
            if (screen instanceof LoadingActivity) {
                Preferences preferences = Preferences.getInstance(RuntimeEnvironment.getApplication());
                for (int t = 0; t < 1500 && preferences.getYyOperateLocation().url.isEmpty(); t++) {
                    Thread.sleep(10);
                    shadowOf(Looper.getMainLooper()).idle();
                }
            }
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertNotNull("no screen after " + screen.getClass().getSimpleName(), next);
            screen = screens.start(next);
        }
        assertTrue(String.valueOf(screen), screen instanceof MainActivity);
        return (MainActivity) screen;
    }

}

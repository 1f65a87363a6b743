package ts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.daldario.activity.QuoteDetailActivity;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.veltarel.flutterroute.IFlutterService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.bridge.PigeonCodec;
import backend.BackendRule;
import backend.BackendStore;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.common.StandardMethodCodec;
import testing.AppScreens;
import testing.Await;
import testing.ViewTree;

/** What a Flutter page's messages get from the native side, sent through the engine's messenger as the page sends them. */
@RunWith(RobolectricTestRunner.class)
public class FlutterManagerTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn().withRouter();
    private final BackendStore.User user = backend.signedInUser();

    /** A Flutter page the app opens (its first open sets Flutter up), in its container as the system starts it. */
    private static FlutterBoostActivity openAFlutterPage() {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ARouter.getInstance().navigation(IFlutterService.class).openRoute(from, "/guess_home");
        return AppScreens.next(from, FlutterBoostActivity.class);
    }

    /** The answers the page gets to a call of the native side's pigeon API. */
    private static List<Object> ask(String method, Object arguments) {
        List<Object> answers = new ArrayList<>();
        new BasicMessageChannel<Object>(FlutterManager.getInstance().getMessenger(),
                "dev.flutter.pigeon.oil_flutter_module.FlutterCallNativeApi." + method, PigeonCodec.INSTANCE)
                .send(arguments, answers::add);
        return answers;
    }

    /** The answers the page gets to a call of the trade data pigeon API. */
    private static List<Object> askTradeData(String method, Object arguments) {
        List<Object> answers = new ArrayList<>();
        new BasicMessageChannel<Object>(FlutterManager.getInstance().getMessenger(),
                "dev.flutter.pigeon.oil_flutter_module.CollectTradeDataApi." + method, new StandardMessageCodec())
                .send(arguments, answers::add);
        return answers;
    }

    @Test
    public void aFlutterPageGetsTheCollectedDeviceInfoAndItsSize() throws Exception {
        openAFlutterPage();

        List<Object> answers = askTradeData("collectTradeData", Collections.singletonList(false));
        // Collected on a worker thread, then answered on the main thread.
        assertTrue(Await.await(() -> answers.size() == 1));
        Map<?, ?> info = (Map<?, ?>) ((List<?>) answers.get(0)).get(0);
        byte[] collected = Base64.decode((String) info.get("result"), Base64.NO_WRAP);
        assertTrue(collected.length > 0);
        assertEquals(String.valueOf(collected.length), info.get("length"));
    }

    @Test
    public void aFlutterPageLearnsWhetherLocationIsGrantedAfterThePrivacyPromptOrWithoutOne() {
        FlutterBoostActivity page = openAFlutterPage();

        // Not granted: the prompt asks for both; its 取消 goes on, and location is not granted.
        List<Object> answers = askTradeData("checkLocationPermission", null);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ViewTree.texts(prompt.getWindow().getDecorView()).toString(),
                ViewTree.texts(prompt.getWindow().getDecorView()).contains("根据证监会的监管要求，需要在交易时采集您的位置信息和设备信息"));
        ViewTree.findText(prompt.getWindow().getDecorView(), "取消").performClick();
        assertEquals(Collections.singletonList(Collections.singletonList(0L)), answers);

        // Granted: no prompt, and location is granted.
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        ShadowAlertDialog.reset();
        assertEquals(Collections.singletonList(Collections.singletonList(1L)), askTradeData("checkLocationPermission", null));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aFlutterPageGetsTheSignedInUsersDataAndToken() {
        openAFlutterPage();

        List<Object> json = ask("getUserJsonString", null);
        assertTrue(String.valueOf(json), json.size() == 1 && String.valueOf(json.get(0)).contains("\"uid\":\"" + user.uid + "\""));
        assertEquals(Collections.singletonList(Collections.singletonList(user.accessToken)), ask("getAccessToken", null));
    }

    @Test
    public void aFlutterPageOpensAQuoteDetail() {
        FlutterBoostActivity page = openAFlutterPage();

        assertEquals(Collections.singletonList(Collections.singletonList(null)), ask("openQuoteDetail", Collections.singletonList("1")));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(QuoteDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));
    }

    @Test
    public void theUtilsChannelShowsAToastAndAnswersIt() {
        openAFlutterPage();

        List<Object> answers = new ArrayList<>();
        FlutterManager.getInstance().getMessenger().send("gkd_utils_channel",
                StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall("showToast", "已保存")), answers::add);
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        // Answered with a success, so the page's call completes.
        assertEquals(1, answers.size());
        assertNotNull(answers.get(0));
    }

    @Test
    public void theCacheChannelTakesItsOwnMethodsAndAnswersOneItDoesNotKnowAsNotImplemented() {
        openAFlutterPage();

        List<Object> answers = new ArrayList<>();
        for (String method : Arrays.asList("getAccessToken", "clearAll")) {
            FlutterManager.getInstance().getMessenger().send("gkd_cache_channel",
                    StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, null)), reply -> answers.add(method + ": " + reply));
        }
        // Its own method is taken (it answers none); the unknown one gets the empty answer of not implemented.
        assertEquals(Collections.singletonList("clearAll: null"), answers);
    }
}

package router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landalix.mapjumpservicerouter.IMapProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import res.Ids;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MapProviderImplTest {

    private Activity activity;
    private IMapProvider provider;

    @Before
    public void setUp() {
        ARouter.init(RuntimeEnvironment.getApplication());
        provider = ARouter.getInstance().navigation(IMapProvider.class);
        activity = Robolectric.setupActivity(Activity.class);
    }

    @Test
    public void theWebBridgeAddressOffersTheMapAppsAndAMissingOneOpensItsStorePage() {
        provider.openMap(activity, "上海市浦东新区世纪大道100号");

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ListView list = dialog.findViewById(Ids.dl_lv_menu);
        assertEquals(3, list.getAdapter().getCount());
        // No map app is installed here, so each entry offers the install.
        assertTrue(String.valueOf(list.getAdapter().getItem(1)).contains("高德地图（安装）"));

        list.performItemClick(null, 1, 1);
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.autonavi.minimap", started.getDataString());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void anEmptyAddressOpensNoDialog() {
        provider.openMap(activity, "");
        assertNull(ShadowAlertDialog.getLatestDialog());
    }
}

package app.media;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.alnobex.daldario.middleware.common.preference.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.RuntimeEnvironment;

/** The mall's right menu: the customer service way the start-up config set decides what opens. */
@RunWith(RobolectricTestRunner.class)
public class ServiceClickHandlerTest {

    private View anchorIn(Activity activity) {
        LinearLayout root = new LinearLayout(activity);
        View anchor = new View(activity);
        root.addView(anchor);
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        return anchor;
    }

    @Test
    public void phoneServiceAsksBeforeDialing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Preferences.getInstance(activity).setShoppingMallCustomerService(1);
        new ServiceClickHandler(activity).onServiceClick(anchorIn(activity));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void anyOtherServiceWayOpensThePopupOfferingBoth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Preferences.getInstance(activity).setShoppingMallCustomerService(2);
        new ServiceClickHandler(activity).onServiceClick(anchorIn(activity));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof app.shopui.KefuPopup);
        assertTrue(popup.isShowing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}

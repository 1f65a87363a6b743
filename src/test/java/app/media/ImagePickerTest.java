package app.media;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import testing.ViewTree;

/** The mall's order dialogs: cancelling an order asks first. */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {

    @Test
    public void cancellingAnOrderAsksFirst() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImagePicker.showCancelOrderDialog(activity, (v, d) -> d.dismiss(), (v, d) -> d.dismiss());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(ViewTree.findText(dialog.getWindow().getDecorView(), "确定要取消该订单吗？"));
    }
}

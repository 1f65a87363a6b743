package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ids.IdRes2;

/** Deleting a chat asks first; only the confirm button deletes, and both buttons close the dialog. */
@RunWith(RobolectricTestRunner.class)
public class ChatDeleteDialogTest {

    @Test
    public void confirmDeletesAndCancelDoesNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] deleted = {0};

        ChatDeleteDialog.Companion.showDeleteConfirm(activity, () -> { deleted[0]++; return kotlin.Unit.INSTANCE; });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确认删除该聊天吗？", ((TextView) dialog.findViewById(IdRes2.dl_tv_content)).getText().toString());
        dialog.findViewById(IdRes2.dl_btn_bottom_cancel).performClick();
        assertEquals(0, deleted[0]);
        assertFalse(dialog.isShowing());

        ChatDeleteDialog.Companion.showDeleteConfirm(activity, () -> { deleted[0]++; return kotlin.Unit.INSTANCE; });
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(IdRes2.dl_btn_bottom_ok).performClick();
        assertEquals(1, deleted[0]);
        assertFalse(dialog.isShowing());
    }
}

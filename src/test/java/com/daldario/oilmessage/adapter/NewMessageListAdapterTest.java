package com.daldario.oilmessage.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daldario.apimsgbox.model.LatestMsg;
import com.daldario.apimsgbox.model.MsgList;
import com.daldario.oilmessage.cache.MessagePreference;
import com.daldario.oilmessage.ui.MessageCommunityActivity;
import com.daldario.oilmessage.ui.MessageSystemBulletinActivity;
import com.daldario.oilmessage.ui.NotificationMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.util.AppContext;

/** The message centre's rows: each message type opens its own list. */
@RunWith(RobolectricTestRunner.class)
public class NewMessageListAdapterTest {

    @Test
    public void aNoticeRowOpensTheBulletinsAndMarksTheTimeACommunityRowItsNotices() {
        AppContext.init(RuntimeEnvironment.getApplication());
        NotificationMessageActivity centre =
                Robolectric.buildActivity(NotificationMessageActivity.class).setup().get();
        RecyclerView list = centre.binding.rvMessage;
        NewMessageListAdapter adapter = (NewMessageListAdapter) list.getAdapter();
        adapter.setData(Arrays.asList(
                new MsgList(2, null, new LatestMsg("1", 0L, null, "停机公告", null), "systemNotice", "系统公告", null),
                new MsgList(1, null, null, "community", "社区提醒", null)));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getChildCount());

        list.getChildAt(0).performClick();
        assertEquals(MessageSystemBulletinActivity.class.getName(),
                shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
        assertTrue(MessagePreference.getInstance().getNoticeTime() > 0);

        list.getChildAt(1).performClick();
        assertEquals(MessageCommunityActivity.class.getName(),
                shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Handles the community buttons on the user page. Each tap is logged through ClickTracker; then
 * the ARouter community provider, when one is registered, opens the follow, fans or posts list for
 * the current user's uid. Opening fans also clears the new-follower badge: it emits a clearmsg
 * tips event and marks the matching message-center entry read. This clearing runs whether or not
 * the provider was found. The collect entry opens MineCollectFragment with no tracking.
 */
package app.industry;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.tcp.appTips.AppTipsDataBuilder;
import com.daldario.communityrouter.IOilCommunityProvider;
import com.daldario.personaldetail.ui.MineCollectFragment;

import org.json.JSONException;
import org.veltarel.account.UserData;

import app.tracking4.ClickTracker;
import app.util.AppContext;

import tips.TipsEvent;

import message.MessageCenter;

public class CommunityActions {
    public final Activity activity;

    public CommunityActions(Fragment fragment) {
        this.activity = fragment.requireActivity();
    }

    public void openFollow(View view) {
        ClickTracker.trackCommunityClick("关注");
        IOilCommunityProvider communityRouter = ARouter.getInstance().navigation(IOilCommunityProvider.class);
        if (communityRouter != null) {
            // The uid is read from the stored user at tap time, so it belongs to whoever is logged
            // in at that moment.
            communityRouter.openAttention(activity, UserData.getInstance(activity.getApplicationContext()).getUser().uid);
        }
    }

    public void openFans(View view) {
        ClickTracker.trackCommunityClick("粉丝");
        IOilCommunityProvider communityRouter = ARouter.getInstance().navigation(IOilCommunityProvider.class);
        if (communityRouter != null) {
            communityRouter.openFans(activity,
                    UserData.getInstance(activity.getApplicationContext()).getUser().uid);
        }
        // Badge clearing comes after navigation and is not skipped when the provider is null.
        TipsEvent event = new TipsEvent("clearmsg");
        try {
            event.put("clearMessageType", "COMMUNITY_NEW_FOCUS");
        } catch (JSONException e) {
            // A string under a non-null name is always taken.
        }
        AppTipsDataBuilder.emit(AppContext.get(), event);
        // The message-center key is lowercase, unlike the uppercase type placed in the event.
        MessageCenter.getInstance().markRead("community_new_focus");
    }

    public void openPost(View view) {
        ClickTracker.trackCommunityClick("发帖");
        IOilCommunityProvider communityRouter = ARouter.getInstance().navigation(IOilCommunityProvider.class);
        if (communityRouter != null) {
            communityRouter.openUserCommunityList(activity, UserData.getInstance(activity.getApplicationContext()).getUser().uid);
        }
    }

    public void openCollect(View view) {
        MineCollectFragment.launch(activity);
    }
}

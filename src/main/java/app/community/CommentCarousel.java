/*
 * Cycles a view holder's top comment through a list using this Handler's message queue. start()
 * clears any pending tick and posts one; each tick advances index, binds that comment and reposts
 * itself after 4000 ms while the list has more than one entry. A tick removes pending messages and
 * stops when the holder is null or its Activity is destroyed, and stop() cancels pending ticks.
 */
package app.community;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.daldario.apicommunityserver.model.LanreRoCommentModel;
import com.daldario.community.adapter.vh.CommunityViewHolder;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 评论轮询器
 */

public class CommentCarousel extends Handler {
    private final static int MESSAGE_CODE = 20202;
    public final CommunityViewHolder holder;
    public List<LanreRoCommentModel> comments;
    public int index;

    public CommentCarousel(CommunityViewHolder holder, List<LanreRoCommentModel> comments) {
        this.holder = new WeakReference<>(holder).get();
        this.comments = comments;
    }

    public void start() {
        stop();
        sendEmptyMessage(MESSAGE_CODE);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        if (holder == null) {
            removeMessages(MESSAGE_CODE);
            return;
        }
        if (holder.getContext() instanceof Activity
                && ((Activity) holder.getContext()).isDestroyed()) {
            removeMessages(MESSAGE_CODE);
            return;
        }

        int code = msg.what;
        if (code == MESSAGE_CODE) {
            // The index advances before binding and wraps to 0 past the end, so with 3 comments
            // and index 0 the ticks show 1, 2, 0, 1. An empty list makes get(0) throw, so at least
            // one comment is required.
            index++;
            if (index > comments.size() - 1) {
                index = 0;
            }
            holder.bindTopComment(comments.get(index));
            if (comments.size() > 1)
                sendEmptyMessageDelayed(MESSAGE_CODE, 4000L);
        }
    }

    public void setComments(List<LanreRoCommentModel> comments) {
        this.comments = comments;
    }

    public void stop() {
        removeMessages(MESSAGE_CODE);
    }
}

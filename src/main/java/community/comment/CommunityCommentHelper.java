/*
 * Builds local comment and reply entries for the signed-in user and splices them into the
 * adapter's flat data list, so they show before any reload, then redraws the whole list.
 * addComment puts a new entry at the top. addReply resolves the root comment, inserts the reply
 * directly under that root or under the replied-to comment, records it in the root's
 * childCommentLists, and resets the isFirstReplyItem/isLastReplyItem flags on nearby entries. The
 * two lookup helpers render every entry's rich-text content as they scan and return the last entry
 * whose id matches. Every item in the adapter list is cast to LanreRoCommentModel, so the list
 * must hold only that type.
 */
package community.comment;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.community.CommentTreeHelper;
import app.util.AppContext;

import com.daldario.apicommunityserver.model.LanreRoCommentModel;
import com.daldario.community.adapter.CommunityCommentAdapter;

import java.util.ArrayList;
import java.util.List;

import org.veltarel.account.UserData;

import com.android.sdk.util.Logger;

/**
 * <b>功能描述：</b>社区评论工具类<br>
 */
public class CommunityCommentHelper {

    /**
     * 添加评论
     */
    @SuppressLint("NotifyDataSetChanged")
    public static void addComment(String content, int originPos, String id, LanreRoCommentModel commentModel, CommunityCommentAdapter adapter) {
        // The author fields come from the current user, which is fetched again for each field, so
        // getUser() must return a non-null user.
        LanreRoCommentModel addComment = new LanreRoCommentModel();
        addComment.nick = UserData.getInstance(AppContext.getContext()).getUser().nick;
        addComment.uid = UserData.getInstance(AppContext.getContext()).getUser().uid;
        addComment.avatar = UserData.getInstance(AppContext.getContext()).getUser().avatar;
        addComment.auth = UserData.getInstance(AppContext.getContext()).getUser().authenticate;
        addComment.content = content;
        addComment.timestamp = System.currentTimeMillis();
        addComment.id = id;
        // commentModel is dereferenced here and has no null guard, so callers must pass the
        // comment being answered.
        addComment.possession = commentModel.possession;
        // Position 0 or a target with status 4 makes the new entry a reply to the target's author;
        // for example, originPos 3 with status 0 gives isReply 0 and empty reply fields.
        if (originPos == 0 || commentModel.status == 4) {
            addComment.isReply = 1;
            addComment.replyNick = commentModel.nick;
            addComment.replyUid = commentModel.uid;
        } else {
            addComment.isReply = 0;
            addComment.replyNick = "";
            addComment.replyUid = "";
        }
        //设置富文本
        addComment.commentContentExpression = CommentTreeHelper.renderExpression(addComment.content);
        // Index 0 is used whatever originPos is, so the new comment always appears first.
        adapter.getDataList().add(0, addComment);
        adapter.notifyDataSetChanged();
    }

    /**
     * 添加回复
     */
    @SuppressLint("NotifyDataSetChanged")
    public static void addReply(String content, String id, LanreRoCommentModel commentModel, int originPos, CommunityCommentAdapter adapter) {
        // -1 means the replied-to row is unknown, and a null target gives no parent to attach to;
        // in both cases nothing changes.
        if (originPos == -1 || commentModel == null) return;
        LanreRoCommentModel addComment = new LanreRoCommentModel();
        // Starts as the first reply; replies to the same root that sit below it have this flag
        // cleared in the backward scan.
        addComment.isFirstReplyItem = true;
        // Replies are kept one level deep: replying to a root uses the root's id, and replying to
        // a reply reuses that reply's parentId, so both end up under the same root.
        if (TextUtils.isEmpty(commentModel.parentId)) {
            addComment.parentId = commentModel.id;
        } else {
            addComment.parentId = commentModel.parentId;
        }

        addComment.nick = UserData.getInstance(AppContext.getContext()).getUser().nick;
        addComment.uid = UserData.getInstance(AppContext.getContext()).getUser().uid;
        addComment.avatar = UserData.getInstance(AppContext.getContext()).getUser().avatar;
        addComment.auth = UserData.getInstance(AppContext.getContext()).getUser().authenticate;
        addComment.content = content;
        //设置富文本
        addComment.commentContentExpression = CommentTreeHelper.renderExpression(addComment.content);
        addComment.timestamp = System.currentTimeMillis();
        addComment.id = id;
        addComment.possession = commentModel.possession;

        // Status 4 is the marker set on locally added replies, so replying to one of them records
        // that entry's author as the reply target.
        if (commentModel.status == 4) {
            addComment.isReply = 1;
            addComment.replyNick = commentModel.nick;
            addComment.replyUid = commentModel.uid;
        } else {
            addComment.isReply = 0;
            addComment.replyNick = "";
            addComment.replyUid = "";
        }

        //标识为正在添加回复的ItemUI
        addComment.status = 4;

        // Stays -1 when the backward scan finds no root, and then the insertion at the end is
        // skipped.
        int insertPos = -1;

        //有parentId的就是回复的回复
        if (!TextUtils.isEmpty(commentModel.parentId)) {
            //把本地列表的item根据parentId一一寻找
            for (int k = originPos; k >= 0; k--) {
                // The scan walks from the replied-to row up toward index 0; sibling replies found
                // on the way lose isFirstReplyItem because the new reply will sit above them.
                LanreRoCommentModel comment = (LanreRoCommentModel) adapter.getDataList().get(k);
                if (TextUtils.equals(comment.parentId, commentModel.parentId)) {
                    comment.isFirstReplyItem = false;
                }

                //找到原始评论,子评论的id是原始评论的，那么就是这里拿到评论取到子评论的子回复列表中，并且插入到标志为回复的item下面
                if (TextUtils.equals(comment.id, commentModel.parentId)) {
                    //原始评论的子评论不为空的话，就插入至第0位
                    if (comment.childCommentLists != null) {
                        // The reply goes to the front of the child list so the list matches the
                        // row order, directly under the root.
                        comment.childCommentLists.add(0, addComment);
                    } else {
                        //没有子评论就先创建，再插入
                        List<LanreRoCommentModel> childList = new ArrayList<>();
                        childList.add(addComment);
                        comment.childCommentLists = childList;
                    }

                    //在原始评论的下一个Item插入
                    insertPos = k + 1;
                    // The scan stops at the nearest root above; for example, root at 2 and
                    // originPos 5 give insertPos 3, which puts the reply right under the root and
                    // above older replies.
                    break;
                }
            }
        } else {
            //是第一次回复，只要定位索引+1就行
            insertPos = originPos + 1;
            // When the target is the last row, nothing can follow the reply, so it is the last in
            // its group.
            if (insertPos >= adapter.getDataList().size()) {
                addComment.isLastReplyItem = true;
            } else {
                LanreRoCommentModel lastComment = null;
                boolean isFind = false;
                int k = insertPos;
                // Walks forward over the run of rows whose parentId is the target's id, clearing
                // both flags on each and remembering the last one; the first row outside the run
                // ends the walk. For example, target at 4 with replies at 5 and 6 and another
                // comment at 7 leaves reply 6 as lastComment, and 6 moves to index 7 after
                // insertion, still last.
                while (k < adapter.getDataList().size()) {
                    LanreRoCommentModel comment = (LanreRoCommentModel) adapter.getDataList().get(k);
                    if (TextUtils.equals(comment.parentId, commentModel.id)) {
                        comment.isFirstReplyItem = false;
                        comment.isLastReplyItem = false;
                        isFind = true;
                        lastComment = comment;
                    } else {
                        //无回复
                        if (!isFind) {
                            // No reply follows the target, so the new reply will itself be the
                            // only, and therefore last, item.
                            lastComment = addComment;
                        }
                        break;
                    }
                    k++;
                }

                // Must come before the lastComment step: when lastComment is the new reply, that
                // step sets the flag back to true.
                addComment.isLastReplyItem = false;

                //找到最后的回复
                if (lastComment != null)
                    lastComment.isLastReplyItem = true;
            }

            //是第一次回复，把回复的数据添加至originPos的childCommentLists
            if (commentModel.childCommentLists != null) {
                // Also recorded at the front of the target's own child list, matching its position
                // right below the target.
                commentModel.childCommentLists.add(0, addComment);
            } else {
                List<LanreRoCommentModel> childCommentList = new ArrayList<>();
                childCommentList.add(addComment);
                commentModel.childCommentLists = childCommentList;
            }
        }

        Logger.debug("TestParentPosition", "==originPos: " + originPos + "==insertPos: " + insertPos);
        // Both branches set a value of at least 1 when they succeed, so only a failed root search
        // skips the insert and the redraw.
        if (insertPos > 0) {
            adapter.getDataList().add(insertPos, addComment);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 根据评论id从列表中寻找评论实体类
     */
    public static LanreRoCommentModel findCommentById(List<LanreRoCommentModel> comments, String cid) {
        // The comments list itself must be non-null; null elements are skipped.
        LanreRoCommentModel foundComment = null;
        for (LanreRoCommentModel commentModel : comments) {
            if (commentModel != null) {
                // Every non-null entry gets its rendered expression, not only the match, so this
                // call also prepares the whole list for display.
                commentModel.commentContentExpression = CommentTreeHelper.renderExpression(commentModel.content);
                // The loop does not stop at a match, so with duplicate ids the last one wins; with
                // no match the result is null.
                if (TextUtils.equals(cid, commentModel.id)) {
                    foundComment = commentModel;
                }
            }
        }
        return foundComment;
    }

    /**
     * 根据评论id从列表中寻找评论实体类，并标记status
     */
    public static LanreRoCommentModel findCommentAndMarkStatus(List<LanreRoCommentModel> comments, String cid) {
        LanreRoCommentModel foundComment = null;
        for (LanreRoCommentModel commentModel : comments) {
            if (commentModel != null) {
                commentModel.commentContentExpression = CommentTreeHelper.renderExpression(commentModel.content);
                // Status 6 is written to every non-null entry, matched or not.
                commentModel.status = 6;
                if (TextUtils.equals(cid, commentModel.id)) {
                    foundComment = commentModel;
                }
            }
        }
        return foundComment;
    }
}

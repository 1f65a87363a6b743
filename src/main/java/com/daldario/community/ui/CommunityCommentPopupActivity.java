/*
 * Shows a popup screen with the comments around one target comment of a post, opened with a
 * message id and a comment id. onCreate reads those ids, builds the shared adapter, wires the
 * reply popup and the view model observers, then requests the first page. Each location result
 * picks a layout by tower status. "1" inflates the full comment list with a bar for likes, sharing
 * and replies, and any other status shows one parent comment with its child replies. Both layouts
 * share one adapter and the paging fields pageId, lastCommentId and loadType, which the refresh
 * and load-more listeners set before calling requestComments. A committed reply is either inserted
 * locally or triggers a reload, and an error that arrives before any location replaces the content
 * with an empty state.
 */
package com.daldario.community.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import bg.ProviderHolder;

import com.nornelia.oilbasearchiteture.base.AbstractActivity;
import com.daldario.apicommunityserver.model.CommentLocationModel;
import com.daldario.apicommunityserver.model.NormalTowerBean;
import com.daldario.apicommunityserver.model.LanreRoCommentModel;
import com.daldario.apicommunityserver.model.LanreRoImageModel;
import com.daldario.apicommunityserver.model.LanreRoModule;
import com.daldario.community.adapter.CommunityCommentAdapter;
import com.daldario.community.databinding.LayoutPopupCircleCommentListAllBinding;
import com.daldario.community.databinding.LayoutPopupCircleCommentListDetailBinding;
import com.daldario.community.vm.CommunityCommentPopVm;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.resources2.ShareAppChecker;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.net2.AppContextHolder;
import com.android.sdk.util.ToastUtil;
import app.util.DateUtils;

import app.community.SpanClickMovement;
import app.community.LanreRoAnalytics;
import app.community.CommentTreeHelper;
import app.community.LanreRoMenu;
import app.auth.LoginGuardKt;

import state.ErrorState;
import state.ContentState;
import state.LoadingState;

import app.community2.CommentEmojiPopup;


import login.LoginChecker;

import dg.CommentListHelper;

import emoji.EmojiManager;

import xf.AnimIds;
import app.resources22.ColorIds;
import app.res3.DrawableIds;
import res.LayoutRes;
import app.res8.StringIds;
import app.resources22.ViewIds;

import xt.ColorUtil;

import app.image.ImageLoader2;
import com.android.sdk.glide.AvatarTransformation;


import community.binding.CommunityBindingsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.ellalix.share.ShareUmengView;
import org.ellalix.widget.NetworkFailureLayout;
import org.veltarel.account.UserData;

/**
 * Implements the adapter's CommentCallBack, so rows report reply taps, long presses and requests
 * for more replies back to this activity.
 */
public class CommunityCommentPopupActivity extends AbstractActivity implements CommunityCommentAdapter.CommentCallBack {

    private FrameLayout contentLayout;
    private FrameLayout guideLayout;
    private NetworkFailureLayout networkFailureLayout;
    private LinearLayout networkFailureContainer;
    private Button retryButton;
    private ImageView networkFailureImage;
    private TextView networkFailureText;

    /**
     * Both ids come from the launching intent. commentId names the target comment and is passed
     * unchanged with every paging request, including refresh, load more and retry.
     */
    private String messageId;
    private String commentId;

    private LayoutPopupCircleCommentListDetailBinding detailBinding;
    private LayoutPopupCircleCommentListAllBinding allBinding;

    private TextView lookPostView;
    private TextView titleView;
    /**
     * Created on the first long press and reused after that.
     */
    private LanreRoMenu longPressMenu;
    private ShareUmengView shareView;
    /**
     * Holds the latest location from the view model and stays null until the first one arrives.
     * The error observer relies on this null to tell a failed first load from a failed paging
     * request.
     */
    private CommentLocationModel location;
    private CommunityCommentAdapter commentAdapter;
    /**
     * Holds the comment the next reply answers. If it is still null, the first loaded page that
     * contains the target comment sets it. A row tap replaces it, and sendComment receives it.
     */
    private LanreRoCommentModel replyTarget;
    private CommentEmojiPopup replyDialog;
    private CommunityCommentPopVm viewModel;
    /**
     * Supplies the reply draft map and the flag that records whether the guide has been shown.
     */
    private final ProviderHolder commentStore = new ProviderHolder();
    /**
     * Draft map whose keys are messageId plus the reply target's uid. The entry for a reply is
     * removed once the commit result arrives.
     */
    private Map<String, String> pendingReplies;
    private String replyHint;
    /**
     * Cursor for load more, taken from the last adapter row after each bind.
     */
    private String lastCommentId;
    /**
     * Cursor for pull to refresh. A refresh takes it from the last item of the page, and any other
     * prepending load takes it from the first item.
     */
    private String pageId;

    /**
     * -1 means no row position is known. The commit observer then looks the target up with
     * indexOfComment and resets the field to -1 when it is done.
     */
    private int adapterPosition = -1;
    /**
     * Counts comments posted since the normal tower view was last bound. The title adds it to the
     * loaded comment count.
     */
    private int postedCommentCount;
    /**
     * Empty or null means the initial load or a retry, "0" means refresh and "1" means load more.
     * The bind methods read it to choose between prepending and appending.
     */
    private String loadType;

    /*跳转*/
    public static void start(Activity activity, String messageId, String commentId) {
        Intent intent = new Intent(activity, CommunityCommentPopupActivity.class);
        intent.putExtra("messageId", messageId);
        intent.putExtra("commentId", commentId);
        activity.startActivity(intent);
        // Zero animations make the popup appear without the default activity transition.
        activity.overridePendingTransition(0, 0);
    }

    private void sharePost() {
        // Sharing does nothing until a location has loaded, because the title, content and image
        // all come from it.
        if (location == null) {
            return;
        }
        // Fallback image used when the post has no images.
        String shareImageUrl = "https://static1.app.example/oillogo230105.png";
        ArrayList<LanreRoImageModel> images = location.getImages();
        if (null != images && images.size() != 0) {
            // Uses the small version of the first image.
            shareImageUrl = images.get(0).image_small;
        }

        String shareUrl = "https://oil.app.example/oil-post-detail/?id=" + messageId;
        shareView.setCustomViewVisible(false);
        String shareContent = location.getContent();
        // The title puts the author's nick after a fixed prefix. The message id is passed again
        // after the URL.
        shareView.share("来自" + location.getNick() + "的帖子", shareContent, shareUrl, "", shareImageUrl, null, messageId, null);
        // The listener is set after share is called. Each result only shows a toast.
        shareView.setShareListener(new UMShareListener() {

            @Override
            public void onStart(SHARE_MEDIA shareMedia) {

            }

            @Override
            public void onResult(SHARE_MEDIA shareMedia) {
                ToastUtil.showToast(AppContextHolder.getContext(), " 分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                if (shareMedia != null) {
                    // When the failing platform is known, the checker gets a chance to warn that
                    // its app is missing before the toast.
                    ShareAppChecker.warnIfNotInstalled(CommunityCommentPopupActivity.this, shareMedia);
                }
                ToastUtil.showToast(AppContextHolder.getContext(), " 分享失败" + throwable.getMessage());

            }

            @Override
            public void onCancel(SHARE_MEDIA shareMedia) {
                ToastUtil.showToast(AppContextHolder.getContext(), " 分享取消了");
            }
        });
    }

    /** The post owner's badge as an image span. */
    private ImageSpan ownerBadgeSpan() {
        // 创建一个 Drawable，然后设置 bounds 来控制 Drawable 的尺寸。
        // 这里使用了 ContextCompat.getDrawable() 来获取 Drawable，它可以在不同版本的 Android 上获得兼容性的 Drawable。
        Drawable drawable = ContextCompat.getDrawable(this, DrawableIds.ic_circle_coment_auther);
        // The bounds give the badge a width of 32dp and a height of 17dp, from 1dp down to 18dp.
        // It is aligned to the center of the line.
        drawable.setBounds(0, ToastUtil.dp2px(getApplicationContext(), 1.0F), ToastUtil.dp2px(getApplicationContext(), 32.0F), ToastUtil.dp2px(getApplicationContext(), 18.0F));
        return new ImageSpan(drawable, ImageSpan.ALIGN_CENTER);
    }

    /**
     * Builds the text prefix, nick, full-width colon and content, converts emoji, then lays a
     * clickable nick span and, for the post owner, a badge span over the prefix.
     */
    private SpannableString buildReplyText(LanreRoCommentModel comment, String ownerUid) {
        String prefix = "回复 " + (comment.replyNick == null ? "已注销" : comment.replyNick);
        // Three trailing spaces leave room for the badge. For example, nick "Ann" gives a prefix
        // of length 9, with the badge on index 7 (the middle space) and the nick span covering 3
        // to 9.
        if (TextUtils.equals(comment.replyUid, ownerUid)) {
            prefix = prefix + "   ";
        }
        String full = prefix + "：" + comment.content;
        SpannableString content = EmojiManager.getInstance().convertToSpannable(getApplicationContext(), full);
        if (!TextUtils.isEmpty(comment.replyNick)) {
            // Index 3 skips the two-character reply word and its space. 33 is the value of
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            content.setSpan(createNickSpan(comment.replyUid), 3, prefix.length(), 33);
        }
        if (TextUtils.equals(ownerUid, comment.replyUid)) {
            content.setSpan(ownerBadgeSpan(), prefix.length() - 2, prefix.length() - 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return content;
    }

    /**
     * Merges one page of a normal tower into the shared adapter and ends whichever refresh or load
     * gesture is running.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void bindCommentList(SmartRefreshLayout smartRefreshLayout, NormalTowerBean
            towerBean, TextView commentInputView, String ownerUid) {
        // With an empty page, only the gesture in progress is finished. If the adapter also holds
        // nothing, the comment bar is hidden, the empty state is shown and both gestures are
        // turned off.
        if (towerBean == null || towerBean.getCommentList() == null || towerBean.getCommentList().isEmpty()) {
            if (smartRefreshLayout.isLoading()) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishRefresh(true);//传入false表示刷新失败
            }

            if (commentAdapter.getData().isEmpty()) {
                allBinding.commentBar.setVisibility(View.GONE);
                showEmptyState(AppContextHolder.getContext().getString(StringIds.public_null_content), DrawableIds.common_ic_wuneirong_empty);
                smartRefreshLayout.setEnableRefresh(false);
                smartRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            // The target comment only sets the reply target and input hint once, while replyTarget
            // is still null.
            LanreRoCommentModel item = CommentListHelper.findTargetComment(towerBean.getCommentList(), commentId);

            if (null == replyTarget && item != null) {
                replyTarget = item;
                replyHint = "回复" + replyTarget.nick + "：";
                commentInputView.setHint(replyHint);
            }

            // The initial load (null or empty type) and refresh ("0") both prepend. Only the
            // pageId source differs: a refresh takes the last item as the next cursor, and the
            // initial load takes the first.
            if (TextUtils.isEmpty(loadType) || TextUtils.equals("0", loadType)) {
                smartRefreshLayout.finishRefresh(true);//传入false表示刷新失败

                if (TextUtils.equals("0", loadType)) {
                    if (towerBean.getCommentList().size() > 0) {
                        LanreRoCommentModel lanreRoCommentModel = towerBean.getCommentList().get(towerBean.getCommentList().size() - 1);
                        if (lanreRoCommentModel != null) {
                            pageId = lanreRoCommentModel.id;
                        }
                    }
                } else {

                    if (towerBean.getCommentList().size() > 0) {
                        LanreRoCommentModel lanreRoCommentModel = towerBean.getCommentList().get(0);
                        if (lanreRoCommentModel != null) {
                            pageId = lanreRoCommentModel.id;
                        }
                    }

                }


                // The comment tree is flattened into rows before it reaches the adapter.
                List<LanreRoCommentModel> expData = CommentTreeHelper.flattenComments(towerBean.getCommentList());
                commentAdapter.prependComments(expData);
            } else {
                // A page of 10 or more, matching the page size requestComments sends, may have
                // more after it. A shorter page marks the end.
                if (towerBean.getCommentList().size() >= 10) {
                    smartRefreshLayout.finishLoadMore(true);//传入false表示加载失败
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                List<LanreRoCommentModel> list = CommentTreeHelper.flattenComments(towerBean.getCommentList());
                commentAdapter.appendComments(list);
            }

            // When the last row is a child reply, its parentId becomes the load-more cursor, so
            // paging continues from top-level comments.
            LanreRoCommentModel lastComment = commentAdapter.getLastComment();
            if (lastComment != null) {
                if (!TextUtils.isEmpty(lastComment.parentId)) {
                    lastCommentId = lastComment.parentId;
                } else {
                    lastCommentId = lastComment.id;
                }
            }
            commentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same flow as bindCommentList, but for the child replies of the detail comment. They are
     * added without flattening.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void bindChildComments(LanreRoCommentModel comment, SmartRefreshLayout mRefreshLayout, TextView replyView, String ownerUid) {
        if (comment == null || comment.childCommentLists == null || comment.childCommentLists.isEmpty()) {
            if (mRefreshLayout.isLoading()) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mRefreshLayout.finishRefresh(true);//传入false表示刷新失败
            }

            if (commentAdapter.getData().isEmpty()) {
                showEmptyState(AppContextHolder.getContext().getString(StringIds.public_null_content), DrawableIds.common_ic_wuneirong_empty);
                mRefreshLayout.setEnableRefresh(false);
                mRefreshLayout.setEnableLoadMore(false);
            }

        } else {
            LanreRoCommentModel item = CommentListHelper.findTargetChildComment(comment.childCommentLists, commentId);
            if (replyTarget == null && item != null) {
                replyTarget = item;
                replyHint = "回复" + replyTarget.nick + "：";
                // Here the hint goes into the reply bar as text, not as a hint.
                replyView.setText(replyHint);
            }

            if (TextUtils.isEmpty(loadType) || TextUtils.equals("0", loadType)) {
                mRefreshLayout.finishRefresh(true);//传入false表示刷新失败

                if (TextUtils.equals("0", loadType)) {
                    if (comment.childCommentLists.size() > 0) {
                        LanreRoCommentModel lanreRoCommentModel = comment.childCommentLists.get(comment.childCommentLists.size() - 1);
                        if (lanreRoCommentModel != null) {
                            pageId = lanreRoCommentModel.id;
                        }
                    }
                } else {

                    if (comment.childCommentLists.size() > 0) {
                        LanreRoCommentModel lanreRoCommentModel = comment.childCommentLists.get(0);
                        if (lanreRoCommentModel != null) {
                            pageId = lanreRoCommentModel.id;
                        }
                    }

                }

                // Prepends the children, just as the initial load and refresh do in the full list.
                commentAdapter.prependComments(comment.childCommentLists);
            } else {
                commentAdapter.appendComments(comment.childCommentLists);
                if (comment.childCommentLists.size() >= 10) {
                    mRefreshLayout.finishLoadMore(true);//传入false表示加载失败
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }


            LanreRoCommentModel lastComment = commentAdapter.getLastComment();
            if (lastComment != null) {
                // Every row is a child of the same comment, so the last row's own id is the
                // cursor.
                lastCommentId = lastComment.id;
            }
            commentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Creates the view model and registers four observers: load errors, location results, reply
     * commits and results of loading more replies. It must run before loadInitialData, which calls
     * the view model.
     */
    private void observeViewModel() {
        // NewInstanceFactory builds the view model with its no-argument constructor, scoped to
        // this activity.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CommunityCommentPopVm.class);

        // Only ErrorState is acted on. Other states are ignored here.
        viewModel.getLoadState().observe(this, listState -> {
            if (listState instanceof ErrorState) {
                ErrorState erroState = (ErrorState) listState;
                String errorMsg = erroState.getMsg();
                int errorCode = erroState.getCode();
                // Before any location has loaded there is nothing to keep, so the content and
                // comment bar are hidden. Error code 1016 gets the empty-content image, and any
                // other code gets the no-network image.
                if (location == null) {
                    contentLayout.setVisibility(View.GONE);
                    if (allBinding != null) {
                        allBinding.commentBar.setVisibility(View.GONE);
                    }
                    if (errorCode == 1016) {
                        showEmptyState(errorMsg, DrawableIds.common_ic_wuneirong_empty);
                    } else {
                        showEmptyState(errorMsg, DrawableIds.common_ic_wuwangluo_empty);
                    }
                }

                // The error message is shown as a toast in every error case, even when content
                // stays on screen.
                ToastUtil.showToast(getApplicationContext(), errorMsg);
                // Any refresh or load gesture still running in either layout is finished as
                // failed.
                if (detailBinding != null) {
                    if (detailBinding.refreshLayout.isRefreshing()) {
                        detailBinding.refreshLayout.finishRefresh(false);
                    }
                    if (detailBinding.refreshLayout.isLoading()) {
                        detailBinding.refreshLayout.finishLoadMore(false);
                    }
                }

                if (allBinding != null) {
                    if (allBinding.refreshLayout.isRefreshing()) {
                        allBinding.refreshLayout.finishRefresh(false);
                    }
                    if (allBinding.refreshLayout.isLoading()) {
                        allBinding.refreshLayout.finishLoadMore(false);
                    }
                }


            }
        });

        viewModel.getCommentLocation().observe(this, towerBody -> {
            // Stored before dispatch so that the bind methods and later callbacks read the new
            // location.
            location = towerBody;
            if (TextUtils.equals(location.getTowerStatus(), "1")) {
                showNormalTowerView(towerBody);
            } else {
                showDetailView(towerBody);
            }
        });


        // Handles a committed reply. In the full list it inserts the new comment locally and
        // updates the title count. In the detail layout it clears the rows and reloads.
        viewModel.getCommitComment().observe(this, commentCommitRespModel -> {
            if (location != null) {
                if (adapterPosition == -1) {
                    // Needed when the reply came from the bottom bar instead of a row tap, because
                    // only a row tap stores a position.
                    adapterPosition = commentAdapter.indexOfComment(replyTarget);
                }
                //首层评论
                if (TextUtils.equals("1", location.getTowerStatus())) {

                    // A support flag of 1 with a known row adds the reply under that row. Every
                    // other case goes through addComment with the flag passed along.
                    if (commentCommitRespModel.commentSupportFlag == 1 && adapterPosition >= 0) {
                        CommentListHelper.addReply(commentCommitRespModel.commentContent,
                                commentCommitRespModel.commentId,
                                replyTarget, adapterPosition,
                                commentAdapter);
                    } else {
                        CommentListHelper.addComment(commentCommitRespModel.commentContent,
                                commentCommitRespModel.commentSupportFlag,
                                commentCommitRespModel.commentId,
                                replyTarget, commentAdapter);
                    }


                    titleView.setVisibility(View.VISIBLE);
                    // The count adds the comments posted since the location was loaded to the count
                    // from the loaded location.
                    postedCommentCount++;
                    // For example, a loaded count of 98 plus two posted comments gives 100, which
                    // the title shows as 99+.
                    int count = location.getNormalTower().getCommentNum() + postedCommentCount;
                    if (count > 99) {
                        titleView.setText("全部评论(99+)");
                    } else {
                        titleView.setText("全部评论(" + count + ")");
                    }
                } else {

                    if (commentAdapter != null) {
                        commentAdapter.getData().clear();
                    }
                    // The reload is centered on the new comment's id. The commentId field itself
                    // is not changed.
                    requestComments(messageId, commentCommitRespModel.commentId, null, null);

                }

            }

            if (pendingReplies != null) {
                if (replyTarget != null) {
                    // Drops the draft for the answered user now that the reply is committed.
                    pendingReplies.remove(messageId + replyTarget.uid);
                }
            }
            replyDialog.dismiss();
            // Reset so the next commit looks the position up again, unless a row tap sets it
            // first.
            adapterPosition = -1;
        });
        // Runs after the extra replies from onGetMoreReplyListener are merged. It refreshes the
        // rows and recomputes the load-more cursor with the same parentId rule as bindCommentList.
        viewModel.getSubmitResultLive().observe(this, aBoolean -> {
            if (aBoolean) {
                commentAdapter.notifyDataSetChanged();
                LanreRoCommentModel lastComment = commentAdapter.getLastComment();
                if (lastComment != null) {
                    if (!TextUtils.isEmpty(lastComment.parentId)) {
                        lastCommentId = lastComment.parentId;
                    } else {
                        lastCommentId = lastComment.id;
                    }
                }
            }

        });
    }

    /**
     * The span opens the tapped user's community list only for a logged-in user and a non-empty
     * uid. It draws the nick in the yellow color without an underline.
     */
    private ClickableSpan createNickSpan(String uid) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (widget instanceof TextView && !TextUtils.isEmpty(uid)) {
                    // 点击别人昵称时，uid 取自回复数据的 uid
                    if (LoginChecker.isLoggedIn()) {
                        UserCommunityListActivity.start(widget.getContext(), uid);
                    }
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(CommunityCommentPopupActivity.this, ColorIds.yellow_color));
                ds.setUnderlineText(false);
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void loadInitialData() {
        // The share view is created here, so sharePost can only run after this call.
        pendingReplies = commentStore.getReplyDrafts();
        shareView = new ShareUmengView(this, true);
        // With either id missing, no request is made and the screen keeps its empty content.
        if (!TextUtils.isEmpty(messageId) && !TextUtils.isEmpty(commentId)) {
            requestComments(messageId, commentId, null, null);
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            messageId = intent.getStringExtra("messageId");
            commentId = intent.getStringExtra("commentId");
        }
    }

    /**
     * Builds the reply popup. Its callback sends the text with whatever replyTarget holds at send
     * time, and returns null as the callback's required result.
     */
    private void initListener() {
        replyDialog = new CommentEmojiPopup(this,
                replyText -> {
                    viewModel.sendComment(messageId, replyText, replyTarget);
                    return null;
                });

        // The one-time guide is dismissed by a tap anywhere on it.
        guideLayout.setOnClickListener(v -> guideLayout.setVisibility(View.GONE));

    }

    /**
     * Binds the full comment list. Inflation and the paging listeners happen once, and later
     * location results reuse the same binding.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void showNormalTowerView(CommentLocationModel locationModel) {
        if (allBinding == null) {
            allBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(this),
                    LayoutRes.layout_popup_circle_comment_list_all,
                    contentLayout,
                    false
            );
            contentLayout.addView(allBinding.getRoot());

            allBinding.setState(new LoadingState());
            allBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    loadType = "0";
                    // Refresh uses the pageId cursor, while load more uses lastCommentId.
                    requestComments(messageId, commentId, "0", pageId);
                }
            });
            allBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // 上拉加载
                    loadType = "1";
                    requestComments(messageId, commentId, "1", lastCommentId);
                }
            });

            allBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Both layouts attach the same adapter instance, so their rows share one data list.
            allBinding.recyclerView.setAdapter(commentAdapter);
        }


        // The comment bar views are looked up again and their click listeners replaced on every
        // call, which is harmless because only one listener is ever kept per view.
        TextView tvCommentCount =
                allBinding.commentBar.findViewById(ViewIds.tv_community_comment_count);

        TextView tvLikeCount =
                allBinding.commentBar.findViewById(ViewIds.tv_community_like_count);

        ImageView ivLike =
                allBinding.commentBar.findViewById(ViewIds.iv_community_detail_like);

        ImageView ivLikeAdd =
                allBinding.commentBar.findViewById(ViewIds.iv_community_like_add);

        TextView tvEmoji = allBinding.commentBar.findViewById(ViewIds.tv_emoji_default);

        tvEmoji.setOnClickListener(v -> {
            replyDialog.showAt(allBinding.getRoot(),replyHint);
        });


        ImageView ivShare = allBinding.commentBar.findViewById(ViewIds.iv_community_detail_share);

        ivShare.setOnClickListener(v -> sharePost());
        NormalTowerBean normalTowerBean = locationModel.getNormalTower();
        if (normalTowerBean != null) {
            titleView.setVisibility(View.VISIBLE);
            int commentNum = normalTowerBean.getCommentNum();
            // The count is taken fresh from the location, so locally posted comments start again
            // from zero.
            postedCommentCount = 0;
            if (commentNum > 99) {
                titleView.setText("全部评论(99+)");
                tvCommentCount.setText("99+");
            } else {
                titleView.setText("全部评论(" + commentNum + ")");
                // A count of 0 shows a word label instead of a number.
                tvCommentCount.setText(commentNum == 0 ? "评论" : String.valueOf(commentNum));
            }

            lookPostView.setVisibility(View.VISIBLE);
            int likeNum = normalTowerBean.getLikeNum();
            if (likeNum > 99) {
                tvLikeCount.setText("99+");
            } else {
                // A like count of 0 shows no text.
                tvLikeCount.setText(likeNum == 0 ? "" : String.valueOf(likeNum));
            }

            // Earlier observers are removed before this one is added, so repeated location results
            // keep a single observer on the same LiveData.
            viewModel.getLikeData().removeObservers(this);
            // Flips the bar by the returned flag. "1" adds one to the count, so 99 becomes 100 and
            // shows as 99+. Any other flag subtracts one, clamped at 0.
            viewModel.getLikeData().observe(this, commitLikeModel -> {
                if (ivLike == null) return;
                String isLike = commitLikeModel.getLikeFlag();
                if (TextUtils.equals("1", isLike)) {
                    normalTowerBean.setNeedLike(1);
                    int newLikeNum = normalTowerBean.getLikeNum() + 1;
                    normalTowerBean.setLikeNum(newLikeNum);
                    if (newLikeNum > 99) {
                        tvLikeCount.setText("99+");
                    } else {
                        tvLikeCount.setText(String.valueOf(newLikeNum));
                    }
                    tvLikeCount.setTextColor(ContextCompat.getColor(AppContextHolder.getContext(), ColorIds.yellow_color));
                    ivLike.setImageResource(DrawableIds.ic_community_liked);
                } else {
                    normalTowerBean.setNeedLike(0);
                    int newLikeNum = normalTowerBean.getLikeNum() - 1;
                    if (newLikeNum <= 0) {
                        normalTowerBean.setLikeNum(0);
                        tvLikeCount.setText("");
                    } else {
                        normalTowerBean.setLikeNum(newLikeNum);
                        tvLikeCount.setText(String.valueOf(newLikeNum));
                    }

                    tvLikeCount.setTextColor(ContextCompat.getColor(AppContextHolder.getContext(), ColorIds.sk_main_text));
                    ivLike.setImageResource(DrawableIds.ic_community_detail_unlike);
                }
            });
            // Sets the initial icon and color from the loaded like state.
            if (normalTowerBean.getNeedLike() == 1) {
                ivLike.setImageResource(DrawableIds.ic_community_liked);
                tvLikeCount.setTextColor(ContextCompat.getColor(AppContextHolder.getContext(), ColorIds.yellow_color));
            } else {
                ivLike.setImageResource(DrawableIds.ic_community_detail_unlike);
                tvLikeCount.setTextColor(ContextCompat.getColor(AppContextHolder.getContext(), ColorIds.sk_main_text));
            }

            // Requires a login. The animation and analytics only run when the post is not yet
            // liked. likeMessage is called in both states, and the like observer updates the bar
            // from the returned flag.
            ivLike.setOnClickListener(v -> {
                LoginGuardKt.runIfLoggedIn(CommunityCommentPopupActivity.this, "", -1, () -> {
                    if (normalTowerBean.getNeedLike() != 1) {
                        ivLikeAdd.setVisibility(View.VISIBLE);
                        ivLikeAdd.setAnimation(
                                AnimationUtils.loadAnimation(
                                        v.getContext(),
                                        AnimIds.circle_like
                                )
                        );
                        String uid = location != null ? location.getUid() : null;
                        LanreRoAnalytics.INSTANCE.reportLikeById(messageId, uid);
                    }
                    viewModel.likeMessage(messageId);
                    return null;
                });
            });

            // The post owner's uid is set on the adapter's companion before the rows are bound.
            CommunityCommentAdapter.Companion.setCommentKey(locationModel.getUid());
            // If the location has no normal tower, none of this runs and the layout keeps its
            // loading state.
            bindCommentList(allBinding.refreshLayout, normalTowerBean, tvEmoji, locationModel.getUid());

            allBinding.setState(new ContentState());
        }
    }

    /**
     * Binds the detail layout. It inflates once, then on every result marks loading, fills the
     * parent comment header, sets the title, binds the child replies and marks content.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void showDetailView(CommentLocationModel locationModel) {

        if (detailBinding == null) {

            detailBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(this),
                    LayoutRes.layout_popup_circle_comment_list_detail,
                    contentLayout,
                    false
            );

            contentLayout.addView(detailBinding.getRoot());


            detailBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    loadType = "0";
                    requestComments(messageId, commentId, "0", pageId);
                }
            });
            detailBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // 上拉加载
                    loadType = "1";
                    requestComments(messageId, commentId, "1", lastCommentId);
                }
            });


            // The reply button is wired only at inflation, since the view and its popup never
            // change afterwards.
            TextView tvEmoji = detailBinding.getRoot().findViewById(ViewIds.tv_emoji_default);
            tvEmoji.setOnClickListener(v -> {
                replyDialog.showAt(detailBinding.getRoot(),replyHint);
            });


            detailBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            detailBinding.recyclerView.setAdapter(commentAdapter);
        }
        detailBinding.setState(new LoadingState());

        bindDoubleTower(detailBinding.getRoot(), locationModel);

        if (titleView != null) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText("评论详情");
            lookPostView.setVisibility(View.VISIBLE);
        }

        LanreRoCommentModel currentCommentModel = locationModel.getDoubleTower();
        CommunityCommentAdapter.Companion.setCommentKey(locationModel.getUid());
        bindChildComments(currentCommentModel, detailBinding.refreshLayout, detailBinding.tvReplyHint, locationModel.getUid());
        detailBinding.setState(new ContentState());
    }

    /**
     * Fills the header of the parent comment: avatar, badge, nick, time, location and content. It
     * does nothing when the location has no such comment.
     */
    private void bindDoubleTower(View root, CommentLocationModel location) {
        RelativeLayout rlyAvatar = root.findViewById(ViewIds.rly_avatar);
        ImageView ivHead = root.findViewById(ViewIds.iv_head_image);

        ImageView ivAuth = root.findViewById(ViewIds.iv_authenticate);
        TextView tvNick = root.findViewById(ViewIds.tvName);

        TextView tvTime = root.findViewById(ViewIds.tvTime);
        TextView tvIP = root.findViewById(ViewIds.tvIP);
        TextView tvContent = root.findViewById(ViewIds.tvContent);

        LanreRoCommentModel lanreRoCommentModel = location.getDoubleTower();

        if (lanreRoCommentModel != null) {

            rlyAvatar.setOnClickListener(v -> {
                if (LoginChecker.isLoggedIn()) {
                    UserCommunityListActivity.start(this, lanreRoCommentModel.uid);
                }
            });

            CommunityBindingsKt.setVipBadge(ivAuth, lanreRoCommentModel.auth, lanreRoCommentModel.certification);
            ImageLoader2.load(getApplicationContext(), lanreRoCommentModel.avatar, ivHead,
                    ImageLoader2.defaultOptions().placeholder(DrawableIds.ic_common_avatar)
                            .transform(new AvatarTransformation())
            );

            if (TextUtils.equals(lanreRoCommentModel.uid, location.getUid())) {
                // For example, nick "Bo" becomes "Bo   " with length 5, and the badge covers index
                // 3, the middle space.
                SpannableString sb = new SpannableString(lanreRoCommentModel.nick + "   ");
                sb.setSpan(ownerBadgeSpan(),
                        sb.length() - 2,
                        sb.length() - 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvNick.setText(sb);
            } else {
                tvNick.setText(lanreRoCommentModel.nick);
            }
            // Time and location are only written when present. Otherwise the views keep their
            // previous text.
            if (lanreRoCommentModel.timestamp > 0) {
                tvTime.setText(DateUtils.formatTime(lanreRoCommentModel.timestamp));
            }
            if (!TextUtils.isEmpty(lanreRoCommentModel.possession)) {
                tvIP.setText("来自" + lanreRoCommentModel.possession);
            }

            if (lanreRoCommentModel.isReply == 1) {

                tvContent.setText(buildReplyText(lanreRoCommentModel, location.getUid()));
                // setMovementMethod makes the TextView focusable and clickable, so the three calls
                // after it turn that off again while the nick span stays tappable.
                tvContent.setMovementMethod(SpanClickMovement.getInstance());
                tvContent.setFocusable(false);
                tvContent.setClickable(false);
                tvContent.setLongClickable(false);
                tvContent.setLinkTextColor(getResources().getColor(ColorIds.sk_blue_color));

            } else {
                tvContent.setText(EmojiManager.getInstance().convertToSpannable(getApplicationContext(), lanreRoCommentModel.content));
            }

            tvContent.setTextColor(ColorUtil.getColor(this, ColorIds.sk_main_text));
        }
    }

    /**
     * Binds the error views, title bar and guide. The retry button repeats the initial request
     * without a type or cursor.
     */
    private void initView() {
        contentLayout = (FrameLayout) findViewById(ViewIds.fl_popup_comment_content);
        guideLayout = (FrameLayout) findViewById(ViewIds.fl_comment_guide);
        networkFailureLayout = (NetworkFailureLayout) findViewById(ViewIds.nfl_popup_comment_error);
        networkFailureContainer = (LinearLayout) findViewById(ViewIds.lly_network_failure);
        retryButton = (Button) findViewById(ViewIds.btn_network_failure);
        retryButton.setOnClickListener(v -> {
            requestComments(messageId, commentId, null, null);
        });
        networkFailureImage = (ImageView) findViewById(ViewIds.iv_network_failure);
        networkFailureText = (TextView) findViewById(ViewIds.tv_network_failure);
        initTitleBar();
        showGuideIfNeeded();
    }

    private void initTitleBar() {
        ImageView close = (ImageView) findViewById(ViewIds.iv_popup_comment_close);
        titleView = (TextView) findViewById(ViewIds.tv_popup_comment_title);
        titleView.setVisibility(View.VISIBLE);
        lookPostView = (TextView) findViewById(ViewIds.tv_popup_comment_look);
        lookPostView.setText("查看帖子");
        // The look-at-post link stays hidden until a layout binds a location.
        lookPostView.setVisibility(View.GONE);

        close.setOnClickListener(v -> finish());
        lookPostView.setOnClickListener(v -> {
            if (messageId != null) {
                CommunityDetailActivity.start(this, messageId);
            }
        });
    }

    private void showGuideIfNeeded() {
        // The guide shows at most once, because the flag is stored as soon as it appears.
        if (!commentStore.isGuideShown()) {
            guideLayout.setVisibility(View.VISIBLE);
            commentStore.markGuideShown();
        }
    }

    /**
     * Every request sends the user's access token and a page size of "10". type is null, "0" or
     * "1", and pageId is the cursor for that direction.
     */
    private void requestComments(String messageId, String commentId, String type, String pageId) {
        String token = UserData.getInstance(this).getAccessToken();
        viewModel.loadCommentLocation(token, messageId, commentId, "10", type, pageId);
    }

    /**
     * Hides the title bar text and shows the error layout with the given image and message. The
     * retry button is hidden, so this state offers no retry.
     */
    private void showEmptyState(String errorMsg, @DrawableRes int retryResId) {
        if (titleView != null) {
            titleView.setVisibility(View.GONE);
        }

        if (lookPostView != null) {
            lookPostView.setVisibility(View.GONE);
        }

        if (networkFailureLayout != null) {
            networkFailureImage.setImageResource(retryResId);
            networkFailureText.setText(errorMsg);
            retryButton.setVisibility(View.GONE);
            networkFailureLayout.setVisibility(View.VISIBLE);
            networkFailureContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCommentCommunityListener(@NonNull LanreRoCommentModel commentModel, int adapterPosition) {
        // Replies to one's own comment are refused with a toast.
        if (TextUtils.equals(UserData.getInstance(AppContextHolder.getContext()).getUser().uid, commentModel.uid)) {
            ToastUtil.showToast(AppContextHolder.getContext(), "不能回复自己的评论");
            return;
        }
        this.replyTarget = commentModel;
        // Storing the row position lets the commit observer skip its indexOfComment lookup.
        this.adapterPosition = adapterPosition;
        replyDialog.showAt(contentLayout, "回复" + commentModel.nick + "：");
    }


    @Override
    public void onCommentLongMenuListener(@NonNull View view, @NonNull LanreRoCommentModel commentModel, int adapterPosition) {
        if (longPressMenu == null) {
            longPressMenu = new LanreRoMenu(this, viewModel);
        }
        // The menu receives a module describing the post, built from messageId and the loaded
        // location.
        LanreRoModule lanreRoModule = new LanreRoModule();
        lanreRoModule.id = messageId;
        lanreRoModule.uid = location.getUid();
        lanreRoModule.content = location.getContent();
        longPressMenu.showCommentDialog(view, lanreRoModule, commentModel);
    }

    @Override
    public void onGetMoreReplyListener(int position, @NonNull LanreRoCommentModel moreModel) {
        // Passes the adapter's own data list with the row position. The result arrives through
        // getSubmitResultLive.
        viewModel.submitComment(messageId, moreModel.parentId, moreModel.id, position, commentAdapter.getData());
    }

    /**
     * The order matters. The ids are read before the adapter cursor uses commentId, views exist
     * before listeners touch them, and the view model is created before loadInitialData sends the
     * first request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.layout_community_popup_comment);
        readIntentExtras();
        setSwipeBackEnable(false);
        commentAdapter = new CommunityCommentAdapter(this, this);
        commentAdapter.setCursor(commentId);
        initView();
        initListener();
        observeViewModel();
        loadInitialData();
    }
}

/*
 * Shows a full-screen popup anchored at the bottom that lists share platforms in a horizontal
 * RecyclerView, and routes a picked entry to a ShareHelper, to an external ShareActionHandler or
 * to a fallback listener. The constructor fills the item list before it inflates the view, because
 * the adapter is created over that list. Callers set the share content through showPopup or share,
 * and item clicks read those same fields later, so content must be set before the popup is shown.
 * Closing goes through dismiss3, which plays exit animations and dismisses the window after a
 * delay. The dismissing flag stops the back key and backdrop taps from starting the close twice.
 */
package org.ellalix.share;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.resource4.AnimRes;
import com.alnobex.daldario.R;
import app.resources2.ShareCallback;
import res.ColorRes;
import res.DrawableRes;
import sharekit.ShareHelper;
import sharekit.ShareIds;
import sharekit.ShareOptions;

import java.util.ArrayList;
import java.util.List;

import org.ellalix.widget.adapter.MultiItemTypeSupport;
import com.android.sdk.util.Logger;
import org.ellalix.widget.adapter.CommonAdapter;
import org.ellalix.widget.adapter.CommonHolder;

public class ShareUmengView {
    public final Activity activity;
    /**
     * When true, picked items and share() with a channel go straight to ShareHelper. When false,
     * item picks go to actionHandler or shareToPlatform, and share() with a channel does not call
     * the helper.
     */
    public boolean directShare;

    public View contentView;
    public PopupWindow popupWindow;
    public FrameLayout patternLayout;
    public ImageView screenShotView;
    public LinearLayout popLayout;
    /**
     * Optional extra view appended to popLayout; it stays null until setCustomView supplies one.
     */
    public View customView;

    /**
     * Share content captured by showPopup and read when an item is clicked. shareSource is set
     * only by share(), and shareOptions is only read in this class.
     */
    public String shareTitle;
    public String shareDesc;
    public String shareLink;
    public String shareImageUrl;
    public String shareExtra;
    public String shareSource;
    public ShareOptions shareOptions;

    public ShareUmengAdapter adapter;

    /**
     * Matches the 500 ms duration of the exit animations, so they finish before the window is
     * dismissed.
     */
    public final int dismissDelayMs = 500;
    public ShareItemPickListener itemPickListener;
    public boolean immersiveMode;
    public ShareActionHandler actionHandler;
    public FallbackShareListener fallbackCallback;
    /**
     * Set by the back key and backdrop handlers so repeat presses are ignored while closing; only
     * showPopup resets it.
     */
    public boolean dismissing = false;
    /**
     * Reset to empty on every showPopup and passed to shareMore and shareToMedia.
     */
    public String shareTag = "";
    /**
     * Backing list of the adapter. initShareItems refills this same instance instead of replacing
     * it, so the adapter keeps seeing the current entries.
     */
    public ArrayList<ShareItem> shareItems = null;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created lazily by setShareListener, share or a click, so a listener set earlier stays on the
     * same helper instance.
     */
    public ShareHelper umengHelper = null;

    public interface FallbackShareListener {
        void onShare(String text, String extra);
    }

    public interface ShareItemPickListener {
        void onItemPicked(ShareItem item);
    }

    public ShareUmengView(Activity activity, boolean directShare) {
        this.activity = activity;
        this.directShare = directShare;
        // Must run before initView, because the adapter is built over shareItems.
        this.initShareItems();
        this.initView();
    }

    public void showPopup(String title, String desc, String link, String imageUrl, String extra) {
        this.shareTag = "";
        this.dismissing = false;
        this.shareTitle = title;
        this.shareDesc = desc;
        this.shareLink = link;
        this.shareImageUrl = imageUrl;
        this.shareExtra = extra;
        // Shows only when the window was built, is not already showing and the activity is not
        // finishing. The share fields above are updated even when nothing is shown.
        if (popupWindow != null && !popupWindow.isShowing() && (activity != null && !activity.isFinishing())) {
            // The window is shown unfocusable, the UI flags are applied to its content, and then
            // focus is restored so the content view's back key listener can receive keys again.
            if (immersiveMode) {
                popupWindow.setFocusable(false);
                popupWindow.update();
            }
            // Restores the screenshot view, which playDismissAnimation leaves at zero alpha and
            // zero scale after a previous close.
            screenShotView.setAlpha(1f);
            screenShotView.setScaleX(1f);
            screenShotView.setScaleY(1f);
            popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
            if (immersiveMode) {
                setImmersive(popupWindow.getContentView());
                popupWindow.setFocusable(true);
                popupWindow.update();
            }
            popLayout.startAnimation(AnimationUtils.loadAnimation(activity, AnimRes.dialog_push_up_in));
            patternLayout.startAnimation(createFadeInAnimation());
        }
    }

    public static class ShareItem{
        public String title;
        public int iconRes;
        public SHARE_MEDIA platform;
        public int type;

    }
    /**
     * Every entry gets type 1000, the only type that getItemViewType returns and that convert
     * binds.
     */
    public static ShareItem createShareItem(String t, int r,SHARE_MEDIA m) {
        ShareItem item = new ShareItem();
        item.title = t;
        item.iconRes = r;
        item.platform = m;
        item.type = 1000;
        return item;

    }
    /**
     * Clears and refills the list in place, so calling it again still yields the same two entries
     * rather than duplicates.
     */
    public final void initShareItems() {
        if(shareItems == null) {
            shareItems = new ArrayList<>();
        } else shareItems.clear();
        shareItems.add(createShareItem("微信朋友圈", DrawableRes.share_ic_pyq_n, SHARE_MEDIA.WEIXIN_CIRCLE));
        shareItems.add(createShareItem("微信好友",DrawableRes.share_ic_weixin_n,SHARE_MEDIA.WEIXIN));
    }
    public final void initView() {
        LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Without an inflater no views are built, popupWindow stays null (showPopup and dismiss3
        // check for this), and setListeners is never reached.
        if (inflater == null) return;
        contentView = inflater.inflate(R.layout.share_shareumeng_view, null);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The popup covers the whole screen. patternLayout serves as the tinted backdrop and
        // popLayout holds the entries.
        popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setFocusable(true);
        patternLayout = (FrameLayout) contentView.findViewById(ShareIds.fl_pattern);
        patternLayout.setBackgroundColor(ContextCompat.getColor(activity, ColorRes.sk_pop_outside_bg));
        screenShotView = (ImageView) contentView.findViewById(ShareIds.iv_screen_shot);
        popLayout = (LinearLayout) contentView.findViewById(ShareIds.pop_layout);
        RecyclerView recyclerView = contentView.findViewById(ShareIds.recycle_share);
        adapter = new ShareUmengAdapter(activity, shareItems, new MultiItemTypeSupport<ShareItem>() {
            @Override
            public int getLayoutId(int t) {
                // Every entry reports the same view type, so this always returns the single item
                // layout.
                return R.layout.share_item_umeng;
            }

            @Override
            public int getItemViewType(int position, ShareItem item) {
                Logger.log("TestAAA","====="+item.type);
                return 1000;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity,RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        setListeners();
    }

    /**
     * Has no effect until setCustomView has supplied a view.
     */
    public void setCustomViewVisible(boolean visible) {
        if (customView != null) {
            if(visible) {
                customView.setVisibility(View.VISIBLE);
            } else {
                customView.setVisibility(View.GONE);
            }
        }
    }

    public void setShareListener(UMShareListener listener) {
        // A null listener is ignored, which leaves any earlier listener on the helper.
        if (listener == null) return;
        if (umengHelper == null) umengHelper = new ShareHelper(activity);
        umengHelper.setShareListener(listener);
    }

    public void share(String title, String desc, String link, String imageUrl, String extra, SHARE_MEDIA channel, String source, ShareCallback listener) {
        if (activity == null || activity.isFinishing()) return;
        shareSource = source;
        // A non-null channel skips the popup, and the helper is called only in directShare mode. A
        // null channel opens the popup instead, while source is kept for later direct shares from
        // the list.
        if(channel != null) {
            if (umengHelper == null) umengHelper = new ShareHelper(activity);
            if (directShare) umengHelper.shareWithCallback(title, desc, link, imageUrl, extra, channel, source, listener);
        } else showPopup(title, desc, link, imageUrl, extra);
    }

    public void setCustomView(View view) {
        // Removes the previous custom view first, so repeated calls keep only one. On the first
        // call customView is still null.
        popLayout.removeView(customView);
        customView = view;
        popLayout.addView(view);
    }

    /** 设置点击事件监听**/
    public final void setListeners() {
        adapter.setItemClickListener(new ShareItemClickListener() {
            @Override
            public void onItemClick(ShareItem item) {
                // Entries are matched by their title text. The two special titles go to the
                // fallback path or to the helper's shareMore, and every other title becomes a
                // platform share.
                if ("交易圈".equals(item.title)) {
                    if (actionHandler != null) {
                        // The handler receives the fallback listener and is left to close the
                        // popup, because dismiss3 is not called on this path.
                        actionHandler.onFallbackShare(fallbackCallback, shareDesc, shareExtra);
                    } else {
                        // 兜底：通知 fallbackCallback（如果有的话）
                        if (fallbackCallback != null) {
                            fallbackCallback.onShare(shareDesc, shareExtra);
                        }
                        dismiss3();
                    }
                } else if ("更多".equals(item.title)) {
                    if (umengHelper == null) umengHelper = new ShareHelper(activity);
                    umengHelper.shareMore(shareTitle, shareDesc, shareLink, shareExtra, shareTag);
                    dismiss3();
                } else {
                    if (umengHelper == null) umengHelper = new ShareHelper(activity);
                    // directShare decides between an immediate helper share that uses the stored
                    // options and handing the choice to actionHandler, with shareToPlatform as the
                    // fallback when no handler is set.
                    if (directShare) {
                        umengHelper.shareWithOptions(shareTitle, shareDesc, shareLink, shareImageUrl, shareExtra, item.platform, shareSource, shareOptions);
                        dismiss3();
                    } else {
                        if (actionHandler != null) {
                            // dismiss3 is not called here, so closing is up to the handler.
                            actionHandler.onItemSelected(item);
                        } else {
                            // 兜底：执行默认分享行为
                            shareToPlatform(item);
                            dismiss3();
                        }
                    }
                }
            }
        });

        // Back / 返回键处理
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes only the first back press. Later keys, including further back presses
                // while the popup is closing, return false and pass through.
                if(!dismissing && keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissing = true;
                    dismiss3();
                    return true;
                }
                return false;
            }
        });

        // 点击遮罩关闭
        patternLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!dismissing) {
                    dismissing = true;
                    dismiss3();
                }
            }
        });
    }

    /** 默认分享实现（直接分享到平台） */
    public void shareToPlatform(ShareItem item) {
        // 先通知用户（若有监听器）
        if (itemPickListener != null) itemPickListener.onItemPicked(item);
        // When this runs from the click handler, umengHelper was already created just before the
        // call.
        umengHelper.shareToMedia(shareTitle, shareDesc, shareLink, shareImageUrl, shareExtra, item.platform, shareTag);
    }

    public void dismiss3() {
        if (popupWindow != null) {
            // The slide-out, backdrop fade and screenshot shrink all run for 500 ms. The posted
            // check skips dismiss if the window has already closed. When called from item clicks,
            // this method does not set dismissing.
            popLayout.startAnimation(AnimationUtils.loadAnimation(activity, AnimRes.dialog_push_up_out));
            patternLayout.startAnimation(createFadeOutAnimation());
            playDismissAnimation();
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
                }
            }, dismissDelayMs);
        }
    }

    public final void playDismissAnimation() {
        // Fades and shrinks the screenshot view to nothing. showPopup restores these properties
        // before the next show.
        ObjectAnimator alphaAnim =
                ObjectAnimator.ofFloat(screenShotView, "alpha", 1f, 0f);
        ObjectAnimator scaleXAnim =
                ObjectAnimator.ofFloat(screenShotView, "scaleX", 1f, 0f);
        ObjectAnimator scaleYAnim =
                ObjectAnimator.ofFloat(screenShotView, "scaleY", 1f, 0f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(500);
        set.playTogether(alphaAnim, scaleXAnim, scaleYAnim);
        set.start();
    }

    public final Animation createFadeInAnimation() {
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(500);
        return animation;
    }

    public final Animation createFadeOutAnimation() {
        Animation animation = new AlphaAnimation(1.0f, 0);
        animation.setDuration(500);
        return animation;
    }

    /** 沉浸式：隐藏状态栏与导航栏（immersive sticky + fullscreen 标志组合） */
    public final void setImmersive(View view) {
        view.setSystemUiVisibility(5894);
    }

    // 分享条目列表的 Adapter
    public static class ShareUmengAdapter extends CommonAdapter<ShareItem> {
        /**
         * Set by setListeners during initView. Every tap on an entry calls it.
         */
        public ShareItemClickListener itemClickListener;
        public ShareUmengAdapter(Context context, List<ShareItem> datas, MultiItemTypeSupport<ShareItem> delegate) {
            super(context, datas,delegate);
            setupContext(context);
        }

        @Override
        public void convert(int position, CommonHolder holder, ShareItem item) {
            // Only type 1000 entries are bound with a label, an icon and a click handler.
            if(item.type == 1000) {
                final ShareItem shareItem = item;
                holder.setText2(ShareIds.tv_shareTxt, item.title);
                holder.setImageResource2(ShareIds.iv_shareImg, item.iconRes);
                // The tap target is the fl_qq view inside each item layout. It forwards the entry
                // captured for this position.
                holder.setOnClickListener2(ShareIds.fl_qq, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(shareItem);
                    }
                });
            }
        }

        public final void setupContext(Context context) {
        }

        public void setItemClickListener(ShareItemClickListener listener) {
            itemClickListener = listener;
        }
    }

    public static class ShareItemHolderTypes {
        private ShareItemHolderTypes() {
        }
    }

    public interface ShareItemClickListener {
        void onItemClick(ShareItem item);
    }

    /**
     * When set, this handler takes over clicks on the fallback title and non-direct platform
     * picks. On those paths the view does not close itself.
     */
    public interface ShareActionHandler {
        void onFallbackShare(FallbackShareListener listener, String text, String extra);
        void onItemSelected(ShareItem item);
    }
}

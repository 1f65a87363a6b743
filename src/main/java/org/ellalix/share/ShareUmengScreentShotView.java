/*
 * Shows a full-screen popup with a screenshot preview and a horizontal row of share targets, and
 * sends a tapped target either to a custom listener or to ShareHelper. showScreenShot rebuilds the
 * views, loads the image from a path with Glide when no bitmap is given, shows the popup at the
 * bottom of the activity's decor view and plays the entry animations. Tapping outside the panel,
 * pressing back or sharing runs dismissWithAnimation, which animates the popup out and then
 * dismisses the captured window after duration milliseconds. The cancel button dismisses at once.
 * The dismissing flag stops back presses and outside taps from starting a second dismissal.
 */
package org.ellalix.share;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.umeng.socialize.bean.SHARE_MEDIA;


import app.resource4.AnimRes;
import res.ColorRes;
import res.DrawableRes;
import res.IdRes;
import res.LayoutRes;
import sharekit.ShareHelper;






import com.android.sdk.util.Logger;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.ellalix.widget.adapter.CommonAdapter;
import org.ellalix.widget.adapter.CommonHolder;
import org.ellalix.widget.adapter.MultiItemTypeSupport;

public class ShareUmengScreentShotView {

    public View rootView;
    public FrameLayout patternLayout;
    public LinearLayout popLayout;
    public ImageView screenShotView;
    public final Activity activity;
    /**
     * This is the delay in milliseconds between starting the exit animations and dismissing the
     * window; it matches the 500 ms length of those animations.
     */
    public final int duration = 500;
    /**
     * Set by the back-key and outside-tap handlers and reset by showScreenShot; the cancel button
     * and item taps leave it unchanged.
     */
    public boolean dismissing = false;
    public ArrayList<ShareItem> shareItems;
    /**
     * Passed through to every ShareHelper call; showScreenShot overwrites it with "share_image".
     */
    public String sourceTag = "";
    /**
     * When set, it takes every item tap except the compared title, and the popup is then neither
     * shared through ShareHelper nor dismissed here.
     */
    public OnShareListener customShareListener;
    public ShareResultListener resultListener;
    public PopupWindow popupWindow;
    /**
     * Created lazily by the item click handler before any share call needs it.
     */
    public ShareHelper shareHelper = null;
    public ShareUmengAdapter adapter = null;
    /**
     * Bound to the main looper so the delayed dismissal runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * These fields are the share payload passed to ShareHelper; of them, only imagePath is
     * assigned in this class, by showScreenShot.
     */
    public String title;
    public String text;
    public String url;
    public String imageUrl;
    public String imagePath;
    /**
     * When true, showScreenShot shows the popup non-focusable, applies immersive flags to its
     * content, and only then makes it focusable again.
     */
    public boolean focusWorkaround;


    public ShareUmengScreentShotView(Activity activity, String sourceTag) {
        this.activity = activity;
        this.sourceTag = sourceTag;

        initShareItems();
        initViews();
    }

    /**
     * Clearing rather than replacing keeps the same list object, and repeated calls still leave
     * exactly the two entries added below.
     */
    public final void initShareItems() {
        if (shareItems == null) {
            shareItems = new ArrayList<>();
        } else {
            shareItems.clear();
        }
        shareItems.add(createShareItem("微信", DrawableRes.share_ic_weixin_n, SHARE_MEDIA.WEIXIN));
        shareItems.add(createShareItem("朋友圈", DrawableRes.share_ic_pyq_n, SHARE_MEDIA.WEIXIN_CIRCLE));
    }

    /**
     * Each call builds a new root view, popup, adapter and listeners, replacing the previous ones
     * held in the fields. If no inflater is available it returns early and leaves them unchanged.
     */
    public final void initViews() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater == null) {
            return;
        }
        rootView = inflater.inflate(LayoutRes.share_shareumeng_screen_shot_view, null);
        rootView.setFocusable(true);
        rootView.setFocusableInTouchMode(true);
        // Full-screen and focusable, so that the root view can receive the back-key events that
        // bindListeners handles.
        popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setFocusable(true);
        patternLayout = rootView.findViewById(IdRes.fl_pattern);
        patternLayout.setBackgroundColor(ContextCompat.getColor(activity, ColorRes.sk_pop_outside_bg));
        screenShotView = rootView.findViewById(IdRes.iv_screen_shot);
        popLayout = rootView.findViewById(IdRes.pop_layout);
        RecyclerView recyclerView = rootView.findViewById(IdRes.recycle_share);
        // Every position uses the same item layout and reports TYPE_ITEM, the only type that
        // convert binds.
        adapter = new ShareUmengAdapter(activity, shareItems, new MultiItemTypeSupport<ShareItem>() {
            @Override
            public int getLayoutId(int position) {
                return LayoutRes.share_item_screen_shot_umeng;
            }

            @Override
            public int getItemViewType(int position, ShareUmengScreentShotView.ShareItem data) {
                Logger.log("TestAAA", "=====" + data.type);
                return ShareItem.TYPE_ITEM;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        bindListeners();
    }

    public static ShareItem createShareItem(String title, int iconRes, SHARE_MEDIA type) {
        ShareItem item = new ShareItem();
        item.title = title;
        item.iconRes = iconRes;
        item.media = type;
        item.type = ShareItem.TYPE_ITEM;
        return item;
    }

    /**
     * Returns at once while a popup is showing, so a second call cannot stack popups.
     */
    public void showScreenShot(String imagePath, Bitmap bitmap) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // Rebuilding here replaces the views and popup created by the constructor, so each show
        // uses a freshly built window.
        initViews();
        dismissing = false;
        sourceTag = "share_image";
        this.imagePath = imagePath;
        if (popupWindow != null && !popupWindow.isShowing() && activity != null && !activity.isFinishing()) {
            // Without a bitmap, the image is loaded asynchronously from imagePath and set whenever
            // Glide delivers it, possibly after the popup is already on screen. With a bitmap, it
            // is set right after showing.
            if (bitmap == null) {
                Glide.with(activity).asBitmap().load(this.imagePath).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> glideAnimation) {
                        screenShotView.setImageBitmap(bitmap);
                        screenShotView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    }

                    @Override
                    public void onLoadCleared(@Nullable android.graphics.drawable.Drawable placeholder) {
                    }
                });
            }

            // The popup is shown while non-focusable and the immersive flags are applied before
            // focus is restored, so key events still reach rootView afterwards.
            if (focusWorkaround) {
                popupWindow.setFocusable(false);
                popupWindow.update();
            }
            popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            if (focusWorkaround) {
                hideSystemUi(popupWindow.getContentView());
                popupWindow.setFocusable(true);
                popupWindow.update();
            }
            playEntryAnimation();
            patternLayout.startAnimation(createFadeInAnimation());
            if (bitmap != null) {
                screenShotView.setImageBitmap(bitmap);
                screenShotView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        }

    }

    /**
     * Slides the share panel up by 100 px while fading it in, both over 500 ms.
     */
    public final void playEntryAnimation() {
        ObjectAnimator animatorTranslate = ObjectAnimator.ofFloat(popLayout, "translationY", 100, 0);
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(popLayout, "alpha", 0f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(500);
        set.playTogether(animatorTranslate, animatorAlpha);
        if (isEmui9OrNewer()) {
            // on EMUI 9+ the share row starts shifted and slides back after the entry animation
            popLayout.setScrollX(-400);
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The eleven -400 keyframes hold the row shifted through the first ten of
                    // eleven equal intervals, and it moves back to 0 only in the last one.
                    ObjectAnimator animator = ObjectAnimator.ofInt(popLayout, "scrollX", -400, -400, -400, -400, -400, -400, -400, -400, -400, -400, -400, 0);
                    animator.setDuration(2500);
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    animator.start();
                }
            });
        }
        set.start();
    }

    /**
     * Reads the system property through reflection. Any failure, including a missing class or
     * method, is caught and counts as false.
     */
    public final boolean isEmui9OrNewer() {
        try {
            // the EMUI version is only exposed through a hidden system property
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getDeclaredMethod("get", String.class);
            String buildVersion = (String) method.invoke(clazz, "ro.build.version.emui");
            Logger.log("checkNeedTransX", "buildVersion=" + buildVersion);
            if (TextUtils.isEmpty(buildVersion)) {
                return false;
            }
            if (buildVersion.contains("EmotionUI")) {
                // Takes the text between the first '_' and the first '.'; for example,
                // "EmotionUI_9.1.0" gives "9" and returns true. A non-numeric part makes parseInt
                // throw, and the catch returns false.
                String strVersion = buildVersion.substring(buildVersion.indexOf("_") + 1, buildVersion.indexOf("."));
                int versionNum = Integer.parseInt(strVersion);
                return versionNum >= 9;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Does nothing if initViews never created a popup. It starts the panel push-out, the backdrop
     * fade and the screenshot shrink together, then dismisses after duration.
     */
    public void dismissWithAnimation() {
        if (popupWindow != null) {
            Animation popAnimation = AnimationUtils.loadAnimation(activity, AnimRes.dialog_push_up_out);
            popLayout.startAnimation(popAnimation);

            patternLayout.startAnimation(createFadeOutAnimation());
            playScreenShotOutAnimation();
            // The window is captured now, so the delayed dismissal targets this popup even if a
            // later initViews replaces the field.
            final PopupWindow window = popupWindow;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (window.isShowing()) {
                        window.dismiss();
                    }
                }
            }, duration);
        }
    }

    /**
     * Dismisses immediately, with no animations, and leaves the dismissing flag as it is.
     */
    public void dismiss2() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Fades the screenshot out and shrinks it to zero scale over 500 ms, in step with the backdrop
     * fade-out.
     */
    public final void playScreenShotOutAnimation() {
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(screenShotView, "alpha", 1f, 0f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(screenShotView, "scaleX", 1f, 0f);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(screenShotView, "scaleY", 1f, 0f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(500);
        set.playTogether(animator1, animator2, animator3);
        set.start();
    }


    /**
     * Notifies resultListener first and then shares the stored payload to the item's media.
     * shareHelper must already exist, and the item click handler creates it before calling here.
     */
    public void performShare(ShareItem item) {
        if (resultListener != null) {
            resultListener.onShared(item);
        }
        shareHelper.share(title, text, url, imageUrl, imagePath,
                item.media, sourceTag);
    }

    public final Animation createFadeInAnimation() {
        Animation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(500);
        return animation;
    }

    public final Animation createFadeOutAnimation() {
        Animation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(duration);
        return animation;
    }


    /**
     * Needs rootView, adapter and patternLayout to be set, which is why initViews calls it last.
     */
    public final void bindListeners() {
        rootView.findViewById(IdRes.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onClick2(ShareItem item) {
                // Items whose title equals the label compared here go to shareMore, which takes no
                // media and no imageUrl. All other items go to the custom listener if one is set,
                // or else to performShare followed by an animated dismissal.
                if ("更多".equals(item.title)) {
                    if (shareHelper == null) {
                        shareHelper = new ShareHelper(activity);
                    }
                    shareHelper.shareMore(title, text, url, imagePath, sourceTag);
                    dismissWithAnimation();
                } else {
                    if (shareHelper == null) {
                        shareHelper = new ShareHelper(activity);
                    }
                    if (customShareListener != null) {
                        customShareListener.onShare(item);
                    } else {
                        performShare(item);
                        dismissWithAnimation();
                    }
                }
            }
        });
        rootView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only the first back press of a dismissal is consumed; later presses return false
                // while the exit animation runs.
                if (!dismissing && keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissing = true;
                    dismissWithAnimation();
                    return true;
                }
                return false;
            }
        });
        patternLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!dismissing) {
                    dismissing = true;
                    dismissWithAnimation();
                }
            }
        });
    }

    /**
     * Binds each TYPE_ITEM entry's title, icon and click target; entries of any other type are
     * left unbound.
     */
    public static class ShareUmengAdapter extends CommonAdapter<ShareItem> {
        public ItemClickListener itemClickListener = null;

        public ShareUmengAdapter(Context context, List<ShareItem> list,
                                 MultiItemTypeSupport<ShareItem> delegate) {
            super(context, list, delegate);
            init(context);
        }

        public final void init(Context context) {
        }

        public void setOnItemClickListener(ItemClickListener listener) {
            this.itemClickListener = listener;
        }


        @Override
        public void convert(int position, CommonHolder holder, final ShareItem item) {
            if (item.type == ShareItem.TYPE_ITEM) {
                holder.setText2(IdRes.tv_shareTxt, item.title);
                holder.setImageResource2(IdRes.iv_shareImg, item.iconRes);
                holder.setOnClickListener2(IdRes.fl_qq, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // itemClickListener must be set before any bound item is tapped; initViews
                        // sets it through bindListeners right after creating the adapter.
                        itemClickListener.onClick2(item);
                    }
                });
            }
        }
    }

    /**
     * A plain holder for one share target: its label, icon resource, destination media and view
     * type.
     */
    public static class ShareItem {
        public final static int TYPE_ITEM = 1000;

        public String title;
        public int iconRes;
        public SHARE_MEDIA media;
        public int type;
    }

    /**
     * When assigned to customShareListener, it replaces the default share and dismissal for tapped
     * items.
     */
    public interface OnShareListener {
        void onShare(ShareItem item);
    }

    /**
     * Called in performShare just before the share request is made.
     */
    public interface ShareResultListener {
        public void onShared(ShareItem item);
    }

    public interface ItemClickListener {
        void onClick2(ShareItem item);
    }

    /**
     * Requests immersive sticky full-screen mode, hiding the status and navigation bars and laying
     * content out behind them. With the sticky flag, bars revealed by a swipe hide again on their
     * own.
     */
    public final void hideSystemUi(View view) {
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}

/*
 * Shows images full screen in a pager, with a 200 ms enter and exit animation between the tapped
 * source view's rectangle and the full-size image. startSingleImage packs one image and its window
 * position into intent extras, and onCreate reads them back and builds the pager. On the first
 * pre-draw, after layout, computeScaledSize fixes the fitted size, and the animation moves, scales
 * and fades the current page while the background blends from transparent to black. A tap or the
 * back button runs the reverse animation and then finishes with no system transition. scaledWidth,
 * scaledHeight and currentIndex are shared state that the transforms read on every frame.
 */
package com.lzy.ninegrid.preview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.device2.LogUtil;
import app.ids4.ImageInfo;
import res.Ids;
import lib.gallery.grid.Layouts;
import lib.gallery.grid.Strings;
import lib.gallery.grid.popup.ProgressPopup;

import java.util.ArrayList;
import java.util.List;

import app.util.ScreenUtil;

/**
 * 预览Activity，支持SubsamplingScaleImageView缩放类图
 */
public class SubsamplingScaleImagePreviewActivity extends Activity implements ViewTreeObserver.OnPreDrawListener {

    public List<ImageInfo> imageInfos;
    public RelativeLayout rootView;
    public ProgressPopup progressPopup;


    public int currentIndex;  //当前显示的是第几个图片
    /**
     * Set by computeScaledSize before each animation and read by both transforms as the divisor
     * for the start and end scale.
     */
    public int scaledWidth;
    public int scaledHeight;
    public int screenWidth;
    public int screenHeight;

    public SubsamplingScaleImagePreviewAdapter adapter;

    public static void startSingleImage(Activity activity, final int imageWidth, final int imageHeight, String originalPic, View srcView) {
        Intent intent = new Intent(activity, SubsamplingScaleImagePreviewActivity.class);

        ArrayList<ImageInfo> imageInfos = new ArrayList<>();
        int[] location = new int[2];
        int srcX;
        int srcY;
        // The status bar height is subtracted so Y is measured below the status bar; without a
        // source view the start point is one third of the screen width and height.
        if (srcView != null) {
            srcView.getLocationInWindow(location);

            srcX = location[0];
            srcY = location[1] - ScreenUtil.getStatusBarHeight(activity);
        } else {
            //直接启动
            srcX = ScreenUtil.getScreenWidth(activity) / 3;
            srcY = ScreenUtil.getScreenHeight(activity) / 3;
        }
        // The same URL is passed for both image fields.
        imageInfos.add(new ImageInfo(originalPic, originalPic, imageHeight, imageWidth, srcX, srcY));

        Bundle bundle = new Bundle();
        // These keys must match the ones onCreate reads; a single image always opens at index 0.
        bundle.putSerializable("IMAGE_INFO", imageInfos);
        bundle.putInt("CURRENT_ITEM", 0);
        intent.putExtras(bundle);

        //没有任何动画，使用自定义的动画
        activity.startActivity(intent);
        // Passing 0, 0 removes the system transition, so only the custom enter animation shows.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_subsampling_scale_img_preview);
        ViewPager viewPager = (ViewPager) findViewById(Ids.viewPager);
        final TextView tv_pager = (TextView) findViewById(Ids.tv_pager);
        rootView = (RelativeLayout) findViewById(Ids.rootView);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        Intent intent = getIntent();
        imageInfos = (List<ImageInfo>) intent.getSerializableExtra("IMAGE_INFO");
        // Falls back to the first image when no index is supplied.
        currentIndex = intent.getIntExtra("CURRENT_ITEM", 0);

        adapter = new SubsamplingScaleImagePreviewAdapter(this, imageInfos);
        adapter.setOnPageListener(new SubsamplingScaleImagePreviewAdapter.OnPageListener() {
            @Override
            public void onClickListener(int position, ImageInfo imageInfo) {
                // A tap closes the preview through the exit animation.
                animateExit();
            }

            @Override
            public void onLongClickListener(int position, ImageInfo imageInfo) {
                // A long press opens the popup for the large image URL.
                showPopup(imageInfo.bigImageUrl);
            }
        });
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentIndex);
        // The enter animation waits for the first pre-draw so the image view has a measured width
        // and height.
        viewPager.getViewTreeObserver().addOnPreDrawListener(this);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                // The shown page number is one-based, so position 2 of 5 images passes 3 and 5 to
                // the format string.
                tv_pager.setText(String.format(getString(Strings.select), currentIndex + 1, imageInfos.size()));
            }
        });

        tv_pager.setText(String.format(getString(Strings.select), currentIndex + 1, imageInfos.size()));
    }

    @Override
    public void onDestroy() {
        // The popup is dismissed so it does not stay attached to a closing window.
        if (progressPopup != null && progressPopup.isShowing()) {
            progressPopup.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onPreDraw() {
        // The listener is removed so the enter animation runs only once; returning true lets this
        // frame draw.
        rootView.getViewTreeObserver().removeOnPreDrawListener(this);
        final SubsamplingScaleImageView imageView = adapter.getCurrentImageView();
        computeScaledSize(imageView);
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Progress comes from play time over duration and is clamped to 1, so 150 ms of
                // 200 gives 0.75.
                float fraction = animation.getDuration() > 0 ? (float) animation.getCurrentPlayTime() / animation.getDuration() : 1f;
                if (fraction > 1) fraction = 1;
                applyEnterTransform(fraction, imageView);
            }
        });
        addEnterAnimationListener(animator);
        animator.setDuration(200);
        animator.start();
        return true;
    }

    public final void addEnterAnimationListener(ValueAnimator animator) {
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The background is cleared first; the transform then blends it toward black on
                // each frame.
                rootView.setBackgroundColor(Color.TRANSPARENT);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Applies the final state once more so the page ends exactly at full size and
                // position.
                applyEnterTransform(1f, adapter.getCurrentImageView());
            }

            @Override
            public void onAnimationCancel(Animator animation) {/*非必要实现的接口*/}

            @Override
            public void onAnimationRepeat(Animator animation) {/*非必要实现的接口*/}
        });
    }

    public final void addExitAnimationListener(ValueAnimator animator) {
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                rootView.setBackgroundColor(Color.TRANSPARENT);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Finishes with no system close transition, because the exit animation already hid
                // the page.
                finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationCancel(Animator animation) {/*非必要实现的接口*/}

            @Override
            public void onAnimationRepeat(Animator animation) {/*非必要实现的接口*/}
        });
    }

    public final void computeScaledSize(SubsamplingScaleImageView imageView) {
        // Takes the smaller of the height and width ratios so the image fits the screen; for a
        // 1080x1920 screen and a 1080x1600 view the ratios are 1.2 and 1.0, so the scale is 1.0
        // and the fitted size is 1080x1600.
        int viewWidth = imageView.getWidth(), viewHeight = imageView.getHeight();
        //取宽、高两个方向上较小的缩放比例，使图片完整显示在屏幕内
        float scale = screenHeight * 1.0f / viewHeight;
        float widthScale = screenWidth * 1.0f / viewWidth;
        if (scale > widthScale) {
            scale = widthScale;
        }
        LogUtil.printVerbose("TestAAAA","=00="+viewHeight+"=00="+viewWidth);
        scaledHeight = (int) (viewHeight * scale);
        scaledWidth = (int) (viewWidth * scale);
    }

    public final void applyEnterTransform(float fraction, SubsamplingScaleImageView imageView) {
        final View itemView = adapter.getCurrentView();
        ImageInfo imageInfo = imageInfos.get(currentIndex);
        LogUtil.printVerbose("TestAAAA","=11="+imageInfo.imageViewWidth+"=11="+scaledWidth);
        // The start scale is the source size over the fitted size, so a 270 px wide source and a
        // 1080 px fitted width give 0.25.
        float scaleX = 1.f * imageInfo.imageViewWidth / scaledWidth;
        float scaleY = 1.f * imageInfo.imageViewHeight / scaledHeight;
        LogUtil.printVerbose("TestAAAA","=22="+scaleX+"=22="+scaleY);
        // The start offset moves the page center onto the source center; for source x 100, width
        // 200 and view width 1080 it is 100 + 100 - 540 = -340, and it eases to 0.
        itemView.setTranslationX(interpolateInt(fraction, imageInfo.imageViewX + imageInfo.imageViewWidth / 2 - imageView.getWidth() / 2, 0));
        itemView.setTranslationY(interpolateInt(fraction, imageInfo.imageViewY + imageInfo.imageViewHeight / 2 - imageView.getHeight() / 2, 0));
        itemView.setScaleX(interpolateFloat(fraction, scaleX, 1));
        itemView.setScaleY(interpolateFloat(fraction, scaleY, 1));
        // The page fades in together with the black background.
        itemView.setAlpha(fraction);
        rootView.setBackgroundColor(blendColor(fraction, Color.TRANSPARENT, Color.BLACK));
    }

    public final void applyExitTransform(float fraction, SubsamplingScaleImageView imageView) {
        final View itemView = adapter.getCurrentView();
        ImageInfo imageInfo = imageInfos.get(currentIndex);
        float scaleX = 1.f * imageInfo.imageViewWidth  / scaledWidth;
        float scaleY = 1.f * imageInfo.imageViewHeight / scaledHeight;
        // Mirrors the enter transform: starts at the full position and ends on the source
        // rectangle.
        itemView.setTranslationX(interpolateInt(fraction, 0, imageInfo.imageViewX + imageInfo.imageViewWidth / 2 - imageView.getWidth() / 2));
        itemView.setTranslationY(interpolateInt(fraction, 0, imageInfo.imageViewY + imageInfo.imageViewHeight / 2 - imageView.getHeight() / 2));
        itemView.setScaleX(interpolateFloat(fraction, 1, scaleX));
        itemView.setScaleY(interpolateFloat(fraction, 1, scaleY));
        itemView.setAlpha(1 - fraction);
        rootView.setBackgroundColor(blendColor(fraction, Color.BLACK, Color.TRANSPARENT));
    }

    /**
     * Blends each ARGB channel linearly and truncates it; from transparent to black at 0.5 the
     * alpha is (int)(0.5 * 255) = 127, giving 0x7F000000. The mask keeps each shifted channel
     * between 0 and 255.
     */
    public int blendColor(float fraction, int startValue, int endValue) {
        int startA = (startValue >> 24) & 0xff;
        int startR = (startValue >> 16) & 0xff;
        int startG = (startValue >> 8) & 0xff;
        int startB = startValue & 0xff;

        return ((startA + (int) (fraction * (((endValue >> 24) & 0xff) - startA))) << 24)
                | ((startR + (int) (fraction * (((endValue >> 16) & 0xff) - startR))) << 16)
                | ((startG + (int) (fraction * (((endValue >> 8) & 0xff) - startG))) << 8)
                | ((startB + (int) (fraction * ((endValue & 0xff) - startB))));
    }

    /**
     * Accepts any Number, so int literals such as 1 can be mixed with float scales.
     */
    public Float interpolateFloat(float fraction, Number startValue, Number endValue) {
        float startFloat = startValue.floatValue();
        return startFloat + fraction * (endValue.floatValue() - startFloat);
    }

    public Integer interpolateInt(float fraction, Integer startValue, Integer endValue) {
        int startInt = startValue;
        // The result is cast to int, so start -340, end 0 and fraction 0.5 give -170.
        return (int) (startInt + fraction * (endValue - startInt));
    }

    public void animateExit() {
        // The fitted size is computed again because the user may have paged to a different image
        // since the entry animation.
        final SubsamplingScaleImageView imageView = adapter.getCurrentImageView();
        computeScaledSize(imageView);
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getDuration() > 0 ? (float) animation.getCurrentPlayTime() / animation.getDuration() : 1f;
                if (fraction > 1) fraction = 1;
                applyExitTransform(fraction, imageView);
            }
        });
        addExitAnimationListener(animator);
        animator.setDuration(200);
        animator.start();
    }

    @Override
    public void onBackPressed() {
        // Back runs the exit animation, and that animation's end calls finish.
        animateExit();
    }

    public final void showPopup(String url) {
        // The popup is created once and reused for later long presses.
        if (progressPopup == null) {
            progressPopup = new ProgressPopup(this);
        }
        // Returns early so the popup is not shown over a finishing or destroyed activity.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        progressPopup.show(rootView, url);
    }

}

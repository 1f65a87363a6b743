/*
 * Full-screen image viewer that pages through a list of image modules passed in the launching
 * activity's intent, animating the entry image in from its recorded on-screen origin and back out
 * on tap or back. initViews builds one SmoothImageView per image, loads the entry image with
 * Glide3 and wires a ViewPager whose page changes go through selectPage. selectPage and
 * loadRunnable then swap in each page's image_original bitmap, sharing currentPosition,
 * initialPosition, delayLoad and the per-module hasload flags, while the handler defers work until
 * the entry transform reports completion. dismissWithAnimation runs the exit transform and
 * finishes the activity.
 */
package com.alnobex.daldario.middleware.fragments;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.sdk.glide.ImageTarget;
import com.android.sdk.util.BitmapUtil;
import com.android.sdk.util.NetworkState;
import com.bumptech.glide.Glide3;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.Glide3SimpleTarget;
import com.kelin.mvvmlight.base.BaseFragment;
import com.kelin.mvvmlight.base.MvpView;
import com.kelin.mvvmlight.base.Presenter;
import com.alnobex.daldario.middleware.R;
import com.alnobex.daldario.middleware.R2;
import com.alnobex.daldario.middleware.common.AbstractActivity;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.modules.CircleImageDetailModule;
import com.alnobex.daldario.middleware.modules.CircleImageLoadModule;
import com.alnobex.daldario.middleware.photoview.PhotoViewListeners;
import com.alnobex.daldario.middleware.photoview.SmoothImageView;
import com.alnobex.daldario.middleware.view.HackyViewPager;
import com.alnobex.daldario.middleware.viewmodels.ImageDetailViewModel;
import com.alnobex.daldario.middleware.views.ImageDetailView;

import java.util.ArrayList;

/**
 * 放大图片的页面
 */

public class CircleImageDetailFragment extends BaseFragment implements ImageDetailView<CircleImageDetailModule> {
    @BindView(R2.id.tv_loading)
    TextView tvLoading;
    @BindView(R2.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R2.id.viewpager)
    HackyViewPager viewPager;
    @BindView(R2.id.tv_download)
    TextView tvDownload;
    @BindView(R2.id.tv_page)
    TextView tvPage;
    @BindView(R2.id.rl_root)
    RelativeLayout rlRoot;
    /**
     * View of the page now shown; reassigned by selectPage and loadRunnable, and the target of the
     * transform listeners and the exit animation.
     */
    SmoothImageView currentView;
    /**
     * Parcelable list read from the intent key images; index i here matches index i in imageViews.
     */
    private ArrayList<CircleImageLoadModule> images;
    private ImagePagerAdapter pagerAdapter;
    /**
     * Page the viewer opened on. selectPage routes this page through the delayed path because its
     * preview is already loading, and loadRunnable's callback sets it to -1 so later visits take
     * the normal path.
     */
    private int initialPosition;
    private int currentPosition;
    private ArrayList<SmoothImageView> imageViews;
    /**
     * Offsets reported by the entry transform on status 1; loadRunnable uses them as the origin
     * for the full image.
     */
    private int offsetX;
    private int offsetY;
    /**
     * True while a multi-image viewer's entry transform is still running; selectPage keeps
     * re-posting itself every 100 ms until the status-1 callback clears it.
     */
    private boolean delayLoad;
    /**
     * Handler on the thread that ran initViews, used for deferred page loads; emptied on destroy
     * and on dismiss so no pending load runs afterwards.
     */
    private Handler handler;
    private CircleImageLoadModule currentModule;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle_image_detail;
    }

    @Override
    public Presenter createPresenter() {
        return createViewModel();
    }
    public ImageDetailViewModel createViewModel() {
        return new ImageDetailViewModel(getActivity().getApplicationContext());
    }

    @Override
    protected void initViews() {
        // Fullscreen flags are set only from API 19 up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        ((AbstractActivity) getActivity()).setStatusBarTintEnabled(false);
        // The launching intent must supply the images list; position defaults to 0 and must be a
        // valid index into that list.
        images = getActivity().getIntent().getParcelableArrayListExtra("images");
        currentPosition = getActivity().getIntent().getIntExtra("position", 0);
        initialPosition = currentPosition;
        imageViews = new ArrayList<>();
        handler = new Handler();
        for (CircleImageLoadModule image : images) {
            final SmoothImageView imageView = new SmoothImageView(getActivity());
            imageView.setOnPhotoTapListener(new PhotoViewListeners.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    dismissWithAnimation();
                }
            });
            // Clearing hasload makes selectPage fetch image_original again for every page in this
            // viewer.
            image.hasload = false;
            imageViews.add(imageView);
        }
        // One image animates to the full screen size with FIT_CENTER and a placeholder; several
        // images animate to the module's own width and height and leave the full image to
        // selectPage.
        if (images.size() == 1) {
            currentView = imageViews.get(currentPosition);
            CircleImageLoadModule initOld = images.get(currentPosition);
            currentView.setOriginalInfo(initOld.width, initOld.anim_height, initOld.locationX, initOld.locationY);
            currentView.setDisplaySize(NetworkState.screenWidth, NetworkState.screenHeight);
            currentView.transformIn();
            currentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            currentView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide3.with(this).load(initOld.url)
                    .placeholder(R.drawable.defalut_bg_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(currentView);
        } else {
            currentView = imageViews.get(currentPosition);
            CircleImageLoadModule init = images.get(currentPosition);
            currentView.setOriginalInfo(init.width, init.anim_height, init.locationX, init.locationY);
            currentView.setDisplaySize(init.width, init.height);
            currentView.transformIn();
            currentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide3.with(this).load(init.url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(currentView);
            // Keeps selectPage in its retry loop until the entry transform finishes.
            delayLoad = true;
            // On a fresh pager setCurrentItem(0) does not change the item, so onPageSelected would
            // not fire for page 0; any other start position reaches selectPage through
            // setCurrentItem below.
            if (currentPosition == 0) {
                selectPage(currentPosition);
            }
        }
        // Status 1 stores the reported offsets, shows the controls and ends delayLoad; status 3
        // restores the module's original geometry and resets the view. With one image the view's
        // state is set to 0 on every callback. dismissWithAnimation later replaces this listener.
        currentView.setOnTransformListener(new SmoothImageView.OnTransformListener() {
            @Override
            public void onTransformComplete(int mStatus, int offsetX, int offsetY) {
                if (images.size() == 1) {
                    currentView.setmState(0);
                }
                if (mStatus == 1) {
                    CircleImageDetailFragment.this.offsetX = offsetX;
                    CircleImageDetailFragment.this.offsetY = offsetY;
                    setControlsVisible(View.VISIBLE);
                    delayLoad = false;
                } else if (mStatus == 3) {
                    CircleImageLoadModule initOldStatus = images.get(currentPosition);
                    currentView.setOriginalInfo(initOldStatus.width, initOldStatus.anim_height, initOldStatus.locationX, initOldStatus.locationY);
                    currentView.resetState();
                }
            }
        });
        pagerAdapter = new ImagePagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                selectPage(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        if (images.size() > 0) {
            // Counter text is one-based, e.g. position 2 of five images shows 3/5.
            tvPage.setText((currentPosition + 1) + "/" + imageViews.size());
            viewPager.setCurrentItem(currentPosition);
        }
    }

    @OnClick({R2.id.tv_download, R2.id.tv_page})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_download) {
            // Fetches the current page's image_original as a bitmap and saves it under
            // AppConfig.pictureDir, named by the current time in milliseconds, with quality 100.
            Glide3.with(getActivity()).load(images.get(currentPosition).image_original)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new Glide3SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            BitmapUtil.saveBitmap(getActivity(), AppConfig.pictureDir, System.currentTimeMillis() + "", resource, 100, true);
                        }
                    });
        } else if (view.getId() == R.id.tv_page) {
        }
    }

    @Override
    public void onBackPressed() {
        dismissWithAnimation();
    }

    @Override
    public void onPause() {
        super.onPause();
        // When the activity is finishing, its window transition is replaced with none, leaving the
        // view's own transform-out as the visible exit.
        if (getActivity().isFinishing()) {
            getActivity().overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onDestroy() {
        // Drops pending selectPage retries and loadRunnable posts so none run after destroy.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Pages are the prebuilt views in imageViews; the adapter only attaches and detaches them, and
     * each view object is its own page key.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        public ImagePagerAdapter() {
        }

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            SmoothImageView imageView = imageViews.get(position);
            if (images.size() == 1) {
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                // In a multi-image viewer, a page other than the entry one that is attached with
                // no drawable gets state 0, opaque background alpha, its origin geometry and the
                // preview url with a placeholder.
                if (position != initialPosition && imageView.getDrawable() == null) {
                    CircleImageLoadModule init = images.get(position);
                    imageView.setmState(0);
                    imageView.setmBgAlpha(255);
                    imageView.invalidate();
                    imageView.setOriginalInfo(init.width, init.anim_height, init.locationX, init.locationY);
                    Glide3.with(getActivity()).load(init.url)
                            .placeholder(R.drawable.defalut_bg_image)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontAnimate()
                            .into(imageView);
                }
            }
            return imageView;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return images.get(position).url;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Matches because instantiateItem returns the view itself as the page object.
            return object == view;
        }
    }

    /**
     * Loads image_original for currentModule into the current page's view once the entry transform
     * has finished, using the stored status-1 offsets as origin. The url check drops a result that
     * arrives after the user paged away. initialPosition becomes -1 after any result, so that page
     * later takes the normal path in selectPage.
     */
    private Runnable loadRunnable = new Runnable() {
        @Override
        public void run() {
            currentView = imageViews.get(currentPosition);
            Glide3.with(CircleImageDetailFragment.this).load(currentModule.image_original)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(new ImageTarget<Bitmap, String>(currentModule.image_original) {
                        @Override
                        public void onImageReady(String url, Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            if (url.equals(images.get(currentPosition).image_original)) {
                                currentView.setImageBitmap(resource);
                                currentView.setOriginalInfo(currentModule.width, currentModule.anim_height, offsetX, offsetY);
                                currentView.setDisplaySize(NetworkState.screenWidth, NetworkState.screenHeight);
                                currentView.resetState();
                                currentView.updateImage();
                                images.get(currentPosition).hasload = true;
                            }
                            initialPosition = -1;
                        }
                    });
        }
    };

    @Override
    protected MvpView getMvpView() {
        return this;
    }

    /**
     * Updates the counter and currentModule. A page other than initialPosition becomes current at
     * once and, unless already loaded, fetches image_original. The initial page waits instead:
     * while delayLoad is true it retries every 100 ms, after that it posts loadRunnable.
     */
    public void selectPage(int position) {
        tvPage.setText((position + 1) + "/" + imageViews.size());
        currentModule = images.get(position);
        if (initialPosition != position) {
            currentPosition = position;
            currentView = imageViews.get(position);
            currentView.setDisplaySize(NetworkState.screenWidth, NetworkState.screenHeight);
            if (!currentModule.hasload) {
                Glide3.with(this).load(currentModule.image_original)
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .into(new ImageTarget<Bitmap, String>(currentModule.image_original) {
                            @Override
                            public void onImageReady(String url, Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                // Results for a page the user has already left are ignored.
                                if (url.equals(images.get(currentPosition).image_original)) {
                                    currentView.setImageBitmap(resource);
                                    // Origin is a screen-wide square centred vertically: on a
                                    // 1080x1920 screen that is 1080x1080 at x 0, y (1920-1080)/2 =
                                    // 420.
                                    currentView.setOriginalInfo(NetworkState.screenWidth, NetworkState.screenWidth,
                                            0, (NetworkState.screenHeight - NetworkState.screenWidth) / 2);
                                    currentView.setDisplaySize(NetworkState.screenWidth, NetworkState.screenHeight);
                                    currentView.resetState();
                                    currentView.updateImage();
                                    images.get(currentPosition).hasload = true;
                                    // Replaces this view's listener, keeping only the status-3
                                    // reset; the status-1 handling from initViews no longer
                                    // applies to it.
                                    currentView.setOnTransformListener(new SmoothImageView.OnTransformListener() {
                                        @Override
                                        public void onTransformComplete(int mStatus, int offsetX, int offsetY) {
                                            if (mStatus == 3) {
                                                CircleImageLoadModule initOldStatus = images.get(currentPosition);
                                                currentView.setOriginalInfo(initOldStatus.width, initOldStatus.anim_height, initOldStatus.locationX, initOldStatus.locationY);
                                                currentView.resetState();
                                            }
                                        }
                                    });
                                }
                            }
                        });
            }
        } else {
            currentPosition = position;
            if (delayLoad) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Re-reads currentPosition when it runs, so a page change during the wait
                        // is picked up.
                        selectPage(currentPosition);
                    }
                }, 100);
            } else {
                handler.post(loadRunnable);
            }
        }
    }



    public void setControlsVisible(int visible) {
        // Skips when tvDownload is null, which is the case after the binding's unbind clears it.
        if (tvDownload == null)
            return;
        tvDownload.setVisibility(visible);
        tvPage.setVisibility(visible);
    }

    /**
     * A second call within 1000 ms of the previous one finishes the activity at once; otherwise
     * the exit transform runs and the activity finishes when the listener sees status 2. Example:
     * back pressed at t and again at t+400 ms skips the animation.
     */
    public void dismissWithAnimation() {
        if (System.currentTimeMillis() - lastExitClickTime < 1000) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else {
            currentView.setOnTransformListener(new SmoothImageView.OnTransformListener() {
                @Override
                public void onTransformComplete(int mStatus, int offsetX, int offsetY) {
                    if (mStatus == 2) {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                }
            });
            // Cancels pending delayed loads so they cannot swap the image during the exit.
            handler.removeCallbacksAndMessages(null);
            setControlsVisible(View.GONE);
            currentView.transformOut();
        }
        // Recorded on every call, so the 1000 ms window counts from the latest call.
        lastExitClickTime = System.currentTimeMillis();
    }

    /**
     * Time of the last dismiss call in milliseconds; it starts at 0, so the first call always
     * animates.
     */
    long lastExitClickTime;
}

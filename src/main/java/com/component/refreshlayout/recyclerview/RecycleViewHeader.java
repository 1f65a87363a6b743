/*
 * Pull-to-refresh header for a list. It is a LinearLayout wrapping an inflated container whose
 * height starts at 0 and is set by setVisiableHeight while the user drags. onPull maps the drag
 * ratio onto the arrow Lottie animation's progress and vertical offset. setState swaps the arrow
 * for the refreshing animation on STATE_REFRESHING and swaps back on STATE_COMPLETE. The
 * last-updated text is held in lastRefreshTime, restamped on success or failure, and put on screen
 * only when refreshUpdatedAtValue is called. initView must run before the other methods, since
 * they all use the views it looks up.
 */
package com.component.refreshlayout.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.RenderMode;
import com.component.refreshlayout.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecycleViewHeader extends LinearLayout {
    private static final String DATE_FORMAT_STR = "yyyy-MM-dd HH:mm:ss";  //刷新时间的显示格式
    /**
     * Holds the whole header; its layout height is the visible pull height that getVisiableHeight
     * and setVisiableHeight read and write.
     */
    public LinearLayout mContainer;

    private LottieAnimationView mHeaderImage;  //箭头动画
    private LottieAnimationView mRefreshingImage;  //转圈动画
    /**
     * Its measured height is what getHeaderHeight reports, kept apart from the container's current
     * visible height.
     */
    public ConstraintLayout head_contentLayout;


    private TextView tv_desc;
    private TextView head_lastUpdatedTextView;

    /**
     * Last state applied by setState; because it starts at STATE_NORMAL, a first
     * setState(STATE_NORMAL) does nothing.
     */
    private int mState = STATE_NORMAL; //初始状态

    public final static int STATE_NORMAL = 0; //正常
    public final static int STATE_READY = 1;  //准备刷新
    public final static int STATE_REFRESHING = 2; //刷新中
    /**
     * SUCCESS and FRESH_FAILT only restamp the time; COMPLETE is the state that restores the arrow
     * and stops the refreshing animation.
     */
    public final static int STATE_SUCCESS = 3; //刷新完成
    public final static int STATE_FRESH_FAILT = 4;// 刷新失败
    public final static int STATE_COMPLETE = 5;// 刷新完成

    /**
     * Label text, already prefixed; it is set in initView and on success or failure, and is
     * displayed only by refreshUpdatedAtValue.
     */
    private String lastRefreshTime;

    private final int ROTATE_ANIM_DURATION = 180; //180毫秒

    /**
     * Converts dp to px as dp times densityDpi/160, truncated: at 480 dpi, 8 dp gives 24 px. A
     * null context yields 0.
     */
    public static int dip2px(Context context, float dpValue) {
        if (context == null) {
            return 0;
        }
        float scale = context.getResources().getDisplayMetrics().densityDpi / 160f;
        return (int) (dpValue * scale);
    }

    /**
     * Both constructors build the child views immediately, so they exist once construction
     * returns.
     */
    public RecycleViewHeader(Context context) {
        super(context);
        initView(context);
    }

    public RecycleViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 初始化布局
     *
     * @param context
     */
    public void initView(Context context) {
        // 初始情况，设置下拉刷新view高度为0
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                0);

        // Inflated without a parent so that addView can attach it with the zero-height params
        // above; the null check keeps an already inflated container.
        if (mContainer == null) {
            mContainer = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.public_recycler_header_view, null);
        }

        // Must come before the findViewById calls on this view, which only search views already
        // attached beneath it.
        addView(mContainer, lp);
        setGravity(Gravity.BOTTOM);

        head_contentLayout = findViewById(R.id.head_contentLayout);
        head_lastUpdatedTextView = findViewById(R.id.head_lastUpdatedTextView);

        mHeaderImage = (LottieAnimationView) mContainer.findViewById(R.id.pull_to_refresh_image);
        mRefreshingImage = (LottieAnimationView) mContainer.findViewById(R.id.refreshing_image);

        mHeaderImage.setRenderMode(RenderMode.HARDWARE);
        mRefreshingImage.setRenderMode(RenderMode.HARDWARE);

        mHeaderImage.setAnimation("data_pull.json");
        mRefreshingImage.setAnimation("data_pull.json");

        // Both animations share one asset; the refreshing copy is shifted up 8 dp, close to the
        // offset the arrow reaches as onPull's deltaY nears 1.
        mRefreshingImage.setTranslationY(-dip2px(getContext(), 8));

        // Initial stamp is the creation time; it is not shown here.
        lastRefreshTime = "最近更新:" + new SimpleDateFormat(DATE_FORMAT_STR, Locale.CHINA).format(new Date());

    }


    /**
     * deltaY is a pull ratio. Below 1 it also moves the arrow up by deltaY times 8 dp, and the
     * progress is clamped to 0.58..1. For example, at 480 dpi a deltaY of 0.3 shifts the arrow by
     * -7.2 px and shows progress 0.58, while 1.5 leaves the offset as it was and shows progress 1.
     */
    public void onPull(float deltaY) {
        if (deltaY < 1) {
            mHeaderImage.setTranslationY(-deltaY * dip2px(getContext(), 8));
        }
        // The translation above used the unclamped value, so this clamp only affects animation
        // progress.
        if (deltaY < 0.58) {
            // 进度最小为 0.58
            deltaY = 0.58f;
        }
        mHeaderImage.setProgress(deltaY > 1 ? 1 : deltaY);
        mHeaderImage.invalidate();
    }

    /**
     * 设置状态
     *
     * @param state
     */
    public void setState(final int state) {
        // Repeating the current state is ignored, so repeated STATE_REFRESHING calls do not
        // restart the animation.
        if (state == mState) return;

        switch (state) {
            // NORMAL and READY change nothing visible; only mState is updated below.
            case STATE_NORMAL:
                break;
            case STATE_READY:
                break;
            case STATE_REFRESHING:
                mHeaderImage.setVisibility(View.GONE);
                mRefreshingImage.setVisibility(View.VISIBLE);
                mRefreshingImage.playAnimation();
                break;
            case STATE_SUCCESS:
                lastRefreshTime = "最近更新:" + new SimpleDateFormat(DATE_FORMAT_STR, Locale.CHINA).format(new Date());
                break;
            case STATE_FRESH_FAILT:
                lastRefreshTime = "最近更新:" + new SimpleDateFormat(DATE_FORMAT_STR, Locale.CHINA).format(new Date());
                break;
            case STATE_COMPLETE:
                mHeaderImage.setVisibility(View.VISIBLE);
                mRefreshingImage.setVisibility(View.GONE);
                mRefreshingImage.cancelAnimation();
                break;
        }

        mState = state;

    }

    /**
     * 设置header view 高度
     * 用户下拉过程的动态高度设置
     */
    public void setVisiableHeight(int height) {
        // Negative heights are clamped to 0, which fully hides the header.
        if (height < 0)
            height = 0;
        // The container was added to this LinearLayout in initView, so its params are
        // LinearLayout.LayoutParams.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mContainer
                .getLayoutParams();
        lp.height = height;
        mContainer.setLayoutParams(lp);
    }

    public ViewGroup getContentView(){
        return  head_contentLayout;
    }

    /**
     * 获取header view 高度
     */
    public int getHeaderHeight() {
        // This is a measured height, so it is 0 until the content has been laid out.
        return head_contentLayout.getHeight();
    }

    /**
     * 获取当前header view 的高度
     * 布局当前的高度
     */
    public int getVisiableHeight() {
        // Returns the height last requested through the params, not the measured one; it stays 0
        // until setVisiableHeight is called.
        return mContainer.getLayoutParams().height;
    }

    /**
     * 刷新最近更新时间
     */
    public void refreshUpdatedAtValue() {
        head_lastUpdatedTextView.setText(lastRefreshTime);
    }


    public void setHeaderBgColor(int color) {
        mContainer.setBackgroundColor(color);
    }

}

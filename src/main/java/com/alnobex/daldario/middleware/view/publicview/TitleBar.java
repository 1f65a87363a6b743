/*
 * Builds a custom title bar as a LinearLayout holding one RelativeLayout row. The row holds a
 * centered title and subtitle or an inflated middle layout, a left icon or text, and a right icon
 * pair, text or inflated layout. The attribute constructor reads the XML attributes and works out
 * the bar and status-bar heights. initViews then builds the children, starting with the container,
 * because the title, left and right builders all add their views into contentLayout. onMeasure
 * forces the view's height to totalHeight, and the background comes from the skin on attach unless
 * setBgColor stored a nonzero color.
 */
package com.alnobex.daldario.middleware.view.publicview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.sdk.util.BitmapUtil;
import com.android.sdk.util.ToastUtil;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.util.FontUtils;

import skin.support.widget.g;
import skin.support.content.res.SkinCompatResources;
import skin.support.SkinCompatManager;

public class TitleBar extends LinearLayout implements g {

    RelativeLayout titleContainer;
    public RelativeLayout contentLayout;
    public TextView titleView;
    public TextView subTitleView;
    private String title = "";
    private String subTitle = "";
    private int leftIconRes;
    private int rightIconRes;
    private int rightIconRes1;
    private int middleLayoutRes;
    private int rightLayoutRes;
    private int barHeight;
    private int statusBarHeight;
    private int totalHeight;
    private int touchbackRes;
    private boolean titleGone;
    private String leftText;
    private String rightText;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
    private int bgColor;
    private int unitPadding;
    private int imagePadding;

    private float density;
    private Context context;

    /**
     * Reads no XML attributes, so barHeight, statusBarHeight, totalHeight, touchbackRes and both
     * paddings stay 0 and title stays empty. The built row therefore has zero height, the title
     * container stays hidden and no side views are added.
     */
    public TitleBar(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        density = context.getResources().getDisplayMetrics().densityDpi / 160.0F;

        // An absent string attribute comes back null and an absent resource id comes back 0. The
        // builders treat both as unset through TextUtils.isEmpty and the != 0 checks.
        TypedArray array = context.obtainStyledAttributes(attrs, AppResources.styleable.TitleBar);
        title = array.getString(AppResources.styleable.TitleBar_tb_title);
        subTitle = array.getString(AppResources.styleable.TitleBar_tb_subTitle);
        leftText = array.getString(AppResources.styleable.TitleBar_tb_leftText);
        rightText = array.getString(AppResources.styleable.TitleBar_tb_rightText);
        leftIconRes = array.getResourceId(AppResources.styleable.TitleBar_tb_leftSrc, 0);
        rightIconRes = array.getResourceId(AppResources.styleable.TitleBar_tb_rightSrc, 0);
        rightIconRes1 = array.getResourceId(AppResources.styleable.TitleBar_tb_rightSrc1, 0);
        middleLayoutRes = array.getResourceId(AppResources.styleable.TitleBar_tb_middleLayout, 0);
        rightLayoutRes = array.getResourceId(AppResources.styleable.TitleBar_tb_rightLayout, 0);
        titleGone = array.getBoolean(AppResources.styleable.TitleBar_tb_titleGone, false);

        array.recycle();
        // A gone title collapses the row to zero height, so the bar only reserves the status-bar
        // space.
        if (titleGone) {
            barHeight = 0;
        } else {
            barHeight = (int) getResources().getDimension(AppResources.ResDimen.public_title_bg_height);
        }
        // Status-bar space is reserved only from KitKat on. For example, a 48 px bar and a 24 px
        // status bar give a totalHeight of 72.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            statusBarHeight = ToastUtil.getStatusBarHeight(getContext());
        } else {
            statusBarHeight = 0;
        }
        totalHeight = barHeight + statusBarHeight;

        touchbackRes = AppResources.DrawableRes.touchback_widget;
        // 2 dp in pixels; the side texts use four of these (8 dp) as horizontal padding.
        unitPadding = ToastUtil.dpToPx(context, 2);
        imagePadding = (int) getResources().getDimension(AppResources.ResDimen.public_titlebar_image_padding);

        // Only runs in the layout editor preview, so the skin manager is set up before applySkin
        // runs on attach.
        if (isInEditMode()) {
            SkinCompatManager.init(context);
        }
        initViews();
    }

    /**
     * 重置标题栏设置属性，适用于已有标题栏，依然可以切换标题栏
     */
    public void reset() {
        // Drops the status-bar offset: the measured height falls back to barHeight and the
        // container's top margin to 0. The views are rebuilt from the stored attribute fields, so
        // text set through setTitle or setSubTitle is replaced by the attribute values.
        totalHeight = barHeight;
        statusBarHeight = 0;
        removeAllViews();
        initViews();
    }

    private void initViews() {
        initContainer();// content
        initTitle();// titles
        initLeft();// left icon and text
        initRight();// right images and text
    }

    private void initContainer() {
        contentLayout = new RelativeLayout(getContext());
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, barHeight);
        contentLayout.setLayoutParams(layoutParams2);
        // The margin is set on the params object after it was assigned, and still applies because
        // layout reads the params later. It pushes the row below the status-bar area.
        layoutParams2.setMargins(0, statusBarHeight, 0, 0);
        addView(contentLayout);
    }

    private void initTitle() {
        titleContainer = new RelativeLayout(context);
        titleContainer.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, barHeight);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleContainer.setLayoutParams(layoutParams);

        titleView = new TextView(context);
        titleView.setId(AppResources.id.tb_tv_title);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(AppResources.ResDimen.main_text_size));
        titleView.setTextColor(Color.WHITE);
        titleView.setGravity(Gravity.CENTER);

        layoutParams = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        titleView.setLayoutParams(layoutParams);
        titleContainer.addView(titleView);

        subTitleView = new TextView(context);
        subTitleView.setId(AppResources.id.tb_tv_sub_title);
        subTitleView.setText(subTitle);
        // An empty or null subtitle takes no space, so the title alone stays centered.
        if (TextUtils.isEmpty(subTitle)) {
            subTitleView.setVisibility(GONE);
        }
        subTitleView.setTextColor(context.getResources().getColor(AppResources.ColorRes.sk_main_text));
        subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(AppResources.ResDimen.public_title_doubleline_down_text_size));
        subTitleView.setMaxWidth(ToastUtil.dpToPx(context, 150));

        layoutParams = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Stacks the subtitle under the title through the title's id, which is set above.
        layoutParams.addRule(RelativeLayout.BELOW, AppResources.id.tb_tv_title);
        subTitleView.setLayoutParams(layoutParams);
        titleContainer.addView(subTitleView);

        // Hidden by default and shown only for a non-empty title. Otherwise a middle layout, if
        // one is given, is inflated straight into contentLayout, so from attributes the bar gets
        // either the title or the middle layout.
        titleContainer.setVisibility(GONE);
        contentLayout.addView(titleContainer);
        if (!TextUtils.isEmpty(title)) {
            titleContainer.setVisibility(VISIBLE);
        } else if (middleLayoutRes != 0) {
            inflate(context, middleLayoutRes, contentLayout);
        }
    }

    private void initLeft() {
        // The icon wins over the text: leftText is used only when no left icon resource is set.
        if (leftIconRes != 0) {
            ImageView btnLeft = new ImageView(context);
            btnLeft.setId(AppResources.id.tb_iv_left);
            btnLeft.setScaleType(scaleType);
            // The back drawable is swapped for a white glyph bitmap (size 50) built from an
            // icon-font string and gets no padding. Any other icon uses its resource with
            // imagePadding on all sides.
            if (leftIconRes == AppResources.DrawableRes.titlebar_back) {
                btnLeft.setImageDrawable(BitmapUtil.toDrawable(
                        FontUtils.createTextBitmap(btnLeft.getContext(), getResources().getString(AppResources.StringRes.icons_title_ic_back), 50, getResources().getColor(AppResources.ColorRes.public_white))));
            } else {
                btnLeft.setImageResource(leftIconRes);
                btnLeft.setPadding(imagePadding, imagePadding, imagePadding, imagePadding);
            }
            btnLeft.setBackgroundResource(touchbackRes);
            // A square touch target, barHeight on each side.
            btnLeft.setLayoutParams(new LayoutParams(barHeight, barHeight));
            contentLayout.addView(btnLeft);
        } else if (!TextUtils.isEmpty(leftText)) {
            TextView tvLeft = new TextView(context);
            tvLeft.setId(AppResources.id.tb_tv_left);
            tvLeft.setText(leftText);
            tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tvLeft.setTextColor(Color.WHITE);
            tvLeft.setGravity(Gravity.CENTER);
            tvLeft.setClickable(true);
            tvLeft.setPadding(unitPadding * 4, 0, unitPadding * 4, 0);
            tvLeft.setBackgroundResource(touchbackRes);
            tvLeft.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight));
            contentLayout.addView(tvLeft);
        }
    }

    private void initRight() {
        // Precedence is icon, then text, then the inflated right layout; only one of the three is
        // built.
        if (rightIconRes != 0) {
            ImageView btnRight = new ImageView(context);
            btnRight.setId(AppResources.id.tb_iv_right);
            // The more drawable is swapped for a white glyph bitmap the same way as the left back
            // icon; other icons get the resource and padding.
            if (rightIconRes == AppResources.DrawableRes.home_more) {
                btnRight.setImageDrawable(BitmapUtil.toDrawable(
                        FontUtils.createTextBitmap(btnRight.getContext(), getResources().getString(AppResources.StringRes.icons_title_ic_more), 50, getResources().getColor(AppResources.ColorRes.public_white))));
            } else {
                btnRight.setImageResource(rightIconRes);
                btnRight.setPadding(imagePadding, imagePadding, imagePadding, imagePadding);
            }
            btnRight.setScaleType(scaleType);
            btnRight.setBackgroundResource(touchbackRes);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(barHeight, barHeight);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            btnRight.setLayoutParams(layoutParams);
            contentLayout.addView(btnRight);

            // 右边第二个
            if (rightIconRes1 != 0) {
                // Built only together with the first right icon, because it is positioned LEFT_OF
                // tb_iv_right. It always uses the plain resource with padding.
                ImageView btnRight1 = new ImageView(context);
                btnRight1.setId(AppResources.id.tb_iv_right1);
                btnRight1.setImageResource(rightIconRes1);
                btnRight1.setScaleType(scaleType);
                btnRight1.setBackgroundResource(touchbackRes);
                btnRight1.setPadding(imagePadding, imagePadding, imagePadding, imagePadding);
                layoutParams = new RelativeLayout.LayoutParams(barHeight, barHeight);
                layoutParams.addRule(RelativeLayout.LEFT_OF, AppResources.id.tb_iv_right);
                btnRight1.setLayoutParams(layoutParams);
                contentLayout.addView(btnRight1);
            }
        } else if (!TextUtils.isEmpty(rightText)) {
            TextView tvRight = new TextView(context);
            tvRight.setId(AppResources.id.tb_tv_right);
            tvRight.setText(rightText);
            tvRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tvRight.setTextColor(Color.WHITE);
            tvRight.setGravity(Gravity.CENTER);
            tvRight.setClickable(true);
            tvRight.setPadding(unitPadding * 4, 0, unitPadding * 4, 0);
            tvRight.setBackgroundResource(touchbackRes);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, barHeight);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            tvRight.setLayoutParams(layoutParams);
            contentLayout.addView(tvRight);
        } else if (rightLayoutRes != 0) {
            inflate(context, rightLayoutRes, contentLayout);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super measures the children first. The height is then forced to totalHeight whatever the
        // height spec says, while the width follows the spec's size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, totalHeight);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-applied on every attach, so the background follows the current skin unless a color
        // was set explicitly.
        applySkin();
    }

    /**
     * Any nonzero color stops applySkin() from replacing it. Passing 0 (transparent) counts as unset.
     */
    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        setBackgroundColor(bgColor);
    }

    // Applies the skin's title background color unless a color was set explicitly
    @Override
    public void applySkin() {
        if (this.bgColor == 0) {
            this.setBackgroundColor(SkinCompatResources.getInstance()
                    .getColor(AppResources.ColorRes.public_title_bg_color));
        }
    }

    public void setTitle(String title) {
        // A null or empty title is ignored, so this cannot clear or hide the title. It also leaves
        // the title field unchanged, so reset brings back the attribute title.
        if (titleView != null && !TextUtils.isEmpty(title)) {
            titleContainer.setVisibility(VISIBLE);
            titleView.setText(title);
        }
    }

    public void setSubTitle(String subTitle) {
        // Like setTitle, this ignores a null or empty subtitle and leaves the subTitle field
        // unchanged, so a shown subtitle cannot be hidden here.
        if (subTitleView != null && !TextUtils.isEmpty(subTitle)) {
            subTitleView.setText(subTitle);
            subTitleView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void al_() {}

}

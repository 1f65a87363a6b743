/*
 * Builds a title bar entirely in code: a LinearLayout that holds one RelativeLayout row, pushed
 * down by the status bar height, with a centered title and subtitle block, an optional left icon
 * or text, and right icons, text or an inflated layout. The attribute constructor parses XML
 * attributes first, then derives the heights and spacing that init() uses to build children in a
 * fixed order. applySkin() re-reads skin colors and icons for the views that exist, and
 * clearStatus() drops the status bar offset and rebuilds everything from the stored fields.
 */
package com.component.oiltitlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.ScreenUtil;
import com.android.sdk.util.BitmapUtil;
import com.android.sdk.util.ToastUtil;

import ht.FontLoader;

import skinview.SkinSupportable;

import xt.ColorUtil;

@Deprecated
public class TitleBar extends LinearLayout implements SkinSupportable {

    private final Context context;
    public RelativeLayout root;

    /**
     * Holds either a color resource id read from attributes or a raw ARGB value from setBgColor;
     * bgColorIsValue says which, and -1 means unset only in the resource case.
     */
    private int bgColor = -1;
    private boolean bgColorIsValue = false;
    private boolean showDefaultBg = true;
    private int bg = -1;
    private String title = "";
    private String subTitle = "";
    private String leftText;
    private String rightText;
    public TextView tvTitle;
    public TextView tvSub;
    private int leftSrc;
    private boolean leftSrcWhite = false;
    private int rightSrc;
    private int rightSrc1;
    private int middleLayout;
    private int rightLayout;
    /**
     * Total measured height, contentHeight plus statusHeight, which onMeasure forces regardless of
     * the parent's spec.
     */
    private int height;
    private int statusHeight;
    private int contentHeight;
    private RelativeLayout titleLayout;
    private final ImageView.ScaleType imageScaleType = ImageView.ScaleType.CENTER_CROP;

    private ImageView ivLeft;
    private TextView tbTvLeft;
    private TextView tbTvRight;
    private ImageView ivRight;
    private int space;
    private int imagePadding;

    /**
     * parseAttrsAndInit must run before the height sum because it sets contentHeight, and space
     * and imagePadding must be set before init() because the left and right views read them; with
     * space at 2dp, text padding is space * 4, about 8dp per side.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        parseAttrsAndInit(attrs);
        statusHeight = ScreenUtil.getStatusBarHeight(getContext());
        height = contentHeight + statusHeight;
        space = ToastUtil.dip2px(context, 2.0F);
        imagePadding = (int) getResources().getDimension(R.dimen.public_titlebar_image_padding);
        init();
    }

    /**
     * Skips attribute parsing, so contentHeight, statusHeight, height, space and imagePadding stay
     * zero and title and subtitle stay empty when init() runs.
     */
    public TitleBar(Context context) {
        super(context);
        this.context = context;
        init();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * The root row must exist before the other steps add to it; the middle block is added first,
     * so left and right views added later draw above it where they overlap.
     */
    private void init() {
        initRootView();
        addMiddleView();
        addLeftView();
        addRightView();
        setSelfBackground();
    }

    /**
     * Picks one right-side form by priority: an icon from rightSrc, else text from rightText, else
     * an inflated rightLayout; rightSrc1 is only read when rightSrc is set.
     */
    private void addRightView() {
        if (rightSrc != 0) {
            ivRight = new ImageView(context);
            ivRight.setId(R.id.tb_iv_right);
            setRightImg(ivRight);
            ivRight.setScaleType(imageScaleType);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(contentHeight, contentHeight);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            ivRight.setLayoutParams(params);
            root.addView(ivRight);
            // The second icon is anchored LEFT_OF the first by id, so ivRight needs its id set
            // before this rule resolves.
            if (rightSrc1 != 0) {
                ImageView ivRight1 = new ImageView(context);
                ivRight1.setId(R.id.tb_iv_right1);
                ivRight1.setImageResource(rightSrc1);
                ivRight1.setScaleType(imageScaleType);
                ivRight1.setPadding(imagePadding, imagePadding, imagePadding, imagePadding);
                RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(contentHeight, contentHeight);
                params1.addRule(RelativeLayout.LEFT_OF, ivRight.getId());
                ivRight1.setLayoutParams(params1);
                root.addView(ivRight1);
            }
        } else if (!TextUtils.isEmpty(rightText)) {
            tbTvRight = new TextView(context);
            tbTvRight.setId(R.id.tb_tv_right);
            tbTvRight.setText(rightText);
            tbTvRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tbTvRight.setTextColor(ColorUtil.getColor(context, R.color.sk_title_main_text_color));
            tbTvRight.setGravity(Gravity.CENTER);
            tbTvRight.setClickable(true);
            tbTvRight.setPadding(space * 4, 0, space * 4, 0);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, contentHeight);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            tbTvRight.setLayoutParams(params);
            root.addView(tbTvRight);
        } else {
            if (rightLayout != 0) {
                inflate(context, rightLayout, root);
            }
        }
    }

    /**
     * The more icon is drawn from an icon-font string at size 50 in the skin text color, so it
     * follows skin changes; any other resource is loaded as a drawable and padded to sit inside
     * the square cell.
     */
    private void setRightImg(ImageView ivRight) {
        if (rightSrc == R.drawable.title_home_more) {
            Bitmap bitmapMore = FontLoader.createIconBitmap(ivRight.getContext(), getResources().getString(R.string.icons_title_ic_more), 50, ColorUtil.getColor(context, R.color.sk_title_main_text_color));
            ivRight.setImageDrawable(BitmapUtil.toDrawable(bitmapMore));
        } else {
            ivRight.setImageDrawable(ColorUtil.getDrawable(context, rightSrc));
            ivRight.setPadding(imagePadding, imagePadding, imagePadding, imagePadding);
        }
    }

    /**
     * Uses leftSrc first, else leftText; no alignment rule is given, so the view sits at the row's
     * start, and with neither set nothing is added.
     */
    private void addLeftView() {
        if (leftSrc != 0) {
            ivLeft = new ImageView(context);
            ivLeft.setId(R.id.tb_iv_left);
            ivLeft.setScaleType(imageScaleType);
            setBackLeftImg(ivLeft);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(contentHeight, contentHeight);
            ivLeft.setLayoutParams(params);
            root.addView(ivLeft);
        } else if (!TextUtils.isEmpty(leftText)) {
            tbTvLeft = new TextView(context);
            tbTvLeft.setId(R.id.tb_tv_left);
            tbTvLeft.setText(leftText);
            tbTvLeft.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tbTvLeft.setTextColor(ColorUtil.getColor(context, R.color.sk_title_main_text_color));
            tbTvLeft.setGravity(Gravity.CENTER);
            tbTvLeft.setClickable(true);
            tbTvLeft.setPadding(space * 4, 0, space * 4, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, contentHeight);
            tbTvLeft.setLayoutParams(params);
            root.addView(tbTvLeft);
        }
    }

    /**
     * The back icon is drawn from an icon-font glyph, white when leftSrcWhite is set, otherwise in
     * the skin text color; other resources are set directly with padding.
     */
    private void setBackLeftImg(ImageView ivLeft) {
        if (leftSrc == R.drawable.titlebar_back) {
            int color;
            if (leftSrcWhite) {
                color = ColorUtil.getColor(context, R.color.sk_white_text);
            } else {
                color = ColorUtil.getColor(context, R.color.sk_title_main_text_color);
            }
            Bitmap bitmap = FontLoader.createIconBitmap(ivLeft.getContext(), getResources().getString(R.string.icons_title_ic_back), 50,
                    color);
            ivLeft.setImageDrawable(BitmapUtil.toDrawable(bitmap));
        } else {
            ivLeft.setImageResource(leftSrc);
            ivLeft.setPadding(imagePadding, imagePadding, imagePadding, imagePadding);
        }
    }

    /**
     * The title block is always created and added, so tvTitle and tvSub are non-null after init()
     * and the setters can show it later.
     */
    private void addMiddleView() {
        titleLayout = new RelativeLayout(context);
        titleLayout.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, contentHeight);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleLayout.setLayoutParams(params);

        tvTitle = new TextView(context);
        tvTitle.setId(R.id.tb_tv_title);
        tvTitle.setText(title);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.main_text_size));
        tvTitle.setTextColor(ColorUtil.getColor(context, R.color.sk_title_main_text_color));
        tvTitle.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tvTitle.setLayoutParams(params1);
        titleLayout.addView(tvTitle);

        tvSub = new TextView(context);
        tvSub.setId(R.id.tb_tv_sub_title);
        tvSub.setText(subTitle);
        // An empty or null subtitle is hidden with GONE, so the title alone is centered in the
        // block.
        if (TextUtils.isEmpty(subTitle)) {
            tvSub.setVisibility(GONE);
        }
        tvSub.setTextColor(ColorUtil.getColor(context, R.color.sk_title_main_sub_text_color));
        tvSub.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.public_title_doubleline_down_text_size));
        tvSub.setMaxWidth(ToastUtil.dip2px(context, 150.0F));
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params2.addRule(RelativeLayout.BELOW, tvTitle.getId());
        tvSub.setLayoutParams(params2);
        titleLayout.addView(tvSub);

        // Hidden by default; it is shown only for a non-empty title, and otherwise a middleLayout,
        // if given, is inflated into the row instead.
        titleLayout.setVisibility(GONE);
        root.addView(titleLayout);

        if (!TextUtils.isEmpty(title)) {
            titleLayout.setVisibility(VISIBLE);
        } else {
            if (middleLayout != 0) {
                inflate(context, middleLayout, root);
            }
        }
    }

    /**
     * The top margin of statusHeight leaves the status bar area above the row, so content takes
     * the bottom contentHeight pixels of the measured height.
     */
    private void initRootView() {
        root = new RelativeLayout(getContext());
        MarginLayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, contentHeight);
        root.setLayoutParams(params);
        // Mutates the params object already handed to root, which still applies because the view
        // keeps that same object.
        params.setMargins(0, statusHeight, 0, 0);
        addView(root);
    }

    /**
     * Resource ids default to 0 meaning absent, while the two background ids default to -1 so
     * setSelfBackground can tell unset apart.
     */
    private void parseAttrsAndInit(AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        bgColor = typedArray.getResourceId(R.styleable.TitleBar_tb_bg_color, -1);
        bg = typedArray.getResourceId(R.styleable.TitleBar_tb_bg, -1);
        showDefaultBg = typedArray.getBoolean(R.styleable.TitleBar_tb_show_default_bg, true);
        title = typedArray.getString(R.styleable.TitleBar_tb_title);
        subTitle = typedArray.getString(R.styleable.TitleBar_tb_subTitle);
        leftText = typedArray.getString(R.styleable.TitleBar_tb_leftText);
        rightText = typedArray.getString(R.styleable.TitleBar_tb_rightText);
        leftSrc = typedArray.getResourceId(R.styleable.TitleBar_tb_leftSrc, 0);
        leftSrcWhite = typedArray.getBoolean(R.styleable.TitleBar_tb_leftSrc_white, false);
        rightSrc = typedArray.getResourceId(R.styleable.TitleBar_tb_rightSrc, 0);
        rightSrc1 = typedArray.getResourceId(R.styleable.TitleBar_tb_rightSrc1, 0);
        middleLayout = typedArray.getResourceId(R.styleable.TitleBar_tb_middleLayout, 0);
        rightLayout = typedArray.getResourceId(R.styleable.TitleBar_tb_rightLayout, 0);
        // With tb_titleGone the row collapses to zero height and the view only reserves the status
        // bar space.
        if (typedArray.getBoolean(R.styleable.TitleBar_tb_titleGone, false)) {
            contentHeight = 0;
        } else {
            contentHeight = (int) getResources().getDimension(R.dimen.public_title_bg_height);
        }
        // The TypedArray must be recycled after the last read; no attribute is read after this
        // point.
        typedArray.recycle();
    }

    /**
     * Keeps the parent's width but forces the stored height; for example, a 60px status bar and a
     * 132px row give 192px whatever height the parent offers.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    /**
     * Priority is a raw color from setBgColor, then a bgColor resource, then a bg drawable, then
     * the skin default when showDefaultBg is true; if none applies, no background is set.
     */
    private void setSelfBackground() {
        if (bgColorIsValue) {
            setBackgroundColor(bgColor);
        } else if (bgColor == -1) {
            if (bg != -1) {
                setBackground(ColorUtil.getDrawable(context, bg));
            } else if (showDefaultBg) {
                setBackgroundColor(ColorUtil.getColor(context, R.color.sk_title_bg_color));
            }
        } else {
            setBackgroundColor(ColorUtil.getColor(context, bgColor));
        }
    }

    /**
     * Re-reads skin resources for each view that was created; views that were never built are null
     * and skipped, and a raw color from setBgColor stays as set.
     */
    @Override
    public void applySkin() {
        setSelfBackground();
        if (ivLeft != null) {
            setBackLeftImg(ivLeft);
        }
        if (ivRight != null) {
            setRightImg(ivRight);
        }
        if (tvTitle != null) {
            tvTitle.setTextColor(ColorUtil.getColor(getContext(), R.color.sk_title_main_text_color));
        }
        if (tvSub != null) {
            tvSub.setTextColor(ColorUtil.getColor(getContext(), R.color.sk_title_main_sub_text_color));
        }
        if (tbTvRight != null) {
            tbTvRight.setTextColor(ColorUtil.getColor(getContext(), R.color.sk_title_main_text_color));
        }
        if (tbTvLeft != null) {
            tbTvLeft.setTextColor(ColorUtil.getColor(getContext(), R.color.sk_title_main_text_color));
        }
    }

    /**
     * Takes an ARGB value, not a resource id; the flag makes later applySkin and clearStatus calls
     * keep it, including the value -1, which is opaque white.
     */
    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        this.bgColorIsValue = true;
        setBackgroundColor(bgColor);
    }

    /**
     * Ignores null or empty text, so it cannot hide or clear an existing title.
     */
    public void setTitle(String title) {
        if (tvTitle != null && !TextUtils.isEmpty(title)) {
            titleLayout.setVisibility(VISIBLE);
            tvTitle.setText(title);
        }
    }

    /**
     * Ignores null or empty text, leaving the current subtitle and its visibility unchanged.
     */
    public void setSubTitle(String subTitle) {
        if (tvSub != null && !TextUtils.isEmpty(subTitle)) {
            tvSub.setText(subTitle);
            tvSub.setVisibility(VISIBLE);
        }

    }

    /**
     * Unlike setTitle, accepts empty text and still shows the title block.
     */
    public void setTitleNew(String title) {
        if (tvTitle != null) {
            titleLayout.setVisibility(VISIBLE);
            tvTitle.setText(title);
        }
    }

    public void setTitleTextColor(int color) {
        if (tvTitle != null) {
            tvTitle.setTextColor(color);
        }
    }

    /**
     * Zeroes the status offset before rebuilding, so the new root gets no top margin and the
     * measured height becomes contentHeight alone; the rebuild uses the stored attribute title and
     * subtitle, not text set later through the setters.
     */
    public void clearStatus() {
        this.height = contentHeight;
        this.statusHeight = 0;
        removeAllViews();
        init();
    }
}

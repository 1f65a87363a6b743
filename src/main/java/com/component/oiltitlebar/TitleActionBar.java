/*
 * Builds a title bar by reading its XML attributes, optionally adding the status-bar height as top
 * padding, and then inflating its layout into itself. The attributes must be read before
 * inflation, because initView applies the stored title, subtitle and right-side values to the new
 * views. Every public setter uses views found in initView. The constructors run it, so the views
 * exist once construction is done. One listener serves both the right icon and the right text.
 */
package com.component.oiltitlebar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ScreenUtil;

import org.ellalix.widget.GKDSolidLine;
import org.ellalix.widget.IconFontCommonTextView;

public class TitleActionBar extends FrameLayout {

    private String mTitle;
    private String mSubTitle;
    /**
     * When true, tapping back finishes the hosting Activity, as long as the context is an
     * Activity.
     */
    private boolean isAutoFinish = true;
    private boolean isShowBottomLine = true;
    private boolean fitsSystemWindows = true;
    private boolean isShowBack = true;
    private IconFontCommonTextView iftLeftBack;
    private IconFontCommonTextView iftRightMenu;
    private TextView tvMiddleTitle,
            tvMiddleSubTitle,
            tvRight;

    private View flRight;
    private String mRightIft;
    private String mRightIftText;
    private String mRightText;
    /**
     * Shared by iftRightMenu and tvRight, so one handler receives taps from both. It gets the
     * tapped view as its argument.
     */
    private OnClickListener rightMenuListener;
    private OnClickListener backListener;
    private GKDSolidLine lineTitle;

    public TitleActionBar(@NonNull Context context) {
        this(context, null);
    }

    public TitleActionBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleActionBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void addTitleView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_title_action_bar, this, true);
        initView(view);
    }

    private void init(AttributeSet attrs) {
        // A null attrs, as from the one-argument constructor, gives the defaults below: true for
        // the flags and null for the strings.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TitleActionBar);
        mTitle = typedArray.getString(R.styleable.TitleActionBar_tb_action_title);
        mSubTitle = typedArray.getString(R.styleable.TitleActionBar_tb_sub_title);
        mRightIft = typedArray.getString(R.styleable.TitleActionBar_tb_right_ift);
        mRightIftText = typedArray.getString(R.styleable.TitleActionBar_tb_right_ift_text);
        mRightText = typedArray.getString(R.styleable.TitleActionBar_tb_right_text);
        isAutoFinish = typedArray.getBoolean(R.styleable.TitleActionBar_tb_auto_finish, true);
        isShowBottomLine = typedArray.getBoolean(R.styleable.TitleActionBar_tb_show_bottom_line, true);
        fitsSystemWindows = typedArray.getBoolean(R.styleable.TitleActionBar_tb_fitsSystemWindows, true);
        isShowBack = typedArray.getBoolean(R.styleable.TitleActionBar_tb_show_back, true);

        // The TypedArray is recycled only after all values are copied into fields. It must not be
        // read after this point.
        typedArray.recycle();
        setPaddingTop();
        addTitleView();
    }

    private void initView(View itemView) {
        iftLeftBack = (IconFontCommonTextView) itemView.findViewById(R.id.ift_left_back);
        if (isShowBack) {
            iftLeftBack.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The Activity is finished first, and the back listener still runs afterwards
                    // in the same click.
                    if (isAutoFinish && getContext() instanceof Activity) {
                        ((Activity) getContext()).finish();
                    }
                    if (backListener != null) {
                        backListener.onClick(view);
                    }
                }
            });
        } else {
            // INVISIBLE keeps the button's layout space, unlike GONE, and no click handler is set
            // on it.
            iftLeftBack.setVisibility(INVISIBLE);
        }

        tvMiddleTitle = (TextView) itemView.findViewById(R.id.tv_middle_title);
        tvMiddleSubTitle = (TextView) itemView.findViewById(R.id.tv_middle_sub_title);
        flRight = itemView.findViewById(R.id.fl_right);
        iftRightMenu = (IconFontCommonTextView) itemView.findViewById(R.id.ift_right_menu);
        iftRightMenu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (rightMenuListener != null) {
                    rightMenuListener.onClick(view);
                }
            }
        });
        tvRight = (TextView) itemView.findViewById(R.id.tv_right);
        tvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (rightMenuListener != null) {
                    rightMenuListener.onClick(view);
                }
            }
        });

        lineTitle = (GKDSolidLine) itemView.findViewById(R.id.line_title);


        setTitle(mTitle);
        setSubTitle(mSubTitle);
        // A right text takes priority. When it is present, the icon font attributes are not
        // applied at all.
        if (TextUtils.isEmpty(mRightText)) {
            setRightIconFont(mRightIft);
            setRightIconFontText(mRightIftText);
        } else {
            setRightText(mRightText);
        }
        // The divider's visibility is applied last, once every view lookup has finished.
        setBottomLine();
    }

    private void setBottomLine() {
        if (isShowBottomLine) {
            lineTitle.setVisibility(VISIBLE);
        } else {
            lineTitle.setVisibility(GONE);
        }
    }

    private void setPaddingTop() {
        if (fitsSystemWindows) {
            // This sets the whole padding, so any left, right or bottom padding from XML is
            // replaced with 0.
            setPadding(0, ScreenUtil.getStatusBarHeight(getContext()), 0, 0);
        }
    }

    public void setLeftBackColor(int color) {
        if (iftLeftBack != null) {
            iftLeftBack.setTextColor(color);
        }
    }

    public View getLeftView() {
        return iftLeftBack;
    }
    public View getRightView() {
        return flRight;
    }

    public void setRightIconFont(String iconFont) {
        // Empty or null input is ignored. The icon keeps its previous state, so this cannot hide
        // it.
        if (!TextUtils.isEmpty(iconFont)) {
            this.mRightIft = iconFont;
            iftRightMenu.setVisibility(VISIBLE);
            iftRightMenu.setTypeFace(iconFont);
        }
    }

    public void setRightIconFontText(String iconFontText) {
        // As with the glyph, empty text is ignored rather than clearing or hiding the view.
        if (!TextUtils.isEmpty(iconFontText)) {
            this.mRightIftText = iconFontText;
            iftRightMenu.setVisibility(VISIBLE);
            iftRightMenu.setText(iconFontText);
        }
    }

    public void setRightText(String rightText) {
        // Empty text leaves tvRight as it was. Use setRightTextVisibility to hide it.
        if (!TextUtils.isEmpty(rightText)) {
            tvRight.setVisibility(VISIBLE);
            tvRight.setText(rightText);
        }
    }

    public void setRightTextVisibility(int visibility) {
        // Shown only where it has words or a glyph: an empty right view stays gone rather than a
        // blank to tap.
        iftRightMenu.setVisibility(visibility == VISIBLE && TextUtils.isEmpty(iftRightMenu.getText()) ? GONE : visibility);
        tvRight.setVisibility(visibility == VISIBLE && TextUtils.isEmpty(tvRight.getText()) ? GONE : visibility);
    }

    public void setRightTitleTextColor(int color) {
        // Only views visible right now get the color. A view shown later keeps its earlier color.
        if(tvRight.getVisibility() == VISIBLE) {
            tvRight.setTextColor(color);
        }
        if(iftRightMenu.getVisibility() == VISIBLE){
            iftRightMenu.setTextColor(color);
        }
    }

    public void setSubTitle(String subTitle) {
        this.mSubTitle = subTitle;
        // An empty or null subtitle hides the view, and its old text stays in it.
        if (TextUtils.isEmpty(subTitle)) {
            tvMiddleSubTitle.setVisibility(View.GONE);
        } else {
            tvMiddleSubTitle.setVisibility(VISIBLE);
            tvMiddleSubTitle.setText(subTitle);
        }
    }

    public void setTitle(String titleStr) {
        this.mTitle = titleStr;
        // The title view is always updated, even with empty text, unlike the right-side setters.
        tvMiddleTitle.setText(titleStr);
    }

    public void setOnBackListener(OnClickListener backListener) {
        // Called after the optional auto-finish, and only when the back button is shown.
        this.backListener = backListener;
    }

    public void setOnRightMenuListener(OnClickListener rightMenuListener) {
        this.rightMenuListener = rightMenuListener;
    }

    public void setTitleTextColor(int color) {
        // This affects only the main title, not the subtitle or the right-side views.
        tvMiddleTitle.setTextColor(color);
    }
}

/*
 * Builds a dialog body inside a LinearLayout from XML attributes. The attribute constructor reads
 * the title, the middle and bottom layout resources and the background, then derives colours and
 * margins. setupViews then adds the title text view, then the middle layout, then the bottom
 * layout, so the children always appear in that order. The one-argument constructor reads no
 * attributes: the title stays empty and both layout resources stay 0, so that view gets only its
 * id and no children.
 */
package com.alnobex.daldario.middleware.view.publicview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.android.sdk.util.ToastUtil;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.view.AutoTextView;

import skin.support.content.res.SkinCompatResources;

/**
 * 由标题、中间布局和底部布局组成的对话框视图。
 * dl_title 为空时显示默认标题，为 "null" 时不显示标题；dl_middleLayout、dl_bottomLayout 为要加载的布局资源，dl_spcialBg 为自定义背景。
 */
public class PublicDialog extends LinearLayout {
    /**
     * Stays empty in the one-argument constructor, and addTitleView skips empty titles.
     */
    private String title = "";
    private Context context;
    private int titleColor;
    private int cornerRadius;
    private int leftRightMargin;
    private int middleLayoutRes;
    private int bottomLayoutRes;
    private int specialBgRes;

    public PublicDialog(Context context) {
        super(context);
        this.context = context;
        setupViews();
    }

    public PublicDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.styleable.Dialog);
        title = ta.getString(AppResources.styleable.Dialog_dl_title);

        // A missing or empty attribute falls back to the default title. The literal text "null"
        // becomes a real null, which addTitleView treats as empty, so no title view is added.
        if (TextUtils.isEmpty(title)) title = "提示";
        if ("null".equals(title)) title = null;
        middleLayoutRes = ta.getResourceId(AppResources.styleable.Dialog_dl_middleLayout, 0);
        bottomLayoutRes = ta.getResourceId(AppResources.styleable.Dialog_dl_bottomLayout, 0);
        specialBgRes = ta.getResourceId(AppResources.styleable.Dialog_dl_spcialBg, 0);
        // A value of 0 means the attribute was absent, so the skin's default corner background is
        // used instead.
        if (specialBgRes == 0) {
            setBackgroundDrawable(SkinCompatResources.getInstance().getDrawable(AppResources.DrawableRes.public_dialog_center_corner_bg));
        } else {
            setBackgroundDrawable(SkinCompatResources.getInstance().getDrawable(specialBgRes));
        }
        // The typed array is released here and must not be read after this point.
        ta.recycle();
        // These values must be set before setupViews, because addTitleView reads titleColor and
        // leftRightMargin.
        titleColor = SkinCompatResources.getInstance().getColor(AppResources.ColorRes.public_dialog_center_title_text_color);
        cornerRadius = ToastUtil.dpToPx(context, 2);
        leftRightMargin = (int) getResources().getDimension(AppResources.ResDimen.public_dialog_center_leftright_margin);
        setupViews();
    }

    private void setupViews() {
        setId(AppResources.id.dl_ll_root);
        addTitleView();
        addMiddleLayout();
        addBottomLayout();
    }

    /**
     * The title is drawn at 23dp, and the auto-sizing bounds run from 16dp to 23dp converted to
     * pixels. It has margins on the left, top and right but none at the bottom, so the middle
     * layout sits directly below it.
     */
    private void addTitleView() {
        if (!TextUtils.isEmpty(title)) {
            AutoTextView textView = new AutoTextView(context);
            textView.setId(AppResources.id.dl_tv_title);
            textView.setText(title);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 23);
            textView.setMAX_SIZE(ToastUtil.dpToPx(context, 23));
            textView.setMIN_SIZE(ToastUtil.dpToPx(context, 16));
            textView.setTextColor(titleColor);
            LayoutParams param = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            param.setMargins(leftRightMargin, leftRightMargin, leftRightMargin, 0);
            textView.setLayoutParams(param);
            this.addView(textView);
        }
    }

    private void addMiddleLayout() {
        if (middleLayoutRes != 0) {
            // Inflating with this view as the root attaches the layout's contents as children
            // here, after the title view.
            inflate(context, middleLayoutRes, this);
        }
    }

    private void addBottomLayout(){
        if (bottomLayoutRes != 0) {
            inflate(context, bottomLayoutRes, this);
        }
    }
}

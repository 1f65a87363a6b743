/*
 * Shows an error or empty-content panel with an icon, a message, a retry button and an add button,
 * switched by an integer status. The constructor reads icons, texts and spacer heights from
 * attributes and fills in default texts. inflateView then attaches the layout, finds its children
 * and sizes a top and a bottom spacer view. The text, icon and retry setters only store values
 * that setStatus applies later. A retry click hands the current status to the registered
 * ErrorClickListener.
 */
package org.ellalix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import res.Drawables;
import res.Ids;
import res.Layouts;
import res.Strings;
import res.Styleables;

public class NetworkFailureLayout extends LinearLayout implements View.OnClickListener {

    /*各中间类型对应的默认间隔高度(dp)*/
    public final static float[] DEFAULT_HEIGHTS = {44,95,80,14};

    public LinearLayout contentLayout;
    public TextView textView;
    public ImageView iconView;
    public Button retryButton;
    public Button addButton;

    public int status;

    public ErrorClickListener clickListener;

    public int errorIconRes;
    public int emptyIconRes;

    public String errorText;
    public String emptyText;

    public boolean retryEnabled = true;

    /**
     * 重试字段显示,默认为重试
     */
    public String retryText = "重试";

    /**
     * 中间内容显示规则
     * 1、2、3 设置底部间隔高度
     * 4 设置顶部间隔高度
     */
    public int centerType;

    /**
     * 顶部边距调整
     */
    public float topHeight = 0;

    /**
     * 底部边距调整
     */
    public float bottomHeight =0;

    public final int dpToPx(Context context, float f){
        // Scales by densityDpi/160 and truncates: at 480 dpi, 44 dp gives 132 px. A null context
        // gives 0.
        return context==null?0:(int) ((context.getResources().getDisplayMetrics().densityDpi / 160f) *f);
    }

    public NetworkFailureLayout(Context context) {
        this(context, null);
    }

    public NetworkFailureLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetworkFailureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.NetworkFailureLayout);
        centerType = a.getInteger(Styleables.NetworkFailureLayout_ceterType,0);
        // getDimension already returns pixels, so these heights are used without dpToPx.
        topHeight = a.getDimension(Styleables.NetworkFailureLayout_adjustHeightT,0);
        bottomHeight = a.getDimension(Styleables.NetworkFailureLayout_adjustHeightB,0);
        errorIconRes = a.getResourceId(Styleables.NetworkFailureLayout_errorSrc, Drawables.common_ic_wuwangluo_empty);
        errorText = a.getString(Styleables.NetworkFailureLayout_errorText);
        emptyIconRes = a.getResourceId(Styleables.NetworkFailureLayout_emptySrc, Drawables.common_ic_wuneirong_empty);
        emptyText = a.getString(Styleables.NetworkFailureLayout_emptyText);
        /*error默认文案显示*/
        if (TextUtils.isEmpty(errorText)) {
            // Falls back to the string resource when the attribute is missing or empty.
            errorText = context.getResources().getString(Strings.public_network_fail);
        }
        /*empty默认文案显示*/
        if (TextUtils.isEmpty(emptyText)) {
            emptyText = getResources().getString(Strings.public_null_content);
        }
        a.recycle();
        inflateView(context);
    }

    public void inflateView(Context context) {
        // Inflating with this as root adds the layout's views to this LinearLayout, so the lookups
        // below find them inside it.
        View view = LayoutInflater.from(context).inflate(Layouts.public_network_load_failure, this);
        iconView = (ImageView) view.findViewById(Ids.iv_network_failure);
        textView = (TextView) view.findViewById(Ids.tv_network_failure);
        retryButton = (Button) view.findViewById(Ids.btn_network_failure);
        contentLayout = (LinearLayout) view.findViewById(Ids.lly_network_failure);
        addButton = (Button) view.findViewById(Ids.btn_empty_add);
        // Only the retry button gets a click listener here.
        retryButton.setOnClickListener(this);
        /*上下平衡页面内容*/
        View viewT = view.findViewById(Ids.v_network_failure_t);
        View viewB  = view.findViewById(Ids.v_network_failure_b);
        ViewGroup.LayoutParams layoutParamsT = viewT.getLayoutParams();
        ViewGroup.LayoutParams layoutParamsB = viewB.getLayoutParams();
        // Heights come from DEFAULT_HEIGHTS, in dp. Types 1 to 3 size the bottom spacer and type 4
        // the top one; 0 or any other value keeps the layout file's heights.
        switch (centerType){
            case 1:
                layoutParamsB.height= dpToPx(context,DEFAULT_HEIGHTS[0]);
                break;
            case 2:
                layoutParamsB.height= dpToPx(context,DEFAULT_HEIGHTS[1]);
                break;
            case 3:
                layoutParamsB.height= dpToPx(context,DEFAULT_HEIGHTS[2]);
                break;
            case 4:
                layoutParamsT.height= dpToPx(context,DEFAULT_HEIGHTS[3]);
                break;
            default:
        }
        // A nonzero value on either side overrides both spacers and centerType: topHeight 20 px
        // with bottomHeight 0 sets the bottom spacer to 0 px.
        if(topHeight!=0||bottomHeight!=0) {
            layoutParamsT.height=(int) topHeight;
            layoutParamsB.height=(int) bottomHeight;
        }
        viewT.setLayoutParams(layoutParamsT);
        viewB.setLayoutParams(layoutParamsB);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == Ids.btn_network_failure) {
            if (clickListener != null) {
                // Reports whatever status setStatus or setEmpty last set.
                clickListener.onErrorClick(status);
            }
        }
    }

    public interface ErrorClickListener {
        void onErrorClick(int status);
    }

    public void setErrorClick(ErrorClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Stored only; setStatus(1) or setStatus(4) shows it.
     */
    public void setEmtpyText(String text) {
        this.emptyText = text;
    }

    public void setEmptySrc(int src) {
        this.emptyIconRes = src;
    }

    public void setErrorText(String text) {
        this.errorText = text;
    }

    public void setErrorSrc(int src) {
        // -1 leaves the current error icon in place; setEmptySrc has no such check.
        if (src == -1) {
            return;
        }
        this.errorIconRes = src;
    }

    /**
     * setStatus(0) reads this to show or hide the retry button.
     */
    public void setRetry(boolean show) {
        this.retryEnabled = show;
    }

    /**
     * 底部按钮的边距
     */
    public void setBottomPadding(int height){
        // Height is in pixels and replaces whatever inflateView set for the bottom spacer.
        View view  = findViewById(Ids.v_network_failure_b);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Shows the panel. A non-empty text also shows the retry button and is kept as retryText, so a
     * later setStatus(0) uses it; an empty text changes neither.
     */
    public void setBtnErrorText(String text){
        contentLayout.setVisibility(View.VISIBLE);
        setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(text)){
            retryButton.setVisibility(View.VISIBLE);
            retryButton.setText(text);
            retryText = text;
        }
    }

    /**
     * Sets status 1 and the empty icon but leaves both buttons' visibility as it was; an empty
     * text keeps the current message.
     */
    public void setEmpty(String text){
        status = 1;
        contentLayout.setVisibility(View.VISIBLE);
        setVisibility(View.VISIBLE);
        iconView.setImageResource(emptyIconRes);
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
    }

    public void setStatus(int status) {
        this.status = status;
        // 0 shows the error icon, the error text and the optional retry button. 1 shows the empty
        // icon and text, and 4 shows the same with the add button. 2 and 3 hide the whole view,
        // and any other value only stores status.
        if (status == 0) {
            setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.VISIBLE);
            iconView.setImageResource(errorIconRes);
            textView.setText(errorText);
            textView.setVisibility(View.VISIBLE);
            if (retryEnabled) {
                retryButton.setVisibility(View.VISIBLE);
                retryButton.setText(retryText);
            } else {
                retryButton.setVisibility(View.GONE);
            }
            addButton.setVisibility(View.GONE);
        } else if (status == 1) {
            setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.VISIBLE);
            iconView.setImageResource(emptyIconRes);
            textView.setText(emptyText);
            textView.setVisibility(View.VISIBLE);
            retryButton.setVisibility(View.GONE);
            addButton.setVisibility(View.GONE);
        } else if (status == 2) {
            setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
        } else if (status == 3) {
            setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
        } else if (status == 4) {
            setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.VISIBLE);
            iconView.setImageResource(emptyIconRes);
            textView.setText(emptyText);
            textView.setVisibility(View.VISIBLE);
            retryButton.setVisibility(View.GONE);
            addButton.setVisibility(View.VISIBLE);
        }
    }
}

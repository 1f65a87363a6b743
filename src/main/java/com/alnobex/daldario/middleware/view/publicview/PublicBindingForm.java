/*
 * Builds a form row in code from the PublicForm XML attributes. The row can hold top and bottom
 * divider lines, a left icon and label, a data-bound input in the middle, and a right icon, text
 * or inflated layout. Children are placed with RelativeLayout rules that refer to fixed ids, so
 * initViews must add them in order: later children anchor to earlier ones, as the label does with
 * RIGHT_OF the icon. The middle input is built only once setMiddleInputViewModel supplies a view
 * model and a hint attribute is present. applySkin, also run on attach, reapplies skin colours by
 * finding the views by id.
 */
package com.alnobex.daldario.middleware.view.publicview;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.databinding.DataBindingUtil;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.sdk.util.ToastUtil;
import com.alnobex.daldario.middleware.BR;
import com.alnobex.daldario.middleware.R;
import com.alnobex.daldario.middleware.binding.EditTextBinding;

import skin.support.widget.g;
import skin.support.content.res.SkinCompatResources;
import skin.support.SkinCompatManager;

public class PublicBindingForm extends RelativeLayout implements g {
    private Context context;
    private int leftSrc;
    private String leftText;
    private int middleLayout;
    private com.kelin.mvvmlight.binding.input.InputViewModel middleInputViewModel;
    private int rightInputLayout;
    private int rightSrc;
    private int rightLayout;
    private String rightText;
    private TextView rightTextView;
    /**
     * When false, applySkin leaves the right text's colour as callers set it.
     */
    private boolean shouldChangeRight = true;

    /**
     * 红点大小
     */
    private int redPointTextSize = 0;

    /**
     * 线的高度
     */
    private int lineHeight = 0;

    /**
     * 短线margin left
     */
    private int lineMarginLeft = 0;

    /**
     * 顶部短线
     */
    private boolean lineShortTop = false;

    /**
     * 底部短线
     */
    private boolean lineShortBottom = false;

    /**
     * 底部短线，仅text的距离
     */
    private boolean lineShortBottomText = false;

    /**
     * 无顶部线
     */
    private boolean lineNoTop = false;

    /**
     * 无底部线
     */
    private boolean lineNoBottom = false;


    /**
     * 高度
     */
    private int bgHeight;

    /**
     * 没有icon时文字距离左边的距离
     */
    private int mainTextMarginLeftNoIcon = 0;

    /**
     * 输入框hint
     */
    private String inputHint = "";

    /**
     * 输入框最大长度
     */
    private int inputMaxLength = 0;

    /**
     * 输入框类型
     */
    private int inputType = 0;

    /**
     * 左边iconpadding
     */
    private int headIconPadding = 0;

    /**
     * imageview scale type
     */
    private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;

    /**
     * All attributes and dimensions are read before initViews, because building the children
     * depends on them.
     */
    public PublicBindingForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PublicForm);

        leftSrc = a.getResourceId(R.styleable.PublicForm_fm_leftSrc, 0);
        leftText = a.getString(R.styleable.PublicForm_fm_leftText);

        middleLayout = a.getResourceId(R.styleable.PublicForm_fm_middleLayout, 0);
        rightInputLayout = a.getResourceId(R.styleable.PublicForm_fm_rightInputLayout, 0);

        rightSrc = a.getResourceId(R.styleable.PublicForm_fm_rightSrc, 0);
        rightLayout = a.getResourceId(R.styleable.PublicForm_fm_rightLayout, 0);
        rightText = a.getString(R.styleable.PublicForm_fm_rightText);
        shouldChangeRight = a.getBoolean(R.styleable.PublicForm_fm_shouldChangeRight, true);

        lineShortTop = a.getBoolean(R.styleable.PublicForm_fm_line_shortTop, false);
        lineShortBottom = a.getBoolean(R.styleable.PublicForm_fm_line_shortBottom, false);
        lineShortBottomText = a.getBoolean(R.styleable.PublicForm_fm_line_shortBottomText, false);
        lineNoTop = a.getBoolean(R.styleable.PublicForm_fm_line_noTop, false);
        lineNoBottom = a.getBoolean(R.styleable.PublicForm_fm_line_noBottom, false);

        inputHint = a.getString(R.styleable.PublicForm_fm_input_hint);
        // 0 means no length filter is installed.
        inputMaxLength = a.getInt(R.styleable.PublicForm_fm_input_maxLenth, 0);
        inputType = a.getInt(R.styleable.PublicForm_android_inputType, EditorInfo.TYPE_CLASS_TEXT);

        headIconPadding = (int) getResources().getDimension(R.dimen.public_form_head_icon_padding);
        bgHeight = (int) getResources().getDimension(R.dimen.public_form_bg_height);
        redPointTextSize = (int) getResources().getDimension(R.dimen.public_form_red_point_text_size);
        lineHeight = (int) getResources().getDimension(R.dimen.public_form_line_height);
        mainTextMarginLeftNoIcon = (int) getResources().getDimension(R.dimen.public_form_main_text_margin_left_no_icon);

        a.recycle();

        // In edit mode the skin manager is initialised before initViews, whose colour lookups go
        // through SkinCompatResources.
        if (isInEditMode()) {
            SkinCompatManager.init(context);
        }

        initViews();
    }

    /**
     * Reads no attributes or dimensions. Lines therefore get height 0, and since every source id
     * and text stays empty, only the two lines are added.
     */
    public PublicBindingForm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initViews();
    }

    private void initViews() {
        addLine(0);
        initLeftViews();
        // At construction middleInputViewModel is still null, so this adds nothing; the input
        // appears when setMiddleInputViewModel calls it again.
        initMiddleViews();
        if (middleLayout != 0) {
            // Inflated into this layout, after the left views, so its rules can anchor to their
            // ids.
            inflate(context, middleLayout, this);
        }
        initRightViews();
        addLine(1);
    }

    /**
     * Index 0 builds the top line and index 1 the bottom line.
     */
    private void addLine(int index) {
        View line = new View(context);
        line.setBackgroundColor(SkinCompatResources.getInstance().getColor(R.color.public_form_line_color));
        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, lineHeight);
        switch (index) {
            case 0:
                line.setId(R.id.fm_top_line);

                // lineShortTop takes precedence, so lineNoTop only hides the line when the short
                // flag is off.
                if (lineShortTop) {
                    lineMarginLeft = (int) getResources().getDimension(R.dimen.public_form_line_short_margin_left);
                } else if (lineNoTop) {
                    line.setVisibility(View.INVISIBLE);
                }
                break;
            case 1:
                line.setId(R.id.fm_bm_line);
                // lineMarginLeft is a field, so when the top line set a short margin and no bottom
                // flag here changes it, the bottom line reuses that margin.
                if (lineShortBottom) {
                    lineMarginLeft = (int) getResources().getDimension(R.dimen.public_form_line_short_margin_left);
                } else if (lineShortBottomText) {
                    lineMarginLeft = (int) getResources().getDimension(R.dimen.public_form_main_text_margin_left_no_icon);
                } else if (lineNoBottom) {
                    line.setVisibility(View.INVISIBLE);
                }
                // Only the bottom line gets a vertical rule; the top line stays at the parent's
                // top.
                lp1.addRule(ALIGN_PARENT_BOTTOM);
                break;
        }
        lp1.leftMargin = lineMarginLeft;
        line.setLayoutParams(lp1);
        addView(line);
    }

    private void initLeftViews() {
        if (leftSrc != 0) {
            ImageView leftImageView = new ImageView(context);
            leftImageView.setId(R.id.fm_iv_left);
            leftImageView.setImageResource(leftSrc);
            leftImageView.setScaleType(scaleType);
            // The icon is a bgHeight square, so the row height sets its size, and padding shrinks
            // the image inside it.
            RelativeLayout.LayoutParams lpImgLeft = new RelativeLayout.LayoutParams(bgHeight, bgHeight);
            lpImgLeft.leftMargin = 0;
            leftImageView.setPadding(headIconPadding, headIconPadding, headIconPadding, headIconPadding);
            leftImageView.setLayoutParams(lpImgLeft);
            addView(leftImageView);
        }

        if (!TextUtils.isEmpty(leftText)) {
            TextView leftTextView = new TextView(context);
            leftTextView.setText(leftText);
            leftTextView.setId(R.id.fm_tv_left);
            leftTextView.setTextColor(SkinCompatResources.getInstance().getColor(R.color.public_form_main_text_color));
            leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
            RelativeLayout.LayoutParams lpLeftText = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

            lpLeftText.addRule(RelativeLayout.CENTER_VERTICAL);
            // Without an icon the label uses a fixed left margin; with one, it sits to the right
            // of the icon's id.
            if (leftSrc == 0) {
                lpLeftText.leftMargin = mainTextMarginLeftNoIcon;
            } else {
                lpLeftText.addRule(RelativeLayout.RIGHT_OF, R.id.fm_iv_left);
                lpLeftText.leftMargin = (int) getResources().getDimension(R.dimen.public_form_main_text_margin_left);
            }
            leftTextView.setLayoutParams(lpLeftText);
            addView(leftTextView);
        }
    }

    /**
     * Each call inflates and adds another input view when the hint is present.
     */
    public void setMiddleInputViewModel(com.kelin.mvvmlight.binding.input.InputViewModel inputViewModel) {
        this.middleInputViewModel = inputViewModel;
        initMiddleViews();
    }

    private void initMiddleViews() {
        if (!TextUtils.isEmpty(inputHint) && middleInputViewModel != null) {
            // Inflated unattached so the root can be added while the binding keeps its own
            // references.
            EditTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.form_middle_input_binding, this, false);
            binding.setVariable(BR.viewModel, middleInputViewModel);
            addView(binding.getRoot());
            EditText et = binding.inputText;
            et.setHint(inputHint);
            et.setInputType(inputType);

            if (inputMaxLength != 0) {
                InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(inputMaxLength);
                et.setFilters(new InputFilter[]{lengthFilter});
            }

            binding.clearIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears the input by resetting the view model's text rather than the
                    // EditText, which relies on the binding to push the empty value back.
                    middleInputViewModel.text.set("");
                }
            });

            // The params object is changed in place and reapplied below.
            RelativeLayout.LayoutParams etParams = (RelativeLayout.LayoutParams) et.getLayoutParams();
            if (!TextUtils.isEmpty(leftText)) {
                etParams.addRule(RelativeLayout.RIGHT_OF, R.id.fm_tv_left);
            }
            // Expects the inflated right-input layout to contain a view with id fm_right_view. The
            // clear icon drops its parent-right alignment and sits to the left of that view.
            if (rightInputLayout != 0) {
                inflate(context, rightInputLayout, this);
                RelativeLayout.LayoutParams clearParams = (RelativeLayout.LayoutParams) binding.clearIcon.getLayoutParams();
                clearParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                clearParams.addRule(RelativeLayout.LEFT_OF, R.id.fm_right_view);
                binding.clearIcon.setLayoutParams(clearParams);
            }
            et.setLayoutParams(etParams);
        }
    }

    private void initRightViews() {
        if (rightSrc != 0) {
            ImageView rightImageView = new ImageView(context);
            rightImageView.setImageResource(rightSrc);
            rightImageView.setId(R.id.fm_iv_right);
            rightImageView.setScaleType(scaleType);
            RelativeLayout.LayoutParams lpRight = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lpRight.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lpRight.addRule(RelativeLayout.CENTER_VERTICAL);
            lpRight.rightMargin = (int) getResources().getDimension(R.dimen.public_form_arrow_margin_right);
            rightImageView.setLayoutParams(lpRight);
            addView(rightImageView);
        }

        // rightTextView is created only here, so it stays null when the fm_rightText attribute is
        // empty.
        if (!TextUtils.isEmpty(rightText)) {
            rightTextView = new TextView(context);
            rightTextView.setId(R.id.fm_tv_right);
            rightTextView.setText(rightText);
            rightTextView.setLines(1);
            rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            rightTextView.setTextColor(SkinCompatResources.getInstance().getColor(R.color.public_form_sub_text_color));
            rightTextView.setGravity(Gravity.RIGHT);
            // Full width with right gravity, bounded by the label on the left and by the icon or
            // parent edge on the right, so the text right-aligns within the space left over.
            RelativeLayout.LayoutParams lpRight = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lpRight.leftMargin = (int) getResources().getDimension(R.dimen.public_form_sub_text_margin_left);
            lpRight.addRule(RelativeLayout.CENTER_VERTICAL);
            lpRight.rightMargin = ToastUtil.dpToPx(context, 12);
            if (rightSrc != 0) {
                lpRight.addRule(RelativeLayout.LEFT_OF, R.id.fm_iv_right);
            } else {
                lpRight.addRule(ALIGN_PARENT_RIGHT);
            }
            if (!TextUtils.isEmpty(leftText)) {
                lpRight.addRule(RelativeLayout.RIGHT_OF, R.id.fm_tv_left);
            }
            rightTextView.setLayoutParams(lpRight);
            addView(rightTextView);
        }


        // Added last, so it draws above the earlier children.
        if (rightLayout != 0) {
            inflate(context, rightLayout, this);
        }
    }

    /**
     * Requires a non-empty fm_rightText attribute; otherwise rightTextView is null here.
     */
    public void setRightText(String rightText) {
        rightTextView.setText(rightText);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        applySkin();
    }

    @Override
    public void applySkin() {
        // Runs on every attach as well as on skin changes, so colours follow the active skin.
        setBackgroundDrawable(SkinCompatResources.getInstance().getDrawable(R.drawable.sk_touchback_card));
        // Looked up by id because no field keeps the left label.
        TextView lv = (TextView) findViewById(R.id.fm_tv_left);
        if (lv != null) {
            lv.setTextColor(SkinCompatResources.getInstance().getColor(R.color.public_form_main_text_color));
        }

        if (rightTextView != null && shouldChangeRight) {
            rightTextView.setTextColor(SkinCompatResources.getInstance().getColor(R.color.public_form_sub_text_color));
        }

        // Both lines always exist from initViews, but are still found by id since no fields keep
        // them.
        View topLine = findViewById(R.id.fm_top_line);
        if (topLine != null) {
            topLine.setBackgroundColor(SkinCompatResources.getInstance().getColor(R.color.public_form_line_color));
        }

        View bmLine = findViewById(R.id.fm_bm_line);
        if (bmLine != null) {
            bmLine.setBackgroundColor(SkinCompatResources.getInstance().getColor(R.color.public_form_line_color));
        }
    }

    @Override
    public void al_() {

    }
}

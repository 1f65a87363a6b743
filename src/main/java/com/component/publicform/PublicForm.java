/*
 * Builds one form row inside a RelativeLayout from XML attributes: an optional top line, a left
 * icon and label, an optional data-bound text input or custom middle layout, a right icon, text or
 * layout, and a bottom line. The two-argument constructor reads the attributes into fields, then
 * calls init, which adds the children in a fixed order so later views can use RIGHT_OF and LEFT_OF
 * rules against ids added earlier. The input gets its hint, filters and listeners only once
 * setMiddleInputViewModel supplies a view model. applySkin runs on attach and resets the
 * background, line colors and text colors, except text colors that callers have set.
 */
package com.component.publicform;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.component.publicform.databinding.FormMiddleInputBinding;

import com.android.sdk.util.BitmapUtil;
import com.android.sdk.util.ToastUtil;

import ht.FontLoader;

import skinview.SkinSupportable;

import xt.ColorUtil;

public class PublicForm extends RelativeLayout implements SkinSupportable {
    private Context context;
    private TextView tvLeft;
    public FormMiddleInputBinding formMiddleInputBinding;

    private TextView tvRight;
    /**
     * Cleared when a caller sets a custom text color, so that applySkin stops overwriting it; the
     * right one can also start false from an attribute.
     */
    private boolean shouldChangeRight = true;
    private boolean shouldChangeLeft = true;
    private int redPointSize = 0;
    /**
     * Pixel height of the top and bottom lines.
     */
    private int lineHeight = 0;
    /**
     * Shared by both addLine calls and never reset between them. A margin set for a short top line
     * therefore carries into the bottom line unless a bottom flag sets its own.
     */
    private int lineLeftMargin = 0;
    /**
     * In addLine the short-line flags are checked before the no-line flags, so a short flag wins
     * when both are set.
     */
    private boolean lineShortTop = false;
    private boolean lineShortBottomIcon = false;
    private boolean lineShortBottomText = false;
    private boolean lineNoTop = false;
    private boolean lineNoBottom = false;

    /**
     * Left margin of the label when there is no left icon.
     */
    private int mainTextLeftMargin = 0;

    /**
     * tvRight is created by init, which every constructor runs, so it is non-null here.
     */
    public String getRightText() {
        return (String) tvRight.getText();
    }

    //typeArray get
    private int leftSrc;
    /**
     * Null when the attribute is absent; TextUtils.isEmpty treats null and "" alike, so either
     * keeps the label hidden.
     */
    private String leftText;
    /**
     * Resource ids here and below use 0 to mean the part is absent.
     */
    private int middleLayout;
    private int rightInputLayout;
    private int rightSrc;
    private int rightLayout;
    private String rightText;
    /**
     * A non-empty hint is what turns on the input part. The two-argument constructor replaces this
     * with getString, which is null when the attribute is missing.
     */
    private String tvInputHint = "";
    /**
     * 0 means no length filter is added.
     */
    private int inputMaxLenth = 0;
    /**
     * Only the constructors that skip attribute reading keep TYPE_NULL; the attribute path
     * defaults to TYPE_CLASS_TEXT.
     */
    private int inputType = InputType.TYPE_NULL;
    /**
     * Color resource id; when 0, applySkin falls back to public_form_bg_color.
     */
    private int background;

    private int headIconPadding = 0;
    /**
     * Row height in pixels, used as both width and height of the left icon, so the icon is square,
     * and in the short-bottom-line margin.
     */
    private int height;
    /**
     * Set by init and used as the side length of a plain right icon.
     */
    private int contentHeight;
    /**
     * Shared by the left and right icons.
     */
    private ImageView.ScaleType imageScaleType = ImageView.ScaleType.CENTER_CROP;

    /**
     * Attributes are not read here, so every field keeps its declared default, such as a
     * lineHeight of 0 and an empty hint, which skips the input.
     */
    public PublicForm(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Null until set; while it is null showMiddleInputView does nothing.
     */
    private MiddleInputViewModel middleInputViewModel;

    /**
     * Must be called after construction, because the input binding is only inflated during init.
     */
    public void setMiddleInputViewModel(MiddleInputViewModel middleInputViewModel) {
        this.middleInputViewModel = middleInputViewModel;
        showMiddleInputView();
    }

    /**
     * The icon is a height-by-height square at the left edge. The label sits right of it with
     * public_form_main_text_margin_left, or at mainTextLeftMargin when there is no icon.
     */
    private void showLeftView() {
        //左图
        if (leftSrc != 0) {
            ImageView imageView = new ImageView(context);
            imageView.setId(R.id.fm_iv_left);
            imageView.setImageResource(leftSrc);
            imageView.setScaleType(imageScaleType);
            LayoutParams layoutParams = new LayoutParams(height, height);
            layoutParams.leftMargin = 0;
            imageView.setPadding(headIconPadding, headIconPadding, headIconPadding, headIconPadding);
            imageView.setLayoutParams(layoutParams);
            addView(imageView);
        }
        //左文字
        tvLeft = new TextView(context);
        tvLeft.setText(leftText);
        tvLeft.setId(R.id.fm_tv_left);
        tvLeft.setTextColor(ColorUtil.getColor(getContext(), R.color.public_form_main_text_color));
        tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        if (leftSrc == 0) {
            layoutParams.leftMargin = mainTextLeftMargin;
        } else {
            layoutParams.addRule(RIGHT_OF, R.id.fm_iv_left);
            layoutParams.leftMargin = (int) getResources().getDimension(R.dimen.public_form_main_text_margin_left);
        }
        tvLeft.setLayoutParams(layoutParams);
        tvLeft.setVisibility(GONE);
        addView(tvLeft);
        if (!TextUtils.isEmpty(leftText)) {
            tvLeft.setVisibility(VISIBLE);
        }

    }

    /**
     * All three must hold: a non-empty hint, a view model, and a binding. The binding exists only
     * if showMiddleView inflated it, and that also depends on the hint.
     */
    private void showMiddleInputView() {
        if (!TextUtils.isEmpty(tvInputHint) && null != middleInputViewModel && null != formMiddleInputBinding) {
            // Hands the view model to the inflated layout as its viewModel variable.
            formMiddleInputBinding.setVariable(BR.viewModel, middleInputViewModel);
            formMiddleInputBinding.fmInput.setMaxLines(1);
            formMiddleInputBinding.fmInput.setHint(tvInputHint);
            formMiddleInputBinding.fmInput.setInputType(inputType);
            // For example, a max length of 11 adds a LengthFilter that caps the input at 11
            // characters; 0 adds none.
            if (inputMaxLenth != 0) {
                InputFilter[] filters = {new InputFilter.LengthFilter(inputMaxLenth)};
                formMiddleInputBinding.fmInput.setFilters(filters);
            }
            // Losing focus hides the clear button. Gaining focus shows it only when text is
            // present. This sets visibility directly, whatever isControl says.
            formMiddleInputBinding.fmInput.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        middleInputViewModel.setInputDelVisibility(GONE);
                    } else {
                        if (formMiddleInputBinding.fmInput.getText().length() > 0) {
                            middleInputViewModel.setInputDelVisibility(VISIBLE);
                        }
                    }
                }
            });
            formMiddleInputBinding.fmInputDel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting "" goes through the view model's text callback, which hides the
                    // clear button while control is on.
                    middleInputViewModel.text.set("");
                }
            });
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) formMiddleInputBinding.fmInput.getLayoutParams();
            // The label view always exists, but the input is only placed right of it when the
            // label has text.
            if (!TextUtils.isEmpty(leftText)) {
                layoutParams.addRule(RIGHT_OF, R.id.fm_tv_left);
            }
            // With a right input layout, the clear button is detached from the parent's right
            // edge. Passing 0 removes the ALIGN_PARENT_RIGHT rule, and the button then sits left
            // of fm_right_view.
            if (rightInputLayout != 0) {
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) formMiddleInputBinding.fmInputDel.getLayoutParams();
                layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                layoutParams1.addRule(RelativeLayout.LEFT_OF, R.id.fm_right_view);
                formMiddleInputBinding.fmInputDel.setLayoutParams(layoutParams1);
            }
            // Reapplies the params so the changed rules take effect.
            formMiddleInputBinding.fmInput.setLayoutParams(layoutParams);
        }

    }


    public void showMiddleView() {
        if (!TextUtils.isEmpty(tvInputHint)) {
            // Inflated and attached to this row. When the hint is empty, formMiddleInputBinding
            // stays null.
            formMiddleInputBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.form_middle_input_binding, this, true);
            if (rightInputLayout != 0) {
                View.inflate(context, rightInputLayout, this);
            }
        }
        // Inflated independently of the input, so a row can hold both.
        if (middleLayout != 0) {
            View.inflate(context, middleLayout, this);
        }

    }

    private void showRightView() {
        if (rightSrc != 0) {
            ImageView imageView = new ImageView(context);
            imageView.setId(R.id.fm_iv_right);
            imageView.setScaleType(imageScaleType);
            LayoutParams layoutParams;
            // The arrow and check drawables are replaced by icon-font glyphs. The arrow is 15dp
            // with a 10dp right margin; the check is 20dp, green, with an 8dp margin. Any other
            // resource is drawn as is, contentHeight square.
            if (rightSrc == R.drawable.arrow_right) {
                layoutParams = new LayoutParams(ToastUtil.dp2px(getContext(), 15), ToastUtil.dp2px(getContext(), 15));
                Bitmap bitmapMore = FontLoader.getIconBitmap(imageView.getContext(), getResources().getString(R.string.icons_all_more), 50, ColorUtil.getColor(getContext(), R.color.public_card_arrow_color));
                imageView.setImageDrawable(BitmapUtil.toDrawable(bitmapMore));
                layoutParams.rightMargin = ToastUtil.dp2px(getContext(), 10);
            } else if (rightSrc == R.drawable.single_select_check) {
                layoutParams = new LayoutParams(ToastUtil.dp2px(getContext(), 20), ToastUtil.dp2px(getContext(), 20));
                layoutParams.rightMargin = ToastUtil.dp2px(getContext(), 8);
                Bitmap bitmapSelect = FontLoader.getIconBitmap(imageView.getContext(), getResources().getString(R.string.icons_all_select), 50, getResources().getColor(R.color.public_card_green_color));
                imageView.setImageDrawable(BitmapUtil.toDrawable(bitmapSelect));
            } else {
                imageView.setImageResource(rightSrc);
                layoutParams = new LayoutParams(contentHeight, contentHeight);
                layoutParams.rightMargin = (int) getResources().getDimension(R.dimen.public_form_arrow_margin_right);
            }
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            imageView.setLayoutParams(layoutParams);
            addView(imageView);
        }
        // Always created so that setRightText can show it later. MATCH_PARENT width with right
        // gravity keeps the text against whatever bounds it on the right.
        tvRight = new TextView(context);
        tvRight.setId(R.id.fm_tv_right);
        tvRight.setText(rightText);
        tvRight.setLines(1);
        tvRight.setEllipsize(TextUtils.TruncateAt.END);
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        tvRight.setTextColor(ColorUtil.getColor(getContext(), R.color.public_form_sub_text_color));
        tvRight.setGravity(Gravity.RIGHT);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = (int) getResources().getDimension(R.dimen.public_form_sub_text_margin_left);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.rightMargin = ToastUtil.dp2px(context, 12);
        // Sits left of the right icon when there is one, otherwise at the parent's right edge.
        if (rightSrc != 0) {
            layoutParams.addRule(LEFT_OF, R.id.fm_iv_right);
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        // Bounded on the left by the label only when the label has text.
        if (!TextUtils.isEmpty(leftText)) {
            layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.fm_tv_left);
        }
        tvRight.setLayoutParams(layoutParams);
        addView(tvRight);

        tvRight.setVisibility(GONE);
        if (!TextUtils.isEmpty(rightText)) {
            tvRight.setVisibility(VISIBLE);
        }
        //右按钮
        if (rightLayout != 0) {
            // Inflated after the built-in right views, so it is drawn above them.
            View.inflate(context, rightLayout, this);
        }
    }

    /**
     * Type 0 is the top line and 1 is the bottom line; any other value adds a line with no id and
     * no special rules.
     */
    private void addLine(int type) {
        View line_ = new View(context);
        line_.setBackgroundColor(ColorUtil.getColor(getContext(), R.color.public_form_line_color));
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, lineHeight);
        switch (type) {
            case 0://Top
                line_.setId(R.id.fm_top_line);
                if (lineShortTop) {
                    // A short line takes priority. A no-line flag only applies when no short flag
                    // is set, and it makes the line INVISIBLE rather than GONE, so the line keeps
                    // its space.
                    lineLeftMargin = (int) getResources().getDimension(R.dimen.public_form_head_icon_padding);
                } else if (lineNoTop) {
                    line_.setVisibility(INVISIBLE);
                }
                break;
            case 1://Bottom
                line_.setId(R.id.fm_bm_line);
                if (lineShortBottomIcon) {
                    // The line starts under the label: for example, a height of 48 and a label
                    // margin of 16 give a left margin of 64.
                    lineLeftMargin = height + (int) getResources().getDimension(R.dimen.public_form_main_text_margin_left);
                } else if (lineShortBottomText) {
                    lineLeftMargin = (int) getResources().getDimension(R.dimen.public_form_main_text_margin_left_no_icon);
                } else if (lineNoBottom) {
                    line_.setVisibility(INVISIBLE);
                }
                // Only the bottom line gets a vertical rule; the top line stays at the default top
                // position.
                lineParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            default:
                break;
        }
        lineParams.leftMargin = lineLeftMargin;
        line_.setLayoutParams(lineParams);
        addView(line_);
    }


    /**
     * contentHeight must be set before showRightView uses it. The order matters: left views add
     * fm_iv_left and fm_tv_left, which later views refer to, and the right text refers to
     * fm_iv_right, added just before it.
     */
    private void init() {
        contentHeight = (int) getResources().getDimension(R.dimen.public_form_bg_height);
        addLine(0);
        showLeftView();
        showMiddleView();
        showRightView();
        addLine(1);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        applySkin();
    }

    /**
     * Shows the label even when it started hidden, including when the new text is empty.
     */
    public void setLeftText(String text) {
        if (tvLeft.getVisibility() == View.GONE) {
            tvLeft.setVisibility(View.VISIBLE);
        }
        tvLeft.setText(text);
    }

    /**
     * Also stops applySkin from resetting the label color.
     */
    public void setLeftTextColor(int color) {
        shouldChangeLeft = false;
        tvLeft.setTextColor(color);
    }

    /**
     * Does nothing when no right icon was created, that is when rightSrc is 0.
     */
    public void setRightSrcVisible(int visible) {
        ImageView ig_right = findViewById(R.id.fm_iv_right);
        if (ig_right != null) {
            ig_right.setVisibility(visible);
        }
    }

    /**
     * Like setLeftText: reveals a hidden right text view before setting its text.
     */
    public void setRightText(String text) {
        if (tvRight.getVisibility() == View.GONE) {
            tvRight.setVisibility(View.VISIBLE);
        }
        tvRight.setText(text);
    }

    public void setRightTextColor(int color) {
        shouldChangeRight = false;
        tvRight.setTextColor(color);
    }

    @Override
    public void applySkin() {
        if (background != 0) {
            setBackgroundColor(ColorUtil.getColor(context, background));
        } else {
            setBackgroundColor(ColorUtil.getColor(context, R.color.public_form_bg_color));
        }
        // Found by id; this is the same view as the tvLeft field when showLeftView has run.
        TextView tvLeft = findViewById(R.id.fm_tv_left);
        if (tvLeft != null && shouldChangeLeft == true) {
            tvLeft.setTextColor(ColorUtil.getColor(context, R.color.public_form_main_text_color));
        }


        if (tvRight != null && shouldChangeRight == true) {
            tvRight.setTextColor(ColorUtil.getColor(context, R.color.public_form_sub_text_color));
        }

        View top_line = findViewById(R.id.fm_top_line);
        if (top_line != null) {
            top_line.setBackgroundColor(ColorUtil.getColor(context, R.color.public_form_line_color));
        }

        View bm_line = findViewById(R.id.fm_bm_line);
        if (bm_line != null) {
            bm_line.setBackgroundColor(ColorUtil.getColor(context, R.color.public_form_line_color));
        }

    }


    /**
     * Attribute values and dimensions must be read before init, because init and the show methods
     * build every view from these fields.
     */
    public PublicForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PublicForm);
        leftSrc = typedArray.getResourceId(R.styleable.PublicForm_fm_leftSrc, 0);
        leftText = typedArray.getString(R.styleable.PublicForm_fm_leftText);
        middleLayout = typedArray.getResourceId(R.styleable.PublicForm_fm_middleLayout, 0);
        rightInputLayout = typedArray.getResourceId(R.styleable.PublicForm_fm_rightInputLayout, 0);
        rightSrc = typedArray.getResourceId(R.styleable.PublicForm_fm_rightSrc, 0);
        rightLayout = typedArray.getResourceId(R.styleable.PublicForm_fm_rightLayout, 0);
        rightText = typedArray.getString(R.styleable.PublicForm_fm_rightText);
        shouldChangeRight = typedArray.getBoolean(R.styleable.PublicForm_fm_shouldChangeRight, true);
        lineShortTop = typedArray.getBoolean(R.styleable.PublicForm_fm_line_shortTop, false);
        lineShortBottomIcon = typedArray.getBoolean(R.styleable.PublicForm_fm_line_shortBottom, false);
        lineShortBottomText = typedArray.getBoolean(R.styleable.PublicForm_fm_line_shortBottomText, false);
        lineNoTop = typedArray.getBoolean(R.styleable.PublicForm_fm_line_noTop, false);
        lineNoBottom = typedArray.getBoolean(R.styleable.PublicForm_fm_line_noBottom, false);
        tvInputHint = typedArray.getString(R.styleable.PublicForm_fm_input_hint);
        inputMaxLenth = typedArray.getInt(R.styleable.PublicForm_fm_input_maxLenth, 0);
        inputType = typedArray.getInt(R.styleable.PublicForm_android_inputType, InputType.TYPE_CLASS_TEXT);
        background = typedArray.getResourceId(R.styleable.PublicForm_fm_background, 0);


        headIconPadding = (int) getResources().getDimension(R.dimen.public_form_head_icon_padding);
        height = (int) getResources().getDimension(R.dimen.public_form_bg_height);
        redPointSize = (int) getResources().getDimension(R.dimen.public_form_red_point_text_size);
        lineHeight = (int) getResources().getDimension(R.dimen.public_form_line_height);
        mainTextLeftMargin = (int) getResources().getDimension(R.dimen.public_form_main_text_margin_left_no_icon);
        // Every value has already been copied out, so the array is recycled before the views are
        // built.
        typedArray.recycle();
        init();
    }

    /**
     * Like the one-argument constructor, this reads no attributes, so the fields keep their
     * defaults.
     */
    public PublicForm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }
}

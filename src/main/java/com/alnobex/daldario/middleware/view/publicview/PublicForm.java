/*
 * Builds one form row in a RelativeLayout from XML attributes. initViews adds children in a fixed
 * order: top line, left icon and text, middle input or layout, right icon, text and layout, then
 * bottom line. Later views' rules refer to the ids of earlier views, so that order matters. The
 * input exists only when fm_input_hint is set; its binding is created during construction but
 * wired to a view model only once setMiddleInputViewModel is called. Skin colours are reapplied on
 * attach and in applySkin, except for text colours set through the setters. Only the two-argument
 * constructor reads attributes; the other constructors build the row from default field values.
 */
package com.alnobex.daldario.middleware.view.publicview;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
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

import com.android.sdk.util.BitmapUtil;
import com.android.sdk.util.ToastUtil;
import com.kelin.mvvmlight.binding.input.InputViewModel;
import com.alnobex.daldario.middleware.BR;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.binding.EditTextBinding;
import com.alnobex.daldario.middleware.util.FontUtils;

import skin.support.SkinCompatManager;
import skin.support.content.res.SkinCompatResources;
import skin.support.widget.g;

/**
 * A form row with optional left icon and text, middle input or layout, right icon, text or layout,
 * and top and bottom divider lines; skin changes reapply colours through applySkin().
 */
public class PublicForm extends RelativeLayout implements g {
    private int leftIconRes;
    private String leftText, rightText;
    private int rightIconRes;
    private int rightLayoutRes, rightInputLayoutRes;
    private int middleLayoutRes;
    /**
     * True means the skin still controls the colour; the colour setters flip it to false so applySkin()
     * stops overriding a caller's colour.
     */
    private boolean rightColorCustomized = true, leftColorCustomized = true;
    private Context context;
    private TextView leftTextView;
    private TextView rightTextView;
    /**
     * lineLeftMargin is written by both addLine calls, so the bottom line starts from whatever
     * indent the top line left behind.
     */
    private int redPointTextSize = 0, lineHeight = 0, lineLeftMargin = 0, arrowSize, textPadding, bgHeight;
    private boolean shortTop = false, shortBottom = false, shortBottomText = false, noTop = false, noBottom = false;
    private int mainTextMarginLeftNoIcon = 0;

    /**
     * A non-empty hint is what enables the input; other constructors leave it empty, so they add
     * no input.
     */
    private String inputHint = "";
    /**
     * A value of 0 means no length filter is installed.
     */
    private int inputMaxLength = 0;
    private int inputType = 0;

    private InputViewModel viewModel;
    /**
     * This is null unless the row has an input, and bindMiddleInput checks for that.
     */
    public EditTextBinding binding;
    /**
     * When this is null, applySkin uses the skin's card background instead.
     */
    private Drawable background;

    private int headIconPadding = 0;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;

    public PublicForm(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public PublicForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.styleable.PublicForm);
        leftIconRes = ta.getResourceId(AppResources.styleable.PublicForm_fm_leftSrc, 0);
        leftText = ta.getString(AppResources.styleable.PublicForm_fm_leftText);
        middleLayoutRes = ta.getResourceId(AppResources.styleable.PublicForm_fm_middleLayout, 0);
        rightInputLayoutRes = ta.getResourceId(AppResources.styleable.PublicForm_fm_rightInputLayout, 0);
        rightIconRes = ta.getResourceId(AppResources.styleable.PublicForm_fm_rightSrc, 0);
        rightLayoutRes = ta.getResourceId(AppResources.styleable.PublicForm_fm_rightLayout, 0);
        rightText = ta.getString(AppResources.styleable.PublicForm_fm_rightText);
        // A false value from fm_shouldChangeRight stops applySkin from recolouring the right text.
        // The left side has no matching attribute.
        rightColorCustomized = ta.getBoolean(AppResources.styleable.PublicForm_fm_shouldChangeRight, true);
        shortTop = ta.getBoolean(AppResources.styleable.PublicForm_fm_line_shortTop, false);
        shortBottom = ta.getBoolean(AppResources.styleable.PublicForm_fm_line_shortBottom, false);
        shortBottomText = ta.getBoolean(AppResources.styleable.PublicForm_fm_line_shortBottomText, false);
        noTop = ta.getBoolean(AppResources.styleable.PublicForm_fm_line_noTop, false);
        noBottom = ta.getBoolean(AppResources.styleable.PublicForm_fm_line_noBottom, false);
        inputHint = ta.getString(AppResources.styleable.PublicForm_fm_input_hint);
        inputMaxLength = ta.getInt(AppResources.styleable.PublicForm_fm_input_maxLenth, 0);
        // Defaults to plain text input when the attribute is absent.
        inputType = ta.getInt(AppResources.styleable.PublicForm_android_inputType, InputType.TYPE_CLASS_TEXT);
        background = ta.getDrawable(AppResources.styleable.PublicForm_fm_background);
        // These dimensions must be read before initViews, which sizes the lines, icon and margins
        // from them. In the other constructors they stay 0, so their divider lines have zero
        // height.
        headIconPadding = (int) getResources().getDimension(AppResources.ResDimen.public_form_head_icon_padding);
        bgHeight = (int) getResources().getDimension(AppResources.ResDimen.public_form_bg_height);
        redPointTextSize = (int) getResources().getDimension(AppResources.ResDimen.public_form_red_point_text_size);
        lineHeight = (int) getResources().getDimension(AppResources.ResDimen.public_form_line_height);
        mainTextMarginLeftNoIcon = (int) getResources().getDimension(AppResources.ResDimen.public_form_main_text_margin_left_no_icon);
        ta.recycle();
        // In the layout editor the skin manager is initialised here, so the SkinCompatResources
        // lookups in initViews have an instance to use.
        if (isInEditMode()) {
            SkinCompatManager.init(context);
        }
        initViews();
    }

    public PublicForm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // arrowSize equals the row background height, so a generic right icon is a square as tall
        // as the row.
        arrowSize = (int) getResources().getDimension(AppResources.ResDimen.public_form_bg_height);
        textPadding = ToastUtil.dpToPx(getContext(), 14);
        addLine(0);
        addLeftViews();
        addMiddleInput();
        addRightViews();
        addLine(1);
    }

    /**
     * Position 0 builds the top line and position 1 the bottom line; initViews uses only these two
     * values.
     */
    private void addLine(int position) {
        View mLine = new View(context);
        mLine.setBackgroundColor(SkinCompatResources.getInstance().getColor(AppResources.ColorRes.public_form_line_color));
        LayoutParams lineParam = new LayoutParams(LayoutParams.MATCH_PARENT, lineHeight);
        switch (position) {
            case 0:
                mLine.setId(AppResources.id.fm_top_line);
                if (shortTop) {
                    // shortTop is checked first, so when both shortTop and noTop are set, the line
                    // is indented rather than hidden.
                    lineLeftMargin = (int) getResources().getDimension(AppResources.ResDimen.public_form_head_icon_padding);
                } else if (noTop) {
                    mLine.setVisibility(INVISIBLE);
                }
                break;
            case 1:
                mLine.setId(AppResources.id.fm_bm_line);
                if (shortBottom) {
                    // The bottom-line options are checked in order: shortBottom, then
                    // shortBottomText, then noBottom. shortBottom indents by the icon width
                    // (bgHeight) plus the text margin, which lines the divider up with left text
                    // that follows an icon.
                    lineLeftMargin = bgHeight + (int) getResources().getDimension(AppResources.ResDimen.public_form_main_text_margin_left);
                } else if (shortBottomText) {
                    lineLeftMargin = (int) getResources().getDimension(AppResources.ResDimen.public_form_main_text_margin_left_no_icon);
                } else if (noBottom) {
                    mLine.setVisibility(INVISIBLE);
                }
                // The top line has no vertical rule and so sits at the top; this rule pins the
                // bottom line to the bottom edge.
                lineParam.addRule(ALIGN_PARENT_BOTTOM);
                break;
        }
        // When neither short-bottom option is set, the bottom line reuses the indent left by the
        // top line, for example the head icon padding when shortTop is set.
        lineParam.leftMargin = lineLeftMargin;
        mLine.setLayoutParams(lineParam);
        addView(mLine);
    }

    private void addLeftViews() {
        if (leftIconRes != 0) {
            ImageView leftIcon = new ImageView(context);
            leftIcon.setId(AppResources.id.fm_iv_left);
            leftIcon.setImageResource(leftIconRes);
            leftIcon.setScaleType(scaleType);

            // The icon is a square as wide and tall as the row, padded on every side by
            // headIconPadding. It has no alignment rules, so it sits at the top-left corner.
            LayoutParams iconParam = new LayoutParams(bgHeight, bgHeight);
            iconParam.leftMargin = 0;
            leftIcon.setPadding(headIconPadding, headIconPadding, headIconPadding, headIconPadding);
            leftIcon.setLayoutParams(iconParam);
            addView(leftIcon);
        }
        leftTextView = new TextView(context);
        leftTextView.setText(leftText);
        leftTextView.setId(AppResources.id.fm_tv_left);
        leftTextView.setTextColor(SkinCompatResources.getInstance().getColor(AppResources.ColorRes.public_form_main_text_color));
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        LayoutParams leftTextParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftTextParam.addRule(CENTER_VERTICAL);
        // Without an icon the text gets a fixed left margin. With an icon it is placed right of
        // the icon, using the text margin.
        if (leftIconRes == 0)
            leftTextParam.leftMargin = mainTextMarginLeftNoIcon;
        else {
            leftTextParam.addRule(RelativeLayout.RIGHT_OF, AppResources.id.fm_iv_left);
            leftTextParam.leftMargin = (int) getResources().getDimension(AppResources.ResDimen.public_form_main_text_margin_left);
        }
        leftTextView.setLayoutParams(leftTextParam);
        // The text view is always added, even when empty, so setLeftText and applySkin() can find it
        // later; it starts GONE and shows only when text exists.
        leftTextView.setVisibility(GONE);
        addView(leftTextView);
        if (!TextUtils.isEmpty(leftText))
            leftTextView.setVisibility(VISIBLE);
    }

    /**
     * Call this after construction; it only has an effect on rows built with an input hint,
     * because bindMiddleInput needs the binding.
     */
    public void setMiddleInputViewModel(InputViewModel viewModel) {
        this.viewModel = viewModel;
        bindMiddleInput();
    }

    public void addMiddleInput() {
        if (!TextUtils.isEmpty(inputHint)) {
            // The layout's two roots (the input and its clear icon) get this form's own binding:
            // the publicform module's mapper names its own class for the same layout.
            int first = getChildCount();
            inflate(context, AppResources.LayoutRes.form_middle_input_binding, this);
            // first is the child count from before inflating, so the layout's two roots land at
            // indexes first and first+1.
            binding = new EditTextBinding(DataBindingUtil.getDefaultComponent(), new View[]{getChildAt(first), getChildAt(first + 1)});
            // This is inflated after the input pair, so it doesn't shift those indexes.
            // bindMiddleInput places the clear icon left of fm_right_view, which this layout is
            // expected to provide.
            if (rightInputLayoutRes != 0)
                inflate(context, rightInputLayoutRes, this);
        }

        // The middle layout does not depend on the hint, so a row can have both an input and a
        // middle layout.
        if (middleLayoutRes != 0) {
            inflate(context, middleLayoutRes, this);
        }
    }

    private void bindMiddleInput() {
        // The view model, the hint and the binding all have to be present; otherwise the input
        // stays unconfigured.
        if (!TextUtils.isEmpty(inputHint) && viewModel != null && binding != null) {
            binding.setVariable(BR.viewModel, viewModel);
            binding.inputText.setMaxLines(1);
            binding.inputText.setHint(inputHint);
            binding.inputText.setInputType(inputType);
            // For example, a value of 11 installs a filter that caps the text at 11 characters.
            if (inputMaxLength != 0) {
                binding.inputText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputMaxLength)});
            }
            binding.inputText.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean isFocused) {
                    // Losing focus always sets the view model's visibility to GONE. Gaining focus
                    // sets it to VISIBLE only when text exists, so focusing an empty field leaves
                    // it unchanged.
                    if (!isFocused) {
                        viewModel.setVisibility(GONE);
                    } else {
                        if (binding.inputText.getText().length() > 0)
                            viewModel.setVisibility(VISIBLE);
                    }
                }
            });

            binding.clearIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The text is cleared through the view model's observable field, and the
                    // binding carries the change to the field.
                    viewModel.text.set("");
                }
            });

            LayoutParams inputParam = (LayoutParams) binding.inputText.getLayoutParams();
            if (!TextUtils.isEmpty(leftText)) {
                // This depends on leftText as it was at construction; a later setLeftText does not
                // add this rule.
                inputParam.addRule(RelativeLayout.RIGHT_OF, AppResources.id.fm_tv_left);
            }
            if (rightInputLayoutRes != 0) {
                LayoutParams clearIconParam = (LayoutParams) binding.clearIcon.getLayoutParams();
                // Passing 0 as the anchor removes the ALIGN_PARENT_RIGHT rule, so the clear icon
                // moves left of the right input view instead of hugging the edge.
                clearIconParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                clearIconParam.addRule(RelativeLayout.LEFT_OF, AppResources.id.fm_right_view);
                binding.clearIcon.setLayoutParams(clearIconParam);
            }

            // The params are set again so the new rules take effect.
            binding.inputText.setLayoutParams(inputParam);
        }
    }

    private void addRightViews() {
        if (rightIconRes != 0) {
            ImageView rightIcon = new ImageView(context);
            rightIcon.setId(AppResources.id.fm_iv_right);
            rightIcon.setScaleType(scaleType);
            LayoutParams arrowParam;
            // The two arrow resources are never loaded as drawables. Instead an icon-font glyph is
            // rendered to a bitmap and shown at 15dp with a 10dp right margin.
            if (rightIconRes == AppResources.DrawableRes.arrow_right || rightIconRes == AppResources.DrawableRes.tr_arrow_right_grey) {
                arrowParam = new LayoutParams(ToastUtil.dpToPx(getContext(), 15), ToastUtil.dpToPx(getContext(), 15));
                rightIcon.setImageDrawable(BitmapUtil.toDrawable(FontUtils.createTextBitmap(rightIcon.getContext(), getResources().getString(AppResources.StringRes.icons_all_more), 50, getResources().getColor(AppResources.ColorRes.public_card_arrow_color))));
                arrowParam.rightMargin = ToastUtil.dpToPx(getContext(), 10);
            } else if (rightIconRes == AppResources.DrawableRes.single_select_check) {
                arrowParam = new LayoutParams(ToastUtil.dpToPx(getContext(), 20), ToastUtil.dpToPx(getContext(), 20));
                arrowParam.rightMargin = ToastUtil.dpToPx(getContext(), 8);
                rightIcon.setImageDrawable(BitmapUtil.toDrawable(FontUtils.createTextBitmap(rightIcon.getContext(), getResources().getString(AppResources.StringRes.icons_all_select), 50, getResources().getColor(AppResources.ColorRes.main_color_green))));
            } else {
                rightIcon.setImageResource(rightIconRes);
                arrowParam = new LayoutParams(arrowSize, arrowSize);
                arrowParam.rightMargin = (int) getResources().getDimension(AppResources.ResDimen.public_form_arrow_margin_right);
            }

            // Every kind of right icon is pinned to the right edge and centred vertically.
            arrowParam.addRule(ALIGN_PARENT_RIGHT);
            arrowParam.addRule(CENTER_VERTICAL);
            rightIcon.setLayoutParams(arrowParam);
            addView(rightIcon);
        }
        rightTextView = new TextView(context);
        rightTextView.setId(AppResources.id.fm_tv_right);
        rightTextView.setText(rightText);
        rightTextView.setLines(1);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        rightTextView.setTextColor(SkinCompatResources.getInstance().getColor(AppResources.ColorRes.public_form_sub_text_color));
        rightTextView.setGravity(Gravity.RIGHT);
        // The text view is MATCH_PARENT wide but bounded by its rules: it spans from the left text
        // (if any) to the right icon or the parent's right edge. Right gravity keeps the single
        // line against the right end of that span.
        LayoutParams rightTextParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rightTextParam.leftMargin = (int) getResources().getDimension(AppResources.ResDimen.public_form_sub_text_margin_left);
        rightTextParam.addRule(CENTER_VERTICAL);
        rightTextParam.rightMargin = ToastUtil.dpToPx(context, 12);
        if (rightIconRes != 0) {
            rightTextParam.addRule(RelativeLayout.LEFT_OF, AppResources.id.fm_iv_right);
        } else {
            rightTextParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        // This depends on leftText as it was at construction, just like the input rule.
        if (!TextUtils.isEmpty(leftText)) {
            rightTextParam.addRule(RelativeLayout.RIGHT_OF, AppResources.id.fm_tv_left);
        }
        rightTextView.setLayoutParams(rightTextParam);
        addView(rightTextView);

        rightTextView.setVisibility(GONE);
        if (!TextUtils.isEmpty(rightText))
            rightTextView.setVisibility(VISIBLE);
        // The right layout gets no positioning rules from this class, so it must position itself.
        if (rightLayoutRes != 0) {
            inflate(context, rightLayoutRes, this);
        }
    }

    /**
     * This makes the view visible even when the new text is empty or null.
     */
    public void setRightText(String rightText) {
        if (rightTextView.getVisibility() == GONE) {
            rightTextView.setVisibility(VISIBLE);
        }
        rightTextView.setText(rightText);
    }

    /**
     * Once set, this colour survives later skin changes because applySkin() skips the right text.
     */
    public void setRightTextColor(int color) {
        rightColorCustomized = false;
        rightTextView.setTextColor(color);
    }

    /**
     * Like the right-side setter, this stops applySkin from resetting the left text colour.
     */
    public void setLeftTextColor(int color) {
        leftColorCustomized = false;
        leftTextView.setTextColor(color);
    }

    /**
     * The input's and right text's RIGHT_OF rules are left as they were when the row was built.
     */
    public void setLeftText(String leftText) {
        if (leftTextView.getVisibility() == GONE) {
            leftTextView.setVisibility(VISIBLE);
        }
        leftTextView.setText(leftText);
    }

    /**
     * The skin is reapplied on every attach, so a skin change made while the view was detached
     * shows up once it is attached again.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        applySkin();
    }

    @Override
    public void applySkin() {
        // A background from the attribute always takes precedence over the skin's background.
        if (background != null) {
            setBackgroundDrawable(background);
        } else {
            setBackgroundDrawable(SkinCompatResources.getInstance().getDrawable(AppResources.DrawableRes.sk_touchback_card));
        }
        // The left text is found by id while the right text is read from its field; initViews
        // always creates both.
        TextView leftTv = (TextView) this.findViewById(AppResources.id.fm_tv_left);
        if (leftTv != null && leftColorCustomized) {
            leftTv.setTextColor(SkinCompatResources.getInstance().getColor(AppResources.ColorRes.public_form_main_text_color));
        }
        if (rightTextView != null && rightColorCustomized) {
            rightTextView.setTextColor(SkinCompatResources.getInstance().getColor(AppResources.ColorRes.public_form_sub_text_color));
        }
        View topLine = this.findViewById(AppResources.id.fm_top_line);
        if (topLine != null) {
            topLine.setBackgroundColor(SkinCompatResources.getInstance().getColor(AppResources.ColorRes.public_form_line_color));
        }
        View bmLine = this.findViewById(AppResources.id.fm_bm_line);
        if (bmLine != null) {
            bmLine.setBackgroundColor(SkinCompatResources.getInstance().getColor(AppResources.ColorRes.public_form_line_color));
        }
    }

    @Override
    public void al_() {

    }
}

/*
 * Builds one settings row for a moving-average line: a colored marker, a title, an editable period
 * field and a checkbox, all inflated from a layout. When the row is created from XML, the maType
 * attribute picks a default period and a default checked state, and another attribute shows or
 * hides a bottom divider. Callers fill the row through bindData. They then call validateAndSave or
 * resetDefault, and both write the checked state and the parsed period into SettingData, keyed by
 * maType.
 */
package com.alnobex.daldario.widget;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.android.sdk.util.ToastUtil;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.utils.NumberUtils;

public class ItemIndicatorMaView extends ConstraintLayout {

    private View rootView;
    private CircleSetIndicatorView indicatorView;
    private TextView titleView;
    private TradeRangeView rangeView;
    private CheckBox checkBox;
    private Context context;
    /**
     * This is the checked state that resetDefault restores. Only maType 1 to 3 set it to true;
     * every other type leaves it false.
     */
    private boolean defalutChecked = false;
    /**
     * maType keys the SettingData entries and maPeriod is the period text that resetDefault writes
     * back; for example, maType 5 gives "60". The one-argument and three-argument constructors
     * leave both fields at 0.
     */
    private int  maType,maPeriod;

    public ItemIndicatorMaView(Context context) {
        super(context);
        initView(context);
    }

    public ItemIndicatorMaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        // Attributes are read after initView so that the inflated divider can be looked up. The
        // typed array is recycled at the end.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.StyleableRes.indicatorMa);
        View view =  rootView.findViewById(AppResources.IdRes.v_line);
        boolean  hasBottomLine = typedArray.getBoolean(AppResources.StyleableRes.indicatorMa_hasBottomLine,true);
        // When the attribute is absent, maType defaults to 1, which gives period 5 and a checked
        // box.
        maType = typedArray.getInt(AppResources.StyleableRes.indicatorMa_maType,1);
        // Types 1 to 3 default to checked with periods 5, 10 and 20. Types 4 to 8 default to
        // unchecked with periods 30, 60, 120, 250 and 500. Any other type leaves maPeriod at 0.
        switch (maType){

            case 1:
                maPeriod = 5;
                defalutChecked=true;
                break;
            case 2:
                maPeriod = 10;
                defalutChecked=true;
                break;
            case 3:
                maPeriod = 20;
                defalutChecked=true;
                break;
            case 4:
                maPeriod = 30;
                break;
            case 5:
                maPeriod = 60;
                break;
            case 6:
                maPeriod = 120;
                break;
            case 7:
                maPeriod = 250;
                break;
            case 8:
                maPeriod = 500;
                break;
            default:
                break;
        }

        if (hasBottomLine){
            view.setVisibility(VISIBLE);
        }else{
            view.setVisibility(GONE);
        }
        typedArray.recycle();
    }

    public ItemIndicatorMaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(AppResources.LayoutRes.item_indicator_ma, this, true);
        indicatorView = rootView.findViewById(AppResources.IdRes.circle_mark);
        titleView = rootView.findViewById(AppResources.IdRes.tv_title);
        rangeView = rootView.findViewById(AppResources.IdRes.rang_view);
        checkBox = rootView.findViewById(AppResources.IdRes.cb_ma);
    }

    public void bindData(int color,String title,String range,boolean checked){
        indicatorView.setColor(color);
        titleView.setText(title);
        rangeView.setInputText(range);
        checkBox.setChecked(checked);
    }

    /**
     * Both values are written without a range check, using whatever NumberUtils.parseInt returns
     * for the field text.
     */
    public void saveSettings(){
        SettingData.getInstance(this.context).setSmaChecked(maType, checkBox.isChecked());
        SettingData.getInstance(this.context).setSmaPeriodsCount(maType, NumberUtils.parseInt(rangeView.getInputText()));
    }

    public boolean getChecked(){
        return checkBox.isChecked();
    }

    /**
     * Restores the defaults chosen in the constructor and persists them at once through
     * saveSettings.
     */
    public void resetDefault(){
        checkBox.setChecked(defalutChecked);
        rangeView.setInputText(maPeriod+"");
        saveSettings();
    }

    /**
     * The range 1 to 500 is enforced only when the box is checked. For example, a checked row with
     * "600" shows the toast, writes nothing and returns false, while an unchecked row with "600"
     * is saved and returns true.
     */
    public boolean validateAndSave(){
        int maValue = NumberUtils.parseInt(rangeView.getInputText());
        if (checkBox.isChecked()&& ( maValue<1 || maValue>500)) {
            ToastUtil.showToast(context, "输入值不在范围内");
            return false;
        }
        saveSettings();
        return true;
    }
}

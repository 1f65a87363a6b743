/*
 * Bottom-anchored popup with three linked wheels for choosing a province, city and area. The
 * constructor inflates the layout, styles the wheels, lets WheelAddressHelper fill them, then
 * applies the popup settings and change listeners; each wheel change asks
 * WheelAddressHelper.updateCities to refresh the wheels. show dims the window, preselects the
 * wheels from text and displays the popup, and confirming hands WheelAddressHelper's selected
 * province, city and area to the listener. Dismissing restores the window alpha and calls
 * WheelAddressHelper.cancelLoad; the selection lives in the helper's static fields, which every
 * instance shares.
 */
package app.resources20;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.address.WheelAddressHelper;
import app.address.WindowUtil;
import xt.ColorUtil;
import com.component.wheelview.OnWheelChangedListener;

import com.component.wheelview.WheelView;
import com.syrotro.addresswheelview.model.FenvoLinAreaData;
import com.syrotro.addresswheelview.model.FenvoLinCityData;
import com.syrotro.addresswheelview.model.FenvoLinProvinceData;

import java.util.List;

/**
 * 地址选择器
 */
public class AddressPickerPopup extends PopupWindow implements PopupWindow.OnDismissListener {

    /**
     * 上下文
     */
    public final Context context;

    /**
     * 地址选择回调
     */
    public OnAddressSelectedListener onSelectedListener;

    /**
     * 内容视图
     */
    public final View contentView;

    /**
     * cityView
     */
    public final WheelView cityWheel;

    /**
     * areaView
     */
    public final WheelView areaWheel;

    /**
     * provinceView
     */
    public final WheelView provinceWheel;

    /**
     * 省份发生变化的监听
     */
    public ProvinceChangedListener provinceListener;

    /**
     * 城市发生变化的监听
     */
    public CityChangedListener cityListener;

    /**
     * 地区发生变化的监听
     */
    public AreaChangedListener areaListener;

    /**
     * 展示
     * @param anchor   锚点依赖
     * @param province 省份
     * @param city     城市
     * @param area     地区
     */
    public void show(View anchor, String province, String city, String area) {
        // Dims the host window to 0.7 alpha before the popup appears; onDismiss restores it
        // through WindowUtil.resetAlpha.
        WindowUtil.setAlpha(context, 0.7f);
        // The wheels are positioned before showing, so the popup opens on the requested address.
        selectAddress(province, city, area);
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 选择地址
     * @param province 选择省
     * @param city     选择市
     * @param area     选择区
     */
    public final void selectAddress(String province, String city, String area) {
        // Each index defaults to 0, so any level that finds no match falls back to the first entry
        // of its wheel.
        int selectProvinceIndex = 0;
        int selectCityIndex = 0;
        int selectAreaIndex = 0;
        // An empty or null province falls back to a fixed default name, so the search always has a
        // province to look for.
        if (TextUtils.isEmpty(province)) {
            province = "北京市";
        }
        for (int i = 0; i < WheelAddressHelper.provinces.size(); i++) {
            FenvoLinProvinceData provinceData = WheelAddressHelper.provinces.get(i);
            // Matching uses contains, so a short query matches the first province whose name
            // includes it; for example, a query first found at index 3 selects wheel item 3.
            if (provinceData.getProvince().contains(province)) {
                selectProvinceIndex = i;
                // Cities are searched only under the matched province, and only when city text is
                // given; otherwise the city and area indexes stay 0.
                if (!TextUtils.isEmpty(city)) {
                    List<FenvoLinCityData> cities = provinceData.getChildren();
                    for (int i1 = 0; i1 < cities.size(); i1++) {
                        FenvoLinCityData cityData = cities.get(i1);
                        if (cityData.getCity().contains(city)) {
                            selectCityIndex = i1;
                            for (int i2 = 0; i2 < cityData.getChildren().size(); i2++) {
                                FenvoLinAreaData areaData = cityData.getChildren().get(i2);
                                // A null area leaves the area index at 0; otherwise the first
                                // district containing the text is taken.
                                if (area != null && areaData.getDistrict().contains(area)) {
                                    selectAreaIndex = i2;
                                    break;
                                }
                            }
                        }
                    }
                }
                // Stops at the first province match, so later provinces containing the same text
                // are ignored.
                break;
            }
        }
        provinceWheel.setCurrentItem(selectProvinceIndex);
        cityWheel.setCurrentItem(selectCityIndex);
        areaWheel.setCurrentItem(selectAreaIndex);
    }

    /**
     * 构造
     * @param context 上下文
     */
    public AddressPickerPopup(Context context) {
        super(context);
        this.context = context;
        // Resize mode lets the window adjust when a soft keyboard appears.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Inflated with no parent and attachToRoot false; setupContent later installs it as the
        // popup content.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_popwindow_new_select_adress, null, false);
        TextView cancel = (TextView) contentView.findViewById(R.id.tv_address_cancel);
        TextView ok = (TextView) contentView.findViewById(R.id.tv_address_ok);
        provinceWheel = (WheelView) contentView.findViewById(R.id.wv_province);
        // Each wheel drops its shadows and takes its background from the theme attribute
        // sk_pop_bg_card_color.
        provinceWheel.setDrawShadows(false);
        provinceWheel.setWheelBackgroundColor(ColorUtil.getAttrColor(context, R.attr.sk_pop_bg_card_color));
        cityWheel = (WheelView) contentView.findViewById(R.id.wv_city);
        cityWheel.setDrawShadows(false);
        cityWheel.setWheelBackgroundColor(ColorUtil.getAttrColor(context, R.attr.sk_pop_bg_card_color));
        areaWheel = (WheelView) contentView.findViewById(R.id.wv_area);
        areaWheel.setDrawShadows(false);
        areaWheel.setWheelBackgroundColor(ColorUtil.getAttrColor(context, R.attr.sk_pop_bg_card_color));
        // Confirm reports the selection and then dismisses; cancel only dismisses.
        ok.setOnClickListener(v -> onConfirmClicked(v));
        cancel.setOnClickListener(v -> onCancelClicked(v));
        // Full width and content height, which together with the BOTTOM gravity in show places the
        // popup along the bottom edge.
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // The wheels are filled before bindWheelListeners runs, so change events during the
        // initial fill reach none of this class's listeners.
        WheelAddressHelper.initWheels(context, provinceWheel, cityWheel, areaWheel);
        setupContent();
        bindWheelListeners();
    }

    /**
     * 取消事件
     * @param v 视图
     */
    private void onCancelClicked(View v) {
        dismiss();
    }

    /**
     * onConfirmClicked
     * @param v 实现view
     */
    private void onConfirmClicked(View v) {
        // Reports the helper's static selection, not the wheel indexes; with no listener set,
        // confirm still dismisses.
        if (onSelectedListener != null) {
            onSelectedListener.onAddressSelected(WheelAddressHelper.selectedProvince, WheelAddressHelper.selectedCity, WheelAddressHelper.selectedArea);
        }
        dismiss();
    }

    /**
     * 重置
     */
    public void reset() {
        // Clears the helper's static data, which every picker instance reads.
        WheelAddressHelper.clearData();
    }

    /**
     * 内容布局
     */
    public final void setupContent() {
        setContentView(contentView);
        // A non-null background together with setFocusable(true) lets a touch outside the popup or
        // the back key dismiss it; older platform versions need the background for outside-touch
        // dismissal.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        // The popup is its own dismiss listener, so onDismiss runs whether it closes by cancel,
        // confirm or an outside touch.
        setOnDismissListener(this);
    }

    /**
     * 注册省, 市, 区发生变化时的监听
     */
    public final void bindWheelListeners() {
        // Listener objects are created only when the field is null and kept in fields; the
        // constructor calls this once, after the wheels are filled.
        if (provinceListener == null) provinceListener = new ProvinceChangedListener();
        provinceWheel.addChangingListener(provinceListener);
        if (cityListener == null) cityListener = new CityChangedListener();
        cityWheel.addChangingListener(cityListener);
        if (areaListener == null) areaListener = new AreaChangedListener();
        areaWheel.addChangingListener(areaListener);
    }

    /**
     * 省份改变事件
     */
    public class ProvinceChangedListener implements OnWheelChangedListener {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // A new province resets both the city and the area selection to index 0.
            WheelAddressHelper.updateCities(context, provinceWheel, cityWheel, areaWheel, 0, 0);
        }
    }

    /**
     * 城市改变事件
     */
    public class CityChangedListener implements OnWheelChangedListener {

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // A new city keeps the current city index and resets the area index to 0.
            WheelAddressHelper.updateCities(context, provinceWheel, cityWheel, areaWheel, cityWheel.getCurrentItem(), 0);
        }
    }

    /**
     * 地区改变事件
     */
    public class AreaChangedListener implements OnWheelChangedListener {

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // An area change passes both current indexes, so nothing is reset.
            WheelAddressHelper.updateCities(context, provinceWheel, cityWheel, areaWheel, cityWheel.getCurrentItem(), areaWheel.getCurrentItem());
        }
    }

    @Override
    public void onDismiss() {
        // Restores the window alpha lowered in show, then calls the helper's cancelLoad.
        WindowUtil.resetAlpha(context);
        WheelAddressHelper.cancelLoad();
    }

    /**
     * 接口回调
     * @param onSelectedListener 接口
     */
    public void setOnAddressSelectedListener(OnAddressSelectedListener onSelectedListener) {
        // Replaces any earlier listener; passing null stops the confirm callback, but confirm
        // still dismisses.
        this.onSelectedListener = onSelectedListener;
    }

    /**
     * 地址确定回调
     */
    public interface OnAddressSelectedListener {

        /**
         * 地址确定回调
         * @param province 省
         * @param city     市
         * @param area     区
         */
        void onAddressSelected(FenvoLinProvinceData province, FenvoLinCityData city, FenvoLinAreaData area);
    }
}

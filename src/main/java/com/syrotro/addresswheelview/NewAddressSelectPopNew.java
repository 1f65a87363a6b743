/*
 * Shows a bottom popup with three linked wheels for province, city and district, backed by the
 * shared state in AddressDataManager. The constructor inflates the layout, styles the wheels,
 * passes them to AddressDataManager.init, then sets the popup properties and attaches one change
 * listener per wheel. Each listener calls AddressDataManager.updateWheels with a different pair of
 * positions. showWithRegion dims the window, moves the wheels to the given names and shows the
 * popup at the bottom. Confirm hands AddressDataManager's selected province, city and area to the
 * listener. Every dismissal restores the background alpha and calls AddressDataManager.release.
 */
package com.syrotro.addresswheelview;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.component.wheelview.OnWheelChangedListener;
import com.component.wheelview.WheelView;
import com.syrotro.addresswheelview.model.FenvoLinAreaData;
import com.syrotro.addresswheelview.model.FenvoLinCityData;
import com.syrotro.addresswheelview.model.FenvoLinProvinceData;

import java.util.List;

import addressres.Colors;
import res.Ids;
import addressres.Layouts;

import xt.ColorUtil;

import of.AddressDataManager;
import of.WindowAlphaUtil;

public class NewAddressSelectPopNew extends PopupWindow implements PopupWindow.OnDismissListener {
    // 回调接口，用户选择后接收地址信息
    public SelectedAddressListener selectedAddressListener;
    /**
     * Created on first use in bindWheelListeners and reused if already set.
     */
    public AreaChangedListener areaListener;
    public ProvinceChangedListener provinceListener;
    public CityChangedListener cityListener;
    public final Context context;
    //三级联动wheel
    public final WheelView areaView;
    public final WheelView cityView;
    public final WheelView provinceView;
    public final View contentView;


    /**
     * Province changes pass 0, 0 instead of the other wheels' current items, so no city or
     * district position is carried over to a new province.
     */
    public class ProvinceChangedListener implements OnWheelChangedListener {
        ProvinceChangedListener() {
        }

        @Override
        public void onChanged(WheelView wheel, int oldItemPosition, int newItemPosition) {
            AddressDataManager.updateWheels(context, provinceView, cityView, areaView, 0, 0);
        }
    }

    public class CityChangedListener implements OnWheelChangedListener {
        CityChangedListener() {
        }

        @Override
        public void onChanged(WheelView wheel, int oldItemPosition, int newItemPosition) {
            // Keeps the current city position but passes 0 for the district.
            AddressDataManager.updateWheels(context, provinceView, cityView, areaView, cityView.getCurrentItem(), 0);
        }
    }

    public class AreaChangedListener implements OnWheelChangedListener {
        AreaChangedListener() {
        }

        @Override
        public void onChanged(WheelView wheel, int oldItemPosition, int newItemPosition) {
            // Passes both current positions, so a district change keeps the city and district as
            // they are.
            AddressDataManager.updateWheels(context, provinceView, cityView, areaView, cityView.getCurrentItem(), areaView.getCurrentItem());
        }
    }

    /**
     * 构造函数，初始化 UI 和数据
     */
    public NewAddressSelectPopNew(Context context) {
        super(context);
        this.context = context;
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The null root means the root's layout params are not applied, so the width and height
        // are set explicitly below.
        this.contentView = LayoutInflater.from(context).inflate(Layouts.layout_popwindow_new_select_adress, null, false);

        // 获取底部布局中的控件（取消按钮、确认按钮等）
        TextView tv_cancle = contentView.findViewById(Ids.tv_address_cancel); // 取消按钮
        TextView tv_confirm = contentView.findViewById(Ids.tv_address_ok); // 确认按钮
        // 获取中间布局中滚动控件
        provinceView = contentView.findViewById(Ids.wv_province);
        provinceView.setDrawShadows(false);// 关闭阴影
        provinceView.setWheelBackgroundColor(ColorUtil.getColor(context, Colors.sk_pop_bg_card_color));// 设置背景色

        cityView = contentView.findViewById(Ids.wv_city);
        cityView.setDrawShadows(false);// 关闭阴影
        cityView.setWheelBackgroundColor(ColorUtil.getColor(context, Colors.sk_pop_bg_card_color));// 设置背景色

        areaView = contentView.findViewById(Ids.wv_area);
        areaView.setDrawShadows(false);// 关闭阴影
        areaView.setWheelBackgroundColor(ColorUtil.getColor(context, Colors.sk_pop_bg_card_color));// 设置背景色

        // 设置底部按钮点击事件（取消/OK按钮）
        tv_cancle.setOnClickListener(this::onCancelClick);
        tv_confirm.setOnClickListener(this::onConfirmClick);
        //设置宽高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        // Must run after the three wheels are found; setCurrentRegion later indexes
        // AddressDataManager.provinces and expects the data to be ready.
        AddressDataManager.init(context, provinceView, cityView, areaView);
        setupPopup();
        bindWheelListeners();
    }

    /**
     * 设置并弹出 PopupWindow，带有指定的省市区（如果有传入）。
     *
     * @param anchorView 弹窗要附着的锚点视图
     * @param province   初始展示的省份名称
     * @param city       初始展示的城市名称
     * @param area       初始展示的区县名称
     */
    public void showWithRegion(View anchorView, String province, String city, String area) {
        // 调整背景透明度
        WindowAlphaUtil.setBackgroundAlpha(context, 0.7f);
        // 设置初始地址显示
        setCurrentRegion(province, city, area);
        // 从底部向上弹出完整弹窗
        showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    // 回调接口，返回选中的省市区对象
    public interface SelectedAddressListener {
        /**
         * Receives the three selected model objects when the user confirms; it is not called on
         * cancel or outside dismissal.
         */
        void selectedAddress(FenvoLinProvinceData province, FenvoLinCityData city, FenvoLinAreaData area);
    }

    /**
     * 设置当前显示的省、市、区，根据传入的名称自动定位滚轮初始项。
     * @param provinceName 初始省份名称（如"北京市"，可为null或空）
     * @param cityName 初始城市名称（如"北京市"，可为null或空）
     * @param areaName 初始区县名称（如"朝阳区"）
     */
    //设置默认选中省市区
    public final void setCurrentRegion(String provinceName, String cityName, String areaName) {
        // 默认省份定位
        if (TextUtils.isEmpty(provinceName)) {
            // An empty or null province falls back to this default, so the wheels never start on
            // an unmatched name because of a missing value.
            provinceName = "北京市";
        }
        // Any level that finds no match stays at 0; for example, an unknown province puts all
        // three wheels on their first item.
        int provinceIndex = 0;
        int cityIndex = 0;
        int areaIndex = 0;

        // 遍历省级列表，查找匹配的省份
        for (int i = 0; i < AddressDataManager.provinces.size(); i++) {
            FenvoLinProvinceData koudoucountyData = AddressDataManager.provinces.get(i);
            // This is a substring match and the first match wins, so a shorter name that appears
            // inside a full province name still selects that province.
            if (koudoucountyData.getProvince().contains(provinceName)) {
                //如果城市名称为空，直接定位到省级即可
                if (TextUtils.isEmpty(cityName)){
                    provinceIndex = i;
                    break;
                }
                // 找到省份后查找对应市级
                List<FenvoLinCityData> cityList = koudoucountyData.getChildren();
                // If no city matches, cityIndex and areaIndex stay 0 but provinceIndex is still
                // set below.
                for (int j = 0; j < cityList.size(); j++) {
                    FenvoLinCityData koudouStreetData = cityList.get(j);
                    if (koudouStreetData.getCity().contains(cityName)) {
                        // 找到市级后查找对应区级
                        List<FenvoLinAreaData> villageList = koudouStreetData.getChildren();
                        for (int k = 0; k < villageList.size(); k++) {
                            // A null areaName skips matching. An empty one matches the first
                            // district, which gives the same index 0 as no match.
                            if (areaName != null && villageList.get(k).getDistrict().contains(areaName)) {
                                //设置访问的wheel
                                areaIndex = k;
                                break;
                            }
                        }
                        // 设置城市滚轮位置
                        cityIndex = j;
                        break;
                    }
                }
                // 设置省份滚轮位置
                provinceIndex = i;
                // Worked case: a province match at i=3, a city match at j=1 and no district match
                // give the wheel positions 3, 1, 0.
                break;
            }
        }
        // 初始化三个滚轮选中项
        provinceView.setCurrentItem(provinceIndex);

        // The wheels are set in province, city, district order, each from the index found above.
        cityView.setCurrentItem(cityIndex);

        areaView.setCurrentItem(areaIndex);
    }

    /**
     * 初始化PopupWindow基本属性
     */
    //设置popupWindow的属性
    public final void setupPopup() {
        setContentView(contentView);// 设置内容视图
        // Gives the popup a non-null empty background drawable.
        setBackgroundDrawable(new BitmapDrawable()); // 设置背景
        setFocusable(true); // 可获取焦点
        // Routes every dismissal, whether from cancel, confirm or elsewhere, through onDismiss.
        setOnDismissListener(this);// 设置弹窗关闭时的监听器
    }

    /**
     * 绑定滚轮变动监听器
     */
    public final void bindWheelListeners() {
        if (provinceListener == null) {
            provinceListener = new ProvinceChangedListener();
        }
        // Each call adds the stored listener to the wheel again.
        provinceView.addChangingListener(provinceListener);
        if (cityListener == null) {
            cityListener = new CityChangedListener();
        }
        cityView.addChangingListener(cityListener);
        if (areaListener == null) {
            areaListener = new AreaChangedListener();
        }
        areaView.addChangingListener(areaListener);

    }

    /**
     * 关闭弹窗时回调，恢复背景并释放数据
     */
    //dismiss 弹窗 取消
    @Override
    public void onDismiss() {
        // 恢复背景亮度
        WindowAlphaUtil.resetBackgroundAlpha(context);
        // 释放地址数据
        AddressDataManager.release();
    }

    /**
     * 取消按钮点击事件，关闭弹窗
     */
    // 取消按钮点击事件
    private void onCancelClick(View view) {
        // dismiss leads to onDismiss, which restores the background and releases the address data.
        dismiss();
    }

    /**
     * 确认按钮点击事件，将当前选中地址回调给监听器并关闭弹窗
     */
    // 确认按钮点击事件: 打包数据返回选中数据值
    private void onConfirmClick(View view) {
        // 通知监听器当前选择的结果
        if (selectedAddressListener != null) {
            // Reads the selection from AddressDataManager, not from the wheels. This must happen
            // before dismiss, because dismiss triggers AddressDataManager.release.
            selectedAddressListener.selectedAddress(AddressDataManager.selectedProvince, AddressDataManager.selectedCity, AddressDataManager.selectedArea);
        }
        // 关闭弹窗
        dismiss();
    }

    /**
     * 重置地址数据
     */
    public void resetAddressData(){
        // Delegates to AddressDataManager.reset; the wheels are not repositioned here.
        AddressDataManager.reset();
    }

    /**
     * 设置地址选择监听器
     * @param selectedAddressListener 外部监听对象
     */
    // 设置监听
    public void setSelectedAddressListener(SelectedAddressListener selectedAddressListener) {
        // Replaces any earlier listener. Null turns off the confirm callback, because
        // onConfirmClick checks for null.
        this.selectedAddressListener = selectedAddressListener;
    }
}

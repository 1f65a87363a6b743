/*
 * Shows a bottom popup with two linked wheels for picking a region and one of its cities, backed
 * by a RefineryAddressHelper that holds the data and fills both wheels. Callers pass data through
 * setRegionData, then call showAddress with the current province and city names.
 * selectProvinceAndCity positions the wheels, and the province wheel's onChanged asks the helper
 * to refill the city wheel. The provinceIndex, cityIndex and programmaticChange fields carry the
 * wanted city from that positioning into onChanged. Confirm hands the helper's selected region and
 * the city under the city wheel to the listener, and dismissing restores the dim and calls the
 * helper's clear.
 */
package com.landalix.refinery.widget.address;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.component.wheelview.OnWheelChangedListener;
import com.component.wheelview.WheelView;
import com.fenrotix.apirefinery.model.RefineryCity;
import com.fenrotix.apirefinery.model.RefineryRegionData;

import app.net2.AppContextHolder;
import app.util.ToastUtils;

import java.util.List;

import refineryaddress.RefineryAddressHelper;

import theme.ThemeColors;

import uires.Colors;
import res.Ids;
import uires.Layouts;

import wheelhelper.BackgroundAlphaUtil;

public class RefineryAddressSelectPopNew extends PopupWindow implements OnWheelChangedListener, PopupWindow.OnDismissListener {

    public final Context context;
    public SelectedAddressListener listener;
    /**
     * Index into addressData.regions found by selectProvinceAndCity; reset to 0 once a province
     * change has been handled.
     */
    public int provinceIndex = 0;
    /**
     * Position of the wanted city inside the matched region; passed to updateCities on the next
     * province change, then reset to 0.
     */
    public int cityIndex = 0;
    // Set while the wheels are positioned from code, so the preselected city is kept
    public boolean programmaticChange = false;
    public final RefineryAddressHelper addressData;
    public final View contentView;
    public final WheelView provinceWheel;
    public final WheelView cityWheel;

    /**
     * The city is read from addressData.cities at the city wheel's current position, so this
     * relies on the helper keeping that list in step with the wheel.
     */
    private void onConfirm(View anchor) {
        if (listener != null) {
            listener.selectedAddress(addressData.selectedRegion, addressData.cities.get(cityWheel.getCurrentItem()));
            cityIndex = 0;
        }
        dismiss();
    }

    private void onCancel(View anchor) {
        dismiss();
    }

    /**
     * Matching uses contains, so the first region whose name contains the text wins and then the
     * first matching city in it. For example, with regions [A, B, C] where only C matches and its
     * third city matches, the result is provinceIndex 2 and cityIndex 2. No match, or an empty
     * city, leaves the index at 0.
     */
    public final void selectProvinceAndCity(String province, String city) {
        if (TextUtils.isEmpty(province)) {
            // An empty province falls back to a fixed default name.
            province = "江苏省";
        }
        provinceIndex = 0;
        cityIndex = 0;
        for (int i = 0; i < addressData.regions.size(); i++) {
            RefineryRegionData model = addressData.regions.get(i);
            if (model.getName().contains(province)) {
                provinceIndex = i;
                if (!TextUtils.isEmpty(city)) {
                    List<RefineryCity> cities = model.getCities();
                    for (int j = 0; j < cities.size(); j++) {
                        if (cities.get(j).getName().contains(city)) {
                            cityIndex = j;
                            break;
                        }
                    }
                }
                break;
            }
        }
        // The city wheel is set before the province wheel. The province change is then handled in
        // onChanged with programmaticChange true, so this cityIndex reaches the helper instead of
        // 0.
        programmaticChange = true;
        cityWheel.setCurrentItem(cityIndex);
        // Selecting the already current province does not trigger onChanged
        if (provinceWheel.getCurrentItem() == provinceIndex) {
            // Example: the wheel is already at 2 and provinceIndex is 2, so no onChanged fires.
            // cityIndex is cleared here so it does not carry into the next user scroll.
            cityIndex = 0;
        }
        provinceWheel.setCurrentItem(provinceIndex);
    }

    public RefineryAddressSelectPopNew(Context context) {
        super(context);
        this.context = context;
        // The helper starts empty; the wheels show nothing until setRegionData passes a list.
        this.addressData = new RefineryAddressHelper();
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        contentView = LayoutInflater.from(context).inflate(Layouts.layout_popwindow_select_adress, null, false);

        TextView cancel = (TextView) contentView.findViewById(Ids.tv_address_cancel);
        TextView confirm = (TextView) contentView.findViewById(Ids.tv_address_ok);

        provinceWheel = (WheelView) contentView.findViewById(Ids.wv_province);
        provinceWheel.setDrawShadows(false);
        provinceWheel.setWheelBackgroundColor(ThemeColors.getColor(context, Colors.sk_pop_bg_card_color));

        cityWheel = (WheelView) contentView.findViewById(Ids.wv_city);
        cityWheel.setDrawShadows(false);
        cityWheel.setWheelBackgroundColor(ThemeColors.getColor(context, Colors.sk_pop_bg_card_color));

        confirm.setOnClickListener(v -> onConfirm(v));
        cancel.setOnClickListener(v -> onCancel(v));

        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        setupPopup();

        registerWheelListeners();
    }

    public final void setupPopup() {
        setContentView(contentView);
        // A non-null background lets the focusable popup close on outside touches and the back
        // key.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOnDismissListener(this);
    }

    public final void registerWheelListeners() {
        provinceWheel.addChangingListener(this);
        cityWheel.addChangingListener(this);
    }

    public void showAddress(View anchor, String province, String city) {
        // Nothing is dimmed or shown when the helper reports no data; the user gets a toast asking
        // to refresh the page instead.
        if (!addressData.isEmpty()) {
            BackgroundAlphaUtil.dim(context, 0.7f);
            showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
            // The wheels are positioned after showAtLocation, so they are set on the visible
            // popup.
            selectProvinceAndCity(province, city);
        } else {
            ToastUtils.showToast(AppContextHolder.getContext(), "城市列表为空，请重新刷新页面");
        }
    }

    public void setSelectedAddressListener(SelectedAddressListener listener) {
        this.listener = listener;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // City wheel changes reach this listener too but are ignored; only a province change
        // refills the city wheel.
        if (wheel == provinceWheel) {
            // A user scroll leaves the flag false, so the city wheel starts at its first entry.
            // The flag is then cleared so later scrolls count as the user's.
            if (!programmaticChange) {
                cityIndex = 0;
            }
            programmaticChange = false;
            addressData.updateCities(context, provinceWheel, cityWheel, cityIndex);
            cityIndex = 0;
            provinceIndex = 0;
        }
    }

    @Override
    public void onDismiss() {
        BackgroundAlphaUtil.restore(context);
        // Undoes the dim applied in showAddress before calling the helper's clear.
        addressData.clear();
    }

    public void setRegionData(List<RefineryRegionData> regionDataList) {
        addressData.setData(context, provinceWheel, cityWheel, regionDataList);
    }

    public interface SelectedAddressListener {
        void selectedAddress(RefineryRegionData regionData, RefineryCity city);
    }

}

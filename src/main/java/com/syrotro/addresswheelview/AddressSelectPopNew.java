/*
 * Shows the same two-wheel province and city picker as a bottom popup, but its data is reached
 * through static members of AddressWheelHelper. As a result, every instance works on one shared
 * province list, selection and city list. The constructor has the helper fill both wheels before
 * the wheel listeners are added. showAddress dims the screen, shows the popup and positions the
 * wheels, and a province change refills the city wheel through updateCities. Confirm passes the
 * helper's selected province and current city to the listener, and dismiss restores the dim and
 * calls the helper's clear.
 */
package com.syrotro.addresswheelview;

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
import com.syrotro.addresswheelview.model.CitiesBean;
import com.syrotro.addresswheelview.model.ProvinceModel;

import java.util.List;

import theme.ThemeColors;

import uires.Colors;
import res.Ids;
import uires.Layouts;

import wheelhelper.AddressWheelHelper;
import wheelhelper.BackgroundAlphaUtil;

public class AddressSelectPopNew extends PopupWindow implements OnWheelChangedListener, PopupWindow.OnDismissListener {

    public final Context context;
    public SelectedAddressListener listener;
    public int provinceIndex = 0;
    public int cityIndex = 0;
    // Set while the wheels are positioned from code, so the preselected city is kept
    public boolean programmaticChange = false;
    public final View contentView;
    public final WheelView provinceWheel;
    public final WheelView cityWheel;

    private void onConfirm(View v) {
        if (listener != null) {
            // The city comes from the helper's static cities list at the city wheel's current
            // position.
            listener.selectedAddress(AddressWheelHelper.selectedProvince, AddressWheelHelper.cities.get(cityWheel.getCurrentItem()));
            cityIndex = 0;
        }
        dismiss();
    }

    private void onCancel(View v) {
        dismiss();
    }

    /**
     * Acts on the shared static helper, not on state held by this popup.
     */
    public void reloadData() {
        AddressWheelHelper.reload();
    }

    /**
     * The first province whose name contains the text wins, then the first city inside it that
     * matches. For example, a match at city 4 of province 1 gives provinceIndex 1 and cityIndex 4.
     * If nothing is found, both stay at 0.
     */
    public final void selectProvinceAndCity(String province, String city) {
        if (TextUtils.isEmpty(province)) {
            province = "江苏省";
        }
        provinceIndex = 0;
        cityIndex = 0;
        for (int i = 0; i < AddressWheelHelper.provinces.size(); i++) {
            ProvinceModel model = AddressWheelHelper.provinces.get(i);
            if (model.getProvince().contains(province)) {
                provinceIndex = i;
                if (!TextUtils.isEmpty(city)) {
                    List<CitiesBean> cities = model.getCities();
                    for (int j = 0; j < cities.size(); j++) {
                        if (cities.get(j).getCity().contains(city)) {
                            cityIndex = j;
                            break;
                        }
                    }
                }
                break;
            }
        }
        // The city is set first, then the province. onChanged sees programmaticChange set and
        // forwards cityIndex instead of resetting it.
        programmaticChange = true;
        cityWheel.setCurrentItem(cityIndex);
        // Selecting the already current province does not trigger onChanged
        if (provinceWheel.getCurrentItem() == provinceIndex) {
            // When the wheel is already on provinceIndex, no onChanged fires, so the found
            // cityIndex is dropped here to keep it out of the next user change.
            cityIndex = 0;
        }
        provinceWheel.setCurrentItem(provinceIndex);
    }

    public AddressSelectPopNew(Context context) {
        super(context);
        this.context = context;
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        contentView = LayoutInflater.from(context).inflate(Layouts.layout_popwindow_select_adress, null, false);

        TextView cancel = contentView.findViewById(Ids.tv_address_cancel);
        TextView confirm = contentView.findViewById(Ids.tv_address_ok);

        provinceWheel = contentView.findViewById(Ids.wv_province);
        provinceWheel.setDrawShadows(false);
        provinceWheel.setWheelBackgroundColor(ThemeColors.getColor(context, Colors.sk_pop_bg_card_color));

        cityWheel = contentView.findViewById(Ids.wv_city);
        cityWheel.setDrawShadows(false);
        cityWheel.setWheelBackgroundColor(ThemeColors.getColor(context, Colors.sk_pop_bg_card_color));

        confirm.setOnClickListener(v -> onConfirm(v));
        cancel.setOnClickListener(v -> onCancel(v));

        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        // Runs before registerWheelListeners, so wheel moves made during init never reach
        // onChanged.
        AddressWheelHelper.init(context, provinceWheel, cityWheel);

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
        // Unlike RefineryAddressSelectPopNew there is no empty-data check; the popup is shown
        // whenever this is called.
        BackgroundAlphaUtil.dim(context, 0.7f);
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        selectProvinceAndCity(province, city);
    }

    public void setSelectedAddressListener(SelectedAddressListener listener) {
        this.listener = listener;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == provinceWheel) {
            // A user scroll starts the city wheel at 0. A change triggered from
            // selectProvinceAndCity keeps the preselected city.
            if (!programmaticChange) {
                cityIndex = 0;
            }
            programmaticChange = false;
            AddressWheelHelper.updateCities(context, provinceWheel, cityWheel, cityIndex);
            // Both indices are reset after the handoff, so a later user scroll does not reuse
            // them.
            cityIndex = 0;
            provinceIndex = 0;
        }
    }

    @Override
    public void onDismiss() {
        BackgroundAlphaUtil.restore(context);
        // Undoes the dim from showAddress, then calls clear on the shared static helper.
        AddressWheelHelper.clear();
    }

    public interface SelectedAddressListener {
        void selectedAddress(ProvinceModel provinceModel, CitiesBean citiesBean);
    }

}

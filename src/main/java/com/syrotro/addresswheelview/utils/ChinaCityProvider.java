/*
 * Reads the province and city list from the asset chinacity.json, parses it with Gson into
 * ProvinceModel objects, and hands the list to a callback. It can also search such a list for the
 * first province or city whose name contains a query. Both callbacks run synchronously on the
 * calling thread.
 */
package com.syrotro.addresswheelview.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrotro.addresswheelview.model.CitiesBean;
import com.syrotro.addresswheelview.model.ProvinceModel;

import java.util.List;

import app.address.AssetUtil;

public class ChinaCityProvider {
    public static void loadProvinces(Context context, OnGetProvinceCallBack callBack) {
        try {
            String city_json = AssetUtil.readAsset(context,"chinacity.json");
            Gson gson = new Gson();
            List<ProvinceModel> provinceModels = gson.fromJson(city_json, new TypeToken<List<ProvinceModel>>() {
            }.getType());
            // The callback receives whatever Gson returned, on the same thread.
            callBack.onListProvinceCallBack(provinceModels);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public static void searchRegion(List<ProvinceModel> provinceModels, String regionName, OnRegionSearchCallBack searchCallBack) {
        // Rejects empty queries and those of at most one character after trimming; for example, "
        // 广 " trims to length 1 and returns. Matching below still uses the untrimmed string.
        if (TextUtils.isEmpty(regionName) || regionName.trim().length() <= 1){
            return;
        }
        if ((provinceModels == null) || (provinceModels.isEmpty())) {
            return;
        }
        // For each province, its own name is checked before its cities. A province match ends the
        // search with the province callback, and a city match ends it with the city callback. No
        // match means neither callback runs.
        for (ProvinceModel provinceModel : provinceModels) {
            if (provinceModel.getProvince().contains(regionName)) {
                searchCallBack.onProvinceSearchCallBack(provinceModel, provinceModel.getCities());
                break;
            }
            for (CitiesBean citiesBean : provinceModel.getCities()) {
                if (citiesBean.getCity().contains(regionName)) {
                    searchCallBack.onCitySearchCallBack(provinceModel, citiesBean);
                    return;
                }
            }
        }
    }
    public interface OnGetProvinceCallBack {
        void onListProvinceCallBack(List<ProvinceModel> provinceModels);
    }

    public interface OnRegionSearchCallBack {
        void onProvinceSearchCallBack(ProvinceModel provinceModel, List<CitiesBean> citiesBeans);

        void onCitySearchCallBack(ProvinceModel provinceModel, CitiesBean citiesBean);
    }

}

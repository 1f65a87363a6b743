package app.address;

import android.content.Context;

import com.component.wheelview.WheelView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrotro.addresswheelview.model.CitiesBean;
import com.syrotro.addresswheelview.model.FenvoLinAreaData;
import com.syrotro.addresswheelview.model.FenvoLinCityData;
import com.syrotro.addresswheelview.model.FenvoLinProvinceData;
import com.syrotro.addresswheelview.model.ProvinceModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oil.address.wheel.AreaWheelAdapter;
import oil.address.wheel.CityWheelAdapter;
import oil.address.wheel.ProvinceWheelAdapter;

/**
 * Data of the province, city and district wheels: the packaged chinacity.json (provinces and their
 * cities) read off the main thread, the lists the wheels show and what they have selected. A city
 * without districts selects an empty district.
 */
public class WheelAddressHelper {
    public static List<FenvoLinProvinceData> provinces = new ArrayList<>();
    public static FenvoLinProvinceData selectedProvince;
    public static FenvoLinCityData selectedCity;
    public static FenvoLinAreaData selectedArea;

    public static void initWheels(final Context context, final WheelView provinceWheel, final WheelView cityWheel, final WheelView areaWheel) {
        final List<FenvoLinProvinceData> loaded = new ArrayList<>();
        TaskRunner.execute(new TaskCallback() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void doInBackground() {
                List<ProvinceModel> models = new Gson().fromJson(AssetUtil.readAsset(context, "chinacity.json"),
                        new TypeToken<List<ProvinceModel>>() {
                        }.getType());
                if (models == null) return;
                for (ProvinceModel model : models) {
                    List<FenvoLinCityData> cities = new ArrayList<>();
                    if (model.getCities() != null) {
                        for (CitiesBean city : model.getCities()) {
                            cities.add(new FenvoLinCityData(city.getCity(), null, Collections.<FenvoLinAreaData>emptyList()));
                        }
                    }
                    loaded.add(new FenvoLinProvinceData(model.getProvince(), null, cities));
                }
            }

            @Override
            public void onPostExecute() {
                provinces = loaded;
                ProvinceWheelAdapter provinceAdapter = new ProvinceWheelAdapter(context);
                provinceAdapter.setData(provinces, false);
                provinceWheel.setViewAdapter(provinceAdapter);
                cityWheel.setViewAdapter(new CityWheelAdapter(context));
                areaWheel.setViewAdapter(new AreaWheelAdapter(context));
                updateCities(context, provinceWheel, cityWheel, areaWheel, cityWheel.getCurrentItem(), areaWheel.getCurrentItem());
            }
        });
    }

    /**
     * Fills the city wheel from the selected province and the district wheel from the selected city,
     * moving them to the given rows, and records the selection.
     */
    public static void updateCities(Context context, WheelView provinceWheel, WheelView cityWheel, WheelView areaWheel, int cityIndex, int areaIndex) {
        if (provinces.isEmpty() || !(cityWheel.getViewAdapter() instanceof CityWheelAdapter)) return;
        selectedProvince = provinces.get(provinceWheel.getCurrentItem());
        List<FenvoLinCityData> cities = selectedProvince.getChildren() == null
                ? Collections.<FenvoLinCityData>emptyList() : selectedProvince.getChildren();
        ((CityWheelAdapter) cityWheel.getViewAdapter()).setData(cities, true);
        cityWheel.setCurrentItem(cityIndex);
        selectedCity = cities.isEmpty() ? null : cities.get(cityWheel.getCurrentItem());
        List<FenvoLinAreaData> areas = selectedCity == null || selectedCity.getChildren() == null
                ? Collections.<FenvoLinAreaData>emptyList() : selectedCity.getChildren();
        ((AreaWheelAdapter) areaWheel.getViewAdapter()).setData(areas, true);
        areaWheel.setCurrentItem(areaIndex);
        selectedArea = areas.isEmpty() ? new FenvoLinAreaData(null, null) : areas.get(areaWheel.getCurrentItem());
    }

    public static void clearData() {
        selectedProvince = null;
        selectedCity = null;
        selectedArea = null;
    }

    public static void cancelLoad() {
        TaskRunner.cancel();
    }
}

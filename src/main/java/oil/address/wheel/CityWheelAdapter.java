/*
 * Supplies city names to a wheel picker: the WheelItemAdapter base holds the FenvoLinCityData
 * items, and each position's text is that item's city.
 */
package oil.address.wheel;

import android.content.Context;

import androidx.annotation.NonNull;

import com.syrotro.addresswheelview.model.FenvoLinCityData;

/**
 * 城市适配器
 */
public class CityWheelAdapter extends WheelItemAdapter<FenvoLinCityData> {

    public CityWheelAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public CharSequence getItemText(int position) {
        return getItems().get(position).getCity();
    }

}

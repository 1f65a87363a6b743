/*
 * Supplies province names to a wheel picker: the WheelItemAdapter base holds the
 * FenvoLinProvinceData items, and each position's text is that item's province.
 */
package oil.address.wheel;

import android.content.Context;

import androidx.annotation.NonNull;

import com.syrotro.addresswheelview.model.FenvoLinProvinceData;

/**
 * 省适配器
 */
public class ProvinceWheelAdapter extends WheelItemAdapter<FenvoLinProvinceData> {

    public ProvinceWheelAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public CharSequence getItemText(int position) {
        return getItems().get(position).getProvince();
    }

}

/*
 * Supplies district names to a wheel picker: the WheelItemAdapter base holds the FenvoLinAreaData
 * items, and each position's text is that item's district.
 */
package oil.address.wheel;

import android.content.Context;

import androidx.annotation.NonNull;

import com.syrotro.addresswheelview.model.FenvoLinAreaData;

/**
 * 区县适配器
 */
public class AreaWheelAdapter extends WheelItemAdapter<FenvoLinAreaData> {

    public AreaWheelAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public CharSequence getItemText(int position) {
        return getItems().get(position).getDistrict();
    }

}

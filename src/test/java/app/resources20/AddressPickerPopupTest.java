package app.resources20;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import app.address.WheelAddressHelper;

import com.syrotro.addresswheelview.model.FenvoLinAreaData;
import com.syrotro.addresswheelview.model.FenvoLinCityData;
import com.syrotro.addresswheelview.model.FenvoLinProvinceData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Await;

@RunWith(RobolectricTestRunner.class)
public class AddressPickerPopupTest {
    private final String[] picked = new String[2];

    @Test
    public void pickerGivesTheProvinceAndCityItWasShownWith() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(com.alnobex.daldario.R.style.AppTheme);
        AddressPickerPopup picker = new AddressPickerPopup(activity);
        Await.await(() -> !WheelAddressHelper.provinces.isEmpty());
        picker.setOnAddressSelectedListener(new AddressPickerPopup.OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(FenvoLinProvinceData province, FenvoLinCityData city, FenvoLinAreaData area) {
                picked[0] = province.getProvince();
                picked[1] = city.getCity();
            }
        });

        picker.show(activity.getWindow().getDecorView(), "河北", "石家庄", "");
        picker.getContentView().findViewById(R.id.tv_address_ok).performClick();

        assertEquals("河北省", picked[0]);
        assertEquals("石家庄市", picked[1]);
    }
}

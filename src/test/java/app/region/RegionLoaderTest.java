package app.region;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import com.syrotro.addresswheelview.model.ProvinceModel;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegionLoaderTest {

    @Test
    public void loadsTheProvincesOfTheAddressPickerFromTheAsset() throws Exception {
        List<ProvinceModel> provinces = new ArrayList<>();
        new RegionLoader(list -> {
            provinces.addAll(list);
            return Unit.INSTANCE;
        }).load(RuntimeEnvironment.getApplication());
        long deadline = System.currentTimeMillis() + 10_000;
        while (provinces.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("北京市", provinces.get(0).getProvince());
        assertEquals("北京市", provinces.get(0).getCities().get(0).getCity());
    }
}

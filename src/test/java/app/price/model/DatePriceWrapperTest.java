package app.price.model;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.fenrotix.apirefinery.model.DatePriceItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ids8.ColorResources;
import app.util.AppContext;

@RunWith(RobolectricTestRunner.class)
public class DatePriceWrapperTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        AppContext.init(context);
    }

    private static DatePriceWrapper price(String upDown) {
        return new DatePriceWrapper(new DatePriceItem(null, upDown, null, null, null));
    }

    @Test
    public void riseAndFallTakeTheRedUpSettingsColours() {
        int red = ContextCompat.getColor(context, ColorResources.public_red_color);
        int green = ContextCompat.getColor(context, ColorResources.public_green_color);

        SettingData.getInstance(context).setSettingRedup(true);
        assertEquals(red, price("1.5").getUpDownColor());
        assertEquals(green, price("-2").getUpDownColor());
        assertEquals("+1.5", price("1.5").formatUpDown());

        SettingData.getInstance(context).setSettingRedup(false);
        assertEquals(green, price("1.5").getUpDownColor());
        assertEquals(red, price("-2").getUpDownColor());
    }

    @Test
    public void noPriceIsNeutral() {
        int neutral = ContextCompat.getColor(context, ColorResources.sk_main_sub_text);
        assertEquals(neutral, price("--").getUpDownColor());
        assertEquals(neutral, price("0").getUpDownColor());
    }
}

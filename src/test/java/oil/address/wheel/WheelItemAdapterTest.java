package oil.address.wheel;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.component.wheelview.WheelView;
import com.syrotro.addresswheelview.model.FenvoLinProvinceData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WheelItemAdapterTest {
    private ViewGroup rows;

    @Test
    public void theWheelsCurrentProvinceIsTheHighlightedRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<FenvoLinProvinceData> provinces = new ArrayList<>();
        for (String name : new String[]{"北京市", "天津市", "河北省", "山西省", "辽宁省", "吉林省"}) {
            provinces.add(new FenvoLinProvinceData(name, null, null));
        }
        ProvinceWheelAdapter adapter = new ProvinceWheelAdapter(activity) {
            @Override
            public void setCenterViewStyle(int position, ViewGroup viewGroup) {
                rows = viewGroup;
                super.setCenterViewStyle(position, viewGroup);
            }
        };
        adapter.setData(provinces, false);
        WheelView wheel = new WheelView(activity);
        wheel.setViewAdapter(adapter);
        wheel.setCurrentItem(3);

        List<String> highlighted = new ArrayList<>();
        float big = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, activity.getResources().getDisplayMetrics());
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = (TextView) rows.getChildAt(i);
            if (row.getTextSize() == big) highlighted.add(row.getText().toString());
        }
        assertEquals("[山西省]", highlighted.toString());
    }
}

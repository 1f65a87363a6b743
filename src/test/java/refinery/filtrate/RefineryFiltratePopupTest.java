package refinery.filtrate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.fenrotix.apirefinery.model.OilFiltrateCompanyItem;
import com.fenrotix.apirefinery.model.OilFiltrateProvinceItem;
import com.fenrotix.apirefinery.model.OilFiltrateRegionItem;
import com.fenrotix.apirefinery.model.OilFiltrateSpecificationItem;
import com.landalix.refinery.viewmodel.OilFiltrateSingleViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.resources10.ViewIds;

/** The refinery filter: saving hands the price page the index ids of the grade at the shown refineries, folded ones included. */
@RunWith(RobolectricTestRunner.class)
public class RefineryFiltratePopupTest {

    @Test
    public void savingGivesTheGradesIndexIdsOfEveryShownRefinery() {
        RefineryFiltratePopup popup = new RefineryFiltratePopup(RuntimeEnvironment.getApplication());
        popup.setViewModel(new OilFiltrateSingleViewModel());
        List<String> saved = new ArrayList<>();
        popup.setCallBack(saved::add);

        // Ten refineries: more than the nine a folded grid shows, so a "更多" row is put among them.
        List<OilFiltrateCompanyItem> companies = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            companies.add(new OilFiltrateCompanyItem("炼厂" + i, Arrays.asList(
                    new OilFiltrateSpecificationItem("92-" + i, "92#", null, 0),
                    new OilFiltrateSpecificationItem("95-" + i, "95#", null, 0)), 0));
        }
        OilFiltrateProvinceItem shandong = new OilFiltrateProvinceItem("山东", companies, null, 0);
        OilFiltrateRegionItem east = new OilFiltrateRegionItem("华东", Collections.singletonList(shandong));
        List<OilFiltrateSpecificationItem> grade = Collections.singletonList(new OilFiltrateSpecificationItem(null, "92#", null, 0));
        popup.setFiltrateData(Collections.singletonList(east), Collections.singletonList(shandong), companies,
                grade, Collections.emptyList(), "92#");

        popup.getContentView().findViewById(ViewIds.rb_filtrate_save).performClick();

        assertEquals(Collections.singletonList("92-1,92-2,92-3,92-4,92-5,92-6,92-7,92-8,92-9,92-10"), saved);
    }

    @Test
    public void choosingARegionLeavesOnlyItsRefineriesToSave() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RefineryFiltratePopup popup = new RefineryFiltratePopup(activity);
        popup.setViewModel(new OilFiltrateSingleViewModel());
        List<String> saved = new ArrayList<>();
        popup.setCallBack(saved::add);

        OilFiltrateCompanyItem jingbo = new OilFiltrateCompanyItem("京博", Collections.singletonList(
                new OilFiltrateSpecificationItem("92-jb", "92#", null, 0)), 0);
        OilFiltrateCompanyItem huabei = new OilFiltrateCompanyItem("华北石化", Collections.singletonList(
                new OilFiltrateSpecificationItem("92-hb", "92#", null, 0)), 0);
        OilFiltrateProvinceItem shandong = new OilFiltrateProvinceItem("山东", Collections.singletonList(jingbo), null, 0);
        OilFiltrateProvinceItem hebei = new OilFiltrateProvinceItem("河北", Collections.singletonList(huabei), null, 0);
        List<OilFiltrateRegionItem> regions = Arrays.asList(
                new OilFiltrateRegionItem("华东", Collections.singletonList(shandong)),
                new OilFiltrateRegionItem("华北", Collections.singletonList(hebei)));
        // Type 8: the main refineries of each province.
        popup.showAt(0, 8, activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        popup.setFiltrateData(regions, Arrays.asList(shandong, hebei), Arrays.asList(jingbo, huabei),
                Collections.singletonList(new OilFiltrateSpecificationItem(null, "92#", null, 0)),
                Collections.emptyList(), "92#");
        layOut(popup);

        RecyclerView regionGrid = popup.getContentView().findViewById(ViewIds.rv_filtrate_region);
        assertEquals(2, regionGrid.getChildCount());
        regionGrid.getChildAt(1).performClick();
        RecyclerView companyGrid = popup.getContentView().findViewById(ViewIds.rv_filtrate_company);
        for (int i = 0; i < 200 && companyGrid.getAdapter().getItemCount() != 1; i++) {
            Thread.sleep(10);
            layOut(popup);
        }
        popup.getContentView().findViewById(ViewIds.rb_filtrate_save).performClick();

        assertEquals(Collections.singletonList("92-hb"), saved);
    }

    /** Draws the popup on a phone-sized screen, as the window would. */
    private static void layOut(RefineryFiltratePopup popup) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = popup.getContentView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}

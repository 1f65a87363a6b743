package refinery.filtrate;

import static org.junit.Assert.assertEquals;

import com.fenrotix.apirefinery.model.OilFiltrateCompanyItem;
import com.fenrotix.apirefinery.model.OilFiltrateProvinceItem;
import com.fenrotix.apirefinery.model.OilFiltrateRegionItem;
import com.fenrotix.apirefinery.model.OilFiltrateSpecificationItem;
import com.landalix.refinery.viewmodel.OilFiltrateSingleViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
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
}

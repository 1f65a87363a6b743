package app.quote.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.FrameLayout;

import com.alnobex.daldario.middleware.common.preference.SettingData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.resource9.ViewIds;
import app.util.AppContext;
import xk.QuoteStyleManager;

/** The quote list's column header: a tap sorts the category down, up, then back to the server's order. */
@RunWith(RobolectricTestRunner.class)
public class SortableHeaderViewTest {
    private Application app;
    private final List<String> sorted = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
    }

    private SortableHeaderView header(String category) {
        SortableHeaderView header = new SortableHeaderView(app, new FrameLayout(app), category);
        header.setPriceListener(sorted::add);
        header.setMarginListener(sorted::add);
        return header;
    }

    @Test
    public void priceColumnCyclesDownUpAndBackToServerOrder() {
        SortableHeaderView header = header("oil");
        for (int i = 0; i < 3; i++) {
            header.getView().findViewById(ViewIds.ll_price_sort).performClick();
        }
        assertEquals(List.of("price_down", "price_up", "normal"), sorted);
        assertEquals("normal", QuoteStyleManager.getInstance().getStyle("oil"));
    }

    @Test
    public void marginColumnStartsItsOwnSortAndCategoriesKeepTheirOwn() {
        header("oil").getView().findViewById(ViewIds.ll_price_sort).performClick();
        header("gold").getView().findViewById(ViewIds.ll_margin_sort).performClick();
        header("oil").getView().findViewById(ViewIds.ll_margin_sort).performClick();

        assertEquals("margin_down", QuoteStyleManager.getInstance().getStyle("oil"));
        assertEquals("margin_down", QuoteStyleManager.getInstance().getStyle("gold"));
    }

    @Test
    public void priceColumnIsTitledByThePriceTypeSetting() {
        SettingData.getInstance(app).setShowPriceType(2);
        assertEquals("买入价", header("oil").newPriceText.getText().toString());
    }
}

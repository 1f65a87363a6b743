package com.landalix.shopdeposit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.awaitValue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alnobex.daldario.R;
import com.daldario.personaldetail.databinding.FragmentMineCommercialBinding;
import com.daldario.personaldetail.ui.MineCommercialFragment;
import com.daldario.personaldetail.ui.MineCommercialFragmentTest;
import com.landalix.shopdeposit.databinding.ActivityShopDepositBinding;
import com.landalix.shopdeposit.databinding.LayoutSdItemShopDepositBinding;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.alnobex.daldario.launch.LauncherPreference;
import com.alnobex.tcp.TcpGloableData;

import backend.BackendRule;
import backend.BackendStore;
import testing.AppScreens;

/** The shop page's deposit entry: the shop's deposit balance, what is due and its changes. */
@RunWith(RobolectricTestRunner.class)
public class ShopDepositActivityTest {
    private final AppScreens screens = new AppScreens();

    @Rule
    public final BackendRule backend = BackendRule.create();
    private BackendStore.User user;

    @Before
    public void setUp() throws Exception {
        user = backend.signIn("13800000002", "secret2");
        backend.mall.openShop(user.uid, "滨州油品店");
    }

    @After
    public void tearDown() throws Exception {
        // The start keeps the agreement and the quote switch in statics; later tests start afresh.
        Field agreement = LauncherPreference.class.getDeclaredField("instance");
        agreement.setAccessible(true);
        agreement.set(null, null);
        TcpGloableData.tcpCloudSwitch = true;
    }

    @Test
    public void theDepositEntryShowsTheBalanceAndItsChanges() throws Exception {
        backend.merchant.marginChange(user.uid, 1, 20000, "2026-03-01 10:00:00");
        ShopDepositActivity screen = depositPage();
        RecyclerView rows = page(screen).recyclerView;
        awaitValue(() -> rows.getAdapter().getItemCount() == 1 ? rows : null);

        assertEquals("20,000.00", ((TextView) screen.findViewById(R.id.ift_rmb_value)).getText().toString());
        // The whole entry deposit is paid: nothing is due.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_deposit_tip).getVisibility());
        LayoutSdItemShopDepositBinding row = row(rows, 0);
        assertEquals("保证金补充", row.tvPrimaryText.getText().toString());
        assertEquals("2026-03-01 10:00:00", row.tvSecondaryText.getText().toString());
        assertEquals("+20,000.00", row.tvTertiaryText.getText().toString());
    }

    @Test
    public void aDeductionShowsWhatIsDueToTopUp() throws Exception {
        backend.merchant.marginChange(user.uid, 1, 20000, "2026-03-01 10:00:00");
        backend.merchant.marginChange(user.uid, 3, 1234.5, "2026-03-08 09:30:00");
        ShopDepositActivity screen = depositPage();
        RecyclerView rows = page(screen).recyclerView;
        awaitValue(() -> rows.getAdapter().getItemCount() == 2 ? rows : null);

        assertEquals("18,765.50", ((TextView) screen.findViewById(R.id.ift_rmb_value)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_deposit_tip).getVisibility());
        assertEquals("1,234.50", ((TextView) screen.findViewById(R.id.ift_deposit_top_up_rmb_value)).getText().toString());
        // The latest change first.
        assertEquals("违约扣除", row(rows, 0).tvPrimaryText.getText().toString());
        assertEquals("-1,234.50", row(rows, 0).tvTertiaryText.getText().toString());

        screen.findViewById(R.id.ift_close_deposit_tip).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.ll_deposit_tip).getVisibility());
    }

    /** The shop page's deposit card, tapped. */
    private ShopDepositActivity depositPage() throws Exception {
        MineCommercialFragment shop = MineCommercialFragmentTest.shopPage(screens.mainScreen());
        FragmentMineCommercialBinding page = DataBindingUtil.getBinding(shop.requireView());
        page.secondEntryCard.performClick();
        Intent next = shadowOf(shop.requireActivity()).getNextStartedActivity();
        assertEquals(ShopDepositActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ShopDepositActivity.class, next).setup().get();
    }

    private static ActivityShopDepositBinding page(ShopDepositActivity screen) {
        return DataBindingUtil.getBinding(((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static LayoutSdItemShopDepositBinding row(RecyclerView rows, int position) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        return DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(position).itemView);
    }
}

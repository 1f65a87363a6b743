package com.landalix.shopdeposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.Await.awaitValue;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alnobex.daldario.R;
import com.daldario.personaldetail.databinding.FragmentMineCommercialBinding;
import com.daldario.personaldetail.ui.MineCommercialFragment;
import com.landalix.shopdeposit.databinding.ActivityShopDepositBinding;
import com.landalix.shopdeposit.databinding.LayoutSdItemShopDepositBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;
import backend.BackendStore;
import testing.AppScreens;
import testing.ViewTree;

/** The shop page's deposit entry: the shop's deposit balance, what is due and its changes. */
@RunWith(RobolectricTestRunner.class)
public class ShopDepositActivityTest {
    @Rule
    public final AppScreens screens = new AppScreens();

    @Rule
    public final BackendRule backend = BackendRule.signedIn("13800000002", "secret2").withShop("滨州油品店");
    private final BackendStore.User user = backend.signedInUser();

    @Test
    public void theDepositEntryShowsTheBalanceAndItsChanges() throws Exception {
        backend.merchant.marginChange(user.uid, 1, 20000, "2026-03-01 10:00:00");
        ShopDepositActivity screen = depositPage();
        RecyclerView rows = page(screen).recyclerView;
        awaitValue(() -> rows.getAdapter().getItemCount() == 1 ? rows : null);

        assertEquals("20,000.00", ((TextView) screen.findViewById(R.id.ift_rmb_value)).getText().toString());
        assertTrue(testing.ViewTree.texts(screen.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("店铺保证金", "保证金余额", "保证金说明")));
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

        ViewTree.tapShown(screen.findViewById(R.id.ift_close_deposit_tip));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_deposit_tip).getVisibility());
    }

    @Test
    public void aDepositThatFailsToLoadShowsTheErrorPageWithItsRetry() throws Exception {
        MineCommercialFragment shop = AppScreens.mineTab(screens.mainScreen(), MineCommercialFragment.class);
        BackendRule.settle();
        backend.stop();
        DataBindingUtil.<FragmentMineCommercialBinding>getBinding(shop.requireView()).secondEntryCard.performClick();
        ShopDepositActivity screen = AppScreens.next(shop.requireActivity(), ShopDepositActivity.class);
        ActivityShopDepositBinding page = page(screen);
        org.ellalix.widget.NetworkFailureLayout error = ViewTree.find(page.getRoot(), org.ellalix.widget.NetworkFailureLayout.class);

        awaitValue(() -> error.isShown() ? error : null);
        assertEquals(View.GONE, page.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, error.findViewById(R.id.btn_network_failure).getVisibility());
    }

    /** The shop page's deposit card, tapped. */
    private ShopDepositActivity depositPage() throws Exception {
        MineCommercialFragment shop = AppScreens.mineTab(screens.mainScreen(), MineCommercialFragment.class);
        FragmentMineCommercialBinding page = DataBindingUtil.getBinding(shop.requireView());
        page.secondEntryCard.performClick();
        return AppScreens.next(shop.requireActivity(), ShopDepositActivity.class);
    }

    private static ActivityShopDepositBinding page(ShopDepositActivity screen) {
        return DataBindingUtil.getBinding(ViewTree.content(screen));
    }

    private static LayoutSdItemShopDepositBinding row(RecyclerView rows, int position) {
        return DataBindingUtil.getBinding(ViewTree.row(rows, position));
    }
}

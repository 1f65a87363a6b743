/*
 * Adds the two seller store-tab actions to the inherited user-center actions and reuses the
 * inherited activity. Each action logs a store-tab click first and sends a user with no stored
 * access token to login. Otherwise it asks ARouter for a provider; when none is registered, the
 * tap ends after the log.
 */
package app.industry;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landalix.shopdepositrouter.IShopDepositProvider;
import com.landalix.shoppingmallrouter.IOilShoppingMallProvider;

import login.StartupTask;

import org.veltarel.account.UserData;

import app.tracking4.ClickTracker;

public class ShopActions extends UserCenterActions {

    public ShopActions(Fragment fragment) {
        super(fragment);
    }

    public void openShopDeposit(View view) {
        ClickTracker.trackSellMyStoreTabClick("店铺保证金");
        if (TextUtils.isEmpty(UserData.getInstance(activity.getApplicationContext()).getUser().accessToken)) {
            StartupTask.launchLogin(activity, "", "", -1);
        } else {
            // The provider is looked up again on every tap rather than kept.
            IShopDepositProvider provider = ARouter.getInstance().navigation(IShopDepositProvider.class);
            if (provider != null) {
                provider.openShopDeposit(activity);
            }
        }
    }

    public void openOrderManage(View view) {
        ClickTracker.trackSellMyStoreTabClick("订单管理");
        if (TextUtils.isEmpty(UserData.getInstance(activity.getApplicationContext()).getUser().accessToken)) {
            StartupTask.launchLogin(activity, "", "", -1);
        } else {
            IOilShoppingMallProvider shoppingMallProvider = ARouter.getInstance().navigation(IOilShoppingMallProvider.class);
            if (shoppingMallProvider != null) {
                shoppingMallProvider.openRecharge(activity);
            }
        }
    }
}

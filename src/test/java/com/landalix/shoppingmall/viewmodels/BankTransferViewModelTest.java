package com.landalix.shoppingmall.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.net2.AppContextHolder;
import app.urls.UrlConfig;
import app.util.AppContext;
import backend.BackendServer;
import backend.BackendStore;

import com.api.apishoppingmall.model.BankTransferData;

import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.veltarel.account.UserData;
import org.veltarel.net.GRequest;

/** Paying an order by bank transfer: the order's collection account and amount, and whether the bank has reported the payment. */
@RunWith(RobolectricTestRunner.class)
public class BankTransferViewModelTest {
    private BackendServer backend;
    private BackendStore.User buyer;
    private String commodity;
    private BankTransferViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        backend = new BackendServer().start();
        backend.installKeys();
        UrlConfig.refreshUrls(app, false);
        GRequest.getInstance().init(app, false);
        AppContext.init(app);
        AppContextHolder.init(app);
        buyer = backend.store.login("13800000001", "secret1");
        UserData.getInstance(app).setUserToken(buyer.accessToken).commit();
        commodity = backend.mall.addCommodity("京博石化", "92#汽油", 1, 7800, 500, 10);
        viewModel = new BankTransferViewModel();
    }

    @After
    public void tearDown() {
        UserData.getInstance(RuntimeEnvironment.getApplication()).clearUserData();
        backend.stop();
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 500 && value.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return value.get();
    }

    @Test
    public void anUnpaidOrderShowsItsCollectionAccountAndAmount() throws Exception {
        String order = backend.mall.addOrder(buyer.uid, "seller", commodity, 20, 3);

        viewModel.loadTransferInfo(order);
        BankTransferData info = await(viewModel.getTransferInfo()::getValue);

        assertEquals("156000.00", info.getMoney());
        assertEquals("京博石化", info.getMarkName());
        assertEquals(order, info.getOrderNumber());
    }

    @Test
    public void theBankReportsThePaymentOnlyOnceTheOrderHasMovedOn() throws Exception {
        String unpaid = backend.mall.addOrder(buyer.uid, "seller", commodity, 20, 3);
        String paid = backend.mall.addOrder(buyer.uid, "seller", commodity, 20, 4);

        viewModel.loadRemark(unpaid);
        assertEquals("0", await(viewModel.getRemark()::getValue));

        BankTransferViewModel other = new BankTransferViewModel();
        other.loadRemark(paid);
        assertEquals("1", await(other.getRemark()::getValue));
    }
}

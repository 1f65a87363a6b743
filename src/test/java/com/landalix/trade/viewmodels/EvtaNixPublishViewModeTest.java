package com.landalix.trade.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.Await.await;

import com.landalix.trade.model.TradePublishRequestModel;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;
import backend.BackendStore;

/**
 * The trade publish page's view model (the publish page's own, created with its page and publish
 * type): it publishes and edits listings on the stand-in backend, and loads the agreement and the
 * account's phone.
 */
@RunWith(RobolectricTestRunner.class)
public class EvtaNixPublishViewModeTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn();
    private final BackendStore.User user = backend.signedInUser();

    /** A purchase as the publish page fills it: quantity, expected price, pickup, a month ahead. */
    private TradePublishRequestModel purchase(String title) {
        TradePublishRequestModel m = new TradePublishRequestModel();
        m.setAccessToken(user.accessToken);
        m.setNickName("山东石化");
        m.setType("1");
        m.setSupplyTitle(title);
        m.setSupplyLevel("柴油");
        m.setSupplyArea("山东");
        m.setPhone("13800000001");
        m.setDeadline(java.time.LocalDate.now().plusMonths(1) + " 23:59");
        m.setWeight("500");
        m.setWeightUnit("吨");
        m.setPrice("7300");
        m.setPriceUnit("元/吨");
        m.setDeliveryType(2);
        return m;
    }

    @Test
    public void aNewListingIsPublishedWithAllItsFields() throws Exception {
        EvtaNixPublishViewMode vm = new EvtaNixPublishViewMode(1, 0);
        vm.submitPublish(purchase("求购 0#柴油"));
        assertEquals(Integer.valueOf(1000), await(vm.getResultCodeData()));

        List<Map<String, Object>> listings = backend.trade.listingsOf(user.uid);
        assertEquals(1, listings.size());
        Map<String, Object> listing = listings.get(0);
        assertEquals("1", listing.get("type"));
        assertEquals("求购 0#柴油", listing.get("supplyTitle"));
        assertEquals("山东", listing.get("supplyArea"));
        assertEquals("500", listing.get("weight"));
        assertEquals("7300", listing.get("price"));
        assertEquals(2, listing.get("deliveryType"));
    }

    @Test
    public void anEditChangesOnlyTheUsersOwnListing() throws Exception {
        EvtaNixPublishViewMode first = new EvtaNixPublishViewMode(1, 0);
        first.submitPublish(purchase("求购 0#柴油"));
        await(first.getResultCodeData());
        String id = (String) backend.trade.listingsOf(user.uid).get(0).get("id");

        TradePublishRequestModel edited = purchase("求购 0#柴油 国六");
        edited.setId(id);
        EvtaNixPublishViewMode edit = new EvtaNixPublishViewMode(1, 1);
        edit.updatePublish(edited);
        assertEquals(Integer.valueOf(1000), await(edit.getResultCodeData()));
        assertEquals("求购 0#柴油 国六", backend.trade.listingsOf(user.uid).get(0).get("supplyTitle"));

        String others = backend.trade.addSupply("u9", "李四", "0#柴油 现货", "0", "7420", "500");
        TradePublishRequestModel notMine = purchase("改别人的");
        notMine.setId(others);
        EvtaNixPublishViewMode refused = new EvtaNixPublishViewMode(1, 1);
        refused.updatePublish(notMine);
        assertEquals(Integer.valueOf(1022), await(refused.getResultCodeData()));
        assertEquals("该内容已被删除", refused.getErrorMessage());
        assertEquals(1, backend.trade.listingsOf(user.uid).size());
    }

    @Test
    public void theAgreementAndTheAccountsPhoneComeFromTheServer() throws Exception {
        backend.trade.agreement("石化贸易发布协议", "发布信息须真实有效");
        EvtaNixPublishViewMode vm = new EvtaNixPublishViewMode(0, 0);
        vm.loadAgreement();
        vm.getUserPhone();
        assertEquals("发布信息须真实有效", await(vm.getAgreementData()));
        assertEquals("13800000001", await(vm.getPhoneData()));
    }

    @Test
    public void aRefusedPublishCarriesTheServersCodeAndReason() throws Exception {
        TradePublishRequestModel stale = purchase("求购 0#柴油");
        // Signed in elsewhere meanwhile, so the page's token is no longer the account's.
        backend.store.login("13800000001", "secret1");
        EvtaNixPublishViewMode vm = new EvtaNixPublishViewMode(1, 0);
        vm.submitPublish(stale);
        assertEquals(Integer.valueOf(1005), await(vm.getResultCodeData()));
        assertEquals("请先登录", vm.getErrorMessage());
        assertTrue(backend.trade.listingsOf(user.uid).isEmpty());
    }
}

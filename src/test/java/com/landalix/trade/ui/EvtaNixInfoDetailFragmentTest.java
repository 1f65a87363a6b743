package com.landalix.trade.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.Await.await;
import static org.robolectric.Shadows.shadowOf;
import static testing.ViewTree.findShownText;
import static testing.ViewTree.findText;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.dorviria.im.DorviRiaTradeActivity;
import com.fenrotix.apiim.model.IMLinkElement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;
import backend.BackendStore;
import res.R;

/**
 * The listing detail (EvtaNixInfoDetailFragment in EmptyActivity, as a row opens it) and the rules
 * its bars follow: the owner gets modify and delete, anyone else contact and report (the reasons
 * picked go to the server, consulting opens the chat with its publisher); a listing
 * that is gone shows the deleted state.
 */
@RunWith(RobolectricTestRunner.class)
public class EvtaNixInfoDetailFragmentTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn();
    private final BackendStore.User user = backend.signedInUser();

    /** The detail as a row opens it: EmptyActivity hosting the fragment, the listing's id as "id_key". */
    private EmptyActivity openDetail(String id, String titleOrState) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmptyActivity.class);
        intent.putExtra("fragmentName", EvtaNixInfoDetailFragment.class.getName());
        intent.putExtra("id_key", id);
        EmptyActivity detail = Robolectric.buildActivity(EmptyActivity.class, intent).setup().get();
        View root = detail.getWindow().getDecorView();
        await(() -> findShownText(root, titleOrState) != null);
        return detail;
    }

    private static int shown(EmptyActivity detail, int id) {
        return detail.findViewById(id).getVisibility();
    }

    @Test
    public void theOwnerGetsModifyAndDeleteAndDeletingClosesThePage() throws Exception {
        String own = backend.trade.addSupply(user.uid, "张三", "0#柴油 现货", "1", "7300", "50");
        backend.trade.describe(own, "山东", "柴油", "1");

        EmptyActivity detail = openDetail(own, "0#柴油 现货");
        assertEquals("0#柴油 现货", ((TextView) detail.findViewById(R.id.tv_info_title)).getText().toString());
        assertEquals(View.VISIBLE, shown(detail, R.id.ll_modify_menu));
        assertEquals(View.GONE, shown(detail, R.id.ll_contact_way));
        assertEquals(View.GONE, shown(detail, R.id.tv_report));
        assertEquals("修改", ((TextView) detail.findViewById(R.id.btn_modify)).getText().toString());

        detail.findViewById(R.id.btn_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        confirm.findViewById(R.id.dl_btn_bottom_ok).performClick();
        await(detail::isFinishing);
        assertTrue(detail.isFinishing());
        assertTrue(backend.trade.listingsOf(user.uid).isEmpty());
    }

    @Test
    public void anExpiredOwnListingOffersRepublishing() throws Exception {
        String expired = backend.trade.addSupply(user.uid, "张三", "92#汽油 现货", "1", "8650", "20");
        backend.trade.describe(expired, "江苏", "汽油", "2");

        EmptyActivity detail = openDetail(expired, "92#汽油 现货");
        assertEquals(View.VISIBLE, shown(detail, R.id.iv_trade_expired));
        assertEquals("重新发布", ((TextView) detail.findViewById(R.id.btn_modify)).getText().toString());
    }

    @Test
    public void someoneElsesListingOffersContactAndReportButNoDelete() throws Exception {
        String others = backend.trade.addSupply("u9", "李四", "95#汽油 现货", "1", "8900", "30");
        backend.trade.describe(others, "江苏", "汽油", "1");

        EmptyActivity detail = openDetail(others, "95#汽油 现货");
        assertEquals("95#汽油 现货", ((TextView) detail.findViewById(R.id.tv_info_title)).getText().toString());
        assertEquals(View.VISIBLE, shown(detail, R.id.ll_contact_way));
        assertEquals(View.GONE, shown(detail, R.id.ll_modify_menu));
        assertEquals(View.VISIBLE, shown(detail, R.id.tv_report));
        assertEquals(View.GONE, shown(detail, R.id.tv_info_type));
        assertNotNull(findShownText(detail.getWindow().getDecorView(), "汽油"));

        // 在线咨询 opens the chat with the listing's publisher, the listing's card linked in it.
        AppConfig.lastJumpTime = 0;
        detail.findViewById(R.id.rbt_online_immediately).performClick();
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(DorviRiaTradeActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("OIL@u9", chat.getStringExtra("chat_uid_key"));
        assertEquals("李四", chat.getStringExtra("chat_name_key"));
        IMLinkElement link = chat.getParcelableExtra("link_key");
        assertEquals("95#汽油 现货", link.getData().getTitle());
    }

    @Test
    public void aCollectedListingOpensCollectedSoItsTapUncollectsIt() throws Exception {
        String others = backend.trade.addSupply("u9", "李四", "95#汽油 现货", "1", "8900", "30");
        backend.trade.describe(others, "江苏", "汽油", "1");
        openDetail(others, "95#汽油 现货").findViewById(R.id.iv_collect).performClick();
        await(() -> backend.trade.collectedIds(user.uid).contains(others));

        openDetail(others, "95#汽油 现货").findViewById(R.id.iv_collect).performClick();
        await(() -> backend.trade.collectedIds(user.uid).isEmpty());
        assertTrue(backend.trade.collectedIds(user.uid).isEmpty());
    }

    @Test
    public void reportingSomeoneElsesListingSendsTheChosenReasons() throws Exception {
        String others = backend.trade.addSupply("u9", "李四", "95#汽油 现货", "1", "8900", "30");
        backend.trade.describe(others, "江苏", "汽油", "1");
        EmptyActivity detail = openDetail(others, "95#汽油 现货");

        detail.findViewById(R.id.tv_report).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        await(() -> findText(popup, "虚假不实") != null);
        popup.findViewById(R.id.tv_report_confirm).performClick();
        assertEquals("您尚未选择举报内容", ShadowToast.getTextOfLatestToast());
        ((View) findText(popup, "虚假不实").getParent()).performClick();
        popup.findViewById(R.id.tv_report_confirm).performClick();
        await(() -> !backend.trade.reportsOf(others).isEmpty());
        assertEquals("[" + user.uid + " " + user.nick + ": 虚假不实,]", backend.trade.reportsOf(others).toString());
        await(() -> "举报成功，等待官方人员核实反馈".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("举报成功，等待官方人员核实反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReportTakesTwoReasonsAtMostInTheOrderTheyWereChosen() throws Exception {
        String others = backend.trade.addSupply("u9", "李四", "95#汽油 现货", "1", "8900", "30");
        backend.trade.describe(others, "江苏", "汽油", "1");
        EmptyActivity detail = openDetail(others, "95#汽油 现货");
        detail.findViewById(R.id.tv_report).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        await(() -> findText(popup, "诈骗信息") != null);

        tapReason(popup, "诈骗信息");
        tapReason(popup, "广告营销");
        // A third is refused.
        tapReason(popup, "虚假不实");
        assertEquals("最多选两项", ShadowToast.getTextOfLatestToast());
        // A second tap takes a chosen one back (the first row's, not the first chosen), and the
        // third then fits.
        tapReason(popup, "广告营销");
        tapReason(popup, "虚假不实");
        popup.findViewById(R.id.tv_report_confirm).performClick();
        await(() -> !backend.trade.reportsOf(others).isEmpty());
        assertEquals("[" + user.uid + " " + user.nick + ": 诈骗信息,虚假不实,]", backend.trade.reportsOf(others).toString());
    }

    /** Taps a reason of the report popup, then lays the popup out again as the next frame would. */
    private static void tapReason(View popup, String reason) {
        ((View) findText(popup, reason).getParent()).performClick();
        popup.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        popup.layout(0, 0, 1080, popup.getMeasuredHeight());
    }

    @Test
    public void aListingThatIsGoneShowsTheDeletedState() throws Exception {
        EmptyActivity detail = openDetail("no-such-listing", "该内容已被删除");
        assertNotNull(findShownText(detail.getWindow().getDecorView(), "该内容已被删除"));
        assertEquals(View.GONE, shown(detail, R.id.nsl_detail_content));
        assertEquals(View.GONE, shown(detail, R.id.cl_contact));
        assertFalse(detail.isFinishing());
    }
}

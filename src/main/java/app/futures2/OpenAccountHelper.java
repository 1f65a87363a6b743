/*
 * Takes a futures account opening from a bank model to the bank page. openBank picks a phone
 * number and falls back to the phone verification dialog when it has none.
 * checkPermissionsThenOpen then checks the OPEN_ACCOUNT permissions, and if they are missing it
 * shows an explanation dialog. That dialog's PermissionDialogListener asks for the permissions
 * and, through GrantedCallback, comes back to openBankPage. openBankPage builds the final URL and
 * hands it to RiskManager.jumpWithRiskCheck.
 */
package app.futures2;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonParseException;

import app.resources15.DialogFactory;
import app.ids6.PermissionNames;
import app.permission.PermissionUtils;
import app.util.GsonHolder;
import trade.risk.RiskManager;

import org.veltarel.account.UserData;
import org.veltarel.finance.futures.activities.FutureOpenAccountDialogFragment;
import org.veltarel.finance.futures.activities.model.FutureBankListModel;

import z9.FutureConfigManager;

/**
 * 开户辅助类
 *
 */

public class OpenAccountHelper {


    /**
     * 判断相机权限和写入权限
     */
    public static void checkPermissionsThenOpen(final Activity activity, final String url, final String action, final String code, final String name, final String phone) {
        // If the permissions are already granted, the dialog is skipped; otherwise the bank page
        // opens only after the dialog's button and a granted request.
        if (PermissionUtils.hasPermissions(activity, PermissionNames.OPEN_ACCOUNT)) {
            openBankPage(activity, url, action, code, name, phone);
        } else {
            DialogFactory.newInstance(activity).showAlertDialog(
                    "示例App需要你授权以下权限",
                    "请先开通相机(拍摄证件照)、存储(上传本地证件照)及音频权限(视频验证)，以便上传的您的开户材料及完成视频认证"
                    , "我知道了", new PermissionDialogListener(activity, url, action, code, name, phone));
        }
    }

    public static void openBankPage(Activity activity, String url, String action, String code, String name, String phone) {
        String redirectUrl;
        String newUrl;
        if (TextUtils.equals(action, "HTML5")) {// html5链接不处理
            newUrl = url;
        } else {// 其他渠道追加银行编码、手机号和来源参数
            // The parameters are joined with "&", so the url is expected to already carry a query;
            // for example url "p?a=1", code "B1" and phone "139" give
            // "p?a=1&bankCode=B1&phone=139&source=...".
            newUrl = url + "&bankCode=" + code + "&phone=" + phone + "&source=选择开户渠道页面";
        }
        redirectUrl = "https://agreement.example/agreement/index.html";
        RiskManager.jumpWithRiskCheck(activity, "", "", code, "0", true, redirectUrl, action, name, newUrl);
    }

    /**
     * 开户
     *
     */
    public static void openBank(FragmentActivity activity, FutureBankListModel futureBankModel, Integer state, String phoneNum) {
        // A positive state together with a non-empty phone uses the caller's number at once; a
        // null state, a state of zero or less, or an empty phone falls through to the number
        // stored for this bank code and user.
        if (state != null && state > 0 && !TextUtils.isEmpty(phoneNum)) {
            checkPermissionsThenOpen(activity, futureBankModel.url, futureBankModel.action, futureBankModel.code, futureBankModel.name, phoneNum);
            return;
        }
        String uid = UserData.getInstance(activity).getUser().uid;
        String phone = FutureConfigManager.getInstance().getPhone(futureBankModel.code, uid);
        // With no stored number, the user is sent to phone verification instead of the bank page.
        if (TextUtils.isEmpty(phone)) {
            showOpenAccountDialog(activity, futureBankModel);
        } else {
            checkPermissionsThenOpen(activity, futureBankModel.url, futureBankModel.action, futureBankModel.code, futureBankModel.name, phone);
        }
    }

    /**
     * The page's phone input for a bank (the main screen hands on the page's bank model as JSON):
     * the phone verification dialog. Text that is no bank model opens nothing.
     */
    public static void open(FragmentActivity activity, String bankModelJson) {
        FutureBankListModel futureBankModel;
        try {
            // Malformed JSON throws a JsonParseException and returns quietly; empty input makes
            // Gson return null, which the check below stops.
            futureBankModel = GsonHolder.getGson().fromJson(bankModelJson, FutureBankListModel.class);
        } catch (JsonParseException e) {
            return;
        }
        if (futureBankModel != null) {
            showOpenAccountDialog(activity, futureBankModel);
        }
    }

    /**
     * 开户验证手机
     *
     */
    public static void showOpenAccountDialog(FragmentActivity activity, FutureBankListModel futureBankModel) {
        FutureOpenAccountDialogFragment dialogFragment = new FutureOpenAccountDialogFragment(activity);
        Bundle bundle = new Bundle();
        bundle.putString("name", futureBankModel.name);
        bundle.putString("url", futureBankModel.url);
        bundle.putString("action", futureBankModel.action);
        bundle.putString("code", futureBankModel.code);
        // The false flag tells the fragment this is phone verification; showCustomerService sets
        // it to true and passes "keFuUrl" in place of url and action.
        bundle.putBoolean("isCustomerService", false);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(activity.getSupportFragmentManager(), "");
    }

    public static void showCustomerService(FragmentActivity activity, String bankName, String bankCode, String serviceUrl) {
        FutureOpenAccountDialogFragment dialogFragment = new FutureOpenAccountDialogFragment(activity);
        Bundle bundle = new Bundle();
        bundle.putString("name", bankName);
        bundle.putString("code", bankCode);
        bundle.putString("keFuUrl", serviceUrl);
        bundle.putBoolean("isCustomerService", true);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(activity.getSupportFragmentManager(), "");
    }

    /**
     * A plain pass-through to openBankPage, used by GrantedCallback once the permissions are
     * granted.
     */
    public static void startBankPage(Activity activity, String url, String action, String code, String name, String phone) {
        OpenAccountHelper.openBankPage(activity, url, action, code, name, phone);
    }
}

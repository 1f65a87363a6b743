/*
 * Lets page JavaScript call into the app through a WebView once an instance is registered, and
 * hands each call to the Bridge given to the constructor. Most methods pass their arguments on
 * unchanged. takePic turns two numeric strings into ints. The video and certificate methods pack
 * their positional arguments into a String map under fixed keys, and videoConnectEx and certGM
 * build that map by parsing a JSON object with Gson. The only state is the bridge reference, so
 * calls may arrive in any order, and Android runs them on a WebView thread rather than the UI
 * thread.
 */
package com.beldavia.app.cfmmckh.handle;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class JSHandle {

    /**
     * Every entry point calls through bridge without a null check, so the instance passed here
     * must be non-null before the page can call in.
     */
    public JSHandle(Bridge bridge) {
        this.bridge = bridge;
    }

    /**
     * Public and not final, so other code may replace it; each call reads the field again, so a
     * replacement applies from the next JavaScript call on.
     */
    public Bridge bridge;

    /**
     * Receives the forwarded calls; the JavaScript-facing methods below decide which of these runs
     * and in what argument shape, while the work itself is left to the implementation.
     */
    public interface Bridge {
        void takePic2(final String callback, final int width, final int height, final String onlyText);

        void checkNet2(final String callback);

        void updateApp2(final String updateurl, String callback);

        void refresh2();

        void getAppVersion2(final String callback);

        void queueHs2(final String url, final String appId, final String sign);

        void saveFile2(final String filename, final String content, String callback);

        void clearCache2();

        void exitAndCall2(String callback);

        void showVideo(final Map<String, String> args);

        void certGM2(final Map<String, String> args);

        void getAppSystemInfo2(final String callback);

        void qrCode2(String callback);

        void skipIntent2();

        void getPrivatePolicy2(String callback, String fileName);

        void savePrivatePolicy2(String content, String fileName);

        void logout3();

        void logoutRelease2();

        void initApp();

        /**
         * 提交证书请求
         */
        void submitCertRequest(final Map<String, String> args);
    }

    @JavascriptInterface
    public void initAPP() {
        // The page must call initAPP with this capitalisation, because the name exposed to
        // JavaScript is the Java method name and not the Bridge's initApp.
        bridge.initApp();
    }

    /**
     * 文件下载
     */
    @JavascriptInterface
    public void saveFile(final String fileName, final String fileContext, String mark) {
        bridge.saveFile2(fileName, fileContext, mark);
    }

    /**
     * 清除缓存
     */
    @JavascriptInterface
    public void clearCache() {
        bridge.clearCache2();
    }

    /**
     * 退出登录
     */
    @JavascriptInterface
    public void exitAndCall(String callback) {
        bridge.exitAndCall2(callback);
    }

    @JavascriptInterface
    public void updateApp(final String updateurl, String callback) {
        bridge.updateApp2(updateurl, callback);
    }

    @JavascriptInterface
    public void takePic(final String callback, final String WidthCompress, final String Quality, final String onlyText) {
        // Parsing through Double accepts "800" and "800.0" alike, and intValue then truncates
        // toward zero, so "79.9" becomes 79 and "0.85" becomes 0. A null or non-numeric string
        // makes parseDouble throw, and this method does not catch it.
        Double WidthC = Double.parseDouble(WidthCompress);
        Double Qual = Double.parseDouble(Quality);
        bridge.takePic2(callback, WidthC.intValue(), Qual.intValue(), onlyText);
    }

    @JavascriptInterface
    public void checkNet(final String mark) {
        bridge.checkNet2(mark);
    }

    @JavascriptInterface
    public void refresh() {
        bridge.refresh2();
    }

    @JavascriptInterface
    public void getAppVersion(final String mark) {
        bridge.getAppVersion2(mark);
    }

    /**
     * 提交排队请求
     */
    @JavascriptInterface
    public void queueHs(final String appId, final String signStr, final String mark) {
        bridge.queueHs2(appId, signStr, mark);
    }

    @JavascriptInterface
    public void qrCode(final String mark) {
        bridge.qrCode2(mark);
    }

    /**
     * 打开视频认证
     *
     * @param status status: Boolean 视频认证状态： true 成功 false 失败
     * @param type type: String (见业务定义 )入账类型
     * @param queueId 排队返回数据
     */
    @JavascriptInterface
    public void video(String status, String type, String queueId) {
        // The type argument goes under the key "callback", not "type"; a null argument is stored
        // as a null value, since HashMap accepts nulls.
        Map<String, String> args = new HashMap<>();
        args.put("status", status);
        args.put("callback", type);
        args.put("queueId", queueId);
        bridge.showVideo(args);
    }

    /**
     * 打开视频认证，参数以 JSON 传入
     *
     * @param json 视频认证参数
     */
    @JavascriptInterface
    public void videoConnectEx(final String json) {
        // Any failure, in parsing or inside showVideo, is caught and only logged with its stack
        // trace, so nothing reaches the page; certGM below has no such guard.
        try {
            Gson gson = new Gson();
            Map<String, String> args = gson.fromJson(json, Map.class);
            bridge.showVideo(args);
        } catch (Exception e) {
            Log.e("JSHandle", "videoConnectEx failed", e);
        }
    }

    /**
     * 打开视频认证
     *
     * @param status     status: Boolean 视频认证状态： true 成功 false 失败
     * @param type       type: String (见业务定义 )入账类型
     * @param serverIp   视频服务器IP
     * @param serverPort 视频服务器端口
     * @param agentName  坐席号
     * @param appId      营业部代码
     * @param timeStamp  时间戳
     * @param signStr    签名
     * @param priority   排队号
     */
    @JavascriptInterface
    public void videoConnect(String status, String type, String serverIp, String serverPort, String agentName
            , String hallbuinessNum, String appId, String timeStamp, String signStr, String priority) {
        // Uses the same key scheme as video: type goes under "callback" and every other argument
        // under its own parameter name, including the spelling "hallbuinessNum", which the
        // receiving side must match exactly.
        Map<String, String> args = new HashMap<>();
        args.put("status", status);
        args.put("callback", type);
        args.put("serverIp", serverIp);
        args.put("serverPort", serverPort);
        args.put("agentName", agentName);
        args.put("hallbuinessNum", hallbuinessNum);
        args.put("appId", appId);
        args.put("timeStamp", timeStamp);
        args.put("signStr", signStr);
        args.put("priority", priority);
        bridge.showVideo(args);
    }

    /**
     * 提交创建证书
     *
     * @param status   status: Boolean 提交状态
     * @param type     type: String (见业务定义 )入账类型
     * @param certSN   证书sn
     */
    @JavascriptInterface
    public void certCheck(String status, String type, String certSN) {
        // The four cert methods share one Bridge entry and differ only in their keys: certCheck
        // sends status, callback and sn; certSign adds text and password; certSave adds cert;
        // certPassword sends status, callback and password. The receiver can tell them apart by
        // which keys are present.
        Map<String, String> args = new HashMap<>();
        args.put("status", status);
        args.put("callback", type);
        args.put("sn", certSN);
        bridge.submitCertRequest(args);
    }


    /**
     * 提交创建证书
     *
     * @param status   status: Boolean 提交状态
     * @param type     type: String (见业务定义 )入账类型
     * @param certSN   证书sn
     * @param password 证书pin码
     */
    @JavascriptInterface
    public void certSign(String status, String type, String certSN, String plantext, String password) {
        Map<String, String> args = new HashMap<>();
        args.put("status", status);
        args.put("callback", type);
        args.put("sn", certSN);
        // plantext travels under the key "text".
        args.put("text", plantext);
        args.put("password", password);
        bridge.submitCertRequest(args);
    }

    /**
     * 提交创建证书
     *
     * @param status   status: Boolean 提交状态
     * @param type     type: String (见业务定义 )入账类型
     * @param certSN   证书sn
     */
    @JavascriptInterface
    public void certSave(String status, String type, String certSN, String certContext) {
        Map<String, String> args = new HashMap<>();
        args.put("status", status);
        args.put("callback", type);
        args.put("sn", certSN);
        // certContext travels under the key "cert".
        args.put("cert", certContext);
        bridge.submitCertRequest(args);
    }

    /**
     * 提交创建证书
     *
     * @param status   status: Boolean 提交状态：
     * @param type     type: String
     * @param password 证书pin码
     */
    @JavascriptInterface
    public void certPassword(String status, String type, String password) {
        Map<String, String> args = new HashMap<>();
        args.put("status", status);
        args.put("callback", type);
        args.put("password", password);
        bridge.submitCertRequest(args);
    }

    /**
     * 退出登录
     */
    @JavascriptInterface
    public void logout() {
        // Goes to logout3 and takes no callback, unlike exitAndCall, which goes to exitAndCall2
        // with one.
        bridge.logout3();
    }

    @JavascriptInterface
    public void logoutRelease() {
        bridge.logoutRelease2();
    }

    /**
     * 创建国密证书
     */
    @JavascriptInterface
    public void certGM(final String json) {
        // There is no try block here, unlike videoConnectEx: malformed JSON makes Gson throw, the
        // exception leaves this method, and certGM2 is not reached.
        Map<String, String> args = new Gson().fromJson(json, Map.class);
        bridge.certGM2(args);
    }


    /**
     * 设备信息
     */
    @JavascriptInterface
    public void getAppSystemInfo(final String callback) {
        bridge.getAppSystemInfo2(callback);
    }

    @JavascriptInterface
    public void skipIntent() {
        bridge.skipIntent2();
    }

    @JavascriptInterface
    public void getPrivatePolicy(String content, String fileName) {
        bridge.getPrivatePolicy2(content, fileName);
    }

    @JavascriptInterface
    public void savePrivatePolicy(String content, String fileName) {
        bridge.savePrivatePolicy2(content, fileName);
    }
}

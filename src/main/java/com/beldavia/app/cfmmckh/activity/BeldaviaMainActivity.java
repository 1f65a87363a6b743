/*
 * Hosts a WebView-driven flow and bridges page requests to native certificate, GM certificate,
 * video, photo, file and network helpers. onCreate sets the theme, gathers the shared helpers and
 * calls startupCheck. startupCheck runs device checks, builds the start URL from intent extras,
 * registers the JS bridge, hands the WebView to khyHandle and fetches cookies on a background
 * thread. Bridge calls that need runtime permissions park their request map in anychatMap and show
 * a PermissionsDialog with a request code; onRequestPermissionsResult routes on that code to the
 * matching handler. Results go back to the page through khyHandle as calls shaped name('arg',...).
 * The busy flag blocks overlapping bridge requests, and the exit dialog reports resultCode and
 * resultData to beldaviaCallback before finish clears the WebView cache.
 */
package com.beldavia.app.cfmmckh.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.beldavia.app.cfmmckh.common.ManagerUtil;
import com.beldavia.app.cfmmckh.common.MyCallback;
import com.beldavia.app.cfmmckh.handle.BeldaviaCallback;
import com.beldavia.app.cfmmckh.handle.JSHandle;
import com.google.gson.Gson;
import com.wellebex.khylib.ca.CertHandle;
import com.wellebex.khylib.gm.GMBean;
import com.wellebex.khylib.gm.GmManager;
import com.wellebex.khylib.handle.KhyHandle;
import com.wellebex.khylib.handle.RunnableHandle;
import com.wellebex.khylib.manager.PhotoManager;
import com.wellebex.khylib.permission.NetChecker;
import com.wellebex.khylib.permission.PermissionsDialog;
import com.wellebex.khylib.permission.PermissionsDialogCallback;
import com.wellebex.khylib.permission.RootChecker;
import com.wellebex.khylib.picture.write.WritePadResult;
import com.wellebex.khylib.utils.BeanUtils;
import com.wellebex.khylib.utils.CacheUtil;
import com.wellebex.khylib.utils.FileUtils;
import com.wellebex.khylib.utils.NetworkUtils;
import com.wellebex.khylib.utils.StringUitl;
import com.wellebex.khylib.utils.WriteLogFile;
import com.wellebex.khylib.video.HsVideoManager;
import com.wellebex.khylib.video.VideoManager;
import com.wellebex.khylib.view.KhyRelativeLayout;
import com.wellebex.khylib.view.NormalDialog;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import com.alnobex.daldario.middleware.AppResources;

import web.WebViewProvider;

/**
 * Most fields are shared between the bridge and the activity callbacks. picType, picWidth,
 * picHeight and scanCallbackName are written by takePicture or scanQrCode and read later in
 * onActivityResult. resultCode stays -9 until exitWithResult sets it to 0, and that value is what
 * the exit dialog reports. anychatMap holds a request while its permission dialog is open and is
 * cleared after the request is dispatched.
 */
public class BeldaviaMainActivity extends AppCompatActivity {
    //获取视频启动框
    public HsVideoManager hsVideoManager;
    //视频启动框
    public VideoManager videoManager;
    //获取证书
    public CertHandle certHandle;
    //获取照片和图片
    public PhotoManager photoManager;
    //回调管理
    public MyCallback callback;
    //获取核心控制接口
    public KhyHandle khyHandle;
    //任务投递
    public RunnableHandle handler = new RunnableHandle();
    //国密管理封装
    public GmManager gmManager = null;
    //国密传参数封装
    public final GMBean gmBean = new GMBean();
    //获取父组件
    public RelativeLayout layout;
    //展示登录页
    public WebView webView;
    //图片类型
    public String picType = "66";
    //图片宽
    public int picWidth = 298;
    //图片高
    public int picHeight = 168;
    //开户云地址
    public String beldaviaUrl;
    //图片和扫描回调
    public String scanCallbackName = "";
    //结果返回参数data
    public String resultData = "";
    //结果查询code
    public int resultCode = -9;
    //总回调
    public BeldaviaCallback beldaviaCallback;
    //是否忙碌
    public boolean busy = false;
    //内部一次储存参数
    public Map<String, String> anychatMap = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //设置主题皮肤 （此写法必须添加在super.onCreate(savedInstanceState)之前）
        int themeId = getIntent().getIntExtra("themeId", 0);
        // A themeId extra of 0, or no extra at all, keeps the theme declared for the activity.
        if (themeId != 0) {
            this.setTheme(themeId);
        }
        super.onCreate(savedInstanceState);
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // These helpers are fetched before startupCheck because the checks, the bridge and later
        // callbacks use certHandle, khyHandle, callback, photoManager and layout without null
        // checks.
        certHandle = CertHandle.getCertInstance(this);
        //核心控制接口（JS控制、事件通知回调）
        khyHandle = KhyHandle.getKhyHandle();
        //设置回调接口
        callback = MyCallback.getInstance(getApplicationContext());
        //扫描及相机获取接口
        photoManager = PhotoManager.initInstance(this);
        //设置背景图
        layout = KhyRelativeLayout.initLayoutImg(this);
        //系统启动
        startupCheck();

    }

    //系统启动
    @SuppressLint("JavascriptInterface")
    public final void startupCheck() {
        //初始化文件存储路径
        WriteLogFile.initLogFile(this);
        // Memory figures are only logged, plus a warning toast; low memory never stops startup.
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(outInfo);
        boolean lowMemory = outInfo.lowMemory;
        // threshold is written after getMemoryInfo has already filled lowMemory, so the 100M value
        // changes only the logged line and not the decision. Sizes are divided by 1024 as longs
        // and then by 1024.0f, so 2147483648 bytes becomes 2097152 and prints as 2048.00M.
        outInfo.threshold = 100 * 1024 * 1024L; //阈值100M
        WriteLogFile.witeLog("启动系统。。。"
                + " 内存剩余： " + String.format("%.2f", outInfo.availMem / 1024 / 1024.0f) + "M"
                + "    总内存： " + String.format("%.2f", outInfo.totalMem / 1024 / 1024.0f) + "M"
                + "    是否第内存状态：" + lowMemory
                + "   最低内存： " + String.format("%.2f", outInfo.threshold / 1024 / 1024.0f) + "M");
        // Unlike the root, proxy and file checks, low memory only shows a toast and startup
        // continues.
        if (lowMemory) {
            Toast.makeText(this, "当前内存过低，可能影响后续业务", Toast.LENGTH_LONG).show();
        }
        WriteLogFile.witeLog("应用id：" + this.getApplicationInfo().name);
        // 检测 ROOT
        if (RootChecker.isDeviceRooted()) {
            // Returning here leaves webView null and nothing is loaded. onKeyDown checks for a
            // null webView so that back still reaches the exit dialog.
            WriteLogFile.witeLog("APP运行在ROOT权限下");
            Toast.makeText(this, "不允许使用ROOT权限", Toast.LENGTH_LONG).show();
            return;
        }
        //检测网络是否走代理
        if (NetChecker.isWifiProxy(this)) {
            // The same early return as the root check; the bridge and URL are never set up.
            WriteLogFile.witeLog("APP运行网络是代理网络");
            Toast.makeText(this, "不允许使用网络代理", Toast.LENGTH_LONG).show();
            return;
        }
        // Intent data and extras are read only to look for a file-scheme URI. The extras string is
        // built only so that it can go into the log when that case is hit.
        Intent newIntent = this.getIntent();
        if (newIntent != null) {
            String uri = "";
            if (newIntent.getData() != null) {
                uri = newIntent.getData().toString();
            }
            Bundle extras_table = newIntent.getExtras();
            String des = "";
            if (extras_table != null) {
                // Each extra value is appended after a space, so two extras a and b give " a b";
                // the keys themselves are not logged.
                for (String key : extras_table.keySet()) {
                    Object value = extras_table.get(key);
                    des = des + " " + value;
                }
            }
            // A file-scheme data URI stops startup before any WebView exists, so such a URI is
            // never loaded.
            boolean fileProtocol = StringUitl.isFileProtocol(uri);
            if (fileProtocol) {
                WriteLogFile.witeLog("存在file域安全：" + uri + "  " + des);
                Toast.makeText(this, "存在file域访问安全", Toast.LENGTH_LONG).show();
                return;
            }
        }
        // The SDK level and the fixed app version go into the log before the WebView is created,
        // so they are written even when creation fails.
        WriteLogFile.witeLog("手机系统版本：" + Build.VERSION.SDK_INT);
        WriteLogFile.witeLog("开户云应用版本：20241001");
        //初始化通信浏览器
        webView = WebViewProvider.createWebView(getApplicationContext());
        // WebViewProvider can return null, and then startup stops with a toast. Everything after
        // this point uses webView without a null check.
        if (webView == null) {
            Toast.makeText(this, "浏览器有风险，请更换WebView内置浏览器", Toast.LENGTH_LONG).show();
            WriteLogFile.witeLog("WebView加载异常");
            return;
        }
        //设置JS通信
        webView.addJavascriptInterface(new JSHandle(new BeldaviaJsBridge()), "jsHandle");
        //设置父组件
        khyHandle.setLayout(layout);
        //获取开户云地址
        beldaviaUrl = getIntent().getStringExtra("beldaviaUrl");
        // A blank beldaviaUrl extra falls back to the URL from resources. The query parameters
        // below are appended to whichever base is chosen.
        if (StringUitl.isBlank(beldaviaUrl)) {
            beldaviaUrl = getResources().getString(AppResources.beldavia_url);
        }
        //获取上层传来的BeokerID
        String brokerId = getIntent().getStringExtra("brokerId");
        //获取上层传来的渠道参数
        String channelId = getIntent().getStringExtra("channel");
        //获取IP类型 V4 V6
        String ipClient = getIntent().getStringExtra("isIPV6");
        //获取cfmmcCallback serializable对象
        try {
            // Only a Serializable that is a BeldaviaCallback is kept. Any exception while reading
            // the extra is logged and swallowed, which leaves beldaviaCallback null, and the exit
            // dialog then skips the report.
            Serializable beldaviaSerialCallback = getIntent().getSerializableExtra("beldaviaCallback");
            if (beldaviaSerialCallback != null && beldaviaSerialCallback instanceof BeldaviaCallback) {
                beldaviaCallback = (BeldaviaCallback) beldaviaSerialCallback;
            }
        } catch (Exception e) {
            WriteLogFile.witeLog("回调接口异常");
        }
        // The query is built in a fixed order: brokerId always, then channel when it is not blank,
        // then clientIP. For a base U, brokerId 0001 and channel A, the result is
        // U?brokerId=0001&channel=A.
        beldaviaUrl = beldaviaUrl + "?brokerId=" + brokerId;
        if (StringUitl.isNotBlank(channelId)) {
            beldaviaUrl = beldaviaUrl + "&channel=" + channelId;
        }
        // Only the exact extra text "true" asks NetworkUtils for the IPv6 form; null or any other
        // value asks for IPv4.
        String ip = NetworkUtils.getLocalIp(ipClient != null && "true".equals(ipClient));
        //获取到的IP以0-开头时不上传
        if (StringUitl.isNotBlank(ip) && !ip.startsWith("0-")) {
            ip = ip.split("-")[1];
            beldaviaUrl = beldaviaUrl + "&clientIP=" + ip;
        }
        //设置各种参数
        khyHandle.setWebView(webView, beldaviaUrl);
        khyHandle.setActivity(this);
        khyHandle.sendEmptyMessage(-100);
        khyHandle.setChannel(channelId);
        //设置开户云应用版本
        khyHandle.setAppVersion("20241001");
        //cookies
        fetchCookies();
    }

    /**
     * 异步请求方式，获取开户云cookie
     */
    public final void fetchCookies() {
        // The request runs on a new thread because Android does not allow network I/O on the main
        // thread. The result returns to khyHandle as a message.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String cookie = "";
                try {
                    //获取用户访问地址
                    String urlCookie = beldaviaUrl.split("\\?")[0];
                    // Only the part before '?' is requested, so brokerId, channel and clientIP are
                    // not sent with the cookie fetch.
                    URL url = new URL(urlCookie);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                    // getHeaderField opens the connection on its own and returns null when there
                    // is no Set-Cookie header. That null is then put into the bundle as is.
                    cookie = httpURLConnection.getHeaderField("Set-Cookie");
                } catch (Exception e) {
                    // On any failure cookie keeps its empty-string start value. The message below
                    // is still sent, so khyHandle always gets a -104 message.
                    e.printStackTrace();
                }
                //获取cookie
                Message msgCookie = new Message();
                // Message -104 carries the cookie string under the key "cookies" in its data
                // bundle.
                msgCookie.what = -104;
                Bundle bundle = new Bundle();
                bundle.putString("cookies", cookie);
                msgCookie.setData(bundle);
                khyHandle.sendMessage(msgCookie);
            }
        }).start();
    }

    //清除缓存，reload不为0时重新加载开户云地址
    public void clearCacheReload(final int reload) {
        // The work is posted through handler rather than run inline. finish uses this path too, so
        // the clearing runs after finish has been requested.
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    webView.clearCache(true);
                    // A null callback means the removal result is not reported. flush then
                    // persists the now-empty cookie store.
                    CookieManager.getInstance().removeAllCookies(null);
                    CookieManager.getInstance().flush();
                    CacheUtil.clearWebViewCache(BeldaviaMainActivity.this, CacheUtil.getAppCacheDir(BeldaviaMainActivity.this));
                    // A reload of 0, as used by finish, only clears. Any nonzero value, as used by
                    // reloadWithClearCache, also reloads the full URL with its query parameters.
                    if (reload != 0) {
                        webView.loadUrl(beldaviaUrl);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //结果返回后进入此处理
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //开关设置权限界面返回
            case 601:
                // 601 is the request code used when the app-settings screen is opened after a
                // permanent denial. Nothing is retried when the user returns.
                break;
            //扫描返回
            case 9992:
                // The scan result is escaped before it is placed between single quotes, so quotes,
                // backslashes and line breaks in the code text cannot end the JS string early.
                String result = photoManager.getResultByData(requestCode, resultCode, data);
                WriteLogFile.witeLog("二维码扫描：" + result);
                khyHandle.callJSFunc(scanCallbackName + "('" + escapeJs(result) + "')");
                break;
            //照相返回
            case 9990:
            case 9991:
                // Both 9990 and 9991 go through getImageResultByData with the size chosen by
                // takePicture. The trailing 1024 is passed to the helper as is.
                String picture = photoManager.getImageResultByData(requestCode, resultCode, data,
                        picWidth, picHeight, 1024);
                // "-1" from the helper stops the flow with a jpg-only toast, and the page callback
                // is not called.
                if ("-1".equals(picture)) {
                    Toast.makeText(this, "请选择jpg格式图片", Toast.LENGTH_LONG).show();
                    return;
                }
                WriteLogFile.witeLog("图片回调：picNo=" + picType);
                // The page gets the picture type and the helper's picture string as two
                // single-quoted arguments. callPostJSFunc is used here rather than callJSFunc.
                khyHandle.callPostJSFunc(scanCallbackName + "('" + picType + "','" + picture + "')");
                break;
            default:
                break;
        }
    }

    /**
     * Two passes run over the result. The first reports only the first denied permission, and the
     * second rechecks every requested permission. Only when neither finds a denial does the
     * request code choose which parked action runs.
     */
    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Below API 23 permissions are granted at install, so there is nothing to handle.
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        // 检查权限拒绝回调并提示给用户
        int ndx = 0;
        // The loop breaks at the first denial, so ndx equals permissions.length only when nothing
        // in grantResults was denied. For [CAMERA, RECORD_AUDIO] with results [granted, denied],
        // ndx stops at 1 and only the audio toast shows.
        for (; ndx < permissions.length; ndx++) {
            String permission = permissions[ndx];
            if (grantResults[ndx] == PackageManager.PERMISSION_DENIED) {
                // The rationale flag is false when the system will no longer show the prompt, for
                // example after "don't ask again". In that case the user is sent to the app's
                // settings page instead of being asked again.
                boolean rationale = shouldShowRequestPermissionRationale(permission);
                String authorityType;
                if (permission.equals(Manifest.permission.CAMERA)) {
                    authorityType = "相机";
                } else if (permission.equals(Manifest.permission.RECORD_AUDIO)) {
                    authorityType = "音频";
                } else {
                    // Any permission other than camera or audio is labelled as storage in the
                    // message.
                    authorityType = "存储";
                }
                if (!rationale) {
                    String authority = "使用此功能请赐予我[" + authorityType + "]权限";
                    Toast.makeText(this, authority, Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", this.getPackageName(), null));
                    startActivityForResult(intent, 601);
                } else {
                    String tip = "后续流程需要该权限:" + authorityType;
                    // Request 7708 reruns startupCheck even when storage was denied, and the tip
                    // text is changed to the log-storage message.
                    if (requestCode == 7708) {
                        //重新系统启动检测
                        startupCheck();
                        tip = "日志存储未授权";
                    }
                    Toast.makeText(this, tip, Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
        // grantResults can be empty if the request was cancelled. This second pass rechecks the
        // live permission state so an empty result does not count as a grant.
        boolean schedule = true;
        for (String per : permissions) {
            int schedulePermissionResult = ContextCompat.checkSelfPermission(this, per);
            if (schedulePermissionResult == PackageManager.PERMISSION_DENIED) {
                schedule = false;
                break;
            }
        }
        //全部权限已授予时继续执行对应功能
        if (ndx == permissions.length && schedule) {
            // The request codes match those passed to PermissionsDialog.show: 7709 certificate,
            // 7705 to 7707 video, 7710 GM certificate. 7700 to 7704 go to photoManager and 7708
            // reruns startup.
            switch (requestCode) {
                //权限申请系统启动
                case 7708:
                    startupCheck();
                    // The startup and photo cases return before anychatMap is cleared because they
                    // never use it.
                    return;
                //相机照片扫码权限回调
                case 7700:
                case 7701:
                case 7702:
                    photoManager.takePicture();
                    return;
                case 7703:
                    photoManager.libPicture();
                    return;
                case 7704:
                    photoManager.qrCode();
                    return;
                //证书注册
                case 7709:
                    // anychatMap was parked by certVerify when it showed the 7709 dialog.
                    certMain(anychatMap);
                    break;
                case 7705:
                case 7706:
                case 7707:
                    // Only hsVideoQueue puts isHs "1" into anychatMap, so requests parked by
                    // videoVerify fall through to anychatVideo.
                    String isHs = BeanUtils.getMapStringValue("isHs", anychatMap);
                    if ("1".equals(isHs)) {
                        queueHsMain(anychatMap);
                    } else {
                        anychatVideo(anychatMap);
                    }
                    break;
                //国密权限获取
                case 7710:
                    //证书注册国密
                    certGMMain(anychatMap);
                    break;
                default:
                    // An unknown code returns early, so anychatMap is left as it was.
                    WriteLogFile.witeLog("权限回调功能号错误：" + requestCode);
                    return;
            }
            // Clearing after the 7705 to 7710 cases keeps a later grant from replaying the same
            // parked request.
            this.anychatMap = null;
        }
    }

    //处理视音频信号
    public void anychatVideo(Map<String, String> anychatMap) {
        // Every value is read by key from the page's map. A missing key gives null, and only
        // priority and roomPassword have defaults.
        String status = anychatMap.get("status");
        String anychatCallback = anychatMap.get("callback");
        String anychatIp = anychatMap.get("serverIp");
        String anychatPort = anychatMap.get("serverPort");
        String queueId = anychatMap.get("queueId");

        String agentName = anychatMap.get("agentName");
        String lineNo = anychatMap.get("hallbuinessNum");
        String anychatAppId = anychatMap.get("appId");
        String timeStamp = anychatMap.get("timeStamp");
        String signCode = anychatMap.get("signStr");

        // Blank priority and roomPassword fall back to fixed defaults, so the parsing below sees
        // "10" when the page sends no priority.
        String priority = StringUitl.isBlank(anychatMap.get("priority")) ? "10" : anychatMap.get("priority");
        String roomPassword = StringUitl.isBlank(anychatMap.get("roomPassword")) ? "666666" : anychatMap.get("roomPassword");
        //生命周期回调粘性
        callback.setCallbackName(anychatCallback);
        // setCallbackName runs first so the callback obtained by VideoManager reports to the name
        // this request supplied.
        videoManager = VideoManager.getInstance(getApplicationContext(), callback);

        // status chooses the action: "0" log in, "1" join queue, "2" leave queue, "3" query queue.
        // Any other value only resets busy.
        if ("0".equals(status)) {
            WriteLogFile.witeLog("开始执行视频操作");
            try {
                // parseInt throws NumberFormatException for a null or non-numeric port, timestamp
                // or priority. That is caught and logged with the request values, so the login is
                // skipped and no error reaches the page.
                int port = Integer.parseInt(anychatPort);
                int timeStampInt = Integer.parseInt(timeStamp);
                int priorityInt = Integer.parseInt(priority);
                videoManager.loginVideo(anychatIp, port, agentName, lineNo, anychatAppId, timeStampInt, signCode, priorityInt, roomPassword);
            } catch (Exception e) {
                WriteLogFile.witeLog("视频登录异常："
                        + "   IP:" + anychatIp
                        + "   端口：" + anychatPort
                        + "  videoAppId:" + anychatAppId
                        + "  时间戳：" + timeStamp
                        + "  签名值：" + signCode
                        + "   用户：" + agentName
                        + "   优先级：" + priority);
            }
        } else if ("1".equals(status)) {
            // A blank queueId is reported through callback.errorInfo instead of reaching the queue
            // call.
            if (StringUitl.isBlank(queueId)) {
                callback.errorInfo("队列号为空");
            } else {
                int queueIdInt = Integer.valueOf(queueId);
                videoManager.queue(queueIdInt);
            }
        } else if ("2".equals(status)) {
            videoManager.queueLeave();
        } else if ("3".equals(status)) {
            videoManager.qryQueue();
        }
        // busy is reset after every status, including unknown ones, so the next videoVerify is
        // accepted.
        busy = false;
    }

    /**
     * HS视频处理
     */
    public void queueHsMain(Map<String, String> paraMap1) {
        // busy is cleared before the work starts, unlike anychatVideo, which clears it at the end.
        busy = false;
        String queueType = BeanUtils.getMapStringValue("queueType", paraMap1);
        String queueContext = BeanUtils.getMapStringValue("data", paraMap1);
        //生命周期回调粘性
        hsVideoManager = HsVideoManager.getInstance(getApplicationContext(), callback);
        Gson gson = new Gson();
        Map<String, Object> paraMap2 = new HashMap<>();
        // queueType "0" passes the raw data string to loginVideo. "1" parses it as JSON into a
        // map, adds sendFlag 1 and queues; Gson reads JSON numbers as Double, while sendFlag is
        // stored as an Integer. "2" builds a map with sendFlag 4 and then calls queueLeave with no
        // arguments.
        if ("0".equals(queueType)) {
            hsVideoManager.loginVideo(queueContext);
        } else if ("1".equals(queueType)) {
            paraMap2 = gson.fromJson(queueContext, Map.class);
            paraMap2.put("sendFlag", 1);
            hsVideoManager.queue(paraMap2);
        } else if ("2".equals(queueType)) {
            paraMap2 = gson.fromJson(queueContext, Map.class);
            paraMap2.put("sendFlag", 4);
            hsVideoManager.queueLeave();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting busy when the activity returns to the front unlocks the bridge after an
        // external screen, such as a permission or settings page, that may not have reported back.
        busy = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Going to the background also resets busy, for the same reason as onResume.
        busy = false;
    }

    @Override
    public void finish() {
        //释放生命周期
        if (videoManager != null) {
            // The video session is released and the field cleared before the base finish, so a
            // later anychatVideo gets a fresh instance.
            videoManager.anychatRelease();
            videoManager = null;
        }
        // Passing 0 clears cache and cookies without reloading. The work is posted, so it runs
        // after this method returns.
        clearCacheReload(0);
        super.finish();
    }

    @Override
    public void onDestroy() {
        // Only a log line is added; cleanup happens in finish.
        WriteLogFile.witeLog("程序关闭");
        super.onDestroy();
    }

    //按返回键主动调用此方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // webView is null when startupCheck stopped early, and back then goes straight to the
            // exit dialog.
            if (webView == null) {
                showExitDialog();
                return false;
            }
            String url = webView.getUrl();
            String urlOrg = webView.getOriginalUrl();
            // Back navigates inside the WebView only when the current page is a local asset page
            // and the original URL was not. For a remote page that opened an asset page, back
            // returns to the remote page; every other case asks whether to exit.
            if (webView.canGoBack() && !urlOrg.contains("android_asset") && url.contains("android_asset")) {
                webView.goBack();//返回上一页面
            } else {
                showExitDialog();
            }
        }
        return false;
    }

    public final void showExitDialog() {
        NormalDialog.Builder dialogBuilder = new NormalDialog.Builder(this);
        dialogBuilder.setTitle("温馨提示");
        dialogBuilder.setMsg("是否要退出开户流程？");
        dialogBuilder.setOk("确   认");
        dialogBuilder.setCancel("取   消");
        // The dialog shows a confirm and a cancel button; the type value is passed to the builder
        // as is.
        dialogBuilder.setType(2);
        dialogBuilder.setOkListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The report is posted through khyHandle rather than called directly, so it runs
                // after finish has started. It carries resultCode -9 unless exitWithResult set it
                // to 0 first.
                if (khyHandle != null) {
                    //回调上层结果
                    khyHandle.post(new Runnable() {
                        @Override
                        public void run() {
                            if (beldaviaCallback != null) {
                                beldaviaCallback.beldaviaBack(resultCode, resultData);
                            }
                        }
                    });
                    busy = false;
                }
                //释放控件并关闭当前
                finish();
            }
        });
        // Cancel only closes the dialog; nothing in the activity changes.
        dialogBuilder.setCancelListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        dialogBuilder.create().show();
    }

    //授权后执行证书主方法
    public void certMain(Map<String, String> paraMap) {
        // status chooses the certificate action: "1" stores the password, "2" stores a base64
        // certificate under its serial number, "3" checks the serial number, and "4" or "5" sign
        // after a password check. Any other status returns an empty result.
        String method = paraMap.get("status");
        String callbackName = paraMap.get("callback");
        String p10Password = paraMap.get("password");
        String snNumber = paraMap.get("sn");
        String base64Cert = paraMap.get("cert");
        String signText = paraMap.get("text");
        String certResult = "";
        if ("1".equals(method)) {
            //保存p10证书密码
            certResult = certHandle.setPassword(p10Password);
        } else if ("2".equals(method)) {
            //保存证书
            certResult = certHandle.saveCert(snNumber, base64Cert);
        } else if ("3".equals(method)) {
            //验证证书序列号
            certResult = certHandle.checkSn(snNumber, 5);
        } else if ("4".equals(method)
                || "5".equals(method)) {
            //验证证书密码是否正确
            String localPassword = certHandle.readPassword(snNumber);
            // Signing happens only when the supplied password is non-blank and equals the stored
            // one; otherwise the result is "-1" and sign is never called.
            if (StringUitl.isBlank(p10Password) || !p10Password.equals(localPassword)) {
                certResult = "-1";
            } else {
                //开始签名
                certResult = certHandle.sign(snNumber, signText);
            }
        }
        // Only the status and result are logged, not the password or signed text.
        WriteLogFile.witeLog("证书回调：status=" + method + "  result=" + certResult);
        // busy is reset before the page callback so the page can start a new request right away.
        busy = false;
        //证书处理状态回调
        khyHandle.callJSFunc(callbackName + "('" + method + "','" + certResult + "')");
    }

    //转义JS单引号字符串内容
    private static String escapeJs(String s) {
        // A null input returns null, which the concatenation in onActivityResult writes as the
        // text null.
        if (s == null) {
            return null;
        }
        // Backslashes are escaped first so the backslashes added by the later replacements are not
        // doubled. a'b\c becomes a\'b\\c. U+2028 and U+2029 are escaped because JavaScript treats
        // them as line terminators that can break a string literal.
        return s.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"")
                .replace("\n", "\\n").replace("\r", "\\r")
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }

    //判断指定类型网络是否已连接
    private static boolean isNetConnected(ConnectivityManager manager, int type) {
        // getNetworkInfo returns null when the device has no network of that type. Connecting
        // counts as connected.
        NetworkInfo info = manager.getNetworkInfo(type);
        return info != null && info.isConnectedOrConnecting();
    }

    //判断文件是否位于指定目录内
    private static boolean isInsideFolder(String folder, String fileName) {
        try {
            // Canonical paths resolve "." and ".." and symbolic links, so a name like ../a.txt
            // maps outside the folder before the prefix test runs.
            String base = new File(folder).getCanonicalPath();
            String target = new File(folder, fileName).getCanonicalPath();
            // The separator is added to the base so that a sibling folder sharing the prefix, such
            // as BeldaviaX, does not pass, and a name that resolves to the folder itself fails.
            // Any IOException also counts as outside.
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    //授权后执行国密证书主方法
    public void certGMMain(Map<String, String> paraMap1) {
        //设置对象属性
        gmBean.setStatus(paraMap1.get("status"));
        // gmBean is a single final instance, and each call overwrites all of its fields from the
        // new map. gmManager must already exist here; certGMVerify creates it before it can reach
        // this method.
        gmBean.setCallback(paraMap1.get("callback"));
        gmBean.setmAuthUrl(paraMap1.get("mAuthUrl"));
        gmBean.setPassword(paraMap1.get("password"));
        gmBean.setAppId(paraMap1.get("appId"));
        gmBean.setAppSecret(paraMap1.get("appSecret"));
        gmBean.setSignCode(paraMap1.get("gmSignCode"));
        gmBean.setUserName(paraMap1.get("gmUserName"));
        gmBean.setRealName(paraMap1.get("realName"));
        gmBean.setPlainText(paraMap1.get("text"));
        gmBean.setBase64HttpsTrustCert(paraMap1.get("base64HttpsCert")); //base64证书
        //启动国密操作
        gmManager.certGm(gmBean);
    }


    /**
     * Receives the page calls that JSHandle forwards from the "jsHandle" interface. Each method
     * answers, where it answers at all, by building a call string for khyHandle with the
     * page-supplied callback name.
     */
    public class BeldaviaJsBridge implements JSHandle.JsBridgeCallback {

        //系统初始化完毕
        @Override
        public void onInitFinish() {
        }

        //系统退出
        @Override
        public void exitWithResult(final String data) {
            // The result is stored before the dialog is shown. If the user cancels, resultCode
            // stays 0 and resultData is kept for a later exit.
            resultData = data;
            resultCode = 0;
            showExitDialog();
        }

        @Override
        public void savePrivatePolicy(final String policy, final String callbackName) {
            // callbackName is accepted but no callback is sent after saving.
            ManagerUtil.savePrivatePolicy(BeldaviaMainActivity.this, policy);
        }

        //重新加载开户云地址
        @Override
        public void reloadUrl() {
            // Only Wi-Fi and mobile connections are checked, so any other network type counts as
            // not connected here.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    boolean wifiInfo = isNetConnected(manager, ConnectivityManager.TYPE_WIFI);
                    boolean netInfo = isNetConnected(manager, ConnectivityManager.TYPE_MOBILE);
                    if (!wifiInfo && !netInfo) {
                        Toast.makeText(BeldaviaMainActivity.this, "网络未连接！", Toast.LENGTH_SHORT).show();
                    } else {
                        webView.loadUrl(beldaviaUrl);
                    }
                }
            });
        }

        //读取隐私政策
        @Override
        public void getPrivatePolicy(String key, String callbackName) {
            // The stored policy is returned as the first single-quoted argument, with a constant
            // '1' as the second.
            String privatePolicy = ManagerUtil.getPrivatePolicy(BeldaviaMainActivity.this, key);
            khyHandle.callJSFunc(callbackName + "('" + privatePolicy + "','1')");
        }

        //保存base64文件
        @Override
        public void saveBase64File(String base64, String fileName, String callbackName) {
            // Files go under a Beldavia folder in the helper's local path, the same folder
            // openFileManager shows.
            String filePath = FileUtils.getLocalPath(BeldaviaMainActivity.this) + "/Beldavia";
            // A non-null fileName must resolve inside that folder; otherwise it is logged and the
            // page gets no callback at all.
            if (fileName != null && !isInsideFolder(filePath, fileName)) {
                WriteLogFile.witeLog("文件名不合法：" + fileName);
                return;
            }
            String saveResult = FileUtils.saveBase64(base64, filePath, fileName);
            // The page gets the save result and a display path built from the same fileName.
            khyHandle.callJSFunc(callbackName + "('" + saveResult + "','文件管理/手机存储/Beldavia/" + fileName + "')");
        }

        //退出应用程序
        @Override
        public void exitApp() {
            // Unlike exitWithResult, resultCode and resultData are left as they are, so an exit
            // that never went through exitWithResult reports -9.
            showExitDialog();
        }

        //检查当前是否联网包括V4 V6
        @Override
        public void checkNetwork(final String checkCallback) {
            // The page receives '1' when Wi-Fi or mobile data is connected or connecting, and '0'
            // with a toast otherwise.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    boolean wifiInfo = isNetConnected(manager, ConnectivityManager.TYPE_WIFI);
                    boolean netInfo = isNetConnected(manager, ConnectivityManager.TYPE_MOBILE);
                    if (!wifiInfo && !netInfo) {
                        Toast.makeText(BeldaviaMainActivity.this, "网络未连接！", Toast.LENGTH_LONG).show();
                        khyHandle.callJSFunc(checkCallback + "('0')");
                    } else {
                        khyHandle.callJSFunc(checkCallback + "('1')");
                    }
                }
            });
        }

        //清除缓存并重新加载url地址
        @Override
        public void reloadWithClearCache() {
            // A nonzero argument makes clearCacheReload load the full URL again after clearing.
            clearCacheReload(1);
        }

        //文件打开处理
        @Override
        public void openFileManager() {
            // Points the picker at the folder that saveBase64File writes to.
            String fileName = FileUtils.getLocalPath(BeldaviaMainActivity.this) + "/Beldavia/";
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            //文件分类
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // NEW_TASK lets the picker start from this activity context without depending on the
            // current task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            File file = new File(fileName);
            Uri uri;
            if (Build.VERSION.SDK_INT >= 24) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                //Android 7.0以上使用FileProvider
                uri = FileProvider.getUriForFile(BeldaviaMainActivity.this, getPackageName() + ".fileprovider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "*/*");
            startActivity(intent);
        }

        //获取设备型号和系统版本
        @Override
        public void getDeviceInfo(String callbackName) {
            // The model and release string are sent as two single-quoted arguments.
            khyHandle.callJSFunc(callbackName + "('" + Build.MODEL + "','" + Build.VERSION.RELEASE + "')");
        }

        @Override
        public void openBrowser(final String name, String url) {
            // The URL is handed to whatever app handles ACTION_VIEW. If no app can handle it,
            // startActivity throws ActivityNotFoundException.
            Uri toLoad = Uri.parse(url);
            Intent browser_intent = new Intent(Intent.ACTION_VIEW, toLoad);
            startActivity(browser_intent);
        }

        @Override
        public void closePage() {
            // Ends the activity directly, so beldaviaCallback is not told the result the way it is
            // after the exit dialog.
            finish();
        }

        //返回版本信息
        @Override
        public void checkVersion(final String callbackName) {
            // Both values are written into the call unquoted, so the page receives them as
            // numbers.
            khyHandle.callJSFunc(callbackName + "(5,20241001)");
        }

        @Override
        public void certVerify(Map<String, String> paraMap1) {
            //去重复。。。再次触发此界面时候
            if (busy) {
                return;
            }
            busy = true;
            final String callback = paraMap1.get("callback");
            final String status = paraMap1.get("status");
            //动态权限申请状态
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                //权限判断是否缺少 android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                int checkWritePermission = ContextCompat.checkSelfPermission(BeldaviaMainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                //权限判断是否拒绝此权利(再次申请提示用户针对权限说明)
                if (ActivityCompat.shouldShowRequestPermissionRationale(BeldaviaMainActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Toast.makeText(BeldaviaMainActivity.this, "证书需授权存储", Toast.LENGTH_SHORT).show();
                }
                //Android系统弹出权限申请框
                if (checkWritePermission == PackageManager.PERMISSION_DENIED) {
                    //构建权限申请基类
                    PermissionsDialog dialog = new PermissionsDialog();
                    dialog.setCallback(new PermissionsDialogCallback() {
                        @Override
                        public void result(int which) {
                            // Only result 2 from the dialog is acted on: busy is released and the
                            // page gets '-30' for the same status. Other results wait for
                            // onRequestPermissionsResult.
                            if (which == 2) {
                                busy = false;
                                khyHandle.callJSFunc(callback + "('" + status + "','-30')");
                            }
                        }
                    });
                    // Request code 7709 routes the grant to certMain. The map is stored right
                    // after show so that the grant handler, which runs later, finds it in
                    // anychatMap.
                    dialog.show(BeldaviaMainActivity.this, "cert", 7709);
                    //临时保存一下
                    anychatMap = paraMap1;
                    return;
                }
            }
            certMain(paraMap1);
        }

        //视频权限检查后执行视频操作
        @Override
        public void videoVerify(Map<String, String> paraMap1) {
            if (busy) {
                return;
            }
            busy = true;
            // When both permissions are missing, 7707 asks for both; otherwise 7706 asks for audio
            // and 7705 for the camera. All three codes reach the same case in
            // onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT >= 23) {
                int checkCameraPermission = ContextCompat.checkSelfPermission(BeldaviaMainActivity.this, Manifest.permission.CAMERA);
                int checkVideoPermission = ContextCompat.checkSelfPermission(BeldaviaMainActivity.this, Manifest.permission.RECORD_AUDIO);
                //判断是否拒绝此权利(再次申请提示用户针对权限说明)
                if (ActivityCompat.shouldShowRequestPermissionRationale(BeldaviaMainActivity.this, Manifest.permission.CAMERA)) {
                    Toast.makeText(BeldaviaMainActivity.this, "相机需授权", Toast.LENGTH_SHORT).show();
                }
                if (ActivityCompat.shouldShowRequestPermissionRationale(BeldaviaMainActivity.this, Manifest.permission.RECORD_AUDIO)) {
                    Toast.makeText(BeldaviaMainActivity.this, "音频需授权", Toast.LENGTH_SHORT).show();
                }
                //构建权限申请基类
                PermissionsDialog dialog = new PermissionsDialog();
                dialog.setCallback(new PermissionsDialogCallback() {
                    @Override
                    public void result(int which) {
                        if (which == 2) {
                            busy = false;
                        }
                    }
                });
                //多个权限
                if (checkCameraPermission == PackageManager.PERMISSION_DENIED && checkVideoPermission == PackageManager.PERMISSION_DENIED) {
                    dialog.show(BeldaviaMainActivity.this, "video0", 7707);
                    anychatMap = paraMap1;
                    return;
                }
                //音频权限
                if (checkVideoPermission == PackageManager.PERMISSION_DENIED) {
                    dialog.show(BeldaviaMainActivity.this, "video1", 7706);
                    anychatMap = paraMap1;
                    return;
                }
                //摄像头权限
                if (checkCameraPermission == PackageManager.PERMISSION_DENIED) {
                    dialog.show(BeldaviaMainActivity.this, "video2", 7705);
                    anychatMap = paraMap1;
                    return;
                }
            }
            // Runs immediately when both permissions are already granted or the SDK is below 23.
            anychatVideo(paraMap1);
        }

        @Override
        public void hsVideoQueue(final String status, String callbackName, String queueContext) {
            if (busy) {
                return;
            }
            busy = true;
            try {
                // The callback name is set and anychatMap is filled before any permission check,
                // so both the immediate path and the later grant path read the same map.
                callback.setCallbackName(callbackName);
                anychatMap = new HashMap<>();
                anychatMap.put("data", queueContext);
                anychatMap.put("queueType", status);
                //HS视频标识
                anychatMap.put("isHs", "1");
            } catch (Exception e) {
                WriteLogFile.witeLog("格式转换异常：" + queueContext);
                return;
            }
            if (Build.VERSION.SDK_INT >= 23) {
                int checkCameraPermission = ContextCompat.checkSelfPermission(BeldaviaMainActivity.this, Manifest.permission.CAMERA);
                int checkVideoPermission = ContextCompat.checkSelfPermission(BeldaviaMainActivity.this, Manifest.permission.RECORD_AUDIO);
                //判断是否拒绝此权利(再次申请提示用户针对权限说明)
                boolean shouldCamera = ActivityCompat.shouldShowRequestPermissionRationale(BeldaviaMainActivity.this, Manifest.permission.CAMERA);
                if (shouldCamera) {
                    Toast.makeText(BeldaviaMainActivity.this, "相机需授权", Toast.LENGTH_SHORT).show();
                }
                boolean shouldVideo = ActivityCompat.shouldShowRequestPermissionRationale(BeldaviaMainActivity.this, Manifest.permission.RECORD_AUDIO);
                if (shouldVideo) {
                    Toast.makeText(BeldaviaMainActivity.this, "音频需授权", Toast.LENGTH_SHORT).show();
                }
                //构建权限申请基类
                PermissionsDialog dialog = new PermissionsDialog();
                dialog.setCallback(new PermissionsDialogCallback() {
                    @Override
                    public void result(int which) {
                        if (which == 2) {
                            busy = false;
                        }
                    }
                });
                //多个权限
                if (checkCameraPermission == PackageManager.PERMISSION_DENIED && checkVideoPermission == PackageManager.PERMISSION_DENIED) {
                    dialog.show(BeldaviaMainActivity.this, "video0", 7707);
                    return;
                }
                //音频权限
                if (checkVideoPermission == PackageManager.PERMISSION_DENIED) {
                    dialog.show(BeldaviaMainActivity.this, "video1", 7706);
                    return;
                }
                //摄像头权限
                if (checkCameraPermission == PackageManager.PERMISSION_DENIED) {
                    dialog.show(BeldaviaMainActivity.this, "video2", 7705);
                    return;
                }
            }
            // Passes anychatMap itself, so the HS map stays in the field after this direct call.
            queueHsMain(anychatMap);
        }

        /**
         * 国密签名
         *
         * @param paras
         */
        @Override
        public void certGMVerify(Map<String, String> paras) {
            // GmManager is created lazily on first use and reused after that. A failure in its
            // constructor is logged and the request is dropped.
            if (gmManager == null) {
                try {
                    gmManager = new GmManager(BeldaviaMainActivity.this, khyHandle);
                } catch (Exception e) {
                    WriteLogFile.witeLog("创建国密对象失败");
                    return;
                }
            }
            // A blank component version means the GM component is missing, and the request stops
            // with a toast.
            if (StringUitl.isBlank(GmManager.getGmVersion())) {
                Toast.makeText(BeldaviaMainActivity.this, "未集成国密组件", Toast.LENGTH_LONG).show();
                return;
            }
            //禁止多次点击导致出问题
            if (gmManager.isCheckBtn()) {
                return;
            }
            // The flag is set before the permission check, so any repeat call is ignored until the
            // flag is cleared again.
            gmManager.setCheckBtn(true);
            final String status = paras.get("status");
            final String callback = paras.get("callback");
            //动态权限申请状态
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                //权限判断是否缺少 android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                int checkWritePermission = ContextCompat.checkSelfPermission(BeldaviaMainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                //权限判断是否拒绝此权利(再次申请提示用户针对权限说明)
                if (ActivityCompat.shouldShowRequestPermissionRationale(BeldaviaMainActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Toast.makeText(BeldaviaMainActivity.this, "证书需授权存储", Toast.LENGTH_SHORT).show();
                }
                //Android系统弹出权限申请框
                if (checkWritePermission == PackageManager.PERMISSION_DENIED) {
                    //构建权限申请基类
                    PermissionsDialog dialog = new PermissionsDialog();
                    dialog.setCallback(new PermissionsDialogCallback() {
                        @Override
                        public void result(int which) {
                            if (which == 2) {
                                // On result 2 both guards are cleared and the page gets '-30' with
                                // an empty third argument, matching the three-argument shape used
                                // for GM replies.
                                busy = false;
                                gmManager.setCheckBtn(false);
                                khyHandle.callJSFunc(callback + "('" + status + "','-30','')");
                            }
                        }
                    });
                    // Request code 7710 routes the grant to certGMMain with the parked map.
                    dialog.show(BeldaviaMainActivity.this, "cert", 7710);
                    anychatMap = paras;
                    return;
                }
            }
            certGMMain(paras);
        }

        //跳转摄像头功能
        @Override
        public void takePicture(final String type, final int width, final int height, String scanCallback) {
            // The fields are set before the runnable is posted, so onActivityResult reads this
            // request's type, size and callback name.
            BeldaviaMainActivity.this.picType = type;
            BeldaviaMainActivity.this.picWidth = width;
            BeldaviaMainActivity.this.picHeight = height;
            BeldaviaMainActivity.this.scanCallbackName = scanCallback;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The mode passed to the dialog is 1 for types 6A, 6B and 81, 2 for type 199,
                    // and 0 for every other type.
                    int photoUplaod = 0;
                    if ("6A".equals(picType)
                            || "6B".equals(picType)
                            || "81".equals(picType)) {
                        photoUplaod = 1;
                    } else if ("199".equals(picType)) {
                        photoUplaod = 2;
                    }
                    photoManager.photoSelectDialog(picType, photoUplaod);
                    //手写板结果回调
                    if ("199".equals(picType)) {
                        // For type 199 the write-pad path is returned with the fixed first
                        // argument '99' instead of picType.
                        photoManager.setWritePadResult(new WritePadResult() {
                            @Override
                            public void result(String path) {
                                khyHandle.callPostJSFunc(scanCallbackName + "('99','" + path + "')");
                            }
                        });
                    }
                }
            });
        }

        @Override
        public void scanQrCode(String scanCallback) {
            // The callback name is stored for the 9992 branch of onActivityResult, which escapes
            // the scan result before calling it.
            BeldaviaMainActivity.this.scanCallbackName = scanCallback;
            photoManager.qrCode();
        }
    }
}

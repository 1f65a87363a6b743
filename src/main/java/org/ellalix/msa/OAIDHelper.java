/*
 * Fetches the device's OAID through MdidSdkHelper and hands it to an AppIdsUpdater. The
 * constructor reads the CPU ABI first and loads the named native library unless the ABI contains
 * x86, recording the outcome in archSupported. requestDeviceIds then installs a certificate from
 * an asset PEM, sets a global timeout and calls InitSdk with this object as the listener. For the
 * failure codes it lists, it calls onSupport itself with a new IdSupplierImpl. For the async and
 * sync codes it does not. onSupport queries the supplier only when archSupported is true, logs the
 * ids with the elapsed time, and passes the OAID to the updater.
 */
package org.ellalix.msa;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;

import app.device2.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

public class OAIDHelper implements IIdentifierListener {
    /**
     * These are static, so every instance shares the same timings: startNanos is set on each
     * request, and endNanos is set when onSupport gets past its null checks.
     */
    public static long startNanos, endNanos;
    /**
     * Holds InitCert's result; once it is true, later requests skip reading and installing the
     * certificate.
     */
    public boolean certInited = false;
    /**
     * Set to true before loadLibrary runs, so it stays true even if loading the library throws; it
     * stays false if reading the property throws.
     */
    public boolean archSupported = false;
    /**
     * Passed as InitSdk's first flag; nothing in this class changes it from false.
     */
    public boolean sdkFlag = false;
    public final AppIdsUpdater updater;

    public interface AppIdsUpdater {
        void onIdsValid(String oaid);
    }

    /**
     * Reads ro.product.cpu.abi through reflection on android.os.SystemProperties and swallows any
     * Throwable, including a failed library load. The returned text reflects only archSupported,
     * so "Arch: x86\n" is also returned when the property lookup failed.
     */
    public String checkArch(String jnilibName) {
        String arch = "";

        try {
            Class clz = Class.forName("android.os.SystemProperties");
            Method get = clz.getMethod("get", String.class, String.class);
            String archStr = (String) (get.invoke(clz, "ro.product.cpu.abi", ""));

            // A value such as x86_64 also contains x86, so it is skipped as well.
            if (archStr.contains("x86")) {
                // do not load library on X86
                archSupported = false;
            } else {
                archSupported = true;
                System.loadLibrary(jnilibName);
            }
        } catch (Throwable e) {
            // do nothing
        }

        if (!archSupported) {
            arch = "Arch: x86\n";
        } else {
            arch = "Arch: Not x86";
        }

        return arch;
    }

    /**
     * Returns the whole asset with a newline after every line, so a final line without one gains
     * one. On an IOException it logs and returns the empty string instead of throwing.
     */
    public static String readPemFromAssets(Context context, String assetsFileName) {
        String pemStr = "";
        try (InputStream inputStream = context.getAssets().open(assetsFileName);
             BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))) {
            StringBuilder stringBuilder = new StringBuilder();

            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line).append('\n');
            }

            pemStr = stringBuilder.toString();

        } catch (IOException e) {
            LogUtil.printInfo("OAIDHelper", "loadPemFromAssetFile failed");
        }

        return pemStr;
    }

    /**
     * The ABI check runs first because archSupported gates both the version check here and the id
     * reads in onSupport. A version mismatch is only logged; construction still succeeds.
     */
    public OAIDHelper(AppIdsUpdater updater, String jnilibName) {
        checkArch(jnilibName);

        // 校验MSA SDK版本号
        if (archSupported) {
            if (MdidSdkHelper.SDK_VERSION_CODE != 20230919) {
                LogUtil.printDebug("OAIDHelper", "SDK version not match.");
            }
        }
        this.updater = updater;
    }

    /**
     * 获取设备的oaid
     *
     * @param context The context to use
     */
    public void fetchDeviceIds(Context context) {
        // Uses pSDKFlag true, with the proxy service and the sub-process service disabled.
        requestDeviceIds(context, true, false, false);
    }

    /**
     * 获取设备的oaid
     *
     * @param cxt The context to use
     */
    public void requestDeviceIds(Context cxt, boolean pSDKFlag, boolean enableProxyService, boolean enableSubProcessSvc) {
        startNanos = System.nanoTime();
        // Each call retries the certificate step until InitCert returns true.
        if (!certInited) {
            try {
                startNanos = System.nanoTime();
                String certInfo = readPemFromAssets(cxt, "com.alnobex.daldario.cert.pem");
                certInited = MdidSdkHelper.InitCert(cxt, certInfo);
            } catch (Error e) {
                e.printStackTrace();
            }

            if (!certInited) {
                LogUtil.printDebug("OAIDHelper", "getDeviceIds: cert init failed");
            }
        }

        try {
            // 设置超时
            MdidSdkHelper.setGlobalTimeout(5000);
        } catch (Error e) {
            e.printStackTrace();
        }
        int errCode = 0;
        try {
            // If InitSdk throws, errCode is set to the sdk call error code so the fallback
            // onSupport is delivered from here.
            errCode = MdidSdkHelper.InitSdk(cxt, sdkFlag, pSDKFlag, enableProxyService, enableSubProcessSvc, this);
        } catch (Error e) {
            e.printStackTrace();
            // Mapping a thrown Error to the sdk call error code routes it into a branch that calls
            // onSupport, so the updater still receives a callback.
            errCode = 1008615;
        } finally {
            LogUtil.printVerbose("OAIDHelper", "Time Consume:" + (endNanos - startNanos));
        }

        // 根据返回码处理结果
        IdSupplier idSupplier = new IdSupplierImpl();
        if (errCode == 1008616) {
            // 证书未初始化或校验未通过
            LogUtil.printDebug("OAIDHelper", "cert not init or check not pass");
            onSupport(idSupplier);
        } else if (errCode == 1008612) {
            // 不支持的设备
            LogUtil.printDebug("OAIDHelper", "device not supported");
            onSupport(idSupplier);
        } else if (errCode == 1008613) {
            // 加载配置文件出错
            LogUtil.printDebug("OAIDHelper", "failed to load config file");
            onSupport(idSupplier);
        } else if (errCode == 1008611) {
            // 不支持的设备厂商
            LogUtil.printDebug("OAIDHelper", "manufacturer not supported");
            onSupport(idSupplier);
        } else if (errCode == 1008615) {
            // SDK调用出错
            LogUtil.printDebug("OAIDHelper", "sdk call error");
            onSupport(idSupplier);
        } else if (errCode == 1008614) {
            // 获取接口是异步的，结果会在回调中返回
            LogUtil.printWarn("OAIDHelper", "result delay (async)");
        } else if (errCode == 1008610) {
            // 获取接口是同步的
            LogUtil.printWarn("OAIDHelper", "result ok (sync)");
        } else {
            // Unknown codes are only logged, and the updater is not called from here.
            LogUtil.printDebug("OAIDHelper", "getDeviceIds: unknown code: " + errCode);
        }
    }

    @Override
    public void onSupport(IdSupplier _supplier) {
        // Either guard returns before endNanos is set and before the updater is reached.
        if (_supplier == null) {
            LogUtil.printDebug("OAIDHelper", "onSupport: supplier is null");
            return;
        }

        if (updater == null) {
            LogUtil.printDebug("OAIDHelper", "onSupport: callbackListener is null");
            return;
        }

        endNanos = System.nanoTime();
        boolean support = false;
        boolean limit = false;
        String oaid = null;
        // When archSupported is false, the supplier is not queried: the updater receives null, and
        // support and limit stay false.
        if (archSupported) {
            support = _supplier.isSupported();
            limit = _supplier.isLimited();
            oaid = _supplier.getOAID();
        }

        StringBuilder builder = new StringBuilder();
        builder.append("onSupport: ids: \n");
        builder.append("support: ").append(support ? "true" : "false").append("\n");
        builder.append("limit: ").append(limit ? "true" : "false").append("\n");
        builder.append("Is arch Support: ").append(archSupported ? "true" : "false").append("\n");
        builder.append("OAID: ").append(oaid).append("\n");
        // Dividing nanoseconds by 1,000,000 gives milliseconds; for example, 2,500,000 ns logs
        // 2.5ms.
        builder.append("Time Consume: ").append((endNanos - startNanos) / 1000_000f).append("ms").append("\n");

        LogUtil.printVerbose("OAIDHelper", builder.toString());

        // These hooks are public and non-final, so a subclass can override them to act on the
        // flags before the OAID is delivered.
        checkSupported(support);
        checkLimited(limit);
        handlePermission(_supplier.isSupportRequestOAIDPermission());
        updater.onIdsValid(oaid);
    }

    public boolean checkSupported(boolean support) {
        return support;
    }

    public boolean checkLimited(boolean limit) {
        return limit;
    }

    public void handlePermission(boolean _isRequestOAIDPermission) {
        // 此处不申请OAID权限
    }
}

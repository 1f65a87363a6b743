/*
 * Supplies a device OAID through a lazily built singleton. loadOaid first reads a stored value
 * from OaidStore. If none is stored, above API P it asks OAIDHelper to fetch one, which arrives
 * later in onIdsValid. On older versions it generates a fallback id. init must run before loadOaid
 * so that oaidHelper exists. Each path sets the static oaid and calls the registered listener
 * once.
 */
package org.ellalix.msa;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.android.sdk.util.Logger;
import ho.OaidStore;

import java.util.Random;

public class MsaLibManager implements OAIDHelper.AppIdsUpdater {

    @SuppressLint("StaticFieldLeak")
    public static volatile MsaLibManager instance = null;

    public OAIDHelper oaidHelper;

    public OAIDListener oaidListener;

    public static volatile String oaid = "";
    public Context context;

    /**
     * Double-checked locking on the volatile field makes concurrent callers share one instance.
     */
    public static MsaLibManager getInstance() {
        if (null == instance) {
            synchronized (MsaLibManager.class) {
                if (null == instance) {
                    instance = new MsaLibManager();
                }
            }
        }
        return instance;
    }

    public final void notifyOaidListener(String oaid) {
        if (oaidListener != null) {
            oaidListener.onOAIDValueListener(oaid);
        }
        // The listener is cleared after each notification, so it must be set again before the next
        // load to receive a value.
        oaidListener = null;
    }

    public final String generateFallbackOaid(Context context) {
        StringBuilder fallbackId = new StringBuilder();
        appendFallbackId(fallbackId);
        String androidOsDeviceId = fallbackId.toString();

        if (context != null) {
            OaidStore.getInstance(context).saveOaid(androidOsDeviceId);
        }
        Logger.log("OAIDHelper", "getOAID-getAndroidOsDeviceId--: " + androidOsDeviceId);

        return androidOsDeviceId;
    }

    public final void appendFallbackId(StringBuilder fallbackId) {
        // Only an empty builder is filled, so existing content is never overwritten.
        if (!TextUtils.isEmpty(fallbackId.toString())) {
            return;
        }

        Random random = new Random();
        for (int i = 0; i < 13; i++) {
            int iCode = random.nextInt(10);
            fallbackId.append(iCode);
        }
        // The result is manufacturer and device joined by "_", followed by the 13 random digits,
        // such as "maker_dev4821093375610".
        fallbackId.insert(0, Build.MANUFACTURER + "_" + Build.DEVICE);
    }

    /**
     * 返回oaid
     */
    public String getOAID() {
        Logger.log("OAIDHelper", "getOAID-1--: " + oaid);
        return oaid;
    }

    public void init(Context context) {
        this.context = context;
        oaidHelper = new OAIDHelper(this, "msaoaidsec");
    }

    public void loadOaid(Context context) {
        oaid = OaidStore.getInstance(context).getOaid();
        if (TextUtils.isEmpty(oaid)) {
            // Greater than P means API 29 and above. There the result comes asynchronously through
            // onIdsValid.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                oaidHelper.fetchDeviceIds(context);
            } else {
                oaid = generateFallbackOaid(context);
                notifyOaidListener(oaid);
            }
        } else {
            notifyOaidListener(oaid);
        }
    }

    @Override
    public void onIdsValid(String oaid) {
        // An empty fetched id is replaced by a generated fallback, which generateFallbackOaid also
        // saves to the store.
        if (!TextUtils.isEmpty(oaid)) {
            MsaLibManager.oaid = oaid;
            OaidStore.getInstance(context).saveOaid(oaid);
        } else {
            MsaLibManager.oaid = generateFallbackOaid(context);
        }
        notifyOaidListener(MsaLibManager.oaid);
    }

    public interface OAIDListener {
        /**
         * oaid回调
         *
         * @param oaid
         */
        void onOAIDValueListener(String oaid);
    }
}

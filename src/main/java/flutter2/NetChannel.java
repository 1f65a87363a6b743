package flutter2;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.Objects;

import mo.k_2;
import mo.l_2;
import com.android.sdk.util.Logger;

public class NetChannel {

    public static void registerChannel(mo.d_2 messenger) {
        l_2 netChannel = new l_2(messenger, "gkd_net_plugin");
        netChannel.e(new l_2.c_2() {
            @Override
            public void a(@NonNull k_2 call, @NonNull l_2.d_2 result) {
                if (call.a.equals("requestUrl")) {
                    String tag = "NetRequestChannel";
                    // The arguments carry the encryption key, so only the method name is logged
                    Logger.info(tag, call.a);
                    // The method and encryptType arguments must be non-null Integers, or unboxing
                    // throws. A null url becomes the string "null".
                    String domain = (String) call.a("domain");
                    String path = Objects.toString(call.a("url"));
                    int method = ((Integer) call.a("method")).intValue();
                    int encryptType = ((Integer) call.a("encryptType")).intValue();
                    String encryptKey = (String) call.a("encryptKey");
                    Map params = (Map) call.a("params");
                } else {
                    result.c();
                }
            }
        });
    }
}

/*
 * Registers a handler on the gkd_net_plugin channel. For requestUrl it logs the method name and
 * reads domain, url, method, encryptType, encryptKey and params from the call arguments; every
 * other name gets notImplemented.
 */
package flutter2;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.Objects;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import com.android.sdk.util.Logger;

public class NetChannel {

    public static void registerChannel(BinaryMessenger messenger) {
        MethodChannel netChannel = new MethodChannel(messenger, "gkd_net_plugin");
        netChannel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
                if (call.method.equals("requestUrl")) {
                    String tag = "NetRequestChannel";
                    // The arguments carry the encryption key, so only the method name is logged
                    Logger.info(tag, call.method);
                    String domain = (String) call.argument("domain");
                    // Objects.toString turns a missing url into the text "null" rather than a null
                    // reference.
                    String path = Objects.toString(call.argument("url"));
                    // Unboxing needs method and encryptType to be present as integers; a missing
                    // one throws NullPointerException.
                    int method = ((Integer) call.argument("method")).intValue();
                    int encryptType = ((Integer) call.argument("encryptType")).intValue();
                    String encryptKey = (String) call.argument("encryptKey");
                    Map params = (Map) call.argument("params");
                } else {
                    result.notImplemented();
                }
            }
        });
    }
}

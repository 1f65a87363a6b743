package flutter2;

import androidx.annotation.NonNull;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class CacheChannel {

    public static void registerChannel(BinaryMessenger messenger) {
        MethodChannel cacheChannel = new MethodChannel(messenger, "gkd_cache_channel");
        cacheChannel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
                String method = call.method;
                // Switching on a null method name throws, so call.method must be set. The listed names
                // are matched exactly and leave result untouched.
                switch (method) {
                    case "getSystemNoticeTime":
                        break;
                    case "getAccessToken":
                        break;
                    case "getUid":
                        break;
                    case "getIsRedUp":
                        break;
                    case "getExchangeNoticeTime":
                        break;
                    default:
                        // Only names outside the list reach result.notImplemented().
                        result.notImplemented();
                        break;
                }
            }
        });
    }
}

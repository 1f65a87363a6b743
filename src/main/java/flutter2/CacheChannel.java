package flutter2;

import androidx.annotation.NonNull;

import mo.k_2;
import mo.l_2;

public class CacheChannel {

    public static void registerChannel(mo.d_2 messenger) {
        l_2 cacheChannel = new l_2(messenger, "gkd_cache_channel");
        cacheChannel.e(new l_2.c_2() {
            @Override
            public void a(@NonNull k_2 call, @NonNull l_2.d_2 result) {
                String method = call.a;
                // Switching on a null method name throws, so call.a must be set. The listed names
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
                        // Only names outside the list reach result.c().
                        result.c();
                        break;
                }
            }
        });
    }
}

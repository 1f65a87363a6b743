package rd;

import com.daldario.oilnet.model.BaseObjectResponse;
import com.landalix.trade.viewmodels.PhoneCallback;

import org.veltarel.net.CallRequest;

import userapi.PhoneRequests;

/**
 * The futures account opening's requests: the user's phone number (the account opening's phone
 * check) is the account's full phone, as the trade publish page asks it (PhoneRequests).
 */
public class FutureApi {

    @SuppressWarnings("unchecked")
    public static CallRequest<BaseObjectResponse<String>> getUserPhone(String accessToken, ApiCallback<BaseObjectResponse<String>> callback) {
        return (CallRequest<BaseObjectResponse<String>>) PhoneRequests.INSTANCE.requestUserPhone(accessToken,
                new PhoneCallback<BaseObjectResponse<String>>() {
                    @Override
                    public void onSuccess(BaseObjectResponse<String> result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        callback.onFailed(code, message);
                    }
                });
    }
}

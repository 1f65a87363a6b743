package rd;

import com.daldario.oilnet.model.BaseObjectResponse;

import org.veltarel.net.CallRequest;
import org.veltarel.net.GHttpCallRequest;

/**
 * The futures account opening's requests. The user's phone number (the account opening's phone
 * check) has no path in the code, so its request fails at once.
 */
public class FutureApi {

    public static CallRequest<BaseObjectResponse<String>> getUserPhone(String accessToken, ApiCallback<BaseObjectResponse<String>> callback) {
        callback.onFailed(-1, "接口地址未知");
        return new GHttpCallRequest<>();
    }
}

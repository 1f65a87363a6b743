package quoteapi;

import com.daldario.oilnet.ResultCallback;
import com.daldario.oilnet.model.BaseObjectResponse;
import com.fenrotix.apirefinery.IOilDelayQuotesApi;

import org.veltarel.net.CallRequest;
import org.veltarel.net.GRequest;

import app.urls.ServerUrls;
import sd.ApiSendKt;

/**
 * The quote calls of the quote detail: whether a quote's prices come delayed (the oil server's
 * delayQuotes/ifDelay).
 */
public class QuoteApi {
    public static final QuoteApi instance = new QuoteApi();

    private IOilDelayQuotesApi delayQuotesApi;

    public CallRequest<BaseObjectResponse<Boolean>> queryDelayQuote(String quotesId, ResultCallback<BaseObjectResponse<Boolean>> callback) {
        if (delayQuotesApi == null) {
            delayQuotesApi = GRequest.getInstance().createService(IOilDelayQuotesApi.class);
        }
        return ApiSendKt.sendTo(ServerUrls.oilServerUrl, delayQuotesApi.delayQuotes(quotesId), callback);
    }
}

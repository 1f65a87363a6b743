/*
 * Shows a server-chosen list of recommended quotes in a header view model and keeps them live. On
 * construction it requests the id list, and handleResponse stores the ids in codes, subscribes
 * them through QuotesDataBuilder and toggles the header's visibility. On each subscription change,
 * loadBatch fetches all quotes for codes in one request and hands them to the view model. Single
 * live quotes arrive on the data builder callback and go through HeaderHandler to pushQuote on the
 * handler's thread. The subscribed flag and codes are shared by subscribe and unsubscribe, so
 * unsubscribe has to run before codes change.
 */
package app.quotes.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import app.net2.AppContextHolder;
import app.net2.RequestBuilder;
import pd.ApiClient;
import com.alnobex.tcp.quotes.QuotesListener;
import app.urls.ServerUrls;
import app.util.AppContext;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.modules.QuotesModelInfo;
import com.alnobex.tcp.quotes.QuotesDataBuilder;
import com.daldario.oilnet.model.BaseListResponse;
import com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel;

import headers.ApiErrorResponse;
import headers.ApiFailedResponse;
import headers.ApiResponse;
import headers.ApiSuccessResponse;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import volley.NetError;
import params.RequestParams;

import org.veltarel.net.CallRequest;

public class CustomQuotesController {
    /**
     * The pending id request, kept so a newer request or stop can cancel it.
     */
    public CallRequest<BaseListResponse<String>> request;
    public final QuoteCustomHeaderItemViewModel viewModel;
    public QuotesDataBuilder<QuoteModule> dataBuilder;
    /**
     * Relays live quotes to the thread whose Looper it was built on; it is built in the
     * constructor, so that is the constructor's thread.
     */
    public HeaderHandler handler;

    /**
     * Ids of the recommended quotes; filled only by handleResponse, registered by subscribe and
     * sent as one string by loadBatch.
     */
    public ArrayList<String> codes = new ArrayList<>();

    /**
     * True between a subscribe that registered codes and the next unsubscribe; it stops a second
     * subscribe from registering the same codes twice.
     */
    public boolean subscribed = false;

    /**
     * Holds the controller weakly, so queued messages do not keep a discarded controller alive;
     * once it is collected, messages are ignored.
     */
    public static class HeaderHandler extends Handler {
        public WeakReference<CustomQuotesController> owner;

        public HeaderHandler(CustomQuotesController controller) {
            owner = new WeakReference<>(controller);
        }

        @Override
        public void handleMessage(Message msg) {
            CustomQuotesController controller = owner.get();

            if (controller == null) {
                return;
            }

            // Only code 3, which the data builder callback posts, carries a QuoteModule in obj.
            if (msg.what == 3) {
                QuoteModule quoteData = (QuoteModule) msg.obj;
                controller.pushQuote(quoteData);
            }
        }
    }

    public CustomQuotesController(QuoteCustomHeaderItemViewModel viewModel) {
        this.viewModel = viewModel;
        // The handler must exist before initDataBuilder installs the callback that posts to it.
        handler = new HeaderHandler(this);
        subscribeRequest();
        initDataBuilder();
    }

    /**
     * Ends the three sources of updates: queued quote messages, the live subscription and the
     * pending id request. Removing code 3 messages keeps an already posted quote from reaching the
     * view after stop.
     */
    public void stop() {
        if (handler != null) {
            handler.removeMessages(3);
        }

        unsubscribe();

        if (request != null) {
            request.cancel();
        }
    }

    /**
     * Success with a non-empty list shows the header and resubscribes to the new ids; null data, a
     * null or empty list, a failed or an error response all hide it. Any other response type
     * changes nothing.
     */
    private void handleResponse(ApiResponse response) {
        if (response instanceof ApiSuccessResponse) {
            if (response.getData() == null) {
                viewModel.setRecommendVisibility(View.GONE);
                return;
            }

            // Unchecked cast, resting on the request being typed to return a BaseListResponse of
            // id strings.
            List<String> tmpCodes = ((BaseListResponse<String>) response.getData()).data;
            if (tmpCodes == null || tmpCodes.isEmpty()) {
                viewModel.setRecommendVisibility(View.GONE);
            } else {
                // The old subscription is dropped under the old list before the codes are
                // replaced in place.
                unsubscribe();
                codes.clear();
                codes.addAll(tmpCodes);

                // 重新订阅
                subscribe();

                // The header becomes visible once the new ids are registered; its quote rows are
                // filled later by loadBatch and pushQuote.
                viewModel.setRecommendVisibility(View.VISIBLE);
            }
        } else if (response instanceof ApiFailedResponse) {
            viewModel.setRecommendVisibility(View.GONE);
        } else if (response instanceof ApiErrorResponse) {
            viewModel.setRecommendVisibility(View.GONE);
        }
    }

    public void subscribeRequest() {
        // Cancelling first keeps at most one id request outstanding.
        if (request != null) {
            request.cancel();
        }
        request = ApiClient.INSTANCE.requestHeaderQuoteIds(this::handleResponse);
    }

    /**
     * Requests every quote in codes at once and hands the received list to the view model. The
     * initDataBuilder callback calls it with fromCache false on each subscription change. The
     * returned builder has already been executed.
     */
    public final RequestBuilder<?> loadBatch(boolean fromCache) {
        RequestParams params = new RequestParams("GetBatchQuotes");
        // ArrayList.toString gives the bracketed, comma-separated form, so ids X and Y are sent as
        // [X, Y].
        params.put("ids", codes.toString());

        RequestBuilder builder = new RequestBuilder<>();
        builder.setConfig(params).
                setMethod(0).
                setBodyText(ServerUrls.baseServerUrl).
                setFromCache(fromCache).
                setModelClass(QuotesModelInfo.class).
                setListener(new AppContextHolder.RequestListener<QuotesModelInfo>() {
                    @Override
                    public void onModelReady(QuotesModelInfo modelInfo) {

                    }

                    @Override
                    public void onResponse(QuotesModelInfo modelInfo) {
                        // Only this callback updates the view; a response whose data list is null
                        // is dropped.
                        if (viewModel != null && modelInfo.data != null) {
                            viewModel.setRecommendQuotes(modelInfo.data);
                        }
                    }

                    @Override
                    public void onErrorResponse(NetError error) {

                    }
                }).
                execute();

        return builder;
    }

    /**
     * subscribe returns early while dataBuilder is null, so codes only get registered once this
     * has run.
     */
    public void initDataBuilder() {
        dataBuilder = QuotesDataBuilder.getDataGenerator(AppContext.get(), QuoteModule.class);

        // The auto-refresh preference is multiplied by 1000 before being passed on, so 5 becomes
        // 5000.
        dataBuilder.setRefreshTime(Preferences.getInstance(AppContext.get()).getAutoRefreshTime() * 1000);

        dataBuilder.setCallBack(new QuotesListener<QuoteModule>() {
            @Override
            public void onQuoteData(ArrayList<String> ids, QuoteModule quoteData) {
                if (quoteData == null) {
                    return;
                }

                // The quote is posted rather than applied here, so the view model is only touched
                // on the handler's thread.
                Message msg = Message.obtain();
                msg.obj = quoteData;
                msg.what = 3;
                handler.sendMessage(msg);
            }

            @Override
            public void onSubscriptionChanged(ArrayList<String> ids) {
                loadBatch(false);
            }
        });
    }

    /**
     * Drops the current subscription and asks for a fresh id list; resubscribing happens in
     * handleResponse when the answer arrives.
     */
    public void refresh() {
        unsubscribe();
        subscribeRequest();
    }

    public final void pushQuote(QuoteModule quoteData) {
        if (quoteData != null && viewModel != null) {
            viewModel.setSingleRecommendQuoteData(quoteData);
        }
    }

    /**
     * Registers codes once. It does nothing while dataBuilder is null, while already subscribed or
     * while codes is empty, and in those cases the flag is left as it was.
     */
    public void subscribe() {
        if (dataBuilder == null || subscribed || codes.size() <= 0) {
            return;
        }

        subscribed = true;

        dataBuilder.subcribeQuoteDatas(codes);
    }

    public void unsubscribe() {
        // The flag is cleared even when dataBuilder is null, so a later subscribe is not blocked.
        subscribed = false;
        if (dataBuilder != null) {
            dataBuilder.unSubcribeQuotes(codes);
        }
    }
}

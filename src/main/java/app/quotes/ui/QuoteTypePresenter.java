/*
 * Presenter for one quote-type screen. It fetches the type data for a sort key and ids, reports
 * start, success and failure to QuoteTypeView, and labels the price column and sort icons from
 * stored settings. Sorting and live subscriptions come from QuotePresenter and are keyed by the
 * typeId set in requestQuotes.
 */
package app.quotes.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppContext;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.fenrotix.apiquotes.model.QuoteTypeData;
import com.daldario.oilnet.model.BaseObjectResponse;
import pricebinding.PriceSortImageBinder;
import talriria.QuoteRequestHelper;
import talriria.ResponseCallback;

import org.veltarel.net.CallRequest;

public class QuoteTypePresenter extends QuotePresenter<QuoteTypeView> {
    /**
     * Type data from the last successful request, readable through getTypeData.
     */
    public QuoteTypeData quoteType;
    public CallRequest<BaseObjectResponse<QuoteTypeData>> request;

    public QuoteTypePresenter(Context context) {
        super(context);
    }

    public QuoteTypeData getTypeData() {
        return quoteType;
    }

    public void setQuoteType(QuoteTypeData quoteType) {
        this.quoteType = quoteType;
    }

    public void requestQuotes(String sort, String commodityId, String productId, String channelId, String token) {
        // The sort key is saved first, because setQuotes and updateSortIcons read the stored sort
        // preference through it.
        typeId = sort;
        if (getView() != null) {
            getView().onRequestStart();
        }

        // Cancelling first keeps only the latest fetch outstanding.
        if (request != null) {
            request.cancel();
        }

        request = QuoteRequestHelper.fetchQuoteTypes(sort, commodityId, productId, channelId, token, new ResponseCallback<BaseObjectResponse<QuoteTypeData>>() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                if (getView() != null) {
                    getView().onRequestFailed("连接服务器失败，请稍后重试");
                }
            }

            @Override
            public void onSuccess(BaseObjectResponse<QuoteTypeData> model) {
                // Without a view the result is dropped and quoteType is left unchanged.
                if (getView() == null) {
                    return;
                }

                // A null model gives the default connection message; a model without data shows
                // its own desc.
                if (model == null || model.data == null) {
                    if (model != null) {
                        getView().onRequestFailed(model.desc);
                    } else {
                        getView().onRequestFailed("连接服务器失败，请稍后重试");
                    }
                } else {
                    setQuoteType(model.data);
                    getView().onTypeLoaded(model.data);
                }
            }

            @Override
            public void onAsyncSuccess(BaseObjectResponse<QuoteTypeData> model) {

            }
        });
    }

    @Override
    public void onDestroy() {
        // The pending request ends with the presenter.
        cancelRequest();
        super.onDestroy();
    }

    public void cancelRequest() {
        if (request != null) {
            request.cancel();
        }
    }

    /**
     * 根据价格显示类型设置价格标题
     *
     * @param tv_price
     */
    public void updatePriceType(TextView tv_price) {
        int type = SettingData.getInstance(AppContext.get()).getShowPriceType();
        // The setting is read on each call, so calling again after a change relabels the column.
        if (type == 3) {
            tv_price.setText("卖出价");
        } else if (type == 2) {
            tv_price.setText("买入价");
        } else {
            tv_price.setText("最新价");
        }
    }

    /**
     * 价格箭头，保证金箭头
     *
     * @param tv_price
     * @param tv_margin
     */
    public void updateSortIcons(ImageView tv_price, ImageView tv_margin) {
        // The style is read under typeId, so it reflects the sort key of the last requestQuotes
        // call.
        String sort = sortPreference.getStyle(typeId);
        //根据排序的方式设置当前图标
        PriceSortImageBinder.applyPriceSortIcon(tv_price, sort);
        PriceSortImageBinder.applyMarginSortIcon(tv_margin, sort);
    }
}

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
    public QuoteTypeData quoteType;
    public CallRequest<BaseObjectResponse<QuoteTypeData>> request;

    public QuoteTypePresenter(Context context) {
        super(context);
    }

    public QuoteTypeData getQuoteType() {
        return quoteType;
    }

    public void setQuoteType(QuoteTypeData quoteType) {
        this.quoteType = quoteType;
    }

    public void loadQuoteType(String sort, String commodityId, String productId, String channelId, String token) {
        // The sort key is saved first, because setQuotes and setFlagImages read the stored sort
        // preference through it.
        sortKey = sort;
        if (getView() != null) {
            getView().onRefreshStart();
        }

        // Any earlier fetch is cancelled, so a slow old response cannot overwrite newer results.
        if (request != null) {
            request.cancel();
        }

        request = QuoteRequestHelper.fetchQuoteTypes(sort, commodityId, productId, channelId, token, new ResponseCallback<BaseObjectResponse<QuoteTypeData>>() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                if (getView() != null) {
                    getView().showError("连接服务器失败，请稍后重试");
                }
            }

            @Override
            public void onSuccess(BaseObjectResponse<QuoteTypeData> model) {
                if (getView() == null) {
                    return;
                }

                // With no data, the server's desc is shown when a response exists; a null response
                // gets the generic connection message.
                if (model == null || model.data == null) {
                    if (model != null) {
                        getView().showError(model.desc);
                    } else {
                        getView().showError("连接服务器失败，请稍后重试");
                    }
                } else {
                    setQuoteType(model.data);
                    getView().showQuoteType(model.data);
                }
            }

            @Override
            public void onAsyncSuccess(BaseObjectResponse<QuoteTypeData> model) {

            }
        });

        // The request is handed to the base presenter, which is assumed to track it with the
        // presenter's lifetime.
        addRequest(request);
    }

    /**
     * 根据价格显示类型设置价格标题
     *
     * @param tv_price
     */
    public void setPriceLabel(TextView tv_price) {
        int type = SettingData.getInstance(AppContext.get()).getShowPriceType();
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
    public void setFlagImages(ImageView tv_price, ImageView tv_margin) {
        // Both arrow icons are derived from the same stored sort value.
        String sort = sortPreference.getSort(sortKey);
        //根据排序的方式设置当前图标
        PriceSortImageBinder.applyPriceSortIcon(tv_price, sort);
        PriceSortImageBinder.applyMarginSortIcon(tv_margin, sort);
    }
}

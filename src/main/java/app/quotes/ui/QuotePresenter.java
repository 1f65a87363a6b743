/*
 * Base presenter for quote lists. It sorts a loaded list in the background by the stored sort
 * style and hands it to the view, and it subscribes only the visible rows for live updates.
 * QuotesDataBuilder reports live quotes to onQuoteData, which queues them in a QuoteRefreshTask
 * posted to the main thread, and it reports subscription changes straight to onQuotesChanged.
 * subscribedIds records what refreshVisibleQuotes registered so unsubscribeAll can release it;
 * refreshVisibleQuotes releases the previous set before subscribing a new one. onDestroy releases
 * the subscription and removes queued refresh runs.
 */
package app.quotes.ui;

import android.content.Context;
import android.text.TextUtils;

import com.alnobex.tcp.quotes.QuotesListener;
import app.util.AppContext;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.tcp.quotes.QuotesDataBuilder;
import com.daldario.oilnet.model.BaseModel;
import concurrent.AppExecutors;
import com.android.sdk.util.Logger;
import mvp.BasePresenter;
import xk.QuoteStyleManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class QuotePresenter<IV extends QuoteView> extends BasePresenter<IV, BaseModel> {
    /**
     * Ids registered by the last refreshVisibleQuotes; null before the first call and emptied by
     * unsubscribeAll.
     */
    public ArrayList<String> subscribedIds;
    public QuotesDataBuilder<QuoteModule> dataBuilder;
    public QuoteRefreshTask<IV> refresher;
    /**
     * Key into sortPreference, set by subclasses so setQuotes and the sort icons use that list's
     * style.
     */
    public String typeId = "";

    public final QuoteStyleManager sortPreference = QuoteStyleManager.getInstance();

    public QuotePresenter(Context context) {
        super(context);
        initDataBuilder();
    }

    @Override
    public void onDestroy() {
        unsubscribeAll();
        // Asks AppExecutors to drop refresher runs still queued for the main thread.
        if (refresher != null) {
            AppExecutors.getInstance().removeCallbacks(refresher);
        }
        super.onDestroy();
    }

    /**
     * Type 2 is the buy price and type 3 the sell price; any other setting uses the latest price.
     * The same mapping drives updatePriceType.
     */
    public final Double getPrice(QuoteModule module) {
        // 2为买入价，3为卖出价，其余为最新价
        int type = SettingData.getInstance(AppContext.get()).getShowPriceType();
        // The setting is read on every call, so a change takes effect at the next comparison.
        if (type == 2) {
            return module.getDoubleBuy();
        } else if (type == 3) {
            return module.getDoubleSell();
        } else {
            return module.getDoubleNowPrice();
        }
    }

    /**
     * Sorts in place by the given key; any other key, including normal, leaves the order
     * unchanged. In every mode a quote whose displayed price is zero goes after all non-zero ones:
     * prices 0, 5, 3 become 3, 5, 0 for price_up and 5, 3, 0 for price_down.
     */
    public final void sortQuotes(List<QuoteModule> quotes, String sort) {
        switch (sort) {
            case "price_up":
                Collections.sort(quotes, new Comparator<QuoteModule>() {
                    @Override
                    public int compare(QuoteModule o1, QuoteModule o2) {
                        if (getPrice(o1).doubleValue() == 0 && getPrice(o2).doubleValue() == 0) {
                            return 0;
                        } else if (getPrice(o1).doubleValue() == 0) {
                            return 1;
                        } else if (getPrice(o2).doubleValue() == 0) {
                            return -1;
                        }
                        // Only the sign of the difference is used, so the comparator returns -1, 0
                        // or 1.
                        double sort = getPrice(o1) - getPrice(o2);
                        if (sort > 0) {
                            return 1;
                        } else if (sort < 0) {
                            return -1;
                        }
                        return 0;
                    }
                });
                break;
            case "price_down":
                Collections.sort(quotes, new Comparator<QuoteModule>() {
                    @Override
                    public int compare(QuoteModule o1, QuoteModule o2) {
                        if (getPrice(o1).doubleValue() == 0 && getPrice(o2).doubleValue() == 0) {
                            return 0;
                        } else if (getPrice(o1).doubleValue() == 0) {
                            return 1;
                        } else if (getPrice(o2).doubleValue() == 0) {
                            return -1;
                        }
                        double sort = getPrice(o1) - getPrice(o2);
                        if (sort > 0) {
                            return -1;
                        } else if (sort < 0) {
                            return 1;
                        }
                        return 0;
                    }
                });
                break;
            case "margin_up":
                //ASC 从小到大（升序）
                Collections.sort(quotes, new Comparator<QuoteModule>() {
                    @Override
                    public int compare(QuoteModule o1, QuoteModule o2) {
                        if (getPrice(o1).doubleValue() == 0 && getPrice(o2).doubleValue() == 0) {
                            return 0;
                        } else if (getPrice(o1).doubleValue() == 0) {
                            return 1;
                        } else if (getPrice(o2).doubleValue() == 0) {
                            return -1;
                        }
                        // In the margin modes the price only moves zero-price quotes to the end;
                        // the order among the rest comes from getMarginPercent.
                        double sort = o1.getMarginPercent() - o2.getMarginPercent();
                        if (sort > 0) {
                            return 1;
                        } else if (sort < 0) {
                            return -1;
                        }
                        return 0;
                    }
                });
                break;
            case "margin_down":
                //desc 从大到小（降序）
                Collections.sort(quotes, new Comparator<QuoteModule>() {
                    @Override
                    public int compare(QuoteModule o1, QuoteModule o2) {
                        if (getPrice(o1).doubleValue() == 0 && getPrice(o2).doubleValue() == 0) {
                            return 0;
                        } else if (getPrice(o1).doubleValue() == 0) {
                            return 1;
                        } else if (getPrice(o2).doubleValue() == 0) {
                            return -1;
                        }
                        double sort = o1.getMarginPercent() - o2.getMarginPercent();
                        if (sort > 0) {
                            return -1;
                        } else if (sort < 0) {
                            return 1;
                        }
                        return 0;
                    }
                });
                break;
        }
    }

    /**
     * On a repeat call the existing refresher is kept and its queued runs are removed before the
     * callback is installed on the builder returned by getDataGenerator.
     */
    public final void initDataBuilder() {
        //初始化刷新任务和DataBuilder
        if (refresher == null) {
            refresher = new QuoteRefreshTask<>(this);
        } else {
            AppExecutors.getInstance().removeCallbacks(refresher);
        }

        dataBuilder = QuotesDataBuilder.getDataGenerator(context, QuoteModule.class);
        dataBuilder.setCallBack(new QuotesListener<QuoteModule>() {
            @Override
            public void onSubscriptionChanged(ArrayList<String> ids) {
                Logger.debug("TestInsQuotes", "==onHttpQuotesRequest==");
                // Subscription changes reach the view on the calling thread, unlike quote data,
                // which is posted to the main thread.
                if (getView() != null) {
                    getView().onQuotesChanged();
                }
            }

            @Override
            public void onQuoteData(ArrayList<String> ids, QuoteModule quoteData) {
                Logger.debug("TestInsQuotes", "==onAsyncQuotesDataChanged==");
                if (refresher != null) {
                    // Each quote is queued. If several updates arrive before the main thread
                    // runs, they are all shown in arrival order.
                    refresher.setPendingQuote(quoteData);
                    AppExecutors.getInstance().postToMainThread(refresher);
                }
            }
        });
    }

    /**
     * 按当前排序方式整理行情列表后交给视图显示
     *
     * @param quotes
     */
    public void setQuotes(final List<QuoteModule> quotes) {
        // A null or empty list is ignored, so the view keeps whatever it last showed.
        if (quotes == null || quotes.isEmpty()) {
            return;
        }

        AppExecutors.getInstance().runInBackground(new Runnable() {
            @Override
            public void run() {
                // Sorting works on this copy, so the caller's list is not reordered.
                final List<QuoteModule> list = new ArrayList<>();
                final String sort = sortPreference.getStyle(typeId);
                Logger.debug("TestFutureQuotes", "sort===" + sort);
                if (sort.equals("normal")) {
                    list.addAll(quotes);
                } else {
                    list.addAll(quotes);
                    // If sorting throws, the exception is swallowed and the copy is delivered in
                    // whatever order it had reached.
                    try {
                        sortQuotes(list, sort);
                    } catch (Exception e) {

                    }
                }

                // Delivery is posted back to the main thread, and the view is checked there again
                // because it may have detached during the background work.
                AppExecutors.getInstance().postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() != null) {
                            getView().onQuotesLoaded(list);
                        }
                    }
                });
            }
        });
    }

    /**
     * 订阅范围内的ID
     *
     * @param quotes
     * @param start
     * @param end
     */
    public void refreshVisibleQuotes(List<QuoteModule> quotes, int start, int end) {
        // The previous set is released even when the new range turns out empty, so in that case
        // nothing stays subscribed.
        unsubscribeAll();

        if (quotes == null || quotes.isEmpty()) {
            return;
        }

        ArrayList<String> ids = new ArrayList<>(quotes.size());

        int i = 0;

        for (QuoteModule quoteModule : quotes) {
            // start and end are both inclusive positions in quotes, and rows with an empty id are
            // skipped too; start 2 and end 4 on ten rows subscribe rows 2, 3 and 4.
            if (i < start || i > end) {
                i++;
                continue;
            }

            if (TextUtils.isEmpty(quoteModule.id)) {
                i++;
                continue;
            }

            ids.add(quoteModule.id);
            i++;
        }

        if (ids.isEmpty()) {
            return;
        }

        subscribedIds = ids;

        if (dataBuilder != null) {
            dataBuilder.subcribeQuoteDatas(ids);
        }
    }

    /**
     * 取消订阅所有
     */
    public void unsubscribeAll() {
        // With nothing recorded this does nothing; otherwise the recorded ids are unsubscribed and
        // the list is emptied.
        if (dataBuilder == null || subscribedIds == null || subscribedIds.isEmpty()) {
            return;
        }

        dataBuilder.unSubcribeQuotes(subscribedIds);
        subscribedIds.clear();
    }

    /**
     * 把最近收到的行情推送给视图。
     *
     * @param <IV>
     */
    public static class QuoteRefreshTask<IV extends QuoteView> implements Runnable {
        public final QuotePresenter<IV> presenter;

        /**
         * The last quote handed to setPendingQuote, written under the same lock as the queue.
         */
        public QuoteModule pendingQuote;

        /**
         * Queue shared between the data callback, which adds to it, and the main thread, which
         * drains it; every access holds its monitor.
         */
        private final List<QuoteModule> pendingQuotes = new ArrayList<>();

        public QuoteRefreshTask(QuotePresenter<IV> presenter) {
            this.presenter = presenter;
        }

        @Override
        public void run() {
            List<QuoteModule> quotes;
            // The queue is copied and cleared under the lock, so the view calls below do not block
            // producers, and a later post of this task finds an empty queue.
            synchronized (pendingQuotes) {
                quotes = new ArrayList<>(pendingQuotes);
                pendingQuotes.clear();
            }
            for (QuoteModule quote : quotes) {
                // Null quotes can be queued by onQuoteData and are skipped here; without a view
                // the quote is dropped.
                if (presenter != null && presenter.getView() != null && quote != null) {
                    presenter.getView().onQuotesUpdated(quote);
                }
            }
        }

        public void setPendingQuote(QuoteModule pendingQuote) {
            synchronized (pendingQuotes) {
                this.pendingQuote = pendingQuote;
                pendingQuotes.add(pendingQuote);
            }
        }
    }
}

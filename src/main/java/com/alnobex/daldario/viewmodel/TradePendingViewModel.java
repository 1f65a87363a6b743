/*
 * List view model for the pending-order tab. It builds one row per pending order and records which
 * list positions show each quote id, so quote updates reach only those rows. It also tracks the
 * selected row and the entrust number to highlight. Cancelling shows a loading dialog and sends a
 * revoke request with the user's token and the current login server. On failure it shows an error
 * dialog or a toast; on success it shows a toast and reloads the list. The loading and error
 * dialogs are each created once and reused.
 */
package com.alnobex.daldario.viewmodel;

import android.app.AlertDialog;
import android.content.Context;

import com.kelin.mvvmlight.base.BaseRespModel;
import com.alnobex.daldario.TradeResponseCallback;
import com.alnobex.daldario.fragments.TradePendingFragment;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.preference.TradeUserData;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.modules.TradeModule;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.res.BR;
import app.resource.ResourceIds;
import com.alnobex.tcp.core.RequestManager;
import com.android.sdk.volley.request.ExtraParams;
import com.mitafen.bindingadapter.NoDataViewModel;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import java.util.HashSet;

public class TradePendingViewModel extends TradeListViewModel<TradePendingFragment> {

    /**
     * Maps each item class to its binding variable and layout, so the list can mix the no-data
     * placeholder with pending-order rows.
     */
    public final OnItemBindClass<Object> itemBinding = new OnItemBindClass<Object>()
            .map(NoDataViewModel.class, BR.item, ResourceIds.LayoutIds.listitem_no_data1)
            .map(TradePendingItemViewModel.class, BR.viewModel, ResourceIds.LayoutIds.listitem_trade_pending_text);

    public TradePendingViewModel(Context context) {
        super(context);
        queryType = 2;
    }

    @Override
    protected TradePositionItem createItem(TradeModule module, int position) {
        return createPendingItem(module, position);
    }

    protected TradePendingItemViewModel createPendingItem(TradeModule module, int position) {
        // Returns null when the module is null or the fragment is gone, so no row is built and no
        // quote id is registered.
        if (module == null || getFragment() == null) {
            return null;
        }
        final String quoteId = module.qid;

        // The fragment receives the row's quote id before the row exists.
        getFragment().addQuoteId(module.qid);

        // selectionMap maps a quote id to the set of list positions showing it. Example: two
        // orders on one quote at positions 0 and 3 give {qid: {0, 3}}. The set stops a repeated
        // position from being stored twice.
        HashSet<Integer> quotesSet = selectionMap.get(quoteId);
        if (quotesSet == null) {
            quotesSet = new HashSet<>();
        }
        quotesSet.add(position);
        // put is needed for a new set and harmless for an existing one.
        selectionMap.put(module.qid, quotesSet);
        return new TradePendingItemViewModel(getActivity(), module, position, TradePendingViewModel.this, TradePendingViewModel.this);
    }

    @Override
    public void onQuoteUpdate(QuoteModule module) {
        if (module == null) {
            return;
        }
        String id = module.id;
        // Only positions registered for this quote id are updated. Each one is checked to be a
        // pending row, because the list can also hold the no-data placeholder.
        if (selectionMap != null && selectionMap.containsKey(id)) {
            final HashSet<Integer> quoteIndexes = selectionMap.get(id);
            for (Integer index : quoteIndexes) {
                Object obj = items.get(index);
                if (obj instanceof TradePendingItemViewModel) {
                    ((TradePendingItemViewModel) obj).updatePrices(module.buy, module.sell, module.digits);
                }
            }
        }
    }

    @Override
    public void onPositionChanged(int position) {
        // When a different position is chosen, the previously selected row is deselected, after
        // checking the old index against the current list size.
        if (position != selectedPosition) {
            final int size = items.size();
            if (selectedPosition >= 0 && selectedPosition < size) {
                final Object object = items.get(selectedPosition);
                if (object instanceof TradePendingItemViewModel) {
                    TradePendingItemViewModel model = (TradePendingItemViewModel) object;
                    if (model.selected) {
                        model.setSelected(false);
                    }
                }
            }
        }
        /** overwrite selectedPosition */
        selectedPosition = position;

        // highlightEntrustNo becomes "-1" if the chosen row is already selected, otherwise that
        // row's entrust number. Example: choosing an unselected row with entrust number 1001 sets
        // "1001".
        if (items.get(selectedPosition) instanceof TradePositionItem) {
            if (((TradePositionItem) items.get(selectedPosition)).selected) {
                highlightEntrustNo = "-1";
            } else {
                highlightEntrustNo = ((TradePositionItem) items.get(selectedPosition)).tradeModule.entrustNo;
            }
        }
    }

    private AlertDialog loadingDialog;

    /**
     * Creates the loading dialog on first use and re-shows the same instance after that.
     */
    public void showLoading2() {
        if (loadingDialog == null) {
            loadingDialog = (DialogHelper.create(getActivity()).showLoadingDialog("正在撤单"));
        } else {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        // Dismisses only a dialog that exists and is showing, so a second call, or a call before
        // showLoading2, does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Reused by showCancelError and dismissed by DismissDialogListener.
     */
    AlertDialog errorDialog;

    /**
     * The dialog is created once; later calls update it with the current error description and show
     * it again.
     */
    public void showCancelError(String desc) {
        if (errorDialog == null) {
            errorDialog = (DialogHelper.create(getActivity()).showOkDialog("提示", "撤单失败!" + "\n" + desc,
                    "我知道了", DismissDialogListener.create11(this)));
        } else {
            ((android.widget.TextView) errorDialog.findViewById(ResourceIds.dl_tv_content)).setText("撤单失败!" + "\n" + desc);
            errorDialog.show();
        }
    }


    /**
     * Sends a revoke request for the given entrust number. Nothing is shown or sent when the
     * fragment is gone or there is no login broker or current login server.
     */
    public void cancelOrder(String entrustNo) {
        if (getFragment() == null) {
            return;
        }
        if (TradeUserData.getInstance(context).getLoginBroker() == null
                || TradeUserData.getInstance(context).getLoginBroker().curLoginServer == null) {
            return;
        }
        // Loading is shown before the request. Both callbacks hide it, except when the fragment is
        // gone by then.
        showLoading2();
        // Parameters are the logged-in user's access token, the entrust number, and the trade
        // account and server of the current login server.
        final ExtraParams params = new ExtraParams("/mt4/revokeOrder");
        params.put("accessToken", UserData.getInstance(getActivity().getApplicationContext()).getUser().accessToken);
        params.put("entrustNo", entrustNo);
        params.put("account", TradeUserData.getInstance(context).getLoginBroker().curLoginServer.tradeAccount);
        params.put("serverSrv", TradeUserData.getInstance(context).getLoginBroker().curLoginServer.serverSrv);
        request = RequestManager.getInstance().sendRequest(ApiUrls.moilHost, PublicUtils.buildTcpHeaders(context), params,
                BaseRespModel.class, new TradeResponseCallback<BaseRespModel>(getActivity()) {
                    // setResult does nothing. The outcome is handled in onFailure and onSuccess.
                    @Override
                    public void setResult(BaseRespModel model) {

                    }

                    @Override
                    public void onFailure(com.android.sdk.volley.VolleyError error, BaseRespModel descObj) {
                        // A callback may arrive after the fragment is gone. Then the loading
                        // dialog is left as it is and nothing else is shown.
                        if (TradePendingViewModel.this.getFragment() == null) {
                            return;
                        }
                        hideLoading();
                        // If the response body was parsed, its desc goes into the error dialog.
                        // Otherwise the transport error message is shown as a toast.
                        if (descObj != null) {
                            showCancelError(descObj.desc);
                        } else {
                            com.android.sdk.util.ToastUtil.showToast(TradePendingViewModel.this.getActivity(), error.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(BaseRespModel object) {
                        if (TradePendingViewModel.this.getFragment() == null) {
                            return;
                        }
                        hideLoading();
                        // The list is reloaded instead of removing the row locally, so the rows
                        // and their quote positions are rebuilt through createPendingItem.
                        com.android.sdk.util.ToastUtil.showToast(TradePendingViewModel.this.getActivity(), "撤单成功");
                        /**刷新列表,这边直接刷新列表数据*/
                        loadData();
                    }
                });
    }
}

/*
 * Shows trade servers in an AlertDialog list and lets the user pick one. showSelected gathers
 * every non-null server from the brokers bound in TradeUserData and tags each with its broker's
 * index. It checks every server whose trade account equals the given item's, then passes the list
 * to setServers, which resizes the list, refills the shared servers list and refreshes the adapter
 * before the dialog is shown. Clicks go to three package-local listener classes. They read the
 * package-private fields servers, brokers, adapter, listener and context directly, so those fields
 * must stay reachable from this package.
 */
package com.alnobex.daldario.views;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.android.sdk.util.ToastUtil;
import app.resource.ResourceIds;
import com.alnobex.daldario.middleware.common.BaseListAdapter;
import com.alnobex.daldario.middleware.common.ItemTypeProvider;
import com.alnobex.daldario.middleware.common.ViewHolder;
import com.alnobex.daldario.middleware.common.preference.TradeUserData;
import com.alnobex.daldario.middleware.modules.ItemServerMsg;
import com.alnobex.daldario.middleware.modules.TradeBrokerMsg;

import java.util.ArrayList;
import java.util.List;

public class ServerChooseDialog {

    /**
     * Adapter over the dialog's servers list. It fills a row only when the holder's layout is
     * item_choose_server, which is the only layout the type provider returns.
     */
    public class ServerAdapter extends BaseListAdapter<ItemServerMsg> {

        public ServerAdapter(Context context, ArrayList<ItemServerMsg> list, ItemTypeProvider<ItemServerMsg> itemTypeProvider) {
            super(context, list, itemTypeProvider);
        }


        @Override
        public void convert(int position, ViewHolder holder, ItemServerMsg item) {
            bindItem(position, holder, item);
        }

        /**
         * Row text joins server and account; for example, server "S1" with account "1001" shows
         * "S1(1001)". The checked flag picks the check or uncheck image, and the row index is
         * compared with the adapter's count; with 3 rows, only position 2 loses its divider.
         */
        public void bindItem(int position, ViewHolder holder, ItemServerMsg itemServerMsg) {
            if (holder.layoutId == ResourceIds.LayoutIds.item_choose_server) {
                holder.setText2(ResourceIds.ViewIds.tv_name, itemServerMsg.serverSrv + "(" + itemServerMsg.tradeAccount + ")");

                if (itemServerMsg.checked) {
                    holder.setImageResource2(ResourceIds.ViewIds.iv_check, ResourceIds.DrawableIds.bg_server_check);
                } else {
                    holder.setImageResource2(ResourceIds.ViewIds.iv_check, ResourceIds.DrawableIds.bg_server_uncheck);
                }

                // no divider below the last row
                if (position == ServerChooseDialog.this.adapter.getCount() - 1) {
                    holder.setVisibility2(ResourceIds.ViewIds.view_line, View.GONE);
                } else {
                    holder.setVisibility2(ResourceIds.ViewIds.view_line, View.VISIBLE);
                }
            }
        }
    }

    /**
     * Read by ServerItemClickListener to reach TradeUserData when a row is clicked.
     */
    Context context;
    private AlertDialog dialog;
    private View contentView;
    private LayoutInflater inflater;
    private ListView listView;
    private ConstraintLayout addLayout;
    /**
     * Wraps the servers field's list object, so changes to that list appear after
     * notifyDataSetChanged.
     */
    final ServerAdapter adapter;
    /**
     * Set by showSelected; ServerItemClickListener indexes it by each server's brokersPosition, so
     * it must come from the same showSelected call that built the rows.
     */
    List<TradeBrokerMsg> brokers;

    /**
     * May be null; the OK and row handlers then skip reporting and leave the dialog open.
     */
    SelectionListener listener;
    /**
     * The very list the adapter holds; setServers clears and refills it instead of replacing it,
     * so the adapter keeps pointing at current data.
     */
    ArrayList<ItemServerMsg> servers = new ArrayList<>();

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public ServerChooseDialog(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        dialog = new AlertDialog.Builder(context, ResourceIds.StyleIds.public_dialog_style).create();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create();
        }

        contentView = inflater.inflate(ResourceIds.LayoutIds.dialog_trade_choose_server, null);
        addLayout = (ConstraintLayout) contentView.findViewById(ResourceIds.ViewIds.cons_add);
        listView = (ListView) contentView.findViewById(ResourceIds.ViewIds.dl_lv_menu);

        // One view type, always the item_choose_server layout; onItemBound returns 0 for every
        // row.
        adapter = new ServerAdapter(context,
                servers,
                new ItemTypeProvider<ItemServerMsg>() {
                    @Override
                    public int getViewTypeCount() {
                        return 1;
                    }

                    @Override
                    public int getItemType(int position, ItemServerMsg item) {
                        return ResourceIds.LayoutIds.item_choose_server;
                    }

                    @Override
                    public int onItemBound(int position, ItemServerMsg item) {
                        return 0;
                    }
                });

        listView.setAdapter(adapter);

        // The bottom OK button is hidden; confirmation goes through the add area instead.
        contentView.findViewById(ResourceIds.ViewIds.dl_btn_bottom_ok).setVisibility(View.GONE);

        bindListeners();

        dialog.setContentView(contentView);
    }

    private void bindListeners() {

        addLayout.setOnClickListener(OkClickListener.create(this));

        contentView.findViewById(ResourceIds.ViewIds.dl_btn_bottom_cancel).setOnClickListener(CancelClickListener.create(this));

        listView.setOnItemClickListener(ServerItemClickListener.create(this));

    }


    /**
     * Returns without change on a null list. The height is sized from the new count before the
     * rows are copied in.
     */
    public void setServers(List<ItemServerMsg> servers) {

        if (servers == null || this.servers == null || adapter == null) {
            return;
        }

        resizeListHeight(servers.size());

        this.servers.clear();
        this.servers.addAll(servers);


        adapter.notifyDataSetChanged();
    }

    // the list shows at most five rows of 55dp each
    private void resizeListHeight(int size) {
        float height = 0.0f;
        float dipHeight = 55.0f;
        float maxsize = 5.0f;
        // For example, 3 rows give 3 × 55dp = 165dp in pixels, while 8 rows are capped at 5 × 55dp
        // = 275dp.
        if (size <= maxsize) {
            height = ToastUtil.dp2px(context, dipHeight) * size;
        } else {
            height = ToastUtil.dp2px(context, dipHeight) * maxsize;
        }

        // The cast requires the list view's parent layout to supply LinearLayout.LayoutParams.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) listView.getLayoutParams();
        layoutParams.height = (int) height;
        listView.setLayoutParams(layoutParams);
    }


    /**
     * A null item returns without loading brokers or showing the dialog. The broker list is
     * fetched again on each call.
     */
    public void showSelected(ItemServerMsg item) {

        if (item == null) {
            return;
        }
        brokers = TradeUserData.getInstance(this.context).getBindBrokers();

        List<ItemServerMsg> list = new ArrayList<>();

        for (int i = 0; i < brokers.size(); i++) {
            TradeBrokerMsg brokerMsg = brokers.get(i);
            if (brokerMsg.serverSevs != null && brokerMsg.serverSevs.size() > 0) {

                for (int k = 0; k < brokerMsg.serverSevs.size(); k++) {
                    ItemServerMsg server = brokerMsg.serverSevs.get(k);
                    if (server != null) {
                        // Records the index into brokers on the shared server object so a later
                        // row click can find the owning broker.
                        server.brokersPosition = i;
                        list.add(server);
                    }
                }
            }
        }

        for (ItemServerMsg itemServerMsg : list) {
            if (TextUtils.equals(itemServerMsg.tradeAccount, item.tradeAccount)) {
                itemServerMsg.checked = true;
            } else {
                itemServerMsg.checked = false;
            }
        }
        setServers(list);
        showDialog();
    }

    /**
     * The isShowing checks make repeated show or dismiss calls no-ops.
     */
    private void showDialog() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * onConfirm comes from the add-area click; onServerSelected comes from a row click after the
     * chosen broker has been stored as the login broker.
     */
    public interface SelectionListener {
        void onConfirm();

        void onServerSelected(int position, ItemServerMsg item);
    }
}

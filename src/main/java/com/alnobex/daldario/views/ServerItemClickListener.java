/*
 * Handles a row click in the server-choice dialog. It ignores positions outside the servers list,
 * checks only the clicked row and unchecks the rest, then refreshes the list. When a listener is
 * set, it makes the clicked server its broker's curLoginServer, stores that broker through
 * TradeUserData, reports the selection and closes the dialog.
 */
package com.alnobex.daldario.views;

import android.view.View;
import android.widget.AdapterView;

import com.alnobex.daldario.middleware.common.preference.TradeUserData;

final class ServerItemClickListener implements AdapterView.OnItemClickListener {

    private final ServerChooseDialog dialog;

    private ServerItemClickListener(ServerChooseDialog dialog) {
        this.dialog = dialog;
    }

    public static AdapterView.OnItemClickListener create(ServerChooseDialog dialog) {
        return new ServerItemClickListener(dialog);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        if (pos < 0 || pos >= dialog.servers.size()) {
            return;
        }
        for (int i = 0; i < dialog.servers.size(); i++) {
            if (pos == i) {
                dialog.servers.get(i).checked = true;
            } else {
                dialog.servers.get(i).checked = false;
            }
            dialog.adapter.notifyDataSetChanged();
        }
        // Without a listener, only the check marks change; no broker is stored and the dialog
        // stays open.
        if (dialog.listener != null) {
            if (pos < dialog.servers.size()) {
                // brokersPosition was set by showSelected and indexes the brokers list fetched in
                // that same call.
                int brokersPosition = dialog.servers.get(pos).brokersPosition;

                // the chosen server becomes the broker's login server and is stored
                dialog.brokers.get(brokersPosition).curLoginServer = dialog.servers.get(pos);

                TradeUserData.getInstance(dialog.context).setLoginBroker(dialog.brokers.get(brokersPosition));

                dialog.listener.onServerSelected(pos, dialog.servers.get(pos));
            }
            dialog.dismissDialog();
        }
    }
}

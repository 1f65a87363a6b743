package com.alnobex.daldario.views;

import android.app.AlertDialog;
import android.content.Context;

import com.alnobex.daldario.middleware.modules.ItemServerMsg;

import java.util.List;

/**
 * The trade login page's server picker: one broker's servers by name with the chosen one marked; a
 * tap hands the listener its index and closes the dialog.
 */
public class ServerDialog {

    public interface Listener {
        void onSelected(int index);
    }

    private final Context context;
    private Listener listener;
    private List<ItemServerMsg> servers;
    private int selectedIndex;

    public ServerDialog(Context context) {
        this.context = context;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setServers(List<ItemServerMsg> servers, int selectedIndex) {
        this.servers = servers;
        this.selectedIndex = selectedIndex;
    }

    public void show() {
        if (servers == null || servers.isEmpty()) return;
        String[] names = new String[servers.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = servers.get(i) == null ? "" : servers.get(i).serverSrv;
        }
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(names, selectedIndex, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) listener.onSelected(which);
                })
                .show();
    }
}

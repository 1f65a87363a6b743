/*
 * Wraps one deferred socket send. SocketManager queues it while the socket is not connected, and
 * once connected its run calls sendRequest again with the same channel.
 */
package com.alnobex.daldario.middleware.common.net;

import com.android.sdk.volley.request.ExtraParams;

final class ConnectTask implements SocketManager.PendingTask {
    private final SocketManager manager;
    private final ExtraParams pendingChannel;

    private ConnectTask(SocketManager manager, ExtraParams channel) {
        this.manager = manager;
        this.pendingChannel = channel;
    }

    public static SocketManager.PendingTask create(SocketManager manager, ExtraParams channel) {
        return new ConnectTask(manager, channel);
    }

    @Override
    public void run() {
        manager.sendRequest(pendingChannel);
    }
}

/*
 * Carries one connected flag as an EventBus event; AppTipsService posts it with false on unlock.
 */
package com.alnobex.tcp.event;

public class TcpConnectionEvent {

    public boolean connected;

    public TcpConnectionEvent(boolean connected) {
        this.connected = connected;
    }

}

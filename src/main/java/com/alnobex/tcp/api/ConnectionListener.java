/*
 * Callbacks for the connection phases that ConnectionManager reports: starting, success, and
 * failure after retries.
 */
package com.alnobex.tcp.api;

public interface ConnectionListener {
    void onConnecting();
    void onConnected();
    void onConnectFailed();
}

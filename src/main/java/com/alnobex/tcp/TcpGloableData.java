/*
 * Keeps process-wide TCP state in mutable statics: on/off switches, connection-status flags and
 * each connection's last exception message.
 */
package com.alnobex.tcp;

public class TcpGloableData {

    public static boolean tcpCloudSwitch = true;

    public static boolean isUseQuotesTcpConnection = true;

    public static boolean isUseAppTipsTcpConnection = true;

    public static boolean isQuotesTcpConnected() {
        return isUseQuotesTcpConnection;
    }


    /**
     * Reads the flag that AppTipsManager.onStatus and AppTipsService.onDestroy write, so it
     * reflects the last reported status rather than a live check.
     */
    public static boolean isAppTipsTcpConnected() {
        return isUseAppTipsTcpConnection;
    }



    public static String appTipsTcpExceptionMsg = "";

    public static String quotesTcpExceptionMsg = "";







}

/*
 * Holds three global boolean switches, each on by default and changeable by any caller.
 */
package com.alnobex.tcp;

public class TcpFlags {

    public static boolean enableFlagA = true;

    public static boolean enableFlagB = true;

    public static boolean enableFlagC = true;

}

/*
 * Holds four public integer constants written in hexadecimal, with no logic.
 */
package app.resources20;

/**
 * 整型常量
 */
public class LayoutConstants {

    public static final int first = 0x1c;

    public static final int second = 0xa3;

    public static final int third = 0xbd;

    public static final int fourth = 0xbe;
}

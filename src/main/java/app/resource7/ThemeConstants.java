/*
 * Holds four public integer constants written in hexadecimal, with no logic.
 */
package app.resource7;

/**
 * 整型常量
 */
public class ThemeConstants {
    public static final int first  = 0x45;
    public static final int second = 0x6C;

    public static final int third  = 0xD4;

    public static final int fourth = 0xE5;
}

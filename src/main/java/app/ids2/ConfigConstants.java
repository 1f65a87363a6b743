/*
 * Two int constants written as binary literals, equal to 69 and 229.
 */
package app.ids2;

public class ConfigConstants {

    public static final int first = 0b1000101;
    public static final int second = 0b11100101;
}

/*
 * Two int constants written in binary: first is 0 and second is 56.
 */
package app.ids3;

public class LayoutConstants {

    public static final int first = 0b00;
    public static final int second = 0b111000;
}

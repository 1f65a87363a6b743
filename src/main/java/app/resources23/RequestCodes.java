/*
 * Holds integer request constants: one mode value and two chart type codes.
 */
package app.resources23;

/**
 * 请求常量类
 */
public class RequestCodes {

    public final static int MODE_NONE = 0;

    public final static int TYPE_PRICE_LINE = 0x9a;
    public final static int TYPE_PRICE_BAR = 0x9b;
}

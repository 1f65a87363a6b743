/*
 * Two constants: DEFAULT_OFFSET of 0 and MAX_ALPHA of 235.
 */
package app.resource2;

public class BrIds {
    public static final int DEFAULT_OFFSET = 0;
    public static final int MAX_ALPHA = 235;
}

/*
 * Holds integer binding keys; inflateMiddleLayout binds its view model under VIEW_MODEL.
 */
package app.res9;

public class BindingIds {

    public static final int NONE = 0;
    public static final int PRIMARY = 99;
    public static final int SECONDARY = 101;
    public static final int VIEW_MODEL = 235;
}

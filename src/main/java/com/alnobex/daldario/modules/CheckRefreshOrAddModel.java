/*
 * Small holder for one of three update kinds, DROP, REFRESH or ADD, chosen by the caller.
 */
package com.alnobex.daldario.modules;

public class CheckRefreshOrAddModel {
    public int _type = DROP;
    public final static int DROP = 0;
    public final static int REFRESH = 1;
    public final static int ADD = 2;

    /**
     * Private, so instances come only from create(); the field's DROP default is always
     * overwritten here, and the argument is not checked against the three constants.
     */
    private CheckRefreshOrAddModel(int type) {
        this._type = type;
    }

    public static CheckRefreshOrAddModel create(int type) {
        return new CheckRefreshOrAddModel(type);
    }
}

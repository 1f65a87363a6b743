package app.mvp.base.remind;

import android.content.Context;

import mvp.BasePresenter;

/**
 * Presenter of the remind dialogs.
 */
public class RemindPresenter<V, M> extends BasePresenter<V, M> {

    public RemindPresenter(Context context) {
        super(context);
    }
}

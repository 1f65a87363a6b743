/*
 * Presenter bound to CircleImageDetailModule with an Object view type; it only passes the context
 * up to BasePresenter.
 */
package app.circleimage;

import android.content.Context;

import com.alnobex.daldario.middleware.modules.CircleImageDetailModule;

import mvp.BasePresenter;

public class CircleImageDetailAdapter extends BasePresenter<Object, CircleImageDetailModule> {

    public CircleImageDetailAdapter(Context context) {
        super(context);
    }

}

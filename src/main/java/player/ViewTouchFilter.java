package player;

import android.view.View;

/**
 * Lets a view decide separately whether a touch is intercepted and whether it is consumed.
 */
public interface ViewTouchFilter {

    /**
     * 是否拦截
     * @param view View
     * @return true: 拦截, false: 不拦截
     */
    boolean onTouchIntercept(View view);

    /**
     * 是否消耗事件
     * @param view View
     * @return true: 消耗, false: 不消耗
     */
    boolean onTouchConsume(View view);

}

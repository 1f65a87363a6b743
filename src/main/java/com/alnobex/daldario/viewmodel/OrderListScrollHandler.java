/*
 * Tracks scrolling for the owning view model: the argument is cast to Integer, and isScrollIdle
 * becomes true for 0 and false for any other value. Only the idle case is logged.
 */
package com.alnobex.daldario.viewmodel;

import com.android.sdk.util.Logger;

final class OrderListScrollHandler implements com.kelin.mvvmlight.command.SimpleConsumer {
    private final TradeBaseOrderViewModel owner;

    private OrderListScrollHandler(TradeBaseOrderViewModel owner) {
        this.owner = owner;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer create(TradeBaseOrderViewModel owner) {
        return new OrderListScrollHandler(owner);
    }

    @Override
    public void accept(Object p0) {
        Integer p = (Integer) p0;
        // 0 means the list has stopped scrolling
        if(p.intValue()==0){
            Logger.debug("onScrollCommand:\t静止没有滚动");
            owner.isScrollIdle = true;
        }else{
            owner.isScrollIdle = false;
        }
    }
}

/*
 * Wraps one trade info entry for display. The constructor attaches the activity and copies the
 * entry's name and value into title and valueText once.
 */
package com.alnobex.daldario.viewmodel;

import android.app.Activity;

import com.alnobex.daldario.modules.TradeBaseOrderModule;

public class TradeInfoItemViewModel extends com.kelin.mvvmlight.base.BaseViewModel
{
    /**
     * Lets views bind a command that does nothing when triggered.
     */
    public final com.kelin.mvvmlight.command.Consumer noopCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.Action()
    {
        @Override
        public void run()
        {
            // Do nothing;
        }
    });

    public String title;
    public String valueText;
    public String remark = "";

    /**
     * Keeps the source entry; the shown code reads its fields only in the constructor.
     */
    TradeBaseOrderModule.TradeInfoModule infoModule;
    public TradeInfoItemViewModel(Activity activity, TradeBaseOrderModule.TradeInfoModule item)
    {
        setActivity(activity);
        infoModule = item;
        title = item.name;
        valueText = item.value;
    }
}

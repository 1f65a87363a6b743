/*
 * Base view model for one quote row, bound through data binding. It holds the current QuoteModule
 * plus expansion and enabled flags, and each mutator pairs the field change with
 * notifyPropertyChanged so bound views refresh. A row click looks up QuoterIProvider through
 * ARouter and opens the detail screen for this row's module.
 */
package com.veltarel.martketquotation.viewmodels;

import android.app.Activity;
import android.view.View;

import androidx.databinding.Bindable;

import app.geometry.Vector3;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.nornelia.oilbasearchiteture.mvvm.BaseListener;
import com.daldario.quoterouter.QuoterIProvider;

import command.BindingCommand;
import command.BindingConsumer;

import java.util.HashMap;

import resources.BR;

// 详情
public class QuoteBaseItemViewModel extends BaseListener {
    @Bindable
    public QuoteModule quoteModule;    //行情数据
    @Bindable
    public HashMap<String, Vector3> attributes = new HashMap<>();
    @Bindable
    public boolean expanded;
    @Bindable
    public boolean enabled = true;

    public QuoteBaseItemViewModel(Activity activity, QuoteModule quoteModule) {
        setActivity(activity);
        this.quoteModule = quoteModule;
    }

    /**
     * Only ever sets expanded to true; this class has no method that collapses a row.
     */
    public void markSelected() {
        expanded = true;
        notifyPropertyChanged(BR.expanded);
    }

    public void updateQuote(QuoteModule quoteModule) {
        // Notifies only quoteModule, so fields derived from it in subclasses are not recomputed by
        // this call.
        this.quoteModule = quoteModule;
        notifyPropertyChanged(BR.quoteModule);
    }

    /**
     * RecyclerView点击行为
     */
    public final BindingCommand<View> clickCommand = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View view) {

            // 跳转行情详情页面
            QuoterIProvider provider = ARouter.getInstance().
                    navigation(QuoterIProvider.class);

            // When no provider is registered with ARouter, the click does nothing.
            if (provider != null) {
                // quoteModule is read at click time, so the detail screen gets the latest module
                // assigned to this row.
                provider.openQuoteWithData(QuoteBaseItemViewModel.this.getActivity(), quoteModule);
            }
        }
    });
}

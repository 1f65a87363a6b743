/*
 * Holds three quote modules for one grid row, jalvoNix, goldModule and silverModule, and routes a
 * click on one of six quote views to the matching module. setModules and setModule store a module,
 * overwrite its name with the label from resolveDisplayName and raise a binding notification. A
 * click through clickCommand2 sets the inherited quoteModule, logs an analytics event through
 * trackModule and then runs the base class click command.
 */
package com.veltarel.martketquotation.viewmodels;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;

import com.alnobex.daldario.middleware.modules.QuoteModule;

import al.AnalyticsUtils;
import command.BindingCommand;
import command.BindingConsumer;
import resources.BindingIds;
import res.Ids;

public class QuoteInternationalItemViewModel extends QuoteBaseItemViewModel {

    @Bindable
    public QuoteModule jalvoNix;

    @Bindable
    public QuoteModule goldModule;

    @Bindable
    public QuoteModule silverModule;

    @Bindable
    public boolean selected;

    public QuoteInternationalItemViewModel(Activity context) {
        super(context, null);
    }

    /**
     * Clicks bound here reach the base class command only after onQuoteClick has matched the view
     * id.
     */
    public BindingCommand<View> clickCommand2 = new BindingCommand<View>(view -> {
        onQuoteClick(view);
    });
    public final BindingCommand<View> placeholderCommand = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View view) {
        }
    });

    /**
     * Each pair of view ids selects one of the three modules; for example, a tap on
     * Ids.qg_dark_gold_quote selects goldModule. An unmatched id sets quoteModule to null. A
     * matched slot that was never set is also null, and trackModule returns early on it.
     */
    private void onQuoteClick(View view) {
        if (view.getId() == Ids.qg_wti_quote || view.getId() == Ids.qg_dark_oil_quote) {
            quoteModule = jalvoNix;
            trackModule(quoteModule);
        } else if (view.getId() == Ids.qg_conc_quote || view.getId() == Ids.qg_dark_gold_quote) {
            quoteModule = goldModule;
            trackModule(quoteModule);
        } else if (view.getId() == Ids.qg_bco_quote || view.getId() == Ids.qg_dark_silver_quote) {
            quoteModule = silverModule;
            trackModule(quoteModule);
        } else {
            quoteModule = null;
        }
        // Only a non-null selection is passed on to the inherited click command, and quoteModule
        // is already assigned when that command runs.
        if (quoteModule != null) {
            super.clickCommand.execute(view);
        }
    }

    /**
     * Name rules are checked before id rules, and the first match wins; for example, a module
     * whose name matches no rule but whose id is "179198" gets that id's fixed label. A null
     * module yields an empty string, and any other module keeps its own name. A second pass over a
     * returned label leaves it unchanged, because no returned label matches a name rule.
     */
    public final String resolveDisplayName(QuoteModule module) {
        if (module == null) {
            return "";
        }
        if (TextUtils.equals(module.name, "布伦特原油连续")) {
            return "布伦特原油";
        }
        if (TextUtils.equals(module.name, "原油连续")) {
            return "上海原油期货";
        }
        if (TextUtils.equals(module.id, "172823")) {
            return "国际暗油";
        }
        if (TextUtils.equals(module.id, "164458")) {
            return "国际暗金";
        }
        if (TextUtils.equals(module.id, "164456")) {
            return "国际暗银";
        }
        if (TextUtils.equals(module.id, "179197")) {
            return "布伦特暗盘";
        }
        if (TextUtils.equals(module.id, "179198")) {
            return "WTI暗盘";
        }
        return module.name;
    }

    /**
     * Every argument must be non-null, because each module's name is overwritten in place before
     * the three notifications fire. The bound views therefore read the resolved labels.
     */
    public void setModules(QuoteModule jalvoNix, QuoteModule goldModule, QuoteModule silverModule) {
        this.jalvoNix = jalvoNix;
        this.jalvoNix.name = resolveDisplayName(this.jalvoNix);
        this.goldModule = goldModule;
        this.goldModule.name = resolveDisplayName(this.goldModule);
        this.silverModule = silverModule;
        this.silverModule.name = resolveDisplayName(this.silverModule);
        notifyPropertyChanged(BindingIds.jalvoNix);
        notifyPropertyChanged(BindingIds.goldModule);
        notifyPropertyChanged(BindingIds.silverModule);
    }

    /**
     * Index 0, 1 and 2 select jalvoNix, goldModule and silverModule. A null module or any other
     * index changes nothing and fires no notification.
     */
    public void setModule(int index, QuoteModule module) {
        if (module == null) {
            return;
        }
        if (index == 0) {
            this.jalvoNix = module;
            this.jalvoNix.name = resolveDisplayName(this.jalvoNix);
            notifyPropertyChanged(BindingIds.jalvoNix);
        } else if (index == 1) {
            this.goldModule = module;
            this.goldModule.name = resolveDisplayName(this.goldModule);
            notifyPropertyChanged(BindingIds.goldModule);
        } else if (index == 2) {
            this.silverModule = module;
            this.silverModule.name = resolveDisplayName(this.silverModule);
            notifyPropertyChanged(BindingIds.silverModule);
        }
    }

    /**
     * An event is logged only for the five ids that resolveDisplayName also maps, and each event
     * label equals that id's display label. Modules matched only by name, and all others, log
     * nothing.
     */
    public final void trackModule(QuoteModule module) {
        if (module == null) {
            return;
        }
        if (TextUtils.equals(module.id, "172823")) {
            AnalyticsUtils.onEvent("国际暗油");
        } else if (TextUtils.equals(module.id, "164458")) {
            AnalyticsUtils.onEvent("国际暗金");
        } else if (TextUtils.equals(module.id, "164456")) {
            AnalyticsUtils.onEvent("国际暗银");
        } else if (TextUtils.equals(module.id, "179197")) {
            AnalyticsUtils.onEvent("布伦特暗盘");
        } else if (TextUtils.equals(module.id, "179198")) {
            AnalyticsUtils.onEvent("WTI暗盘");
        }
    }
}

/*
 * Item view model for a custom quote grid tile, with binding adapters that push a quote module and
 * a price map into a QuotesGridView and recolour it.
 */
package com.veltarel.martketquotation.viewmodels;

import android.app.Activity;

import androidx.databinding.BindingAdapter;

import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.veltarel.martketquotation.widget.QuotesGridView;

import java.util.HashMap;

import app.geometry.Vector3;

import quoteres.BR;

public class QuoteCustomGridItemViewModel extends QuoteBaseItemViewModel {

    public QuoteCustomGridItemViewModel(Activity activity, QuoteModule module) {
        super(activity, module);
    }

    @BindingAdapter({"setCustomGridModule", "priceMap"})
    public static void bindCustomGridModule(QuotesGridView view, QuoteModule module, HashMap<String, Vector3> priceMap) {
        view.bindData(module, priceMap);
    }

    @BindingAdapter("setCustomGridColor")
    public static void bindCustomGridColor(QuotesGridView view, boolean changeColor) {
        view.updateColors();
    }

    @Override
    public void updateQuote(QuoteModule quoteModule) {
        // Stores the new module and notifies quoteModule, so bindings that read it are evaluated
        // again.
        this.quoteModule = quoteModule;
        notifyPropertyChanged(BR.quoteModule);
    }

}

/*
 * Binds one industry spread row through data binding, handing each QuoteModule to a
 * QuoteContentItemViewModel that the layout observes. The view model is created on the first
 * handleData call and only updated after that, so bindViews must run first to set binding.
 */
package quote.industry;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.resource9.QuoteLayoutIds;
import com.component.refreshlayout.recyclerview.AdapterItem;

import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.veltarel.martketquotation.databinding.ListitemQuoteIndustrySpreadBinding;
import com.veltarel.martketquotation.viewmodels.QuoteContentItemViewModel;

public class IndustrySpreadHolder implements AdapterItem<QuoteModule> {

    public ListitemQuoteIndustrySpreadBinding binding;
    public final Context context;
    public QuoteContentItemViewModel itemViewModel;

    public IndustrySpreadHolder(Context context, int pos) {
        this.context = context;
    }

    @Override
    public void bindViews(View itemView) {
        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public int getLayoutResId() {
        return QuoteLayoutIds.listitem_quote_industry_spread;
    }

    @Override
    public void handleData(Object holder, QuoteModule data, int position) {
        // The first bind creates the model, casting context to Activity, and attaches it; later
        // binds update that same model through updateData(data, true).
        if (itemViewModel == null) {
            itemViewModel = new QuoteContentItemViewModel((Activity) context, data);
            binding.setViewModel(itemViewModel);
        } else {
            itemViewModel.updateData(data, true);
        }
    }

    @Override
    public void setViews() {
    }

    public void release() {

    }
}

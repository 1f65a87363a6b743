/*
 * Shows quotes for one market type inside the home pager, switching its header view and list
 * adapter to match the global quote style held by QuoteStyleManager. The type id comes from the
 * "typeId" argument and becomes the view model's cache key, which also selects the per-type style
 * key. Each resume or reveal runs refreshView, which rebuilds the header before
 * judgeQuoteShowStyle records the applied style. It then subscribes to quotes and reloads rows
 * only when the text size or style key has changed since the last snapshot. Pausing or hiding
 * unsubscribes.
 */
package com.veltarel.martketquotation.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.nornelia.oilbasearchiteture.mvvm.BaseVMFragment;
import com.veltarel.martketquotation.databinding.FragmentQuoteContentBinding;
import com.veltarel.martketquotation.viewmodels.QuoteContentViewModel;

import app.quote.view.QuoteHeaderView;
import app.quote.view.QuoteItem;
import app.quote.view.SortableHeaderView;

import app.net2.AppContextHolder;

import uk.BR;
import res.LayoutIds;

import com.android.sdk.util.Logger;

import xk.QuoteStyleManager;

import de.greenrobot.event.EventBus;

public class QuoteContentFragment extends BaseVMFragment<QuoteContentViewModel, FragmentQuoteContentBinding> {
    public int appliedStyle = -1;//当前已应用的样式，-1表示尚未应用

    public String styleKey;

    public QuoteItem styleView;

    /**
     * Text size captured when the fragment is constructed; reloadOnResume compares it with the
     * stored setting and reloads rows only when it differs.
     */
    public int sizeSetting = SettingData.getInstance(AppContextHolder.get()).getTextSize();
    /**
     * Set in onResume and cleared in onPause, so onHiddenChanged resubscribes only while the
     * fragment is actually resumed.
     */
    public boolean isResumed = false;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_quote_content;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // With no arguments, the cache key keeps whatever value the view model already holds,
            // and the style key below is looked up with that value.
            viewModel.cacheKey = arguments.getString("typeId");
        }
        styleKey = QuoteStyleManager.getInstance().getStyleKey(viewModel.cacheKey);
    }

    @Override
    public QuoteContentViewModel createViewModel(FragmentQuoteContentBinding binding) {
        QuoteContentViewModel mViewModel = new QuoteContentViewModel(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, mViewModel);
        return mViewModel;
    }

    @Override
    public void onLazyLoad() {
        viewModel.requestQuotes(0, true);
    }

    public final void updateStyleView() {
        int style = QuoteStyleManager.getInstance().getCurrentStyle();
        // The header is rebuilt when the global style differs from the last applied one, or when
        // no header exists yet; otherwise only the sortable header re-reads its sort state. This
        // depends on appliedStyle still holding the old value, which is why refreshView calls this
        // method before judgeQuoteShowStyle.
        if (appliedStyle != style || styleView == null) {
            binding.contentFrame.removeAllViews();
            // Style 2 uses QuoteHeaderView; every other style value gets the sortable header built
            // by createStyleView.
            if (style == 2) {
                QuoteHeaderView typeView = new QuoteHeaderView(getContext(), binding.contentFrame);
                binding.contentFrame.addView(typeView.getRootView());
                styleView = typeView;
            } else {
                SortableHeaderView quoteView = createStyleView();
                binding.contentFrame.addView(quoteView.getView());
                styleView = quoteView;
            }
        } else if (styleView instanceof SortableHeaderView) {
            ((SortableHeaderView) styleView).refreshSortState();
        }
    }

    @NonNull
    public final SortableHeaderView createStyleView() {
        SortableHeaderView quoteView = new SortableHeaderView(getContext(), binding.contentFrame, viewModel.cacheKey);
        // A price sort asks the view model to refresh its quotes, while a margin sort asks it to
        // reload them.
        quoteView.setPriceListener(new SortableHeaderView.PriceSortListener() {
            @Override
            public void onSorted(String key) {
                viewModel.refreshQuotes();
            }
        });
        quoteView.setMarginListener(new SortableHeaderView.MarginSortListener() {
            @Override
            public void onSorted(String key) {
                viewModel.reloadQuotes();
            }
        });
        return quoteView;
    }


    public final void refreshView() {
        updateStyleView();
        judgeQuoteShowStyle();
    }

    public final void judgeQuoteShowStyle() {
        int style = QuoteStyleManager.getInstance().getCurrentStyle();
        // Repeated calls with an unchanged style stop here, so the adapter is reset once per style
        // change.
        if (appliedStyle == style) return;
        Logger.debug("TestStyle", "===judgeQuoteShowStyle===");

        //样式切换时，将当前类型的显示样式重置为normal
        if (appliedStyle != -1) {
            // Skipped on the first application (appliedStyle -1), so the type's stored style is
            // reset only when the style changes while this view exists.
            QuoteStyleManager.getInstance().setStyle(viewModel.cacheKey, "normal");
        }

        appliedStyle = style;
        viewModel.resetAdapter(style);
        // Rebinding and then executing pending bindings makes the layout pick up the adapter set
        // by resetAdapter now rather than on a later binding pass.
        binding.setVariable(BR.viewModel, viewModel);
        binding.executePendingBindings();
    }

    public final void reloadOnResume() {
        refreshView();

        // Subscription happens on every resume; only the reload below depends on the comparison.
        viewModel.subscribeQuotes();
        String newKey = QuoteStyleManager.getInstance().getStyleKey(viewModel.cacheKey);
        int newSize = SettingData.getInstance(AppContextHolder.get()).getTextSize();
        // Example: if both the text size and the style key are unchanged, the method returns here.
        // If either changed, both snapshots are updated and then reloadIfNotEmpty runs.
        if (sizeSetting == newSize && TextUtils.equals(styleKey, newKey)) {
            return;
        }
        styleKey = newKey;
        sizeSetting = newSize;
        viewModel.reloadIfNotEmpty();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The reset here and in onDestroyView means a recreated view gets its header and adapter
        // applied fresh, without the type's style being reset to normal.
        appliedStyle = -1;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        appliedStyle = -1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view model put itself on the bus when it was made, once for the page's whole life.
        if (viewModel != null) {
            EventBus.getDefault().unregister(viewModel);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A reveal while resumed resubscribes. Hiding, or a reveal while paused, unsubscribes and
        // snapshots the style key, so the next reloadOnResume detects a key change made in the
        // meantime.
        if (!hidden && isResumed) {
            reloadOnResume();
        } else {
            viewModel.unsubscribeQuotes();
            styleKey = QuoteStyleManager.getInstance().getStyleKey(viewModel.cacheKey);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.unsubscribeQuotes();
        isResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        reloadOnResume();
    }
}

/*
 * Runs the combined custom-quote page, which is the first tab of the home pager and is keyed to
 * the style type "custom". On resume, refreshCustomView reapplies the style and reloads when a
 * refresh event has arrived or the global style has changed. It also reloads tasks when the
 * night-mode result flips, refreshes the list when text size or style key has moved since the last
 * snapshot, and always refreshes header quotes. Scrolling, pausing and hiding reset quotes, and a
 * one-time download follows the first resume.
 */
package com.veltarel.martketquotation.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import quoteevent.QuoteRefreshEvent;

import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.nornelia.oilbasearchiteture.mvvm.BaseVMFragment;
import com.veltarel.martketquotation.databinding.FragmentQuoteCustomBinding;
import com.veltarel.martketquotation.viewmodels.QuoteCustomViewModel;

import app.net2.AppContextHolder;

import de.greenrobot.event.EventBus;

import uk.BR;
import res.LayoutIds;

import xk.QuoteStyleManager;

import xt.ColorUtil;

public class QuoteCustomFragment extends BaseVMFragment<QuoteCustomViewModel, FragmentQuoteCustomBinding> {  // 自选
    /**
     * Captured at construction, so a style change made before the first resume already counts as a
     * change in refreshCustomView.
     */
    public int appliedStyle = QuoteStyleManager.getInstance().getCurrentStyle();

    public final String customTypeId = "custom";//自选ID
    public String styleKey;
    public int sizeSetting = SettingData.getInstance(AppContextHolder.get()).getTextSize();
    public boolean wasDisconnected = false;
    /**
     * Cleared after the first download, so downloadCustomQuotes runs once per fragment instance.
     */
    public boolean pendingLoad = true;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_quote_custom;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.syncCustomQuotesIfNeeded();
        styleKey = QuoteStyleManager.getInstance().getStyleKey(customTypeId);
        // Starts as the opposite of the night-mode result, so the first checkConnectionChange,
        // which runs on the first resume, always flips it and calls reloadTasks. Later checks
        // reload only when the night-mode result changes.
        wasDisconnected = !ColorUtil.isNightMode(getContext());
        addScrollListener();
    }

    @Override
    public QuoteCustomViewModel createViewModel(FragmentQuoteCustomBinding binding) {
        QuoteCustomViewModel mViewModel = new QuoteCustomViewModel(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, mViewModel);
        return mViewModel;
    }

    public final void applyCustomStyle() {
        // Resets the custom type to normal before recording the current style, then rebinds so the
        // layout sees the adapter changed by onAdapterChanged.
        QuoteStyleManager.getInstance().setStyle(customTypeId, "normal");
        appliedStyle = QuoteStyleManager.getInstance().getCurrentStyle();
        viewModel.onAdapterChanged(appliedStyle);
        binding.setVariable(BR.viewModel, viewModel);
    }

    public final void checkConnectionChange() {
        boolean night = ColorUtil.isNightMode(getContext());
        if (wasDisconnected != night) {
            // Flipping the flag leaves it equal to the night-mode result it was just compared
            // against.
            wasDisconnected = !wasDisconnected;
            viewModel.reloadTasks();
        }
    }

    public final void loadOnce() {
        if (pendingLoad) {
            viewModel.downloadCustomQuotes();
            pendingLoad = false;
        }
    }

    public final void refreshCustomView() {
        // A pending refresh event, or a style change since the last apply, takes the full path of
        // restyle, load and enable refresh; otherwise the view model is only told
        // setRefreshEnabled(false).
        if (viewModel.autoRefresh || appliedStyle != QuoteStyleManager.getInstance().getCurrentStyle()) {
            applyCustomStyle();
            viewModel.loadCustomQuotes(getActivity());
            viewModel.setRefreshEnabled(true);
        } else {
            viewModel.setRefreshEnabled(false);
        }

        checkConnectionChange();

        int newSize = SettingData.getInstance(AppContextHolder.get()).getTextSize();
        String newKey = QuoteStyleManager.getInstance().getStyleKey(customTypeId);
        // Example: the text size was raised in settings while this page was away. The sizes
        // differ, both snapshots are updated, and refreshQuoteList runs once.
        if (sizeSetting != newSize || !TextUtils.equals(styleKey, newKey)) {
            styleKey = newKey;
            sizeSetting = newSize;
            viewModel.refreshQuoteList();
        }

        viewModel.refreshHeaderQuotes();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registration here is paired with unregistration in onDestroyView, so events arrive only
        // while the view exists; EventBus 2 finds the handler below by its onEvent name.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The view model's own event subscriptions are dropped before the base class tears down.
        viewModel.unregisterEvents();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    public void onEvent(QuoteRefreshEvent refreshEvent) {
        // Setting autoRefresh forces the full branch of refreshCustomView even when the style has
        // not changed.
        viewModel.autoRefresh = true;
        refreshCustomView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The home page forwards hidden changes directly to its page fragments, which may not have
        // created a view model yet.
        if (viewModel == null) return;
        if (hidden) {
            viewModel.resetQuotes();
        } else {
            viewModel.setRefreshEnabled(false);
            styleKey = QuoteStyleManager.getInstance().getStyleKey(customTypeId);
            checkConnectionChange();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.resetQuotes();
        // Snapshot taken at pause, so refreshCustomView on resume notices a style key change made
        // while away.
        styleKey = QuoteStyleManager.getInstance().getStyleKey(customTypeId);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshCustomView();
        loadOnce();
    }

    public final void addScrollListener() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // SCROLL_STATE_IDLE calls setRefreshEnabled(false), while the dragging and
                // settling states call resetQuotes.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.setRefreshEnabled(false);
                } else {
                    viewModel.resetQuotes();
                }
            }
        });
    }
}

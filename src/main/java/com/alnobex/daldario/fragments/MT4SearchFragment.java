/*
 * Shows a server search list. A search runs when data first loads, shortly after the keyword stops
 * changing, and when the keyboard's search action is pressed. Keyword changes are debounced
 * through MT4SearchHandler, which holds the fragment weakly and runs the search on message 100. An
 * EmptyPlaceholderSecond event from EventBus finishes the host activity.
 */
package com.alnobex.daldario.fragments;

import androidx.databinding.Observable;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.android.sdk.util.ToastUtil;
import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.EmptyPlaceholderSecond;
import com.alnobex.daldario.search.BR;
import app.resource.ResourceIds;
import com.alnobex.daldario.databinding2.SearchListBinding;
import com.alnobex.daldario.viewmodel.MT4SearchViewModel;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;

public class MT4SearchFragment extends BaseVMFragment<MT4SearchViewModel, SearchListBinding> {

    private MT4SearchHandler handler;

    @Override
    protected int getLayoutId() {
        return ResourceIds.LayoutIds.fragment_mt4_search;
    }

    @Override
    protected MT4SearchViewModel createViewModel(SearchListBinding binding) {
        MT4SearchViewModel viewModel = new MT4SearchViewModel(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        handler = new MT4SearchHandler(this);
        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                // Debounce: each keyword change drops the pending message 100 and posts a new one
                // 300 ms later. Typing "abc" quickly therefore triggers a single search 300 ms
                // after the last letter.
                if (propertyId == BR.searchKeyword) {
                    handler.removeMessages(100);
                    handler.sendEmptyMessageDelayed(100, 300);
                }
            }
        });
        // The cursor stays hidden until the field is tapped.
        binding.searchEditText.setCursorVisible(false);
        binding.searchEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.searchEditText.setCursorVisible(true);
            }
        });
        binding.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key runs the search at once, without waiting for the debounce.
                // Returning false leaves the event to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ToastUtil.hideSoftInput(getActivity());
                    viewModel.searchServers();
                }
                return false;
            }
        });
        binding.recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Any touch on the list hides the keyboard. Returning false means the list still
                // scrolls and handles taps.
                ToastUtil.hideSoftInput(getActivity());
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    @Override
    protected void loadData() {
        // The first search runs when data loads, before any keyword has been typed.
        viewModel.searchServers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered by EventBus and finishes the hosting activity.
     */
    public void onEvent(EmptyPlaceholderSecond placeholderSecond) {
        getActivity().finish();
    }


    /**
     * The weak reference stops queued debounce messages from holding the fragment. A message is
     * dropped once the fragment has been collected or has detached.
     */
    static class MT4SearchHandler extends Handler {
        WeakReference<MT4SearchFragment> fragmentRef;

        MT4SearchHandler(MT4SearchFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            MT4SearchFragment fragment = fragmentRef.get();
            if (fragment == null || fragment.getActivity() == null) return;
            switch (msg.what) {
                case 100:
                    fragment.viewModel.searchServers();
                    break;
            }
        }
    }

}

/*
 * Declares the view fields and two bindable variables of the shop management list screen; a
 * subclass supplies the views through the constructor and implements both setters.
 */
package com.landalix.shopmanagement.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;

public abstract class ActivityShopManagementBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout bottomBar;
    @NonNull
    public final org.ellalix.widget.IconFontCommonTextView statusArrow;
    @NonNull
    public final org.ellalix.widget.IconFontCommonTextView typeArrow;
    @NonNull
    public final android.widget.LinearLayout filterBar;
    /**
     * Assigning this field directly does not mark the binding dirty or schedule a rebind. Use
     * setUiStatus instead.
     */
    @Bindable
    public ListState uiStatus;
    @NonNull
    public final org.veltarel.resource.round.RoundButton btnAdd;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.component.oiltitlebar.TitleActionBar titleBar;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvType;
    /**
     * Like uiStatus, assigning this field directly skips the dirty flag and the rebind, so go
     * through setOnStatusClickListener.
     */
    @Bindable
    public NetworkFailureLayout.ErrorClickListener onStatusClickListener;

    /**
     * Each view is stored once in a final field, so the subclass must resolve every view before
     * calling this constructor.
     */
    public ActivityShopManagementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout bottomBar
        , org.ellalix.widget.IconFontCommonTextView statusArrow
        , org.ellalix.widget.IconFontCommonTextView typeArrow
        , android.widget.LinearLayout filterBar
        , org.veltarel.resource.round.RoundButton btnAdd
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.component.oiltitlebar.TitleActionBar titleBar
        , TextView tvStatus
        , TextView tvType
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.statusArrow = statusArrow;
        this.typeArrow = typeArrow;
        this.filterBar = filterBar;
        this.btnAdd = btnAdd;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.tvStatus = tvStatus;
        this.tvType = tvType;
    }
    /**
     * The implementation stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setUiStatus(@Nullable ListState uiStatus);
    @Nullable
    public ListState getUiStatus() {
        return uiStatus;
    }

    /**
     * Sets the onStatusClickListener variable value for use in data binding expressions.
     */
    public abstract void setOnStatusClickListener(@Nullable NetworkFailureLayout.ErrorClickListener onStatusClickListener);
}

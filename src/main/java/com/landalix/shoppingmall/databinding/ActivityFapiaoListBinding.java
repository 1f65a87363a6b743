/*
 * Declares the fields shared by the fapiao list binding: four view references fixed at
 * construction and two @Bindable values, an error-click listener and a list state, which the
 * subclass fills and applies when it rebinds.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.component.oiltitlebar.TitleActionBar;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;
import org.veltarel.resource.round.RoundButton;

public abstract class ActivityFapiaoListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout addFapiaoContainer;
    @NonNull
    public final RoundButton addFapiaoButton;
    @NonNull
    public final RecyclerView fapiaoList;
    @NonNull
    public final TitleActionBar titleBar;
    @Bindable
    public NetworkFailureLayout.ErrorClickListener mStatus;
    @Bindable
    public ListState mModel;

    public ActivityFapiaoListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout addFapiaoContainer, RoundButton addFapiaoButton, RecyclerView fapiaoList, TitleActionBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFapiaoContainer = addFapiaoContainer;
        this.addFapiaoButton = addFapiaoButton;
        this.fapiaoList = fapiaoList;
        this.titleBar = titleBar;
    }
    /**
     * Declared here so callers holding the base type can set the list state; the subclass marks it
     * dirty and rebinds.
     */
    public abstract void setModel(@Nullable ListState model);

}

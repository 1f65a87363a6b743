/*
 * Base binding for the attention edit screen: it holds the confirm button, list and sort label as
 * final view fields and one bindable ListState, and leaves the setter to the subclass that maps
 * the layout.
 */
package com.landalix.refinery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import state.ListState;

import org.veltarel.resource.round.RoundButton;

public abstract class FragmentTalteVioAttentionEditBinding extends ViewDataBinding {
    @NonNull
    public final RoundButton confirmButton;
    @NonNull
    public final RecyclerView attentionRecyclerView;
    @NonNull
    public final TextView sortText;
    /**
     * Written by the subclass's setAttentionData and read in its executeBindings.
     */
    @Bindable
    public ListState mAttentionData;

    public FragmentTalteVioAttentionEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundButton confirmButton, RecyclerView attentionRecyclerView, TextView sortText) {
        // _localFieldCount tells the base class how many observable local fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.attentionRecyclerView = attentionRecyclerView;
        this.sortText = sortText;
    }
    public abstract void setAttentionData(@Nullable ListState attentionData);
}

/*
 * Abstract data binding for a not-logged-in attention layout. It exposes one bindable ListState
 * and keeps the login button reference, and a concrete subclass supplies setItem.
 */
package com.landalix.refinery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import state.ListState;

import org.veltarel.resource.round.RoundButton;

public abstract class LayoutTalteVioAttentionNotLoginBinding extends ViewDataBinding {

    /**
     * Holds the value last given to setItem; the implementation reads it when it executes
     * bindings.
     */
    @Bindable
    public ListState mItem;
    @NonNull
    public final RoundButton loginButton;
    public LayoutTalteVioAttentionNotLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAttentionNotLogin, RoundButton loginButton, TextView tvAttentionNotLoginTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
    }

    /**
     * Implementations store the item, mark it dirty and schedule a rebind; null is accepted.
     */
    public abstract void setItem(@Nullable ListState Item);
}

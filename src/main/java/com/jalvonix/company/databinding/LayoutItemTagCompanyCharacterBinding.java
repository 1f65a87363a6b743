/*
 * Declares the tag-button row binding that holds one RoundButton and a bindable character string,
 * with inflate helpers that look up the layout resource and create the binding.
 */
package com.jalvonix.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutResources;

import org.veltarel.resource.round.RoundButton;

public abstract class LayoutItemTagCompanyCharacterBinding extends ViewDataBinding {
    @NonNull
    public final RoundButton tagButton;
    @Bindable
    public String character;
    public LayoutItemTagCompanyCharacterBinding(Object bindingComponent, View root, int localFieldCount, RoundButton tagButton) {
        super(bindingComponent, root, localFieldCount);
        this.tagButton = tagButton;
    }

    public abstract void setCharacter(@Nullable String Character);

    @NonNull
    public static LayoutItemTagCompanyCharacterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not supply one.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemTagCompanyCharacterBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates layout_item_tag_company_character and returns the binding produced for it,
        // attaching to root only if attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.layout_item_tag_company_character, root, attachToRoot, bindingComponent);
    }
}

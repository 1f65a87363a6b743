/*
 * Holds typed references to the seven views of a selectable shipping address row: a GkdRadioButton
 * for selecting the entry, a modify icon, a GKDSolidLine divider, a RoundButton marking the
 * default address, and TextView fields for address, name and phone. A subclass finds the views in
 * the inflated layout and passes them in. The constructor forwards the component, root and field
 * count to ViewDataBinding and keeps each reference.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.veltarel.oilwdiget.GkdRadioButton;

import org.ellalix.widget.GKDSolidLine;
import org.ellalix.widget.IconFontCommonTextView;
import org.veltarel.resource.round.RoundButton;

public abstract class LayoutItemShippingAddressSelectBinding extends ViewDataBinding {
    @NonNull
    public final GkdRadioButton selectCheckBox;
    @NonNull
    public final IconFontCommonTextView modifyIcon;
    @NonNull
    public final GKDSolidLine addressLine;
    @NonNull
    public final RoundButton defaultButton;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    public LayoutItemShippingAddressSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  GkdRadioButton selectCheckBox, IconFontCommonTextView modifyIcon,
                                                  GKDSolidLine addressLine, RoundButton defaultButton,
                                                  TextView addressText, TextView nameText, TextView phoneText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectCheckBox = selectCheckBox;
        this.modifyIcon = modifyIcon;
        this.addressLine = addressLine;
        this.defaultButton = defaultButton;
        this.addressText = addressText;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }

}

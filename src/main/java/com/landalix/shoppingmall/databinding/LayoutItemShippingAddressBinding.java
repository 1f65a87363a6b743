/*
 * Holds typed references to the six views of a shipping address row: a GkdRadioButton for the
 * default choice, a modify icon, a GKDSolidLine divider and three TextView fields for address,
 * name and phone. A subclass finds the views in the inflated layout and passes them to the
 * constructor, which hands binding setup to ViewDataBinding. The binding sets no values on these
 * views, so other code fills them and wires them up.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.veltarel.oilwdiget.GkdRadioButton;

import org.ellalix.widget.GKDSolidLine;
import org.ellalix.widget.IconFontCommonTextView;

public abstract class LayoutItemShippingAddressBinding extends ViewDataBinding {
    @NonNull
    public final GkdRadioButton defaultRadioButton;
    @NonNull
    public final IconFontCommonTextView modifyIcon;
    @NonNull
    public final GKDSolidLine addressLine;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    public LayoutItemShippingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            GkdRadioButton defaultRadioButton, IconFontCommonTextView modifyIcon,
                                            GKDSolidLine addressLine, TextView addressText, TextView nameText,
                                            TextView phoneText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultRadioButton = defaultRadioButton;
        this.modifyIcon = modifyIcon;
        this.addressLine = addressLine;
        this.addressText = addressText;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }

}

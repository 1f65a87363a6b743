/*
 * Holds typed references to the seven views of a selectable Fapiao row: a GkdRadioButton for
 * selection, a modify icon, a GKDSolidLine divider, a PriorityHorLinearLayout around the name, a
 * RoundButton marking the default entry, and TextView fields for the name and the usci value. A
 * subclass finds the views in the inflated layout and passes them in. The constructor forwards the
 * component, root and field count to ViewDataBinding and stores each reference.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.veltarel.oilwdiget.GkdRadioButton;

import org.ellalix.widget.GKDSolidLine;
import org.ellalix.widget.IconFontCommonTextView;
import org.ellalix.widget.PriorityHorLinearLayout;
import org.veltarel.resource.round.RoundButton;

public abstract class LayoutItemShippingFapiaoSelectBinding extends ViewDataBinding {
    @NonNull
    public final GkdRadioButton selectCheckBox;
    @NonNull
    public final IconFontCommonTextView modifyIcon;
    @NonNull
    public final GKDSolidLine line;
    @NonNull
    public final PriorityHorLinearLayout fapiaoNameLayout;
    @NonNull
    public final RoundButton defaultButton;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView usciText;
    public LayoutItemShippingFapiaoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 GkdRadioButton selectCheckBox, IconFontCommonTextView modifyIcon,
                                                 GKDSolidLine line, PriorityHorLinearLayout fapiaoNameLayout,
                                                 RoundButton defaultButton, TextView nameText, TextView usciText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectCheckBox = selectCheckBox;
        this.modifyIcon = modifyIcon;
        this.line = line;
        this.fapiaoNameLayout = fapiaoNameLayout;
        this.defaultButton = defaultButton;
        this.nameText = nameText;
        this.usciText = usciText;
    }

}

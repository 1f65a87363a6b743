/*
 * Holds references to every view of the indicator detail settings layout, plus a bindable
 * SettingIndicatorDetailViewModel, for FragmentSettingIndicatorDetailBindingImpl to fill. The
 * views come in groups: eight ItemIndicatorMaView fields, three PublicForm fields, four
 * indicatorLayout and four tv fields, and three each of viewLineLayout, vLine and vQuota. Fields
 * are final and set once in the constructor. A changed layout therefore needs matching changes to
 * the fields, the constructor and the subclass's slot casts.
 */
package com.alnobex.daldario.quotemodule.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;
import com.component.publicform.PublicForm;
import com.alnobex.daldario.presenters.SettingIndicatorDetailViewModel;
import com.alnobex.daldario.widget.InnerListView;
import com.alnobex.daldario.widget.ItemIndicatorMaView;

public abstract class FragmentSettingIndicatorDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button btnOk;
    @NonNull
    public final Button btnReset;
    /**
     * The three PublicForm fields come from binding slots 28 to 30 in the subclass.
     */
    @NonNull
    public final PublicForm indicatorForm1;
    @NonNull
    public final PublicForm indicatorForm2;
    @NonNull
    public final PublicForm indicatorForm3;
    /**
     * indicatorLayout1 to indicatorLayout4 come from slots 11, 16, 21 and 26.
     */
    @NonNull
    public final LinearLayout indicatorLayout1;
    @NonNull
    public final LinearLayout indicatorLayout2;
    @NonNull
    public final LinearLayout indicatorLayout3;
    @NonNull
    public final LinearLayout indicatorLayout4;
    @NonNull
    public final LinearLayout llQuotas;
    @NonNull
    public final LinearLayout maLayout;
    /**
     * viewLineLayout1 to viewLineLayout3 come from slots 14, 19 and 24.
     */
    @NonNull
    public final LinearLayout viewLineLayout1;
    @NonNull
    public final LinearLayout viewLineLayout2;
    @NonNull
    public final LinearLayout viewLineLayout3;
    /**
     * Filled from slot 33 by the subclass.
     */
    @NonNull
    public final InnerListView lvQuotas;
    /**
     * maView1 to maView8 take consecutive slots 3 to 10, in field order.
     */
    @NonNull
    public final ItemIndicatorMaView maView1;
    @NonNull
    public final ItemIndicatorMaView maView2;
    @NonNull
    public final ItemIndicatorMaView maView3;
    @NonNull
    public final ItemIndicatorMaView maView4;
    @NonNull
    public final ItemIndicatorMaView maView5;
    @NonNull
    public final ItemIndicatorMaView maView6;
    @NonNull
    public final ItemIndicatorMaView maView7;
    @NonNull
    public final ItemIndicatorMaView maView8;
    @NonNull
    public final TitleActionBar titleBar;
    /**
     * tv1 to tv4 come from slots 13, 18, 23 and 27; tvIndicatorDesc comes from slot 32.
     */
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tvIndicatorDesc;
    /**
     * vLine views come from slots 15, 20 and 25, and vQuota views from slots 12, 17 and 22. The
     * last six constructor arguments are therefore not in slot order.
     */
    @NonNull
    public final View vLine1;
    @NonNull
    public final View vLine2;
    @NonNull
    public final View vLine3;
    @NonNull
    public final View vQuota1;
    @NonNull
    public final View vQuota2;
    @NonNull
    public final View vQuota3;
    // variables
    @Bindable
    public SettingIndicatorDetailViewModel viewModel;

    /**
     * Each argument is stored in the field of the same name with no checks. The subclass passes 1
     * as _localFieldCount and then 35 views in exactly this order. Swapping two parameters of the
     * same type would silently swap those views, with no cast error.
     */
    public FragmentSettingIndicatorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnOk
        , Button btnReset
        , PublicForm indicatorForm1
        , PublicForm indicatorForm2
        , PublicForm indicatorForm3
        , LinearLayout indicatorLayout1
        , LinearLayout indicatorLayout2
        , LinearLayout indicatorLayout3
        , LinearLayout indicatorLayout4
        , LinearLayout llQuotas
        , LinearLayout maLayout
        , LinearLayout viewLineLayout1
        , LinearLayout viewLineLayout2
        , LinearLayout viewLineLayout3
        , InnerListView lvQuotas
        , ItemIndicatorMaView maView1
        , ItemIndicatorMaView maView2
        , ItemIndicatorMaView maView3
        , ItemIndicatorMaView maView4
        , ItemIndicatorMaView maView5
        , ItemIndicatorMaView maView6
        , ItemIndicatorMaView maView7
        , ItemIndicatorMaView maView8
        , TitleActionBar titleBar
        , TextView tv1
        , TextView tv2
        , TextView tv3
        , TextView tv4
        , TextView tvIndicatorDesc
        , View vLine1
        , View vLine2
        , View vLine3
        , View vQuota1
        , View vQuota2
        , View vQuota3
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.btnReset = btnReset;
        this.indicatorForm1 = indicatorForm1;
        this.indicatorForm2 = indicatorForm2;
        this.indicatorForm3 = indicatorForm3;
        this.indicatorLayout1 = indicatorLayout1;
        this.indicatorLayout2 = indicatorLayout2;
        this.indicatorLayout3 = indicatorLayout3;
        this.indicatorLayout4 = indicatorLayout4;
        this.llQuotas = llQuotas;
        this.maLayout = maLayout;
        this.viewLineLayout1 = viewLineLayout1;
        this.viewLineLayout2 = viewLineLayout2;
        this.viewLineLayout3 = viewLineLayout3;
        this.lvQuotas = lvQuotas;
        this.maView1 = maView1;
        this.maView2 = maView2;
        this.maView3 = maView3;
        this.maView4 = maView4;
        this.maView5 = maView5;
        this.maView6 = maView6;
        this.maView7 = maView7;
        this.maView8 = maView8;
        this.titleBar = titleBar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvIndicatorDesc = tvIndicatorDesc;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
        this.vQuota1 = vQuota1;
        this.vQuota2 = vQuota2;
        this.vQuota3 = vQuota3;
    }
}

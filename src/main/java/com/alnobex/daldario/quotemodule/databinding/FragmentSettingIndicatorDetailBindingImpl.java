/*
 * Binds the indicator detail settings layout by locating 35 views by id and handing them to
 * FragmentSettingIndicatorDetailBinding. mapBindings fills a 36-slot array: slot 0 is the root
 * LinearLayout and slots 1 to 35 are set from the static id table. The constructor casts each slot
 * and passes it on. The view model is only stored, a loading change sets bit 0x1, and
 * executeBindings clears the flags without updating any view.
 */
package com.alnobex.daldario.quotemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import resources.BindingVariableIds;
import resources.ChartViewIds;

public class FragmentSettingIndicatorDetailBindingImpl extends FragmentSettingIndicatorDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included here.
        sIncludes = null;
        // Slot numbers here are the indexes the constructor reads, so renumbering an entry needs
        // the same change in the cast list. For example, btn_ok maps to slot 34, which becomes the
        // Button passed first as btnOk.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ChartViewIds.titleBar, 1);
        sViewsWithIds.put(ChartViewIds.ll_ma, 2);
        sViewsWithIds.put(ChartViewIds.maview1, 3);
        sViewsWithIds.put(ChartViewIds.maview2, 4);
        sViewsWithIds.put(ChartViewIds.maview3, 5);
        sViewsWithIds.put(ChartViewIds.maview4, 6);
        sViewsWithIds.put(ChartViewIds.maview5, 7);
        sViewsWithIds.put(ChartViewIds.maview6, 8);
        sViewsWithIds.put(ChartViewIds.maview7, 9);
        sViewsWithIds.put(ChartViewIds.maview8, 10);
        sViewsWithIds.put(ChartViewIds.lin_indicator_1, 11);
        sViewsWithIds.put(ChartViewIds.v_quota1, 12);
        sViewsWithIds.put(ChartViewIds.tv1, 13);
        sViewsWithIds.put(ChartViewIds.ll_viewline1, 14);
        sViewsWithIds.put(ChartViewIds.v_line1, 15);
        sViewsWithIds.put(ChartViewIds.lin_indicator_2, 16);
        sViewsWithIds.put(ChartViewIds.v_quota2, 17);
        sViewsWithIds.put(ChartViewIds.tv2, 18);
        sViewsWithIds.put(ChartViewIds.ll_viewline2, 19);
        sViewsWithIds.put(ChartViewIds.v_line2, 20);
        sViewsWithIds.put(ChartViewIds.lin_indicator_3, 21);
        sViewsWithIds.put(ChartViewIds.v_quota3, 22);
        sViewsWithIds.put(ChartViewIds.tv3, 23);
        sViewsWithIds.put(ChartViewIds.ll_viewline3, 24);
        sViewsWithIds.put(ChartViewIds.v_line3, 25);
        sViewsWithIds.put(ChartViewIds.lin_indicator_4, 26);
        sViewsWithIds.put(ChartViewIds.tv4, 27);
        sViewsWithIds.put(ChartViewIds.fm_indicator_1, 28);
        sViewsWithIds.put(ChartViewIds.fm_indicator_2, 29);
        sViewsWithIds.put(ChartViewIds.fm_indicator_3, 30);
        sViewsWithIds.put(ChartViewIds.lin_quotas, 31);
        sViewsWithIds.put(ChartViewIds.tv_indicator_desc, 32);
        sViewsWithIds.put(ChartViewIds.lv_quotas, 33);
        sViewsWithIds.put(ChartViewIds.btn_ok, 34);
        sViewsWithIds.put(ChartViewIds.btn_reset, 35);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentSettingIndicatorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the root in slot 0 plus the 35 id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public FragmentSettingIndicatorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the real view types in the layout; a mismatch throws ClassCastException
        // when the binding is built. The argument order follows the base constructor, not slot
        // order, so slots 34 and 35 come first.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[35]
            , (com.component.publicform.PublicForm) bindings[28]
            , (com.component.publicform.PublicForm) bindings[29]
            , (com.component.publicform.PublicForm) bindings[30]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (com.alnobex.daldario.widget.InnerListView) bindings[33]
            , (com.alnobex.daldario.widget.ItemIndicatorMaView) bindings[3]
            , (com.alnobex.daldario.widget.ItemIndicatorMaView) bindings[4]
            , (com.alnobex.daldario.widget.ItemIndicatorMaView) bindings[5]
            , (com.alnobex.daldario.widget.ItemIndicatorMaView) bindings[6]
            , (com.alnobex.daldario.widget.ItemIndicatorMaView) bindings[7]
            , (com.alnobex.daldario.widget.ItemIndicatorMaView) bindings[8]
            , (com.alnobex.daldario.widget.ItemIndicatorMaView) bindings[9]
            , (com.alnobex.daldario.widget.ItemIndicatorMaView) bindings[10]
            , (com.component.oiltitlebar.TitleActionBar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has visited it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first binding pass with the full-invalidation bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, which keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist, so only this binding's own flags decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the viewModel id; any other id returns false.
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((com.alnobex.daldario.presenters.SettingIndicatorDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alnobex.daldario.presenters.SettingIndicatorDetailViewModel ViewModel) {
        // Only stores the reference in the base class's public viewModel field.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only registration id 0 is handled, matching the local field count of 1 passed to the
        // base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.alnobex.daldario.presenters.SettingIndicatorDetailViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(com.alnobex.daldario.presenters.SettingIndicatorDetailViewModel ViewModel, int fieldId) {
        // loading sets bit 0x1; any other field returns false and leaves the flags as they are.
        if (fieldId == BindingVariableIds.loading) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock ends the pending state begun by invalidateAll or a loading
        // change.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a QuoteCustomContentHeadItemViewModel to a list header row made of a title text, two
 * sort-indicator images and two clickable layouts. Model changes OR bits into dirtyFlags (0x1
 * whole model, 0x2 title, 0x4 selectedValue, 0x8 full invalidation) and request a rebind.
 * executeBindings takes and clears those bits under the lock and refreshes only the views whose
 * mask matches.
 */
package com.veltarel.martketquotation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltarel.martketquotation.viewmodels.QuoteCustomContentHeadItemViewModel;

import command.BindingCommand;
import quotation.BR;
import app.ids.IdRes2;
import viewadapter.FormBindingAdapter;

public class ListitemQuoteContentUpDownHeaderBindingImpl extends ListitemQuoteContentUpDownHeaderBinding {
    // Included layouts
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    // Views
    @NonNull
    public final LinearLayout marginLayout;

    @NonNull
    public final LinearLayout contentLayout;
    // Values

    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // tv_name and tv_margin are placed by id into slots 6 and 7 of the 8-slot bindings array.
        viewIdMap.put(IdRes2.tv_name, 6);
        viewIdMap.put(IdRes2.tv_margin, 7);
    }

    // Constructor
    public ListitemQuoteContentUpDownHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    public ListitemQuoteContentUpDownHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 3 are the two sort images, slot 0 the root layout, slots 7 and 6 the text
        // views found by id, and slot 2 the title.
        super(bindingComponent, root, 1,
                (ImageView) bindings[5],
                (ImageView) bindings[3],
                (LinearLayout) bindings[0],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[2]
        );
        // 属性类的控件
        this.firstOptionView.setTag(null);
        this.secondOptionView.setTag(null);
        this.contentRoot.setTag(null);
        // contentLayout receives the first click command and marginLayout the second in
        // executeBindings.
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.marginLayout = (android.widget.LinearLayout) bindings[4];
        this.marginLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Observeable Field
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelFieldChange((QuoteCustomContentHeadItemViewModel) object, fieldId);
        }
        return false;
    }

    public final boolean onViewModelFieldChange(QuoteCustomContentHeadItemViewModel viewModel, int fieldId) {
        // title and selectedValue each have their own bit, and any other field id returns false
        // without a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }else if (fieldId == BR.title) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.selectedValue) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable QuoteCustomContentHeadItemViewModel viewModel) {
        // Registering under local id 0 matches the single observed field passed to super. A null
        // model unregisters the listener, and the next pass writes a null title, null image value
        // and null click commands.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((QuoteCustomContentHeadItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // 属性变量
        synchronized(this) {
            // Taking and clearing the bits together keeps a change that arrives during the view
            // updates for the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QuoteCustomContentHeadItemViewModel viewModel = this.viewModel;
		// View变量
        BindingCommand<View> secondClick = null;
        BindingCommand<View> firstClick = null;

        String leftDrawable = null;
        String title = null;

// 行情属性值
        if(((dirtyFlags & 0xfL) != 0)){
            // 0xd is 0x8 | 0x4 | 0x1, so selectedValue is read on its own change, on a whole-model
            // change or on invalidation. A title change (0x2) alone skips it.
            if((dirtyFlags & 0xdL) != 0
                    && viewModel != null){
                leftDrawable = viewModel.selectedValue;
            }

            // 0x9 holds no field bit, so both click commands are read only when the model is
            // replaced, notifies _all, or everything is invalidated.
            if((dirtyFlags & 0x9L) != 0
                    && viewModel != null){
                secondClick = viewModel.onSecondClick;
                firstClick = viewModel.onFirstClick;
            }
            if((dirtyFlags & 0xbL) != 0
                    && viewModel != null){
                title = viewModel.title;
            }
        }

		// 属性
        if((dirtyFlags & 0xdL) != 0){
            // The same selectedValue is passed to both the price and the margin sort binders.
            pricebinding.PriceSortImageBinder.bindPriceSortImg(this.firstOptionView, leftDrawable);
            pricebinding.PriceSortImageBinder.bindMarginSortImg(this.secondOptionView, leftDrawable);
        }
        if((dirtyFlags & 0x9L) != 0){
            FormBindingAdapter.setOnClick(this.contentLayout, firstClick);
            FormBindingAdapter.setOnClick(this.marginLayout, secondClick);
        }
		if((dirtyFlags & 0xbL) != 0){
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

	@Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask, so one invalidation refreshes all three groups of
                // views.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}

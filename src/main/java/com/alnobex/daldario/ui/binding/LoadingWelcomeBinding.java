/*
 * Data binding class for the welcome screen, which includes a loading_welcome3 layout bound
 * through ButtonGuidelineBinding. It observes two sources, the included binding in slot 0 and the
 * LoadingViewModel in slot 1, and records their changes as bits in dirtyFlags. executeBindings
 * turns those bits into work: it hands the view model to the included binding and sets the
 * included root's visibility from welcomeBgVisibility. It then runs the included binding's own
 * pending bindings. invalidateAll and hasPendingBindings also cover the included binding, so
 * invalidating or checking this binding takes in both.
 */
package com.alnobex.daldario.ui.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnobex.daldario.R;
import com.alnobex.daldario.viewmodel.LoadingViewModel;

public class LoadingWelcomeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final ButtonGuidelineBinding includedLoading;
    public final TextView textView;
    public final FrameLayout frameLayout;
    public final View spacerView;
    private final ConstraintLayout rootLayout;
    private LoadingViewModel viewModel;
    /**
     * Bits: 0x1 included binding changed, 0x2 view model replaced, 0x4 view model welcomeBgVisibility
     * changed, 0x8 full rebind.
     */
    private long dirtyFlags = -1;

    public LoadingWelcomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Seven slots: 0 is the root, 1 the included binding from sIncludes, and 2 to 6 plain
        // views from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[2];
        this.linearLayout = (LinearLayout) bindings[5];
        this.includedLoading = (ButtonGuidelineBinding) bindings[1];
        // Links the included binding to this one as its container, so its rebind requests go
        // through this binding.
        setContainedBinding(this.includedLoading);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[6];
        this.frameLayout = (FrameLayout) bindings[4];
        this.spacerView = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit; the included binding is invalidated as well.
            dirtyFlags = 8l;
        }
        includedLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings runs it.
        if (includedLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel((LoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel( LoadingViewModel viewModel) {
        // Registers the model in observable slot 1, replacing any earlier one, so its property
        // changes reach onFieldChange with localFieldId 1.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included binding and slot 1 the view model; other slots are not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((ButtonGuidelineBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((LoadingViewModel) object, fieldId);
            default:
                return false;
        }
    }
    /**
     * Field 0 sets bit 0x1, which on its own only leads executeBindings to run the included
     * binding's pass.
     */
    private boolean onChangeIncluded(ButtonGuidelineBinding Included, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 means the whole object changed; welcomeBgVisibility marks only bit 0x4.
     */
    private boolean onChangeViewModel(LoadingViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.welcomeBgVisibility) {
            synchronized(this) {
                    dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Starts at 0, which is View.VISIBLE, so a null model leaves the included root visible.
        // Worked case: a welcomeBgVisibility change alone gives flags 0x4, which matches 0xe but
        // not 0xa, so visibility is updated and the model is not handed on again.
        int viewModelWelcomeBgVisibility = 0;
        com.alnobex.daldario.viewmodel.LoadingViewModel viewModel = this.viewModel;

        // 0xe is 0x2|0x4|0x8: a new view model, a welcomeBgVisibility change or a full rebind all reread
        // welcomeBgVisibility.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    viewModelWelcomeBgVisibility = viewModel.welcomeBgVisibility;
                }
        }
        // 0xa is 0x2|0x8: the model is handed on only when it is replaced or on a full rebind, not
        // on welcomeBgVisibility alone.
        if ((dirtyFlags & 0xaL) != 0) {

                this.includedLoading.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                this.includedLoading.getRoot().setVisibility(viewModelWelcomeBgVisibility);
        }
        // Runs the included binding's own pending bindings after its model and visibility have
        // been set.
        executeBindingsOn(includedLoading);
    }

    static {
        // The include sits in the root (index 0) and takes binding slot 1, which matches the cast
        // in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"loading_welcome3"},
            new int[] {1},
            new int[] {R.layout.loading_welcome3});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gv, 2);
        sViewsWithIds.put(R.id.xl, 3);
        sViewsWithIds.put(R.id.qu, 4);
        sViewsWithIds.put(R.id.jx, 5);
        sViewsWithIds.put(R.id.ql, 6);
    }
}

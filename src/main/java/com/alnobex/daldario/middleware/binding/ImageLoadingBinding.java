/*
 * Shows a RefreshBarViewModel's state on an image view and a loading view. setModel and change
 * events only set dirty bits and request a rebind. executeBindings then reads the model's plain
 * fields, gives the image view the model's retry command as its click handler and applies the two
 * visibilities. A single observer slot, 0, watches the model.
 */
package com.alnobex.daldario.middleware.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.kelin.mvvmlight.binding.titlebar.RefreshBarViewModel;
import com.kelin.mvvmlight.binding.view.CommandBindings;
import com.kelin.mvvmlight.command.Consumer;
import com.alnobex.daldario.middleware.view.publicview.LoadingView;

/**
 * Binds a RefreshBarViewModel to an image and a loading view; dirty bit 1 is the model, 2 its
 * contentVisibility, 4 its loadingVisibility, 8 a full rebind.
 */
public class ImageLoadingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView imageView;
    public final LoadingView loadingView;
    private RefreshBarViewModel model;
    /**
     * All bits set at first; the constructor's invalidateAll replaces them with 8, which every
     * mask below contains.
     */
    private long dirtyFlags = -1;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int modelContentVisibilityGet;
        Consumer<View> modelInternalRetryGet = null;
        // Taken and cleared under the lock, so changes arriving mid-pass set new bits for another
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RefreshBarViewModel model = this.model;
        int modelLoadingVisibilityGet = 0;
        if ((dirtyFlags & 15) != 0) {
            // Mask 9 is model or full rebind only: the retry command is re-read only when the
            // model itself changes.
            if ((dirtyFlags & 9) != 0 && model != null) {
                modelInternalRetryGet = model.internalRetry;
            }
            if ((dirtyFlags & 11) != 0 && model != null) {
                modelContentVisibilityGet = model.contentVisibility;
            } else {
                modelContentVisibilityGet = 0;
            }
            if ((dirtyFlags & 13) != 0 && model != null) {
                modelLoadingVisibilityGet = model.loadingVisibility;
            }
        } else {
            // modelContentVisibilityGet has no initializer, so every path must assign it before
            // the reads below. With a null model both visibilities stay 0, View.VISIBLE, so both
            // views show.
            modelContentVisibilityGet = 0;
        }
        if ((dirtyFlags & 9) != 0) {
            // A null model passes a null command to the image view.
            CommandBindings.setClickCommand(this.imageView, modelInternalRetryGet);
        }
        // Mask 11 adds contentVisibility; mask 13 adds loadingVisibility.
        if ((dirtyFlags & 11) != 0) {
            this.imageView.setVisibility(modelContentVisibilityGet);
        }
        if ((dirtyFlags & 13) != 0) {
            this.loadingView.setVisibility(modelLoadingVisibilityGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void setModel(RefreshBarViewModel Model) {
        // Slot 0 now observes the new model; the id 334 sent here is the one setVariable accepts,
        // and bit 1 reaches all three updates.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((RefreshBarViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(RefreshBarViewModel Model, int fieldId) {
        // Id 0 marks the whole model; contentVisibility and loadingVisibility set bits 2 and 4;
        // other ids cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.contentVisibility) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != com.alnobex.daldario.BR.loadingVisibility) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    public ImageLoadingBinding(DataBindingComponent bindingComponent, View[] roots) {
        // The first root is passed as the binding's root; there is one observer slot and there are
        // two bound views, the image first.
        super(bindingComponent, roots[0], 1);
        Object[] bindings = mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[0];
        this.imageView.setTag(null);
        this.loadingView = (LoadingView) bindings[1];
        this.loadingView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (334 != variableId) {
            return false;
        }
        setModel((RefreshBarViewModel) variable);
        return true;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}

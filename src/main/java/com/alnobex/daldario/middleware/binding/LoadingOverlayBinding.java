/*
 * Drives a list footer from an AutoLoadFooterViewModel: a loading view, a text line, an image and
 * a retry area. Change events and setModel set dirty bits and request a rebind. executeBindings
 * reads the model's plain fields and applies only the parts whose bits are set. The noMoreData
 * flag decides whether the text line or the image is visible, and the retry area runs
 * model.retryCommand on click.
 */
package com.alnobex.daldario.middleware.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.binding.view.CommandBindings;
import com.kelin.mvvmlight.command.Consumer;
import com.alnobex.daldario.middleware.viewmodels.AutoLoadFooterViewModel;
import com.alnobex.daldario.middleware.view.publicview.LoadingView;

/**
 * Dirty bit 1 is the model, 2 its property id 245, 4 id 284, 8 id 126 and 16 a full rebind; the
 * model alone is observed, in slot 0.
 */
public class LoadingOverlayBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LoadingView loadingView;
    private AutoLoadFooterViewModel model;
    private final ImageView mboundView1;
    public final RelativeLayout retryButton;
    public final TextView text1;
    /**
     * All bits set at first; the constructor's invalidateAll replaces them with 16.
     */
    private long dirtyFlags = -1;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int modelFooterVisibility = 0;
        int viewNoMoreVisibility = 0;
        int noMoreImageVisibility = 0;
        String modelFooterText = null;
        boolean modelNoMoreData = false;
        Consumer<View> modelRetryCommand = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AutoLoadFooterViewModel model = this.model;
        if ((dirtyFlags & 31) != 0) {
            // Mask 21 is model, id 284 or full rebind.
            if ((dirtyFlags & 21) != 0 && model != null) {
                modelFooterText = model.footerText;
            }
            if ((dirtyFlags & 17) != 0 && model != null) {
                // Mask 17 is model or full rebind only.
                modelRetryCommand = model.retryCommand;
            }
            if ((dirtyFlags & 19) != 0 && model != null) {
                // Mask 19 is model, id 245 or full rebind.
                modelFooterVisibility = model.footerVisibility;
            }
            // Mask 25 is model, id 126 or full rebind. Example: noMoreData true gives text1
            // View.INVISIBLE and the image View.VISIBLE; a null model reads as false, so the text
            // shows and the image is hidden. INVISIBLE keeps each view's space in the layout.
            if ((dirtyFlags & 25) != 0) {
                if (model != null) {
                    modelNoMoreData = model.noMoreData;
                }
                if ((dirtyFlags & 25) != 0) {
                    if (modelNoMoreData) {
                        dirtyFlags |= 64;
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 32;
                        dirtyFlags |= 128;
                    }
                }
                // the image and the text are shown alternately
                viewNoMoreVisibility = modelNoMoreData ? View.INVISIBLE : View.VISIBLE;
                noMoreImageVisibility = modelNoMoreData ? View.VISIBLE : View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 19) != 0) {
            // A null model leaves this at 0, View.VISIBLE, so the loading view shows.
            this.loadingView.setVisibility(modelFooterVisibility);
        }
        if ((dirtyFlags & 25) != 0) {
            this.mboundView1.setVisibility(noMoreImageVisibility);
            // text1's visibility follows mask 25 while its text follows mask 21, so each can
            // update without the other.
            this.text1.setVisibility(viewNoMoreVisibility);
        }
        if ((dirtyFlags & 17) != 0) {
            // With a null model the retry area gets a null command.
            CommandBindings.setClickCommand(this.retryButton, modelRetryCommand);
        }
        if ((dirtyFlags & 21) != 0) {
            TextViewBindingAdapter.setText(this.text1, modelFooterText);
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

    public void setModel(AutoLoadFooterViewModel Model) {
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
                return onChangeModel((AutoLoadFooterViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(AutoLoadFooterViewModel Model, int fieldId) {
        // Id 0 marks the whole model; the other three ids set bits 2, 4 and 8.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 245) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 284) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != 126) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        // This layout's full-rebind bit is 16, because bits 1 to 8 are taken by the model and its
        // properties.
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    public LoadingOverlayBinding(DataBindingComponent bindingComponent, View root) {
        // One observer slot and four bound views: retryButton, loadingView, text1 and the image.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.loadingView = (LoadingView) bindings[1];
        this.loadingView.setTag(null);
        this.mboundView1 = (ImageView) bindings[3];
        this.mboundView1.setTag(null);
        this.retryButton = (RelativeLayout) bindings[0];
        this.retryButton.setTag(null);
        this.text1 = (TextView) bindings[2];
        this.text1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 334 is the same id setModel reports through notifyPropertyChanged.
        if (334 != variableId) {
            return false;
        }
        setModel((AutoLoadFooterViewModel) variable);
        return true;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}

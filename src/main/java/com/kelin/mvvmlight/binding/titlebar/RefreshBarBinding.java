package com.kelin.mvvmlight.binding.titlebar;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.middleware.BR;
import com.alnobex.daldario.middleware.view.publicview.LoadingView;
import com.kelin.mvvmlight.binding.view.CommandBindings;

/**
 * The title bar's refresh button (layout titlebar_right_refresh) bound to a RefreshBarViewModel:
 * the icon shows while the content shows and retries on a tap, the loading view shows while
 * loading.
 */
public class RefreshBarBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView iconView;
    public final LoadingView loadingView;
    private RefreshBarViewModel viewModel;
    private long dirtyFlags = -1L;

    public RefreshBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.iconView = (TextView) bindings[1];
        this.iconView.setTag(null);
        this.loadingView = (LoadingView) bindings[2];
        this.loadingView.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((RefreshBarViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(RefreshBarViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && (fieldId == BR._all || fieldId == BR.contentVisibility || fieldId == BR.loadingVisibility)) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        RefreshBarViewModel model = this.viewModel;
        if ((flags & 0x3L) != 0 && model != null) {
            iconView.setVisibility(model.contentVisibility);
            loadingView.setVisibility(model.loadingVisibility);
            CommandBindings.setClickCommand(iconView, model.internalRetry);
        }
    }
}

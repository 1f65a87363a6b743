package com.alnobex.daldario.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alnobex.daldario.R;
import com.alnobex.daldario.viewmodel.NewsDetailViewModel;
import com.alnobex.daldario.middleware.view.BaseWebView;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;

/**
 * Binding with a LinearLayout root, a FrameLayout, a TitleBar and a BaseWebView; no expressions
 * are bound.
 */
public class WebViewBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The mapped slots are 2 and 3; slot 1 is the FrameLayout, reached through its tag.
        sViewsWithIds.put(R.id.s9, 2);
        sViewsWithIds.put(R.id.ai, 3);
    }
    // views
    public final BaseWebView webView;
    public final LinearLayout linearLayout;
    private final FrameLayout frameLayout;
    public final TitleBar titleBar;
    // variables
    private NewsDetailViewModel viewModel;

    // dirty flag
    private long mDirtyFlags = -1L;

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The 4 is the array size: root, frame and the two ID'd views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.webView = (BaseWebView) bindings[3];
        this.linearLayout = (LinearLayout) bindings[0];
        // The tag is cleared on the root and on the tagged FrameLayout only.
        this.linearLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks all binding expressions as dirty.
     */
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; 0x1 is the only field bit.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * @return true if any of the fields or child variable interfaces are dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return true if the variable was set, false otherwise.
     * @param variableId The id of the variable being set
     * @param value the value to set for the variable
     */
    @Override
    public boolean setVariable(int variableId, Object value)  {
        boolean variableSet = true;
        // Only variable id 334 is recognised.
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel((NewsDetailViewModel) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * @param viewModel the view model of this layout
     */
    public void setViewModel( NewsDetailViewModel viewModel) {
        // The value is stored only, with no registration or rebind, so its changes are never
        // observed.
        this.viewModel = viewModel;
    }

    /**
     * Called when an observed field has changed.
     *
     * @param variableFieldId The local id of the observed object.
     * @param object The observed object that has been changed.
     * @param fieldId The id of the field within the given object that has changed.
     * @return true if the bindings were marked dirty, false otherwise.
     */
    @Override
    protected boolean onFieldChange(int variableFieldId, Object object, int fieldId) {
        switch (variableFieldId) {
            case 0 :
                return onChangeViewModel((NewsDetailViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(NewsDetailViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // The bit is set, but executeBindings binds nothing.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Executes pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and reset under one lock so a concurrent change is not lost.
            mDirtyFlags = 0;
        }
    }
}

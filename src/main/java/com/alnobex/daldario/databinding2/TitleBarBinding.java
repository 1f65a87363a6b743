/*
 * Binds a TradeAccountViewModel2 to a header made of a custom TitleBar, an icon and two text views
 * inside a ConstraintLayout. setModel, or setVariable with the viewModel id, stores the model and
 * observes it as local field 0. Three of its property ids each set their own dirty flag, so
 * executeBindings reloads only the icon, the title or the subtitle. The title bar's left-click
 * command is re-read only when the model is replaced, changes as a whole, or the binding is
 * invalidated. Three id-only views are exposed as fields and never bound.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;
import com.alnobex.daldario.viewmodel.TradeAccountViewModel2;

public class TitleBarBinding extends ViewDataBinding{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v5, 5);
        sViewsWithIds.put(R.id.xn, 6);
        sViewsWithIds.put(R.id.sz, 7);
    }

    public final TitleBar mTitleBar;
    public final TextView mActionText;
    public final TextView mBackText;
    public final View mDivider;
    private final ConstraintLayout mRoot;
    private final ImageView mIcon;
    private final TextView mTitle;
    private final TextView mSubtitle;
    private TradeAccountViewModel2 mModel;
    private long mDirtyFlags = -1;

    /**
     * Slots 0 to 4 come from binding tags and are cleared: 0 is the root, 1 the TitleBar, 2 the
     * icon, 3 the title and 4 the subtitle.
     */
    public TitleBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mIcon = (ImageView) bindings[2];
        this.mIcon.setTag(null);
        this.mTitle = (TextView) bindings[3];
        this.mTitle.setTag(null);
        this.mSubtitle = (TextView) bindings[4];
        this.mSubtitle.setTag(null);
        this.mTitleBar = (TitleBar) bindings[1];
        this.mTitleBar.setTag(null);
        this.mActionText = (TextView) bindings[7];
        this.mBackText = (TextView) bindings[5];
        this.mDivider = (View) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Flag 16 is in every mask executeBindings tests (17, 19, 21, 25, 31), so invalidation
            // rebinds the icon, both texts and the back command.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Responds to the viewModel variable id, not item, and the value must be a
        // TradeAccountViewModel2.
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setModel((TradeAccountViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(TradeAccountViewModel2 model) {
        updateRegistration(0, model);
        mModel = model;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onModelChanged((TradeAccountViewModel2) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps field ids to flags: 0 to 1, 135 to 2, 308 to 4, 306 to 8. Any other id returns false.
     */
    private boolean onModelChanged(TradeAccountViewModel2 model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 135) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 308) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 306) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        com.kelin.mvvmlight.command.Consumer backCommand = null;
        String actionText = null;
        long dirtyFlags;
        String logoUrl = null;
        String accountText = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TradeAccountViewModel2 model = mModel;
        // Each inner mask is flag 1 plus flag 16 plus at most one property flag: 19 for the icon
        // (brokerName), 21 for the title (tradeAccount), 25 for the subtitle (serverSrv), 17 for
        // the back command. Example: field id 308 sets flag 4, and only 4 & 21 is nonzero, so only
        // the title text changes.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 19) != 0) {
                if (model != null) {
                    logoUrl = model.brokerName;
                }
            }
            if ((dirtyFlags & 17) != 0) {
                if (model != null) {
                    backCommand = model.backCommand;
                }
            }
            if ((dirtyFlags & 25) != 0) {
                if (model != null) {
                    actionText = model.serverSrv;
                }
            }
            if ((dirtyFlags & 21) != 0) {
                if (model != null) {
                    accountText = model.tradeAccount;
                }
            }
        }
        if ((dirtyFlags & 19) != 0) {
            // brokerName is passed as the URL argument with a null placeholder; a null model
            // passes a null URL.
            com.kelin.mvvmlight.binding.image.ImageBindings.loadImage(mIcon, logoUrl, (Drawable) null);
        }
        if ((dirtyFlags & 21) != 0) {
            TextViewBindingAdapter.setText(mTitle, accountText);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(mSubtitle, actionText);
        }
        if ((dirtyFlags & 17) != 0) {
            // With a null model, bindLeftClick receives a null command.
            com.kelin.mvvmlight.binding.titlebar.TitleBarBindings.bindLeftClick(mTitleBar, backCommand);
        }
    }
}

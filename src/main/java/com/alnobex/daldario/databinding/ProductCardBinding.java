/*
 * Binds a ten-view card layout to a TitleBarItem. The item's click command goes to actionButton,
 * three int fields set the visibility of contentLayout, priceLayout and volumeLayout, and its icon
 * drawable becomes rootLayout's background, while iconView and titleText get fixed resources.
 * Property changes from the registered item arrive in onFieldChange, which turns each property id
 * into one bit of mDirtyFlags; setViewModel and invalidateAll also set bits and request a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views whose mask
 * overlaps them. Bit 0x1 stands for the whole item and 0x20 for full invalidation.
 */
package com.alnobex.daldario.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.alnobex.daldario.R;
import com.alnobex.daldario.viewmodel.TitleBarItem;

public class ProductCardBinding extends androidx.databinding.ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by id. These three fill slots 7, 8 and 9, which
     * the constructor casts to loadingView, hintText and subtitleText.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.o2, 7);
        sViewsWithIds.put(R.id.vo, 8);
        sViewsWithIds.put(R.id.uk, 9);
    }
    // views
    public final android.widget.Button actionButton;
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    private final android.widget.LinearLayout priceLayout;
    private final android.widget.LinearLayout volumeLayout;
    private final android.widget.ImageView iconView;
    public final com.alnobex.daldario.middleware.view.publicview.LoadingView loadingView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView hintText;
    // variables
    private TitleBarItem viewModel;

    public ProductCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Ten slots are used. Slots 0 to 6 are views carrying binding tags, and the setTag(null)
        // calls below clear those tags again; slots 7 to 9 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.actionButton = (android.widget.Button) bindings[4];
        this.actionButton.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.priceLayout = (android.widget.LinearLayout) bindings[2];
        this.priceLayout.setTag(null);
        this.volumeLayout = (android.widget.LinearLayout) bindings[5];
        this.volumeLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[6];
        this.iconView.setTag(null);
        this.loadingView = (com.alnobex.daldario.middleware.view.publicview.LoadingView) bindings[7];
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[9];
        this.hintText = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // Called last so that every final field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x20, so this bit alone makes the
                // next pass refresh all bound views and the fixed resources.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 187 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (187 == variableId) {
            setViewModel((com.alnobex.daldario.viewmodel.TitleBarItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(TitleBarItem ViewModel) {
        // Registers the item as observable field 0, so its property changes reach onFieldChange
        // with localFieldId 0. Passing null drops the previous registration.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every item-driven mask below (0x21, 0x23, 0x25, 0x29, 0x31), so a new
            // item refreshes the click command, the background and all three visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TitleBarItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TitleBarItem viewModel, int fieldId) {
        // Property id 0 means every property changed and maps to 0x1. Ids 51, 246, 104 and 210 map
        // to 0x2, 0x4, 0x8 and 0x10. Returning true asks for a rebind, and an unknown id sets
        // nothing and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 51: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 246: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 104: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 210: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelBackgroundRes = 0;
        com.kelin.mvvmlight.command.Consumer viewModelClickCommand = null;
        int viewModelContentVisibility = 0;
        android.graphics.drawable.Drawable viewModelIcon = null;
        int viewModelIconVisibility = 0;
        // The bits are copied and cleared in one locked step. A change that arrives during the
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnobex.daldario.viewmodel.TitleBarItem viewModel = this.viewModel;

        // 0x3f covers all six bits, so the reads are skipped only when nothing is dirty. With a
        // null viewModel every local keeps its default: 0 for the visibilities, which is
        // View.VISIBLE, and null for the command and the drawable.
        if ((dirtyFlags & 0x3fL) != 0) {

            // read viewModel.backgroundRes
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.backgroundRes
                        viewModelBackgroundRes = viewModel.backgroundRes;
                    }
            }
            // Mask 0x25 is 0x1, 0x4 and 0x20. For example, a change to property 246 sets only 0x4,
            // so titleRes is read and pushed to contentLayout's visibility while the other four
            // item-driven updates are skipped.
            if ((dirtyFlags & 0x25L) != 0) {
                    if (viewModel != null) {
                        viewModelContentVisibility = viewModel.titleRes;
                    }
            }
            // read viewModel.clickCommand
            if ((dirtyFlags & 0x21L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            // read viewModel.icon
            if ((dirtyFlags & 0x23L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.icon;
                    }
            }
            // Mask 0x29 adds bit 0x8, which property 104 sets, and feeds subtitleRes to
            // priceLayout's visibility.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModel != null) {
                        viewModelIconVisibility = viewModel.subtitleRes;
                    }
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.actionButton, viewModelClickCommand);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.contentLayout.setVisibility(viewModelContentVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.priceLayout.setVisibility(viewModelIconVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.volumeLayout.setVisibility(viewModelBackgroundRes);
        }
        // Runs only on full invalidation, because the icon and title come from fixed resources
        // rather than from the item.
        if ((dirtyFlags & 0x20L) != 0) {
            com.kelin.mvvmlight.binding.image.ImageBindings.loadImageSized(this.iconView, this.iconView.getResources().getString(R.string.cv), getColorFromResource(this.iconView, R.color.de), 0);
            com.kelin.mvvmlight.binding.text.TextSpanBindings.setFontText(this.titleText, this.titleText.getResources().getString(R.string.ct));
        }
        // Mask 0x23 adds bit 0x2, which property 51 sets. A null icon is passed on as a null root
        // background.
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, viewModelIcon);
        }
    }

    // dirtyFlags
    private long mDirtyFlags = 0xffffffffffffffffL;


}

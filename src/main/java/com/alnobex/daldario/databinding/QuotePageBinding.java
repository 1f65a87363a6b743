/*
 * Binds an OtherCustomQuoteEditViewModel to a page layout, but only the loading view, the title
 * bar and the scroll view receive values from it. setPage moves observer slot 0 to the new model
 * and sets bit 1, and onChangePage turns emptyVisibility and loadState notifications into bits 2
 * and 4. executeBindings takes and clears the bits, reads the matching model fields and passes
 * them to the loading, title-bar and visibility calls. The remaining views are only mapped by id
 * and stored in fields.
 */
package com.alnobex.daldario.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.view.publicview.PublicLoading;
import com.alnobex.daldario.middleware.view.publicview.TabScrollButton;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;
import com.alnobex.daldario.viewmodel.OtherCustomQuoteEditViewModel;
import com.veltarel.martketquotation.widget.CategoryFlowLayout;

public class QuotePageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 16 come from view ids; slots 0 to 3 are the root, title bar, scroll view and
        // loading view, which are the only views whose tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb, 4);
        sViewsWithIds.put(R.id.r8, 5);
        sViewsWithIds.put(R.id.lr, 6);
        sViewsWithIds.put(R.id.lq, 7);
        sViewsWithIds.put(R.id.lj, 8);
        sViewsWithIds.put(R.id.qe, 9);
        sViewsWithIds.put(R.id.eh, 10);
        sViewsWithIds.put(R.id.bl, 11);
        sViewsWithIds.put(R.id.h9, 12);
        sViewsWithIds.put(R.id.pj, 13);
        sViewsWithIds.put(R.id.s4, 14);
        sViewsWithIds.put(R.id.gg, 15);
        sViewsWithIds.put(R.id.h_, 16);
    }

    public final RelativeLayout rootContainer;
    public final FrameLayout flowContainer;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    private final RelativeLayout loadingContainer;
    private final PublicLoading loadingView;
    public final TextView emptyText;
    public final CategoryFlowLayout categoryFlow;
    public final TextView hintText;
    public final RelativeLayout headerContainer;
    public final TitleBar titleBar;
    public final ScrollView scrollView;
    public final TabScrollButton tabButtons;
    public final LinearLayout tabContainer;
    public final FrameLayout pageContainer;
    public final TextView errorText;

    private OtherCustomQuoteEditViewModel mPage;

    private long mDirtyFlags = -1L;

    public QuotePageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // 17 slots: the root, three bound views and the thirteen id-mapped views, and every cast
        // below depends on its index.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.rootContainer = (RelativeLayout) bindings[11];
        this.flowContainer = (FrameLayout) bindings[10];
        this.icon1 = (ImageView) bindings[15];
        this.icon2 = (ImageView) bindings[12];
        this.icon3 = (ImageView) bindings[16];
        this.loadingContainer = (RelativeLayout) bindings[0];
        this.loadingContainer.setTag(null);
        this.loadingView = (PublicLoading) bindings[3];
        this.loadingView.setTag(null);
        this.emptyText = (TextView) bindings[8];
        this.categoryFlow = (CategoryFlowLayout) bindings[7];
        this.hintText = (TextView) bindings[6];
        this.headerContainer = (RelativeLayout) bindings[13];
        this.titleBar = (TitleBar) bindings[1];
        this.titleBar.setTag(null);
        this.scrollView = (ScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.tabButtons = (TabScrollButton) bindings[9];
        this.tabContainer = (LinearLayout) bindings[5];
        this.pageContainer = (FrameLayout) bindings[4];
        this.errorText = (TextView) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask in executeBindings (0xD, 0x9, 0xB), so this one bit refreshes
            // all three bound views.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setPage((OtherCustomQuoteEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPage(OtherCustomQuoteEditViewModel Page) {
        updateRegistration(0, Page);
        this.mPage = Page;
        synchronized (this) {
            // Bit 1 is also in every mask, so a new page model rewrites the load state, the
            // title-bar left click and the scroll visibility.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangePage((OtherCustomQuoteEditViewModel) object, fieldId);
    }

    // Maps a changed property id of the page model to its dirty bit.
    private boolean onChangePage(OtherCustomQuoteEditViewModel Page, int fieldId) {
        // Field id 0 is handled like a model swap, so all three bound views are refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.emptyVisibility) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.loadState) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // With a null model the loading view gets state 0 and a null command, the title bar gets a
        // null left-click command, and the scroll view gets visibility 0, which is View.VISIBLE.
        int loadState = 0;
        com.kelin.mvvmlight.command.Consumer<View> itemClickCommand = null;
        com.kelin.mvvmlight.command.Consumer moduleCommand = null;
        int emptyVisibility = 0;
        OtherCustomQuoteEditViewModel Page = mPage;
        if ((0x000000000000000FL & dirtyFlags) != 0) {
            // 0xD = 1|4|8: loadState rereads both the load state and the click command, because
            // they are applied by one adapter call.
            if ((dirtyFlags & 0x000000000000000DL) != 0) {
                if (Page != null) {
                    loadState = Page.loadState;
                }
                if (Page != null) {
                    itemClickCommand = Page.itemClickCommand;
                }
            }
            // 0x9 = 1|8: the close command has no property bit, so it is reread only on a model
            // swap or a full rebind before it is bound to the title bar's left click.
            if ((dirtyFlags & 0x0000000000000009L) != 0) {
                if (Page != null) {
                    moduleCommand = Page.closeCommand;
                }
            }
            // 0xB = 1|2|8: emptyVisibility drives the scroll view's visibility.
            if ((dirtyFlags & 0x000000000000000BL) != 0) {
                if (Page != null) {
                    emptyVisibility = Page.emptyVisibility;
                }
            }
        }
        // Example: a loadState change sets bit 4; 4 & 0xD is nonzero, so bindReloadAndState runs
        // with the fresh state and command, while 4 & 0x9 and 4 & 0xB are zero, so the title bar
        // and scroll view are not touched.
        if ((dirtyFlags & 0x000000000000000DL) != 0) {
            com.kelin.mvvmlight.binding.loading.LoadingBindings.bindReloadAndState(this.loadingView, itemClickCommand, loadState);
        }
        if ((dirtyFlags & 0x0000000000000009L) != 0) {
            com.kelin.mvvmlight.binding.titlebar.TitleBarBindings.bindLeftClick(this.titleBar, moduleCommand);
        }
        if ((dirtyFlags & 0x000000000000000BL) != 0) {
            // The model's emptyVisibility value is applied to the scroll view itself, so that
            // value shows or hides all of its scrolling content.
            this.scrollView.setVisibility(emptyVisibility);
        }
    }
}

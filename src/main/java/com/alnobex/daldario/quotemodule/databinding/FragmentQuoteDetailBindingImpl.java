/*
 * Binds a QuoteDetailViewModel to the quote-detail screen: its click commands, visibilities,
 * texts, star drawable and text color go into the views, and its loading model goes to an included
 * loading-layout binding. Pending work is kept as bits in mDirtyFlags. setViewModel, the onChange
 * handlers and invalidateAll set these bits, and executeBindings takes and clears them under a
 * lock. It then reads only the view-model fields whose bits are set and writes them to the views.
 * Three observables are tracked as local fields 0 to 2 (title bar switch, loading model, view
 * model), and their callbacks arrive through onFieldChange. The included loading binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.alnobex.daldario.quotemodule.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.component.oiltitlebar.TitleBar;
import com.component.tab.TabButtonItem;
import com.component.tab.TabScrollButton;
import com.google.android.material.appbar.AppBarLayout;
import com.alnobex.daldario.middleware.modules.QuoteChangeModule;
import com.alnobex.daldario.middleware.modules.QuoteDetailModule;
import com.alnobex.daldario.presenters.QuoteDeailLoadingViewModel;
import com.alnobex.daldario.presenters.QuoteDetailViewModel;
import com.alnobex.daldario.presenters.TitleBarSwitchViewModel;
import com.alnobex.daldario.widget.ChartMarkView;
import com.alnobex.daldario.widget.CurQuoteLayout;
import com.alnobex.daldario.widget.QuoteCoordinatorLayout;
import com.alnobex.daldario.widget.RelatedQuotationLayout;

import command.BindingCommand;

import quoteres.BindingVariableIds;
import resources.ChartViewIds;
import resources.ChartLayouts;

import tabbinding.TabBindingAdapter;
import titlebinding.ItemBindingAdapter;
import viewadapter.FormBindingAdapter;

import java.util.ArrayList;

import org.ellalix.widget.GKDSolidLine;
import org.ellalix.widget.IconFontCommonTextView;
import org.veltarel.resource.round.RoundLinearLayout;

public class FragmentQuoteDetailBindingImpl extends FragmentQuoteDetailBinding {

    /**
     * Describes which slot hosts an included layout and which slot receives that include's own
     * binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that are only looked up, with no expressions bound, to their slot in
     * the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 40 slots. Slot 12, the loading container, hosts layout_quote_loading, and
        // that include's binding is stored in slot 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(12, 
            new String[] {"layout_quote_loading"},
            new int[] {17},
            new int[] {ChartLayouts.layout_quote_loading});
        sViewsWithIds = new SparseIntArray();
        // The ids get slots 18 to 39, after the 18 slots (0 to 17) used by bound views and the
        // include.
        sViewsWithIds.put(ChartViewIds.top_line, 18);
        sViewsWithIds.put(ChartViewIds.qcl_quote, 19);
        sViewsWithIds.put(ChartViewIds.appbar_quote, 20);
        sViewsWithIds.put(ChartViewIds.rl_appbar, 21);
        sViewsWithIds.put(ChartViewIds.top_change_line, 22);
        sViewsWithIds.put(ChartViewIds.iv_change_close, 23);
        sViewsWithIds.put(ChartViewIds.active_change_line, 24);
        sViewsWithIds.put(ChartViewIds.iv_oil_active, 25);
        sViewsWithIds.put(ChartViewIds.view_change_type_space, 26);
        sViewsWithIds.put(ChartViewIds.chart_mark, 27);
        sViewsWithIds.put(ChartViewIds.fragment_chart_container, 28);
        sViewsWithIds.put(ChartViewIds.ll_dynamic, 29);
        sViewsWithIds.put(ChartViewIds.tsb_tab, 30);
        sViewsWithIds.put(ChartViewIds.vp_dynamic, 31);
        sViewsWithIds.put(ChartViewIds.v_time_chart_line, 32);
        sViewsWithIds.put(ChartViewIds.root_bottom, 33);
        sViewsWithIds.put(ChartViewIds.rll_future_open, 34);
        sViewsWithIds.put(ChartViewIds.tv_future_option, 35);
        sViewsWithIds.put(ChartViewIds.tv_quote_custom_tip, 36);
        sViewsWithIds.put(ChartViewIds.view_line, 37);
        sViewsWithIds.put(ChartViewIds.iv_zx_tip, 38);
        sViewsWithIds.put(ChartViewIds.fl_pop_chart, 39);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Binding of the included loading layout. It receives loadingModel in executeBindings and is
     * run at the end of each pass.
     */
    @Nullable
    public final LayoutQuoteLoadingBinding loadingLayout;
    /**
     * Star image. It shows starSelectedDrawable or starDrawable depending on viewModel.selected.
     */
    @NonNull
    public final ImageView mboundView15;
    /**
     * Text whose color is selectedColor or normalColor depending on viewModel.selected.
     */
    @NonNull
    public final TextView mboundView16;
    /**
     * Shows changeModule.changeTitle of the view model.
     */
    @NonNull
    public final TextView mboundView5;

    public FragmentQuoteDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 40-element array indexed by the slot
        // numbers above. The other constructor then casts from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    public FragmentQuoteDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, matching the ids 0 to 2 used with updateRegistration
        // and onFieldChange. The view casts follow the parameter order of the base constructor.
        super(bindingComponent, root, 3
            , (GKDSolidLine) bindings[24]
            , (AppBarLayout) bindings[20]
            , (ChartMarkView) bindings[27]
            , (FrameLayout) bindings[39]
            , (FrameLayout) bindings[28]
            , (IconFontCommonTextView) bindings[6]
            , (ImageView) bindings[23]
            , (ImageView) bindings[25]
            , (IconFontCommonTextView) bindings[11]
            , (ImageView) bindings[38]
            , (CurQuoteLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[14]
            , (QuoteCoordinatorLayout) bindings[19]
            , (RelatedQuotationLayout) bindings[3]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[12]
            , (RoundLinearLayout) bindings[34]
            , (ConstraintLayout) bindings[33]
            , (TabScrollButton) bindings[7]
            , (TitleBar) bindings[1]
            , (GKDSolidLine) bindings[22]
            , (GKDSolidLine) bindings[18]
            , (TabScrollButton) bindings[9]
            , (TabScrollButton) bindings[10]
            , (TabScrollButton) bindings[30]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (View) bindings[32]
            , (View) bindings[26]
            , (View) bindings[37]
            , (ViewPager) bindings[31]
            );
        // Tags of the bound views are reset to null once the views have been mapped into fields.
        this.ivLeft.setTag(null);
        this.ivTitleBarRight.setTag(null);
        this.quoteChangeLayout.setTag(null);
        this.llChange.setTag(null);
        this.llBottomFirst.setTag(null);
        this.llRightIcon.setTag(null);
        this.llBottomSecond.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loadingLayout = (LayoutQuoteLoadingBinding) bindings[17];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.loadingLayout);
        this.mboundView15 = (ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.relatedQuotation.setTag(null);
        this.rlLoading.setTag(null);
        this.tsbQuote.setTag(null);
        this.titleBar.setTag(null);
        this.tsbHotNews.setTag(null);
        this.thirdTabButton.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x200 instead of OR-ing it in. Every mask tested in executeBindings contains
        // 0x200, so one bit is enough to make every branch run.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The included loading layout has its own flags, so it must be invalidated separately.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit, or if the included loading
        // binding still has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((QuoteDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(@Nullable QuoteDetailViewModel ViewModel) {
        // Registering as local field 2 makes this binding observe the new model and stop observing
        // the previous one. A null model stops observation.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of every view-model mask in executeBindings, so replacing the model
            // refreshes everything read from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 for titleBarSwitch, 1 for
        // loadingModel and 2 for the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarSwitch((TitleBarSwitchViewModel) object, fieldId);
            case 1 :
                return onChangeLoadingModel((QuoteDeailLoadingViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((QuoteDetailViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBarSwitch(TitleBarSwitchViewModel TitleBarSwitch, int fieldId) {
        // Only a whole-object change marks the title bar switch dirty. Other field ids return
        // false and trigger no rebind.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingModel(QuoteDeailLoadingViewModel LoadingModel, int fieldId) {
        // Only a whole-object change of the loading model sets its bit (0x2). That bit is part of
        // mask 0x206, which rebinds the loading layout.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each observed property gets its own bit, so only the matching views are rewritten. For
     * example, a changeVisibility change sets 0x20, and of the branch masks only 0x224 contains
     * it, so only llChange's visibility is set again.
     */
    public final boolean onChangeViewModel(QuoteDetailViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.detail) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.relatedQuotes) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.changeVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.changeModule) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.rightIconVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking the flags and clearing them under the lock means a change that arrives during
        // this pass sets fresh bits and leads to another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        QuoteDetailViewModel viewModel = mViewModel;
        ArrayList<String> viewModelRelatedQuotes;
        QuoteDeailLoadingViewModel loadingModel;
        boolean viewModelSelected;
        QuoteDetailModule viewModelDetail;
        BindingCommand<View> viewModelBottomSecondCommand;
        int viewModelTitleBarSwitchTitleRes;
        BindingCommand<View> viewModelLeftIconCommand;
        BindingCommand<TabButtonItem> viewModelSecondTabCommand;
        int viewModelRightIconVisibility;
        BindingCommand<TabButtonItem> viewModelThirdTabCommand;
        String viewModelChangeModuleChangeTitle;
        BindingCommand<View> viewModelTitleRightCommand;
        BindingCommand<TabButtonItem> viewModelFirstTabCommand;
        BindingCommand<View> viewModelTitleLeftCommand;
        BindingCommand<View> viewModelBottomFirstCommand;
        TitleBarSwitchViewModel viewModelTitleBarSwitch;
        int viewModelChangeVisibility;

        // 0x3ff covers every observable, property and invalidate bit. When none of them is set,
        // the else branch gives all locals neutral values.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            // The value is read only when changeVisibility, the model or invalidate-all is dirty.
            // A null model yields 0.
            viewModelChangeVisibility = (dirtyFlags & 0x224L) != 0L && viewModel != null ? viewModel.changeVisibility : 0;
            // The title is reached through changeModule, and a null at either step leaves the text
            // null.
            if ((dirtyFlags & 0x244L) != 0L) {
                QuoteChangeModule viewModelChangeModule;
                if (viewModel != null) {
                    viewModelChangeModule = viewModel.changeModule;
                } else {
                    viewModelChangeModule = null;
                }
                if (viewModelChangeModule != null) {
                    viewModelChangeModuleChangeTitle = viewModelChangeModule.changeTitle;
                } else {
                    viewModelChangeModuleChangeTitle = null;
                }
            } else {
                viewModelChangeModuleChangeTitle = null;
            }
            viewModelRightIconVisibility = (dirtyFlags & 0x284L) != 0L && viewModel != null ? viewModel.rightIconVisibility : 0;
            // 0x205 is the title bar switch bit, the model bit or invalidate-all. Field 0 is
            // re-registered to whatever titleBarSwitch the current model holds, so a replaced
            // switch object is observed and the old one released.
            if ((dirtyFlags & 0x205L) != 0L) {
                if (viewModel != null) {
                    viewModelTitleBarSwitch = viewModel.titleBarSwitch;
                } else {
                    viewModelTitleBarSwitch = null;
                }
                updateRegistration(0, viewModelTitleBarSwitch);
                if (viewModelTitleBarSwitch != null) {
                    viewModelTitleBarSwitchTitleRes = viewModelTitleBarSwitch.titleRes;
                } else {
                    viewModelTitleBarSwitchTitleRes = 0;
                }
            } else {
                viewModelTitleBarSwitch = null;
                viewModelTitleBarSwitchTitleRes = 0;
            }
            // The commands have no property bits of their own. They are re-read only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x204L) != 0L && viewModel != null) {
                viewModelFirstTabCommand = viewModel.firstTabCommand;
                viewModelLeftIconCommand = viewModel.leftIconCommand;
                viewModelBottomFirstCommand = viewModel.bottomFirstCommand;
                viewModelBottomSecondCommand = viewModel.bottomSecondCommand;
                viewModelTitleLeftCommand = viewModel.titleLeftCommand;
                viewModelSecondTabCommand = viewModel.secondTabCommand;
                viewModelTitleRightCommand = viewModel.titleRightCommand;
                viewModelThirdTabCommand = viewModel.thirdTabCommand;
            } else {
                viewModelBottomSecondCommand = null;
                viewModelThirdTabCommand = null;
                viewModelTitleLeftCommand = null;
                viewModelFirstTabCommand = null;
                viewModelSecondTabCommand = null;
                viewModelTitleRightCommand = null;
                viewModelLeftIconCommand = null;
                viewModelBottomFirstCommand = null;
            }
            if ((dirtyFlags & 0x214L) != 0L && viewModel != null) {
                viewModelRelatedQuotes = viewModel.relatedQuotes;
            } else {
                viewModelRelatedQuotes = null;
            }
            // Re-registers field 1 to the current loading model, so changes to that object set bit
            // 0x2 through onChangeLoadingModel.
            if ((dirtyFlags & 0x206L) != 0L) {
                if (viewModel != null) {
                    loadingModel = viewModel.loadingModel;
                } else {
                    loadingModel = null;
                }
                updateRegistration(1, loadingModel);
            } else {
                loadingModel = null;
            }
            viewModelDetail = (dirtyFlags & 0x20cL) != 0L && viewModel != null ? viewModel.detail : null;
            // 0x304 is selected, the model or invalidate-all. After reading selected, the bits of
            // the chosen branch are added to the local flags. true adds 0x800 and 0x2000 (selected
            // drawable and color), and false adds 0x400 and 0x1000 (normal drawable and color), so
            // only that pair is read below.
            long selectedDirtyFlags = dirtyFlags & 0x304L;
            if (selectedDirtyFlags != 0L) {
                if (viewModel != null) {
                    viewModelSelected = viewModel.selected;
                } else {
                    viewModelSelected = false;
                }
                if (selectedDirtyFlags != 0L) {
                    if (viewModelSelected) {
                        dirtyFlags = dirtyFlags | 0x800L | 0x2000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
                    }
                }
            } else {
                viewModelSelected = false;
            }
        } else {
            viewModelSelected = false;
            viewModelBottomSecondCommand = null;
            viewModelBottomFirstCommand = null;
            viewModelTitleRightCommand = null;
            viewModelDetail = null;
            viewModelThirdTabCommand = null;
            viewModelChangeVisibility = 0;
            viewModelLeftIconCommand = null;
            viewModelTitleLeftCommand = null;
            viewModelRightIconVisibility = 0;
            viewModelFirstTabCommand = null;
            viewModelSecondTabCommand = null;
            viewModelTitleBarSwitch = null;
            viewModelTitleBarSwitchTitleRes = 0;
            viewModelRelatedQuotes = null;
            viewModelChangeModuleChangeTitle = null;
            loadingModel = null;
        }
        Drawable viewModelStarSelectedDrawable;
        // Each of these four reads is gated by its branch bit, so the drawable or color of the
        // branch not taken stays null or 0.
        if ((dirtyFlags & 0x800L) != 0L && viewModel != null) {
            viewModelStarSelectedDrawable = viewModel.starSelectedDrawable;
        } else {
            viewModelStarSelectedDrawable = null;
        }
        Drawable viewModelStarDrawable;
        if ((dirtyFlags & 0x400L) != 0L && viewModel != null) {
            viewModelStarDrawable = viewModel.starDrawable;
        } else {
            viewModelStarDrawable = null;
        }
        int viewModelSelectedColor;
        if ((dirtyFlags & 0x2000L) != 0L && viewModel != null) {
            viewModelSelectedColor = viewModel.selectedColor;
        } else {
            viewModelSelectedColor = 0;
        }
        int viewModelTextColor = (dirtyFlags & 0x1000L) != 0L && viewModel != null ? viewModel.normalColor : 0;
        long selectedDirtyFlags = dirtyFlags & 0x304L;
        // Picks the pair to apply. If selected is true, the selected drawable and color replace
        // the null and 0 left from the unset 0x400 and 0x1000. Otherwise the starDrawable and
        // normalColor read above are kept.
        if (selectedDirtyFlags != 0L) {
            // viewModel.selected ? starSelectedDrawable : starDrawable
            if (viewModelSelected) {
                viewModelStarDrawable = viewModelStarSelectedDrawable;
            }
            // viewModel.selected ? selectedColor : normalColor
            if (viewModelSelected) {
                viewModelTextColor = viewModelSelectedColor;
            }
        } else {
            // These defaults are never applied, because the write at the end is skipped when
            // selectedDirtyFlags is 0.
            viewModelTextColor = 0;
            viewModelStarDrawable = null;
        }
        // Click handlers are rebound only under the same 0x204 condition that read the commands.
        if ((dirtyFlags & 0x204L) != 0L) {
            FormBindingAdapter.setOnClick(this.ivLeft, viewModelLeftIconCommand);
            FormBindingAdapter.setOnClick(this.llBottomFirst, viewModelBottomFirstCommand);
            FormBindingAdapter.setOnClick(this.llBottomSecond, viewModelBottomSecondCommand);
            TabBindingAdapter.bindTabClick(this.tsbQuote, viewModelFirstTabCommand);
            ItemBindingAdapter.bindLeftClick(this.titleBar, viewModelTitleLeftCommand);
            ItemBindingAdapter.bindRightClick(this.titleBar, viewModelTitleRightCommand);
            TabBindingAdapter.bindTabClick(this.tsbHotNews, viewModelSecondTabCommand);
            TabBindingAdapter.bindTabClick(this.thirdTabButton, viewModelThirdTabCommand);
        }
        if ((dirtyFlags & 0x284L) != 0L) {
            // The same rightIconVisibility value drives both the title-bar right icon and
            // llRightIcon.
            this.ivTitleBarRight.setVisibility(viewModelRightIconVisibility);
            this.llRightIcon.setVisibility(viewModelRightIconVisibility);
        }
        if ((dirtyFlags & 0x20cL) != 0L) {
            // The static helper on QuoteDetailViewModel renders detail into quoteChangeLayout.
            // detail is null when the model is null.
            QuoteDetailViewModel.setDetailData(this.quoteChangeLayout, viewModelDetail);
        }
        if ((dirtyFlags & 0x224L) != 0L) {
            this.llChange.setVisibility(viewModelChangeVisibility);
        }
        if ((dirtyFlags & 0x206L) != 0L) {
            // Passes the loading model to the include, which marks the include dirty so it is
            // executed below.
            this.loadingLayout.setViewModel(loadingModel);
        }
        // Reuses the 0x304 result taken before the branch bits were added, so the star and text
        // color are written exactly when selected, the model or invalidate-all is dirty.
        if (selectedDirtyFlags != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView15, viewModelStarDrawable);
            this.mboundView16.setTextColor(viewModelTextColor);
        }
        if ((dirtyFlags & 0x244L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelChangeModuleChangeTitle);
        }
        if ((dirtyFlags & 0x214L) != 0L) {
            QuoteDetailViewModel.setQuoteInfo(this.relatedQuotation, viewModelRelatedQuotes);
        }
        if ((dirtyFlags & 0x205L) != 0L) {
            ItemBindingAdapter.bindTitleSwitch(this.titleBar, viewModelTitleBarSwitchTitleRes, viewModelTitleBarSwitch);
        }

        // Runs the included loading binding's pending work after this binding's own writes,
        // including the loading model just set.
        ViewDataBinding.executeBindingsOn(loadingLayout);

    }
    // dirty flags: 0x1 titleBarSwitch, 0x2 loadingModel, 0x4 viewModel, 0x8-0x100 viewModel properties,
    // 0x200 invalidate all, 0x400-0x2000 branches of viewModel.selected
    public long mDirtyFlags = 0xffffffffffffffffL;
}

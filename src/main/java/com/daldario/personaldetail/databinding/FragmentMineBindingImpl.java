/*
 * Holds the views of the mine screen's layout and sends their clicks to a MineClickHandler. The
 * constructor maps the inflated layout into a 37-slot array, hands the views to the superclass and
 * schedules a first binding pass. Setting the handler stores it, raises a dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits under the same lock and, when the handler
 * or invalidate-all bit is set, points each clickable view at a cached listener that forwards to
 * the matching handler method. The view-model variable drives no view, and its change bit causes
 * no rewiring.
 */
package com.daldario.personaldetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.oil.personal.BR;
import app.oil.personal.R;
import app.oil.personal.handler.MineClickHandler;

import org.ellalix.widget.IconFontCommonTextView;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 20 to 36 of the bindings array; the lower slots hold the
     * root and the views found through their binding tags, which the constructor later clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each index here must match the cast at the same index in the second constructor; for
        // example R.id.icon_cotact goes to slot 35, which the constructor casts to
        // IconFontCommonTextView as its first view argument.
        sViewsWithIds.put(R.id.ll_login, 20);
        sViewsWithIds.put(R.id.rl_user_info, 21);
        sViewsWithIds.put(R.id.iv_avatar_vip, 22);
        sViewsWithIds.put(R.id.tv_complete_information_tip, 23);
        sViewsWithIds.put(R.id.tv_publish_count, 24);
        sViewsWithIds.put(R.id.tv_publish, 25);
        sViewsWithIds.put(R.id.tv_attention_count, 26);
        sViewsWithIds.put(R.id.tv_attention, 27);
        sViewsWithIds.put(R.id.tv_fans_count, 28);
        sViewsWithIds.put(R.id.rpv_fans, 29);
        sViewsWithIds.put(R.id.tv_fans, 30);
        sViewsWithIds.put(R.id.tv_collect_count, 31);
        sViewsWithIds.put(R.id.tv_collect, 32);
        sViewsWithIds.put(R.id.tv_utils_title, 33);
        sViewsWithIds.put(R.id.tv_utils_more, 34);
        sViewsWithIds.put(R.id.icon_cotact, 35);
        sViewsWithIds.put(R.id.tv_mine_trade, 36);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Cached listener objects, one per click target kind; each is created on the first binding
     * pass that has a handler and reused afterwards, with only its handler reference replaced.
     */
    public ActionButtonClickListener actionButtonClickListener;
    public Item9ClickListener item9ClickListener;
    public Item18ClickListener item18ClickListener;
    public Item15ClickListener item15ClickListener;
    public Item17ClickListener item17ClickListener;
    public HeaderClickListener headerClickListener;
    public Item11ClickListener item11ClickListener;
    public Item12ClickListener item12ClickListener;
    public Item6ClickListener item6ClickListener;
    public Item13ClickListener item13ClickListener;
    public TitleClickListener titleClickListener;
    public Item14ClickListener item14ClickListener;
    public Item19ClickListener item19ClickListener;
    public Item10ClickListener item10ClickListener;
    public Item16ClickListener item16ClickListener;
    public Item8ClickListener item8ClickListener;
    public Item7ClickListener item7ClickListener;
    /**
     * Dirty bits: 0x1 marks a view-model change, 0x2 a new handler and 0x4 a full invalidate.
     * Starting at -1 sets every bit, and every read or write of it takes the lock on this object.
     */
    public long mDirtyFlags = -1L;

    /**
     * Allocates 37 slots, indices 0 to 36, which covers the highest index used in the map above.
     */
    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
}
    /**
     * The argument order after the local field count must match the superclass constructor's
     * parameter order; the 1 reserves a single observed-field slot, id 0, which onFieldChange
     * routes to the view model.
     */
    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
) {
        super(bindingComponent, root, 1
            , (IconFontCommonTextView) bindings[35]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (org.ellalix.widget.RedPointView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            );
        // The binding tags served only to locate these views during mapping, so they are cleared
        // once each view is held in a field.
        this.headerImage.setTag(null);
        this.headerBadge.setTag(null);
        this.itemLayout7.setTag(null);
        this.itemLayout16.setTag(null);
        this.itemLayout9.setTag(null);
        this.itemLayout14.setTag(null);
        this.itemLayout8.setTag(null);
        this.itemLayout15.setTag(null);
        this.itemLayout11.setTag(null);
        this.itemLayout10.setTag(null);
        this.itemLayout6.setTag(null);
        this.itemLayout19.setTag(null);
        this.itemLayout12.setTag(null);
        this.itemLayout17.setTag(null);
        this.itemLayout18.setTag(null);
        // Slot 0 is the layout root, the only view this class stores in its own field.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.itemText13.setTag(null);
        this.actionButton.setTag(null);
        this.titleButton.setTag(null);
        this.headerText.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first executeBindings, which attaches
        // either listeners or nulls depending on whether a handler is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are replaced by 0x4, which lies inside
                // the 0x6 mask executeBindings tests, so the next pass rewires every listener.
                mDirtyFlags = 0x4L;
        }
        // Schedules a later binding pass instead of running executeBindings now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1, even though executeBindings does no view work for
            // that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller knows the value was
        // not taken; a wrong-typed value for a known id makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((MineClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            // Forwarded to a setter that keeps nothing, so the value has no effect on any view.
            setMineViewModel((com.daldario.personaldetail.vm.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineViewModel(@Nullable com.daldario.personaldetail.vm.MineViewModel MineViewModel) {
        // Not used by any binding expression.
    }

    @Override
    public void setModel(@Nullable MineClickHandler model) {
        // Stored before the dirty bit is set, so a pass that sees bit 0x2 reads this handler.
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the model property changed, separately from the
        // rebind below.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot reserved in the constructor; any other id falls
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeMineViewModel((com.daldario.personaldetail.vm.MineViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMineViewModel(com.daldario.personaldetail.vm.MineViewModel MineViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true; any single-property
        // id returns false. Because 0x1 is outside the 0x6 mask, the resulting pass clears it
        // without touching listeners.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot and clears the shared flags under the lock, so a setModel arriving
        // during this pass sets a fresh bit and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every listener in this pass gets the same handler even if setModel runs
        // meanwhile.
        MineClickHandler model = mModel;
        // Locals stay null unless a handler is present, and null is then what the views receive.
        ActionButtonClickListener actionButtonListener = null;
        Item9ClickListener item9Listener = null;
        Item18ClickListener item18Listener = null;
        Item15ClickListener item15Listener = null;
        Item17ClickListener item17Listener = null;
        HeaderClickListener headerListener = null;
        Item11ClickListener item11Listener = null;
        Item12ClickListener item12Listener = null;
        Item6ClickListener item6Listener = null;
        Item13ClickListener item13Listener = null;
        TitleClickListener titleListener = null;
        Item14ClickListener item14Listener = null;
        Item19ClickListener item19Listener = null;
        Item10ClickListener item10Listener = null;
        Item16ClickListener item16Listener = null;
        Item8ClickListener item8Listener = null;
        Item7ClickListener item7Listener = null;

        // listeners are only created once a handler is set
        if ((dirtyFlags & 0x6L) != 0 && model != null) {
            // The ternary creates the cached listener on first use; setValue then stores the
            // handler and returns the listener itself. For example, after the constructor sets 0x4
            // and setModel(h) adds 0x2, the snapshot is 0x6 and all seventeen listeners end up
            // holding h.
            actionButtonListener = ((actionButtonClickListener == null) ? (actionButtonClickListener = new ActionButtonClickListener()) : actionButtonClickListener).setValue(model);
            item9Listener = ((item9ClickListener == null) ? (item9ClickListener = new Item9ClickListener()) : item9ClickListener).setValue(model);
            item18Listener = ((item18ClickListener == null) ? (item18ClickListener = new Item18ClickListener()) : item18ClickListener).setValue(model);
            item15Listener = ((item15ClickListener == null) ? (item15ClickListener = new Item15ClickListener()) : item15ClickListener).setValue(model);
            item17Listener = ((item17ClickListener == null) ? (item17ClickListener = new Item17ClickListener()) : item17ClickListener).setValue(model);
            headerListener = ((headerClickListener == null) ? (headerClickListener = new HeaderClickListener()) : headerClickListener).setValue(model);
            item11Listener = ((item11ClickListener == null) ? (item11ClickListener = new Item11ClickListener()) : item11ClickListener).setValue(model);
            item12Listener = ((item12ClickListener == null) ? (item12ClickListener = new Item12ClickListener()) : item12ClickListener).setValue(model);
            item6Listener = ((item6ClickListener == null) ? (item6ClickListener = new Item6ClickListener()) : item6ClickListener).setValue(model);
            item13Listener = ((item13ClickListener == null) ? (item13ClickListener = new Item13ClickListener()) : item13ClickListener).setValue(model);
            titleListener = ((titleClickListener == null) ? (titleClickListener = new TitleClickListener()) : titleClickListener).setValue(model);
            item14Listener = ((item14ClickListener == null) ? (item14ClickListener = new Item14ClickListener()) : item14ClickListener).setValue(model);
            item19Listener = ((item19ClickListener == null) ? (item19ClickListener = new Item19ClickListener()) : item19ClickListener).setValue(model);
            item10Listener = ((item10ClickListener == null) ? (item10ClickListener = new Item10ClickListener()) : item10ClickListener).setValue(model);
            item16Listener = ((item16ClickListener == null) ? (item16ClickListener = new Item16ClickListener()) : item16ClickListener).setValue(model);
            item8Listener = ((item8ClickListener == null) ? (item8ClickListener = new Item8ClickListener()) : item8ClickListener).setValue(model);
            item7Listener = ((item7ClickListener == null) ? (item7ClickListener = new Item7ClickListener()) : item7ClickListener).setValue(model);
        }
        // Runs even when the handler is null, so setModel(null) assigns null listeners and the
        // views stop reacting to clicks.
        if ((dirtyFlags & 0x6L) != 0) {
            // The header image, badge and text share one listener, so a click on any of the three
            // calls onHeaderClick.
            this.headerImage.setOnClickListener(headerListener);
            this.headerBadge.setOnClickListener(headerListener);
            this.itemLayout7.setOnClickListener(item7Listener);
            this.itemLayout16.setOnClickListener(item16Listener);
            this.itemLayout9.setOnClickListener(item9Listener);
            this.itemLayout14.setOnClickListener(item14Listener);
            this.itemLayout8.setOnClickListener(item8Listener);
            this.itemLayout15.setOnClickListener(item15Listener);
            this.itemLayout11.setOnClickListener(item11Listener);
            this.itemLayout10.setOnClickListener(item10Listener);
            this.itemLayout6.setOnClickListener(item6Listener);
            this.itemLayout19.setOnClickListener(item19Listener);
            this.itemLayout12.setOnClickListener(item12Listener);
            this.itemLayout17.setOnClickListener(item17Listener);
            this.itemLayout18.setOnClickListener(item18Listener);
            // itemText13 is a text view, not a layout, yet receives its listener the same way as
            // the item layouts.
            this.itemText13.setOnClickListener(item13Listener);
            // actionButton and titleButton are the two Button views from slots 2 and 1.
            this.actionButton.setOnClickListener(actionButtonListener);
            this.titleButton.setOnClickListener(titleListener);
            this.headerText.setOnClickListener(headerListener);
        }
    }
    // Listener Stub Implementations
    public static class ActionButtonClickListener implements android.view.View.OnClickListener{
        /**
         * Handler to forward to; replaced on each binding pass that has a handler.
         */
        public MineClickHandler viewModel;
        /**
         * Returns null for a null handler so executeBindings hands the view no listener instead of
         * one that would call through null.
         */
        public ActionButtonClickListener setValue(MineClickHandler viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the handler; the listener is attached only after setValue
            // returned it, which requires a non-null handler.
            this.viewModel.onActionButtonClick(arg0);
        }
    }
    /**
     * Same forwarding pattern, attached only to itemLayout9 and calling onItem9Click.
     */
    public static class Item9ClickListener implements android.view.View.OnClickListener{
        public MineClickHandler viewModel;
        public Item9ClickListener setValue(MineClickHandler viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onItem9Click(arg0);
        }
    }
    /**
     * Attached only to itemLayout18; setValue follows the same null rule as above.
     */
    public static class Item18ClickListener implements android.view.View.OnClickListener{
        public MineClickHandler viewModel;
        public Item18ClickListener setValue(MineClickHandler viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onItem18Click(arg0);
        }
    }
    /**
     * Attached only to itemLayout15 and forwards to onItem15Click.
     */
    public static class Item15ClickListener implements android.view.View.OnClickListener{
        public MineClickHandler viewModel;
        public Item15ClickListener setValue(MineClickHandler viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onItem15Click(arg0);
        }
    }
    /**
     * Attached only to itemLayout17 and forwards to onItem17Click.
     */
    public static class Item17ClickListener implements android.view.View.OnClickListener{
        public MineClickHandler viewModel;
        public Item17ClickListener setValue(MineClickHandler viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onItem17Click(arg0);
        }
    }
    /**
     * One instance serves three views, the header image, badge and text, so all three reach
     * onHeaderClick.
     */
    public static class HeaderClickListener implements android.view.View.OnClickListener{
        public MineClickHandler viewModel;
        public HeaderClickListener setValue(MineClickHandler viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onHeaderClick(arg0);
        }
    }
    /**
     * Attached only to itemLayout11 and forwards to onItem11Click.
     */
    public static class Item11ClickListener implements android.view.View.OnClickListener{
        public MineClickHandler viewModel;
        public Item11ClickListener setValue(MineClickHandler viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onItem11Click(arg0);
        }
    }
    /**
     * Attached only to itemLayout12 and forwards to onItem12Click.
     */
    public static class Item12ClickListener implements android.view.View.OnClickListener{
        public MineClickHandler viewModel;
        public Item12ClickListener setValue(MineClickHandler viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onItem12Click(arg0);
        }
    }
    /**
     * Attached only to itemLayout6 and forwards to onItem6Click.
     */
    public static class Item6ClickListener implements android.view.View.OnClickListener{
        public MineClickHandler viewModel;
        public Item6ClickListener setValue(MineClickHandler viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onItem6Click(arg0);
        }
    }
    /**
     * Attached to the itemText13 text view rather than a layout.
     */
    public static class Item13ClickListener implements android.view.View.OnClickListener{
        public MineClickHandler viewModel;
        public Item13ClickListener setValue(MineClickHandler viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onItem13Click(arg0);
        }
    }
    /**
     * Attached to titleButton, the Button in slot 1.
     */
    public static class TitleClickListener implements android.view.View.OnClickListener{
        public MineClickHandler viewModel;
        public TitleClickListener setValue(MineClickHandler viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onTitleClick(arg0);
        }
    }
    /**
     * Attached only to itemLayout14 and forwards to onItem14Click.
     */
    public static class Item14ClickListener implements android.view.View.OnClickListener{
        public MineClickHandler viewModel;
        public Item14ClickListener setValue(MineClickHandler viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onItem14Click(arg0);
        }
    }
    /**
     * Attached only to itemLayout19 and forwards to onItem19Click.
     */
    public static class Item19ClickListener implements android.view.View.OnClickListener{
        public MineClickHandler viewModel;
        public Item19ClickListener setValue(MineClickHandler viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onItem19Click(arg0);
        }
    }
    /**
     * Attached only to itemLayout10 and forwards to onItem10Click.
     */
    public static class Item10ClickListener implements android.view.View.OnClickListener{
        public MineClickHandler viewModel;
        public Item10ClickListener setValue(MineClickHandler viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onItem10Click(arg0);
        }
    }
    /**
     * Attached only to itemLayout16 and forwards to onItem16Click.
     */
    public static class Item16ClickListener implements android.view.View.OnClickListener{
        public MineClickHandler viewModel;
        public Item16ClickListener setValue(MineClickHandler viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onItem16Click(arg0);
        }
    }
    /**
     * Attached only to itemLayout8 and forwards to onItem8Click.
     */
    public static class Item8ClickListener implements android.view.View.OnClickListener{
        public MineClickHandler viewModel;
        public Item8ClickListener setValue(MineClickHandler viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onItem8Click(arg0);
        }
    }
    /**
     * Attached only to itemLayout7; like every listener here, it holds the handler from the latest
     * pass that had one.
     */
    public static class Item7ClickListener implements android.view.View.OnClickListener{
        public MineClickHandler viewModel;
        public Item7ClickListener setValue(MineClickHandler viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onItem7Click(arg0);
        }
    }
}

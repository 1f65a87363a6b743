/*
 * Declares the view references and bindable variables for an attention list fragment. It has three
 * icon views, two round buttons, a refresh layout around a RecyclerView, title and empty-state
 * texts, a custom remind view, and three included layouts held as their own binding types. The
 * constructor stores the references that a generated subclass resolves from the inflated layout.
 * The view model and failure listener are changed through abstract setters, and the view model can
 * be read back through getViewModel.
 */
package com.landalix.refinery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalix.refinery.widget.TalteVioAttentionRemindView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import state.ListState;

import org.ellalix.widget.IconFontCommonTextView;
import org.ellalix.widget.MidBoldTextView;
import org.ellalix.widget.NetworkFailureLayout;
import org.veltarel.resource.round.RoundButton;

public abstract class FragmentTalteVioAttentionBinding extends ViewDataBinding {

    @NonNull
    public final IconFontCommonTextView leftIcon;

    @NonNull
    public final IconFontCommonTextView centerIcon;

    @NonNull
    public final IconFontCommonTextView rightIcon;

    /**
     * Included layouts are held as their own binding objects, so callers reach their views through
     * these fields instead of finding them by id.
     */
    @NonNull
    public final LayoutTalteVioAttentionNotLoginBinding notLoginLayout;

    @NonNull
    public final LayoutRefineryFocusVipTipBinding vipTipLayout;

    @NonNull
    public final LayoutTalteVioAttentionStatusLayoutBinding statusLayout;

    @NonNull
    public final TalteVioAttentionRemindView remindView;

    @NonNull
    public final RoundButton firstButton;

    @NonNull
    public final RoundButton secondButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Wraps the list for pull-to-refresh; recyclerView above is the scrolling content it hosts.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final MidBoldTextView titleText;

    @NonNull
    public final TextView emptyText;

    /**
     * Starts as null and stays null until setViewModel runs. getViewModel returns this field as it
     * is.
     */
    @Bindable
    public ListState mViewModel;

    @Bindable
    public NetworkFailureLayout.ErrorClickListener mFailureListener;

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged, and every view argument is stored
     * into the final field of the same name.
     */
    public FragmentTalteVioAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount, IconFontCommonTextView leftIcon, IconFontCommonTextView centerIcon, IconFontCommonTextView rightIcon, LayoutTalteVioAttentionNotLoginBinding notLoginLayout, LayoutRefineryFocusVipTipBinding vipTipLayout, LayoutTalteVioAttentionStatusLayoutBinding statusLayout, TalteVioAttentionRemindView remindView, RoundButton firstButton, RoundButton secondButton, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, MidBoldTextView titleText, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.notLoginLayout = notLoginLayout;
        this.vipTipLayout = vipTipLayout;
        this.statusLayout = statusLayout;
        this.remindView = remindView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.emptyText = emptyText;
    }

    /**
     * Implemented by the generated subclass, which keeps mViewModel and the rebind state in step.
     */
    public abstract void setViewModel(@Nullable ListState viewModel);

    @Nullable
    public ListState getViewModel() {
        // Returns only what was last set. No default value is created, so callers must handle
        // null.
        return mViewModel;
    }

    /**
     * Implemented by the generated subclass. The listener may be null.
     */
    public abstract void setFailureListener(@Nullable NetworkFailureLayout.ErrorClickListener failureListener);
}

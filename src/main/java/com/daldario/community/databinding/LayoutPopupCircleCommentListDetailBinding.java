package com.daldario.community.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;

/**
 * Base binding for the comment-detail popup; subclasses fill the views from a ListState comment
 * model and a failure state.
 */
public abstract class LayoutPopupCircleCommentListDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout etvContainer;
    @NonNull
    public final LayoutOilCommunityStatusLayoutBinding statusLayout;
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView emojiDefaultText;
    @NonNull
    public final View inputLine;
    /**
     * Both variables may be null; the implementation hands them on unchanged.
     */
    @Bindable
    public NetworkFailureLayout.ErrorClickListener mfailureState;
    @Bindable
    public ListState mCommentModel;

    /**
     * Views arrive already cast from the bindings array built by the subclass; _localFieldCount is
     * the number of observed local fields.
     */
    public LayoutPopupCircleCommentListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout etvContainer
        , LayoutOilCommunityStatusLayoutBinding StatusLayout
        , RecyclerView commentList
        , SmartRefreshLayout refreshLayout
        , TextView emojiDefaultText
        , View InputLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etvContainer = etvContainer;
        this.statusLayout = StatusLayout;
        this.commentList = commentList;
        this.refreshLayout = refreshLayout;
        this.emojiDefaultText = emojiDefaultText;
        this.inputLine = InputLine;
    }
    /**
     * Setting this must schedule a rebind for both the status layout and the comment list.
     */
    public abstract void setCommentModel(@Nullable ListState CommentModel);
}

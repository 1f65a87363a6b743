/*
 * Holds references to the views of a two-part publish form as final fields: eleven round buttons,
 * four constraint layouts, two edit texts, six text views, three plain views, and a frame, image,
 * linear, recycler and scroll view. The class is abstract. A subclass passes each view into the
 * constructor, which forwards the binding component, root and local field count to ViewDataBinding
 * and stores every view. Callers then reach the views through these fields instead of looking them
 * up by id.
 */
package com.landalix.trade.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.ellalix.widget.IconFontCommonTextView;
import org.veltarel.resource.round.RoundButton;

/**
 * No variables or binding logic are declared here; a concrete subclass must supply executeBindings
 * and the other abstract ViewDataBinding members before this type can be instantiated.
 */
public abstract class FragmentEvtaNixPublishOneBinding extends ViewDataBinding {
    @NonNull
    public final RoundButton btnIndicatorSelectFour;
    @NonNull
    public final RoundButton btnIndicatorSelectOne;
    @NonNull
    public final RoundButton btnIndicatorSelectThree;
    @NonNull
    public final RoundButton btnIndicatorSelectTwo;
    @NonNull
    public final RoundButton btnNext;
    @NonNull
    public final RoundButton btnTitlePurchaseSelectOne;
    @NonNull
    public final RoundButton btnTitlePurchaseSelectTwo;
    @NonNull
    public final RoundButton btnTitleSelectFour;
    @NonNull
    public final RoundButton btnTitleSelectOne;
    @NonNull
    public final RoundButton btnTitleSelectThree;
    @NonNull
    public final RoundButton btnTitleSelectTwo;
    @NonNull
    public final ConstraintLayout clIndicatorPurchase;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ConstraintLayout clPurchase;
    @NonNull
    public final ConstraintLayout clSupply;
    @NonNull
    public final EditText etIndicatorTitle;
    @NonNull
    public final EditText etPublishTitle;
    @NonNull
    public final FrameLayout flNext;
    @NonNull
    public final IconFontCommonTextView iftTypeMore;
    @NonNull
    public final ImageView ivContactKefu;
    @NonNull
    public final LinearLayout llIndicatorInput;
    @NonNull
    public final RecyclerView rvPublishType;
    @NonNull
    public final ScrollView slPublishOne;
    @NonNull
    public final TextView tvPublishIndicator;
    @NonNull
    public final TextView tvPublishIndicatorCount;
    @NonNull
    public final TextView tvPublishTitle;
    @NonNull
    public final TextView tvPublishType;
    @NonNull
    public final TextView tvSelectPublishType;
    @NonNull
    public final TextView tvTitleCount;
    @NonNull
    public final View viewInputIndicatorLine;
    @NonNull
    public final View viewInputTitleLine;
    @NonNull
    public final View viewInputTypeLine;
    /**
     * Arguments are taken in the same order as the fields. Several parameters share a type, such
     * as the eleven RoundButton ones, so arguments passed in the wrong order still compile but
     * store the wrong views; the order is the contract a subclass must keep.
     */
    public FragmentEvtaNixPublishOneBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RoundButton btnIndicatorSelectFour,
            RoundButton btnIndicatorSelectOne,
            RoundButton btnIndicatorSelectThree,
            RoundButton btnIndicatorSelectTwo,
            RoundButton btnNext,
            RoundButton btnTitlePurchaseSelectOne,
            RoundButton btnTitlePurchaseSelectTwo,
            RoundButton btnTitleSelectFour,
            RoundButton btnTitleSelectOne,
            RoundButton btnTitleSelectThree,
            RoundButton btnTitleSelectTwo,
            ConstraintLayout clIndicatorPurchase,
            ConstraintLayout clRoot,
            ConstraintLayout clPurchase,
            ConstraintLayout clSupply,
            EditText etIndicatorTitle,
            EditText etPublishTitle,
            FrameLayout flNext,
            IconFontCommonTextView iftTypeMore,
            ImageView ivContactKefu,
            LinearLayout llIndicatorInput,
            RecyclerView rvPublishType,
            ScrollView slPublishOne,
            TextView tvPublishIndicator,
            TextView tvPublishIndicatorCount,
            TextView tvPublishTitle,
            TextView tvPublishType,
            TextView tvSelectPublishType,
            TextView tvTitleCount,
            View viewInputIndicatorLine,
            View viewInputTitleLine,
            View viewInputTypeLine) {
        // The binding component is forwarded untouched as an Object, and _localFieldCount tells
        // ViewDataBinding how many observable fields to track; this class registers none itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnIndicatorSelectFour = btnIndicatorSelectFour;
        this.btnIndicatorSelectOne = btnIndicatorSelectOne;
        this.btnIndicatorSelectThree = btnIndicatorSelectThree;
        this.btnIndicatorSelectTwo = btnIndicatorSelectTwo;
        this.btnNext = btnNext;
        this.btnTitlePurchaseSelectOne = btnTitlePurchaseSelectOne;
        this.btnTitlePurchaseSelectTwo = btnTitlePurchaseSelectTwo;
        this.btnTitleSelectFour = btnTitleSelectFour;
        this.btnTitleSelectOne = btnTitleSelectOne;
        this.btnTitleSelectThree = btnTitleSelectThree;
        this.btnTitleSelectTwo = btnTitleSelectTwo;
        this.clIndicatorPurchase = clIndicatorPurchase;
        this.clRoot = clRoot;
        this.clPurchase = clPurchase;
        this.clSupply = clSupply;
        this.etIndicatorTitle = etIndicatorTitle;
        this.etPublishTitle = etPublishTitle;
        this.flNext = flNext;
        this.iftTypeMore = iftTypeMore;
        this.ivContactKefu = ivContactKefu;
        this.llIndicatorInput = llIndicatorInput;
        this.rvPublishType = rvPublishType;
        this.slPublishOne = slPublishOne;
        this.tvPublishIndicator = tvPublishIndicator;
        this.tvPublishIndicatorCount = tvPublishIndicatorCount;
        this.tvPublishTitle = tvPublishTitle;
        this.tvPublishType = tvPublishType;
        this.tvSelectPublishType = tvSelectPublishType;
        this.tvTitleCount = tvTitleCount;
        this.viewInputIndicatorLine = viewInputIndicatorLine;
        this.viewInputTitleLine = viewInputTitleLine;
        this.viewInputTypeLine = viewInputTypeLine;
    }

}

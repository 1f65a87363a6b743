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
 * Abstract holder of the publish-step view references. A subclass passes in the resolved views and
 * supplies the binding logic.
 */
public abstract class FragmentEvtaNixPublishOneBinding extends ViewDataBinding {
    @NonNull
    public final RoundButton roundButton1;
    @NonNull
    public final RoundButton roundButton2;
    @NonNull
    public final RoundButton roundButton3;
    @NonNull
    public final RoundButton roundButton4;
    @NonNull
    public final RoundButton roundButton5;
    @NonNull
    public final RoundButton roundButton6;
    @NonNull
    public final RoundButton roundButton7;
    @NonNull
    public final RoundButton roundButton8;
    @NonNull
    public final RoundButton roundButton9;
    @NonNull
    public final RoundButton roundButton10;
    @NonNull
    public final RoundButton roundButton11;
    @NonNull
    public final ConstraintLayout constraintLayout1;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final ConstraintLayout constraintLayout3;
    @NonNull
    public final ConstraintLayout constraintLayout4;
    @NonNull
    public final EditText editText1;
    @NonNull
    public final EditText editText2;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final IconFontCommonTextView iconFontTextView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    /**
     * Each view argument is stored as passed in. The fields are final and marked non-null, so
     * callers must pass real views in exactly this parameter order.
     */
    public FragmentEvtaNixPublishOneBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RoundButton roundButton1,
            RoundButton roundButton2,
            RoundButton roundButton3,
            RoundButton roundButton4,
            RoundButton roundButton5,
            RoundButton roundButton6,
            RoundButton roundButton7,
            RoundButton roundButton8,
            RoundButton roundButton9,
            RoundButton roundButton10,
            RoundButton roundButton11,
            ConstraintLayout constraintLayout1,
            ConstraintLayout constraintLayout2,
            ConstraintLayout constraintLayout3,
            ConstraintLayout constraintLayout4,
            EditText editText1,
            EditText editText2,
            FrameLayout frameLayout,
            IconFontCommonTextView iconFontTextView,
            ImageView imageView,
            LinearLayout linearLayout,
            RecyclerView recyclerView,
            ScrollView scrollView,
            TextView textView1,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            TextView textView5,
            TextView textView6,
            View view1,
            View view2,
            View view3) {
        // Forwards the number of observable fields that the subclass will track for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.roundButton1 = roundButton1;
        this.roundButton2 = roundButton2;
        this.roundButton3 = roundButton3;
        this.roundButton4 = roundButton4;
        this.roundButton5 = roundButton5;
        this.roundButton6 = roundButton6;
        this.roundButton7 = roundButton7;
        this.roundButton8 = roundButton8;
        this.roundButton9 = roundButton9;
        this.roundButton10 = roundButton10;
        this.roundButton11 = roundButton11;
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.frameLayout = frameLayout;
        this.iconFontTextView = iconFontTextView;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

}

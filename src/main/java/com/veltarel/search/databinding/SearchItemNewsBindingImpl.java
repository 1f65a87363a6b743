/*
 * Fills a news row from a NewsItem. setNews stores the item, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags and reads the period text from the item. It reads the
 * time and type name from the nested SearchNewsItem, guarding each level against null, and writes
 * all three values to the TextViews.
 */
package com.veltarel.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import item.NewsItem;

import com.veltarel.search.model.SearchNewsItem;

import generated.BR;

public class SearchItemNewsBindingImpl extends SearchItemNewsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public SearchItemNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the ConstraintLayout root, 1 the time view, 2 the type view and 3
        // the title view; none comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SearchItemNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        this.typeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh; the constructor's call makes the first pass write
                // the views even before setNews.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false, and a value of another type fails the cast.
        if (BR.news == variableId) {
            setNews((NewsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable NewsItem News) {
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.news);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsItem news = mNews;
        // These start at null, so a missing item or missing news info still writes null into all
        // three TextViews.
        java.lang.String newsGetNewsTime = null;
        java.lang.String newsGetTypeName = null;
        SearchNewsItem newsNewsInfo = null;
        java.lang.CharSequence newsPeriodSpannable = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (news != null) {
                    newsNewsInfo = news.getNewsInfo();
                    newsPeriodSpannable = news.getPeriodSpannable();
                }


                // A separate guard lets an item without news info still supply its period text
                // while time and type name stay null.
                if (newsNewsInfo != null) {
                    newsGetNewsTime = newsNewsInfo.getNewsTime();
                    newsGetTypeName = newsNewsInfo.getTypeName();
                }
        }
        // Mask 0x3 covers a new item (0x1) or a full refresh (0x2): setNews after binding gives
        // 0x1 & 0x3 = 0x1, so all three texts update together.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, newsGetNewsTime);
            TextViewBindingAdapter.setText(this.timeView, newsPeriodSpannable);
            TextViewBindingAdapter.setText(this.typeView, newsGetTypeName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public final ConstraintLayout mboundView0;

}

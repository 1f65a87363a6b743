/*
 * View binding whose root is a RoundFrameLayout; getRoot returns the held rootView, and no other
 * views are exposed.
 */
package com.veltarel.search.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.veltarel.resource.round.RoundFrameLayout;

public final class SearchItemHistoryExpandBinding implements ViewBinding {

    @NonNull
    public RoundFrameLayout rootView;

    @NonNull
    @Override
    public RoundFrameLayout getRoot() {
        return rootView;
    }
}

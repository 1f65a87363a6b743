/*
 * Holds a reference to the header layout's card RecyclerView. The constructor hands it in once and
 * it is kept final; the base binding class receives the remaining constructor arguments.
 */
package com.landalix.refinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRefineryInfoHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardList;

  public FragmentRefineryInfoHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardList = cardList;
  }
}

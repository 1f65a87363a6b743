package org.veltarel.quotetop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of fragment_quick_entry_spot_market: the views and variables its callers use. */
public abstract class FragmentQuickEntrySpotMarketBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentQuickEntrySpotMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentQuickEntrySpotMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutRes.fragment_quick_entry_spot_market, root, attachToRoot);
  }

  @NonNull
  public static FragmentQuickEntrySpotMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutRes.fragment_quick_entry_spot_market, null, false);
  }

  public static FragmentQuickEntrySpotMarketBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

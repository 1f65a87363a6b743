package org.veltarel.quotetop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of fragment_quick_entry: its views and variables, as FragmentQuickEntryBindingImpl fills them. */
public abstract class FragmentQuickEntryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvQuickEntry;

  protected FragmentQuickEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvQuickEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvQuickEntry = rvQuickEntry;
  }

  @NonNull
  public static FragmentQuickEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutRes.fragment_quick_entry, root, attachToRoot);
  }

  @NonNull
  public static FragmentQuickEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutRes.fragment_quick_entry, null, false);
  }

  public static FragmentQuickEntryBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

/*
 * Declares the views and bindable fields of the province edit layout: a save button in its
 * container, the province RecyclerView and a sort label. The mapped views come in through the
 * constructor. The subclass implements setDetail and stores the list state in mDetail.
 * mNetworkFailureListener is declared here, but only setDetail is declared abstract.
 */
package com.landalix.wholesale.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;
import org.veltarel.resource.round.RoundButton;

public abstract class FragmentOilProvinceEditBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout saveContainer;

  @NonNull
  public final RoundButton saveButton;

  @NonNull
  public final RecyclerView provinceList;

  @NonNull
  public final TextView provinceSortLabel;

  /**
   * The list state that the subclass passes to its included status layout and uses for success
   * visibility.
   */
  @Bindable
  public ListState mDetail;

  @Bindable
  public NetworkFailureLayout.ErrorClickListener mNetworkFailureListener;

  /**
   * Views arrive already cast from the subclass's bindings array, in this parameter order.
   */
  public FragmentOilProvinceEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout saveContainer, RoundButton saveButton, RecyclerView provinceList,
      TextView provinceSortLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveContainer = saveContainer;
    this.saveButton = saveButton;
    this.provinceList = provinceList;
    this.provinceSortLabel = provinceSortLabel;
  }

  public abstract void setDetail(@Nullable ListState detail);
}

package com.alnobex.daldario.newsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of listitem_calendar_content_index: its views and variables, as ListitemCalendarContentIndexBindingImpl fills them. */
public abstract class ListitemCalendarContentIndexBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView countryImage;

  @NonNull
  public final android.widget.TextView timeView;

  @NonNull
  public final android.widget.TextView valueView;

  @NonNull
  public final android.widget.TextView forecastView;

  @NonNull
  public final android.widget.TextView forecastTextView;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.TextView lastValueView;

  @NonNull
  public final com.alnobex.daldario.views.CalendarStarView starView;

  @NonNull
  public final android.widget.TextView resultView;

  @Bindable
  protected com.alnobex.daldario.presenters.CalendarContentIndexViewModel mViewModel;

  protected ListitemCalendarContentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView countryImage,
      android.widget.TextView timeView,
      android.widget.TextView valueView,
      android.widget.TextView forecastView,
      android.widget.TextView forecastTextView,
      android.widget.TextView titleView,
      android.widget.TextView lastValueView,
      com.alnobex.daldario.views.CalendarStarView starView,
      android.widget.TextView resultView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryImage = countryImage;
    this.timeView = timeView;
    this.valueView = valueView;
    this.forecastView = forecastView;
    this.forecastTextView = forecastTextView;
    this.titleView = titleView;
    this.lastValueView = lastValueView;
    this.starView = starView;
    this.resultView = resultView;
  }


  @Nullable
  public com.alnobex.daldario.presenters.CalendarContentIndexViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListitemCalendarContentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.listitem_calendar_content_index, root, attachToRoot);
  }

  @NonNull
  public static ListitemCalendarContentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.listitem_calendar_content_index, null, false);
  }

  public static ListitemCalendarContentIndexBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

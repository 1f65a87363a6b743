package com.veltarel.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of search_item_quote_variety: its views and variables, as SearchItemQuoteVarietyBindingImpl fills them. */
public abstract class SearchItemQuoteVarietyBinding extends ViewDataBinding {
  @NonNull
  public final org.veltarel.resource.IconFontTextView iconFont;

  @NonNull
  public final org.veltarel.identificationquote.IdentificationQuotesView identification;

  @NonNull
  public final org.veltarel.resource.round.RoundLinearLayout llAddQuote;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.RelativeLayout rlItemSearch;

  @NonNull
  public final com.veltarel.search.widget.StockQuotesTipsView sqtvView;

  @NonNull
  public final android.widget.TextView tvAddQuote;

  @NonNull
  public final android.widget.TextView tvSearchQuote;

  @NonNull
  public final android.widget.TextView tvSearchQuoteShort;

  @NonNull
  public final android.view.View viewQuoteBottomLine;

  protected SearchItemQuoteVarietyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.veltarel.resource.IconFontTextView iconFont,
      org.veltarel.identificationquote.IdentificationQuotesView identification,
      org.veltarel.resource.round.RoundLinearLayout llAddQuote,
      android.widget.LinearLayout rootLayout,
      android.widget.RelativeLayout rlItemSearch,
      com.veltarel.search.widget.StockQuotesTipsView sqtvView,
      android.widget.TextView tvAddQuote,
      android.widget.TextView tvSearchQuote,
      android.widget.TextView tvSearchQuoteShort,
      android.view.View viewQuoteBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFont = iconFont;
    this.identification = identification;
    this.llAddQuote = llAddQuote;
    this.rootLayout = rootLayout;
    this.rlItemSearch = rlItemSearch;
    this.sqtvView = sqtvView;
    this.tvAddQuote = tvAddQuote;
    this.tvSearchQuote = tvSearchQuote;
    this.tvSearchQuoteShort = tvSearchQuoteShort;
    this.viewQuoteBottomLine = viewQuoteBottomLine;
  }

  @NonNull
  public static SearchItemQuoteVarietyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.search_item_quote_variety, root, attachToRoot);
  }

  @NonNull
  public static SearchItemQuoteVarietyBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.search_item_quote_variety, null, false);
  }

  public static SearchItemQuoteVarietyBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

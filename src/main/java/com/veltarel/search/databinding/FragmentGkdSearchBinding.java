/*
 * View binding for a search fragment layout whose root LinearLayout holds a SearchActionView, a
 * FrameLayout content area and a cancel TextView. inflate builds the view tree and hands it to
 * bind. bind looks up each child by id and either returns a binding that holds all four views or
 * throws, naming the first id it could not find.
 */
package com.veltarel.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltarel.searchactionview.SearchActionView;

import res.LayoutIds;
import app.resource.ResourceIds;

public final class FragmentGkdSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SearchActionView searchActionView;

  @NonNull
  public final FrameLayout searchContent;

  @NonNull
  public final TextView cancelSearchText;

  public FragmentGkdSearchBinding(@NonNull LinearLayout rootView,
      @NonNull SearchActionView searchActionView, @NonNull FrameLayout searchContent,
      @NonNull TextView cancelSearchText) {
    this.rootView = rootView;
    this.searchActionView = searchActionView;
    this.searchContent = searchContent;
    this.cancelSearchText = cancelSearchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGkdSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and returned; when attaching is requested, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(LayoutIds.fragment_gkd_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGkdSearchBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so a break out of the labeled block leaves
    // the missing id there for the message below.
    missingId: {
      id = ResourceIds.et_search;
      SearchActionView searchActionView = ViewBindings.findChildViewById(rootView, id);
      if (searchActionView == null) {
        break missingId;
      }

      id = ResourceIds.fl_search_content;
      FrameLayout searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = ResourceIds.tv_cancel_search;
      TextView cancelSearchText = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearchText == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a LinearLayout.
      return new FragmentGkdSearchBinding((LinearLayout) rootView, searchActionView, searchContent,
          cancelSearchText);
    }
    // This is reached only through a break, and getResourceName turns the numeric id into its
    // resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Observable holder that loads the unbind-icon label from string resources once, at construction,
 * and keeps the given context.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;

import app.resource.ResourceIds;

public class UnbindIconViewModel extends androidx.databinding.BaseObservable {

  public String unbindIconText;

  public Context context;

  public UnbindIconViewModel(Context context) {
    this.context = context;
    unbindIconText = context.getResources().getString(ResourceIds.StringIds.icons_k_unbind);

  }
}

/*
 * Builds a list row's display fields from one calendar content module, showing the row only for a
 * module marked first; a static helper passes a star level to a CalendarStarView.
 */
package com.alnobex.daldario.viewmodel;

import android.app.Activity;
import android.view.View;

import com.kelin.mvvmlight.command.Consumer;
import com.alnobex.daldario.modules.CalendarContentModule;
import com.alnobex.daldario.views.CalendarStarView;

public class CalendarItemViewModel extends com.kelin.mvvmlight.base.BaseViewModel {

  public String title = "";
  public String countryImg = "";
  public int visibility = View.GONE;
  public final Consumer dataField = new Consumer(SharedEmptyAction.getInstance());
  CalendarContentModule content;

  public CalendarItemViewModel(Activity activity, CalendarContentModule module) {
    setActivity(activity);
    if (module.first) {
      this.visibility = View.VISIBLE;
    } else {
      this.visibility = View.GONE;
    }
    this.content = module;
    this.countryImg = module.countryImg;
    // Only the country and month are separated by a space, so "X", "5" and "Y" give "X 5Y".
    this.title = module.country + " " + module.month + module.event;
  }

  public static void setStarLevel(CalendarStarView view, int level) {
    view.setLevel(level);
  }

}

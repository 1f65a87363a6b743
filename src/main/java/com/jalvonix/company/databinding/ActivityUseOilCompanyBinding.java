/*
 * Holds 13 views of one screen as public final fields, assigned once in the constructor and never
 * reassigned. The constructor hands the binding component, root view and local field count to
 * ViewDataBinding, then copies a subset of the views it receives into fields, several of them
 * under names that differ from their parameter names.
 */
package com.jalvonix.company.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;

import org.ellalix.widget.GKDSolidLine;
import org.ellalix.widget.TagGroup;
import org.veltarel.resource.round.RoundButton;

/**
 * Abstract, so a subclass must supply any abstract methods ViewDataBinding requires and call this
 * constructor with every view argument.
 */
public abstract class ActivityUseOilCompanyBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton searchButton;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView selectRegionIcon;

  @NonNull
  public final ImageView registeredCapitalIcon;

  @NonNull
  public final ImageView establishingTimeIcon;

  @NonNull
  public final TagGroup contactTags;

  @NonNull
  public final TagGroup industryTags;

  @NonNull
  public final TextView goOpenText;

  @NonNull
  public final TextView openServiceTipText;

  @NonNull
  public final TextView establishingTimeText;

  @NonNull
  public final TextView selectRegionText;

  @NonNull
  public final TextView registeredCapitalText;

  @NonNull
  public final ImageView openServiceArrow;

  /**
   * There are 25 view parameters, and 13 are kept. The filter containers, divider lines, title
   * bar, background view and most flag labels are passed in only to match the Impl call and are
   * then discarded.
   */
  public ActivityUseOilCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RoundButton searchButton, ConstraintLayout clRoot, ConstraintLayout clFilter, ConstraintLayout clSelectIndustryFlag
      , ConstraintLayout clSelectRegionFlag, ImageView ivSelectEstablishingTime
      , ImageView ivSelectRegion, ImageView ivSelectRegisteredCapital, GKDSolidLine lineEstablishingTime
      , GKDSolidLine lineIndustry, GKDSolidLine lineRegion, GKDSolidLine lineRegisteredCapital
      , TagGroup tgContact, TagGroup tgIndustry, TitleActionBar titleActionBar, TextView textView3
      , TextView textView4, TextView textView5, TextView textView6, TextView textView7
      , TextView tvSelectRegion, TextView tvSelectRegisteredCapital, TextView tvSelectRegisteredCapitalFlag
      , ImageView ivOpenServiceArrow, View viewOpenServiceBg) {
    // Must come first, as Java requires, and ties this binding to its root view before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchButton = searchButton;
    this.clRoot = clRoot;
    // The mapping renames as it copies: selectRegionIcon comes from ivSelectRegion,
    // registeredCapitalIcon from ivSelectRegisteredCapital, and establishingTimeIcon from
    // ivSelectEstablishingTime, so code that searches for the parameter names will not find these
    // fields.
    this.selectRegionIcon = ivSelectRegion;
    this.registeredCapitalIcon = ivSelectRegisteredCapital;
    this.establishingTimeIcon = ivSelectEstablishingTime;
    this.contactTags = tgContact;
    this.industryTags = tgIndustry;
    // Of textView3 through textView7, only 3, 4 and 6 are kept, as goOpenText, openServiceTipText
    // and establishingTimeText. Passing them in a different order would quietly attach the wrong
    // labels.
    this.goOpenText = textView3;
    this.openServiceTipText = textView4;
    this.establishingTimeText = textView6;
    this.selectRegionText = tvSelectRegion;
    this.registeredCapitalText = tvSelectRegisteredCapital;
    this.openServiceArrow = ivOpenServiceArrow;
  }

}

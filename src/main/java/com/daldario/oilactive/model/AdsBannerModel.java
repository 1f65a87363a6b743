/*
 * Banner entry that extends BaseBannerModel with an ad id and an ExpView.
 */
package com.daldario.oilactive.model;

import androidx.annotation.Keep;

import com.component.banner.model.BaseBannerModel;
import com.pribefen.android.model.ExpView;

@Keep
public class AdsBannerModel extends BaseBannerModel {

    public String adId;

    public ExpView expView;

}

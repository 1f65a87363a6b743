/*
 * Banner entry carrying the same image, text, action and promotion fields as BannerImgModule,
 * except community_banner_img and carouselType, but built on BaseBannerModel and not Parcelable.
 */
package com.daldario.oilactive.model;

import androidx.annotation.Keep;

import com.component.banner.model.BaseBannerModel;

@Keep
public class ImgModule extends BaseBannerModel {

    public String typeGroup = "";
    public String icon = "";
    public String action = "";
    public String action_detail = "";
    public String text = ""; //文字内容
    public String desc = ""; //描述文字
    public int isPhone;
    public int isLogin;
    public String remind = ""; //提示语
    public int alert;
    public String img = ""; //图片资源
    public String id = "";
    public String activity_id = "";
    public String advPromotionId = "";
    public String advOpenWindowPromotionId = "";
    public String mark = "";
    public int index;
}

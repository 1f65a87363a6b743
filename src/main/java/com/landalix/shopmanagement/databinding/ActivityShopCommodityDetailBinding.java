package com.landalix.shopmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of activity_shop_commodity_detail: its views and variables, as ActivityShopCommodityDetailBindingImpl fills them. */
public abstract class ActivityShopCommodityDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.veltarel.oilwdiget.GkdRadioButton cbDelivery;

  @NonNull
  public final com.veltarel.oilwdiget.GkdRadioButton cbOilType;

  @NonNull
  public final org.ellalix.widget.roundedimageview.RoundedImageView ivTestOilLeft;

  @NonNull
  public final org.ellalix.widget.roundedimageview.RoundedImageView ivTestOilRight;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineAtLeastCount;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineCommodityInventory;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineCommoditySpecification;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineCommodityType;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineCommodityUnitPrice;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineDelivery;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine linePublicityPicture;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineRegion;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineTestOil;

  @NonNull
  public final android.widget.LinearLayout llCommodityDetailMenu;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsCommodityContent;

  @NonNull
  public final org.veltarel.resource.round.RoundButton rbtDeleteCommodity;

  @NonNull
  public final org.veltarel.resource.round.RoundButton rbtModifyCommodity;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPublicityPicture;

  @NonNull
  public final com.component.oiltitlebar.TitleActionBar tbShopCommodityDetail;

  @NonNull
  public final android.widget.TextView tvAtLeastCount;

  @NonNull
  public final android.widget.TextView tvAtLeastCountFlag;

  @NonNull
  public final android.widget.TextView tvCommodityInventory;

  @NonNull
  public final android.widget.TextView tvCommodityInventoryFlag;

  @NonNull
  public final android.widget.TextView tvCommoditySpecification;

  @NonNull
  public final android.widget.TextView tvCommoditySpecificationFlag;

  @NonNull
  public final android.widget.TextView tvCommodityType;

  @NonNull
  public final android.widget.TextView tvCommodityUnitPrice;

  @NonNull
  public final android.widget.TextView tvCommodityUnitPriceFlag;

  @NonNull
  public final android.widget.TextView tvDelivery;

  @NonNull
  public final android.widget.TextView tvDeliveryFlag;

  @NonNull
  public final android.widget.TextView tvOilType;

  @NonNull
  public final android.widget.TextView tvProductsIntroduction;

  @NonNull
  public final android.widget.TextView tvPublicityPicture;

  @NonNull
  public final android.widget.TextView tvRegion;

  @NonNull
  public final android.widget.TextView tvRegionFlag;

  @NonNull
  public final android.widget.TextView tvTestOilReport;

  @NonNull
  public final android.view.View viewDetailBottomSpace;

  @Bindable
  protected mall.CommodityDetailInfo viewModel;

  protected ActivityShopCommodityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.veltarel.oilwdiget.GkdRadioButton cbDelivery,
      com.veltarel.oilwdiget.GkdRadioButton cbOilType,
      org.ellalix.widget.roundedimageview.RoundedImageView ivTestOilLeft,
      org.ellalix.widget.roundedimageview.RoundedImageView ivTestOilRight,
      org.ellalix.widget.GKDSolidLine lineAtLeastCount,
      org.ellalix.widget.GKDSolidLine lineCommodityInventory,
      org.ellalix.widget.GKDSolidLine lineCommoditySpecification,
      org.ellalix.widget.GKDSolidLine lineCommodityType,
      org.ellalix.widget.GKDSolidLine lineCommodityUnitPrice,
      org.ellalix.widget.GKDSolidLine lineDelivery,
      org.ellalix.widget.GKDSolidLine linePublicityPicture,
      org.ellalix.widget.GKDSolidLine lineRegion,
      org.ellalix.widget.GKDSolidLine lineTestOil,
      android.widget.LinearLayout llCommodityDetailMenu,
      androidx.core.widget.NestedScrollView nsCommodityContent,
      org.veltarel.resource.round.RoundButton rbtDeleteCommodity,
      org.veltarel.resource.round.RoundButton rbtModifyCommodity,
      androidx.recyclerview.widget.RecyclerView rvPublicityPicture,
      com.component.oiltitlebar.TitleActionBar tbShopCommodityDetail,
      android.widget.TextView tvAtLeastCount,
      android.widget.TextView tvAtLeastCountFlag,
      android.widget.TextView tvCommodityInventory,
      android.widget.TextView tvCommodityInventoryFlag,
      android.widget.TextView tvCommoditySpecification,
      android.widget.TextView tvCommoditySpecificationFlag,
      android.widget.TextView tvCommodityType,
      android.widget.TextView tvCommodityUnitPrice,
      android.widget.TextView tvCommodityUnitPriceFlag,
      android.widget.TextView tvDelivery,
      android.widget.TextView tvDeliveryFlag,
      android.widget.TextView tvOilType,
      android.widget.TextView tvProductsIntroduction,
      android.widget.TextView tvPublicityPicture,
      android.widget.TextView tvRegion,
      android.widget.TextView tvRegionFlag,
      android.widget.TextView tvTestOilReport,
      android.view.View viewDetailBottomSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDelivery = cbDelivery;
    this.cbOilType = cbOilType;
    this.ivTestOilLeft = ivTestOilLeft;
    this.ivTestOilRight = ivTestOilRight;
    this.lineAtLeastCount = lineAtLeastCount;
    this.lineCommodityInventory = lineCommodityInventory;
    this.lineCommoditySpecification = lineCommoditySpecification;
    this.lineCommodityType = lineCommodityType;
    this.lineCommodityUnitPrice = lineCommodityUnitPrice;
    this.lineDelivery = lineDelivery;
    this.linePublicityPicture = linePublicityPicture;
    this.lineRegion = lineRegion;
    this.lineTestOil = lineTestOil;
    this.llCommodityDetailMenu = llCommodityDetailMenu;
    this.nsCommodityContent = nsCommodityContent;
    this.rbtDeleteCommodity = rbtDeleteCommodity;
    this.rbtModifyCommodity = rbtModifyCommodity;
    this.rvPublicityPicture = rvPublicityPicture;
    this.tbShopCommodityDetail = tbShopCommodityDetail;
    this.tvAtLeastCount = tvAtLeastCount;
    this.tvAtLeastCountFlag = tvAtLeastCountFlag;
    this.tvCommodityInventory = tvCommodityInventory;
    this.tvCommodityInventoryFlag = tvCommodityInventoryFlag;
    this.tvCommoditySpecification = tvCommoditySpecification;
    this.tvCommoditySpecificationFlag = tvCommoditySpecificationFlag;
    this.tvCommodityType = tvCommodityType;
    this.tvCommodityUnitPrice = tvCommodityUnitPrice;
    this.tvCommodityUnitPriceFlag = tvCommodityUnitPriceFlag;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryFlag = tvDeliveryFlag;
    this.tvOilType = tvOilType;
    this.tvProductsIntroduction = tvProductsIntroduction;
    this.tvPublicityPicture = tvPublicityPicture;
    this.tvRegion = tvRegion;
    this.tvRegionFlag = tvRegionFlag;
    this.tvTestOilReport = tvTestOilReport;
    this.viewDetailBottomSpace = viewDetailBottomSpace;
  }


  @Nullable
  public mall.CommodityDetailInfo getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityShopCommodityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, shopres.ShopManagementLayoutIds.activity_shop_commodity_detail, root, attachToRoot);
  }

  @NonNull
  public static ActivityShopCommodityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, shopres.ShopManagementLayoutIds.activity_shop_commodity_detail, null, false);
  }

  public static ActivityShopCommodityDetailBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

package com.landalix.shopmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of its layout: its views and variables, as only fills them. */
public abstract class ActivityShopAddCommodityBinding extends ViewDataBinding {
  @NonNull
  public final com.veltarel.oilwdiget.GkdRadioButton cbDiesel;

  @NonNull
  public final com.veltarel.oilwdiget.GkdRadioButton cbGasoline;

  @NonNull
  public final com.veltarel.oilwdiget.GkdRadioButton cbNoDelivery;

  @NonNull
  public final com.veltarel.oilwdiget.GkdRadioButton cbOkDelivery;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAddCommodityRoot;

  @NonNull
  public final android.widget.EditText etAtLeastCount;

  @NonNull
  public final android.widget.EditText etCommodityInventory;

  @NonNull
  public final android.widget.EditText etCommodityUnitPrice;

  @NonNull
  public final android.widget.FrameLayout flAddCommodity;

  @NonNull
  public final android.widget.ImageView ivCommoditySpecificationMore;

  @NonNull
  public final android.widget.ImageView ivSelectRegion;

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
  public final org.veltarel.resource.round.RoundButton rbtAddCommodity;

  @NonNull
  public final com.widget.selectpicture.SelectPictureView spvProductsIntroduction;

  @NonNull
  public final com.widget.selectpicture.SelectPictureView spvPublicityPicture;

  @NonNull
  public final com.widget.selectpicture.SelectPictureView spvTestOil;

  @NonNull
  public final com.component.oiltitlebar.TitleActionBar tbShopAddCommodity;

  @NonNull
  public final android.widget.TextView tvAtLeastCount;

  @NonNull
  public final android.widget.TextView tvCommodityInventory;

  @NonNull
  public final android.widget.TextView tvCommoditySpecification;

  @NonNull
  public final android.widget.TextView tvCommoditySpecificationSelect;

  @NonNull
  public final android.widget.TextView tvCommodityType;

  @NonNull
  public final android.widget.TextView tvCommodityUnitPrice;

  @NonNull
  public final android.widget.TextView tvDelivery;

  @NonNull
  public final android.widget.TextView tvDiesel;

  @NonNull
  public final android.widget.TextView tvGasoline;

  @NonNull
  public final android.widget.TextView tvNoDelivery;

  @NonNull
  public final android.widget.TextView tvOkDelivery;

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

  protected ActivityShopAddCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.veltarel.oilwdiget.GkdRadioButton cbDiesel,
      com.veltarel.oilwdiget.GkdRadioButton cbGasoline,
      com.veltarel.oilwdiget.GkdRadioButton cbNoDelivery,
      com.veltarel.oilwdiget.GkdRadioButton cbOkDelivery,
      androidx.constraintlayout.widget.ConstraintLayout clAddCommodityRoot,
      android.widget.EditText etAtLeastCount,
      android.widget.EditText etCommodityInventory,
      android.widget.EditText etCommodityUnitPrice,
      android.widget.FrameLayout flAddCommodity,
      android.widget.ImageView ivCommoditySpecificationMore,
      android.widget.ImageView ivSelectRegion,
      org.ellalix.widget.GKDSolidLine lineAtLeastCount,
      org.ellalix.widget.GKDSolidLine lineCommodityInventory,
      org.ellalix.widget.GKDSolidLine lineCommoditySpecification,
      org.ellalix.widget.GKDSolidLine lineCommodityType,
      org.ellalix.widget.GKDSolidLine lineCommodityUnitPrice,
      org.ellalix.widget.GKDSolidLine lineDelivery,
      org.ellalix.widget.GKDSolidLine linePublicityPicture,
      org.ellalix.widget.GKDSolidLine lineRegion,
      org.ellalix.widget.GKDSolidLine lineTestOil,
      org.veltarel.resource.round.RoundButton rbtAddCommodity,
      com.widget.selectpicture.SelectPictureView spvProductsIntroduction,
      com.widget.selectpicture.SelectPictureView spvPublicityPicture,
      com.widget.selectpicture.SelectPictureView spvTestOil,
      com.component.oiltitlebar.TitleActionBar tbShopAddCommodity,
      android.widget.TextView tvAtLeastCount,
      android.widget.TextView tvCommodityInventory,
      android.widget.TextView tvCommoditySpecification,
      android.widget.TextView tvCommoditySpecificationSelect,
      android.widget.TextView tvCommodityType,
      android.widget.TextView tvCommodityUnitPrice,
      android.widget.TextView tvDelivery,
      android.widget.TextView tvDiesel,
      android.widget.TextView tvGasoline,
      android.widget.TextView tvNoDelivery,
      android.widget.TextView tvOkDelivery,
      android.widget.TextView tvProductsIntroduction,
      android.widget.TextView tvPublicityPicture,
      android.widget.TextView tvRegion,
      android.widget.TextView tvRegionFlag,
      android.widget.TextView tvTestOilReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDiesel = cbDiesel;
    this.cbGasoline = cbGasoline;
    this.cbNoDelivery = cbNoDelivery;
    this.cbOkDelivery = cbOkDelivery;
    this.clAddCommodityRoot = clAddCommodityRoot;
    this.etAtLeastCount = etAtLeastCount;
    this.etCommodityInventory = etCommodityInventory;
    this.etCommodityUnitPrice = etCommodityUnitPrice;
    this.flAddCommodity = flAddCommodity;
    this.ivCommoditySpecificationMore = ivCommoditySpecificationMore;
    this.ivSelectRegion = ivSelectRegion;
    this.lineAtLeastCount = lineAtLeastCount;
    this.lineCommodityInventory = lineCommodityInventory;
    this.lineCommoditySpecification = lineCommoditySpecification;
    this.lineCommodityType = lineCommodityType;
    this.lineCommodityUnitPrice = lineCommodityUnitPrice;
    this.lineDelivery = lineDelivery;
    this.linePublicityPicture = linePublicityPicture;
    this.lineRegion = lineRegion;
    this.lineTestOil = lineTestOil;
    this.rbtAddCommodity = rbtAddCommodity;
    this.spvProductsIntroduction = spvProductsIntroduction;
    this.spvPublicityPicture = spvPublicityPicture;
    this.spvTestOil = spvTestOil;
    this.tbShopAddCommodity = tbShopAddCommodity;
    this.tvAtLeastCount = tvAtLeastCount;
    this.tvCommodityInventory = tvCommodityInventory;
    this.tvCommoditySpecification = tvCommoditySpecification;
    this.tvCommoditySpecificationSelect = tvCommoditySpecificationSelect;
    this.tvCommodityType = tvCommodityType;
    this.tvCommodityUnitPrice = tvCommodityUnitPrice;
    this.tvDelivery = tvDelivery;
    this.tvDiesel = tvDiesel;
    this.tvGasoline = tvGasoline;
    this.tvNoDelivery = tvNoDelivery;
    this.tvOkDelivery = tvOkDelivery;
    this.tvProductsIntroduction = tvProductsIntroduction;
    this.tvPublicityPicture = tvPublicityPicture;
    this.tvRegion = tvRegion;
    this.tvRegionFlag = tvRegionFlag;
    this.tvTestOilReport = tvTestOilReport;
  }
}

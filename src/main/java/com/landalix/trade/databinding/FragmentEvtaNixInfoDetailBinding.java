package com.landalix.trade.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.component.banner.ConvenientBanner;
import com.landalix.trade.viewmodels.EvtaNixInfoDetailViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import state.ListState;

import org.ellalix.widget.GKDSolidLine;
import org.ellalix.widget.IconFontCommonTextView;
import org.ellalix.widget.NetworkFailureLayout;
import org.veltarel.resource.round.RoundButton;
import org.veltarel.resource.round.RoundConstraintLayout;

/**
 * Binding for the trade info detail screen; variables are viewModel, data and errorClick.
 */
public abstract class FragmentEvtaNixInfoDetailBinding extends ViewDataBinding {

	/**
	 * Several arguments are never stored: ivLogo is stored but gsLine, errorLayout, tvPriceDesc,
	 * tvMobile and tvValid have no fields. Field names also do not follow argument names:
	 * tvContactCall becomes chatButton, tvContactChat becomes followButton, tvLine becomes
	 * refreshLayout and ivActionIcon becomes shareIcon.
	 */
	public FragmentEvtaNixInfoDetailBinding(Object bindingComponent, View root, int localFieldCount,
			RoundButton btnPrimary, RoundButton btnSecondary, ConvenientBanner imageBanner,
			ConstraintLayout infoLayout, ConstraintLayout priceLayout, ConstraintLayout contactLayout,
			FrameLayout bannerLayout, FrameLayout errorLayout, GKDSolidLine gsLine, ImageView ivActionIcon,
			ImageView ivCall, ImageView ivCollect, ImageView ivLogo, IconFontCommonTextView ivText, IconFontCommonTextView ivText2,
			ImageView ivTypeIcon, LinearLayout llTagRoot, RoundConstraintLayout rlContactInfo,
			NestedScrollView scrollView, RoundButton tvCallPhone, RoundButton tvContactCall,
			RoundButton tvContactChat, SmartRefreshLayout tvLine, TextView tvTitle, TextView tvPrice,
			TextView tvPriceDesc, TextView tvSource, TextView tvNumber, TextView tvUnit, TextView tvVolume,
			TextView tvDeliver, TextView tvArea, TextView tvContact, TextView tvMobile, TextView tvRemark,
			TextView tvStatus, TextView tvTag, TextView tvValid, ViewStubProxy viewStubProxy) {
		// Every stored view field is final and @NonNull, so each must be supplied non-null by the
		// concrete binding.
		super(bindingComponent, root, localFieldCount);
		this.primaryButton = btnPrimary;
		this.secondaryButton = btnSecondary;
		this.imageBanner = imageBanner;
		this.infoLayout = infoLayout;
		this.priceLayout = priceLayout;
		this.contactLayout = contactLayout;
		this.bannerContainer = bannerLayout;
		this.logoImage = ivLogo;
		this.shareIcon = ivActionIcon;
		this.favoriteIcon = ivCollect;

		this.callIcon = ivCall;
		this.leftIconText = ivText;
		this.rightIconText = ivText2;
		this.arrowIcon = ivTypeIcon;
		this.tagLayout = llTagRoot;
		this.roundLayout = rlContactInfo;
		this.scrollView = scrollView;
		this.callButton = tvCallPhone;
		this.chatButton = tvContactCall;
		this.followButton = tvContactChat;
		this.refreshLayout = tvLine;
		this.titleText = tvTitle;
		this.priceText = tvPrice;
		this.sourceText = tvSource;
		this.amountText = tvNumber;
		this.unitText = tvUnit;
		this.quantityText = tvVolume;
		this.deliveryText = tvDeliver;
		this.locationText = tvArea;
		this.contactText = tvContact;
		this.remarkText = tvRemark;
		this.statusText = tvStatus;
		this.tagText = tvTag;
		this.errorViewStub = viewStubProxy;
	}
	
	
	/**
	 * Setters are abstract; the concrete binding stores the value, marks its dirty flag and
	 * requests a rebind.
	 */
	public abstract void setErrorClick(@Nullable NetworkFailureLayout.OnErrorClick errorClick);

	public abstract void setViewModel(@Nullable EvtaNixInfoDetailViewModel viewModel);

	/**
	 * Nullable; a null state is passed on to whatever views bind data.
	 */
	public abstract void setData(@Nullable ListState data);


	/**
	 * The amount text.
	 */
	@NonNull
  	public final android.widget.TextView amountText;
	/**
	 * The arrow icon.
	 */
	@NonNull
  	public final android.widget.ImageView arrowIcon;
	/**
	 * The banner container.
	 */
	@NonNull
  	public final android.widget.FrameLayout bannerContainer;
	/**
	 * The call button.
	 */
	@NonNull
  	public final org.veltarel.resource.round.RoundButton callButton;
	/**
	 * The call icon.
	 */
	@NonNull
  	public final android.widget.ImageView callIcon;
	/**
	 * The chat button.
	 */
	@NonNull
  	public final org.veltarel.resource.round.RoundButton chatButton;
	/**
	 * The contact layout.
	 */
	@NonNull
  	public final androidx.constraintlayout.widget.ConstraintLayout contactLayout;
	/**
	 * The contact text.
	 */
	@NonNull
  	public final android.widget.TextView contactText;
	/**
	 * The data.
	 */
	@Bindable
  	public ListState data;
	/**
	 * The delivery text.
	 */
	@NonNull
  	public final android.widget.TextView deliveryText;
	/**
	 * The error click.
	 */
	@Bindable
  	public NetworkFailureLayout.OnErrorClick errorClick;
	/**
	 * The view stub proxy.
	 */
	@NonNull
  	public final ViewStubProxy errorViewStub;
	/**
	 * The favorite icon.
	 */
	@NonNull
  	public final android.widget.ImageView favoriteIcon;
	/**
	 * The follow button.
	 */
	@NonNull
  	public final org.veltarel.resource.round.RoundButton followButton;
	/**
	 * The image banner.
	 */
	@NonNull
  	public final com.component.banner.ConvenientBanner imageBanner;
	/**
	 * The info layout.
	 */
	@NonNull
  	public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;
	/**
	 * The left icon text.
	 */
	@NonNull
  	public final org.ellalix.widget.IconFontCommonTextView leftIconText;
	/**
	 * The location text.
	 */
	@NonNull
  	public final android.widget.TextView locationText;
	/**
	 * The logo image.
	 */
	@NonNull
  	public final android.widget.ImageView logoImage;
	/**
	 * The price layout.
	 */
	@NonNull
  	public final androidx.constraintlayout.widget.ConstraintLayout priceLayout;
	/**
	 * The price text.
	 */
	@NonNull
  	public final android.widget.TextView priceText;
	/**
	 * The primary button.
	 */
	@NonNull
  	public final org.veltarel.resource.round.RoundButton primaryButton;
	/**
	 * The quantity text.
	 */
	@NonNull
  	public final android.widget.TextView quantityText;
	/**
	 * The refresh layout.
	 */
	@NonNull
  	public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
	/**
	 * The remark text.
	 */
	@NonNull
  	public final android.widget.TextView remarkText;
	/**
	 * The right icon text.
	 */
	@NonNull
  	public final org.ellalix.widget.IconFontCommonTextView rightIconText;
	/**
	 * The round layout.
	 */
	@NonNull
  	public final org.veltarel.resource.round.RoundConstraintLayout roundLayout;
	/**
	 * The scroll view.
	 */
	@NonNull
  	public final androidx.core.widget.NestedScrollView scrollView;
	/**
	 * The secondary button.
	 */
	@NonNull
  	public final org.veltarel.resource.round.RoundButton secondaryButton;
	/**
	 * The share icon.
	 */
	@NonNull
  	public final android.widget.ImageView shareIcon;
	/**
	 * The source text.
	 */
	@NonNull
  	public final android.widget.TextView sourceText;
	/**
	 * The status text.
	 */
	@NonNull
  	public final android.widget.TextView statusText;
	/**
	 * The tag layout.
	 */
	@NonNull
  	public final android.widget.LinearLayout tagLayout;
	/**
	 * The tag text.
	 */
	@NonNull
  	public final android.widget.TextView tagText;
	/**
	 * The title text.
	 */
	@NonNull
  	public final android.widget.TextView titleText;
	/**
	 * The unit text.
	 */
	@NonNull
  	public final android.widget.TextView unitText;
	/**
	 * The view model.
	 */
	@Bindable
  	public EvtaNixInfoDetailViewModel viewModel;
}

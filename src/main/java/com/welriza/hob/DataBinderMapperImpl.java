/*
 * Maps this app's layout resource ids and layout tag strings to data-binding objects, and variable
 * ids to their names. A resource id passed to getDataBinder is turned by the static layoutIds
 * table into a dense internal id from 1 to 287. That id picks one of six private helpers, each
 * owning fifty ids, and the helper checks the view's tag string and constructs the matching
 * binding. getLayoutId runs the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, while convertBrIdToString reads InnerBrLookup. All tables are static,
 * filled once by static initializers and not written again.
 */
package com.welriza.hob;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.databinding.BodyTypeBinding;
import com.welriza.hob.databinding.ActivityDashboardBinding;
import com.welriza.hob.databinding.ShareDialogBinding;
import com.welriza.hob.databinding.NotifyBinding;
import com.welriza.hob.databinding.ActivityForgotPasswordBinding;
import com.welriza.hob.databinding.LoginBindingImpl;
import com.welriza.hob.databinding.SignUpBinding;
import com.welriza.hob.databinding.ActivityOtpBindingImpl;
import com.welriza.hob.databinding.SignUpPasswordBinding;
import com.welriza.hob.databinding.ConfirmToolbarBinding;
import com.welriza.hob.databinding.ActivitySignInBindingImpl;
import com.welriza.hob.databinding.SignupBindingImpl;
import com.welriza.hob.databinding.ProgressBinding;
import com.welriza.hob.databinding.SignupStatusBinding;
import com.welriza.hob.databinding.ThankYouBinding;
import com.welriza.hob.databinding.VideoFullscreenBinding;
import com.welriza.hob.databinding.SliderBannerBinding;
import com.welriza.hob.databinding.AddAddressBindingImpl;
import com.welriza.hob.databinding.AddItemProductLayoutBindingImpl;
import com.welriza.hob.databinding.AddressShimmerBinding;
import com.welriza.hob.databinding.ProductWishlistBinding;
import com.welriza.hob.databinding.AnrBannerItemProductLayoutBindingImpl;
import com.welriza.hob.databinding.VideoDashboardBinding;
import com.welriza.hob.databinding.ViewPagerSliderBinding;
import com.welriza.hob.databinding.StripeBinding;
import com.welriza.hob.databinding.CategoryPathBindingImpl;
import com.welriza.hob.databinding.BannerImageBindingImpl;
import com.welriza.hob.databinding.AbstractBannerItemBindingImpl;
import com.welriza.hob.databinding.BannerItemBindingImpl;
import com.welriza.hob.databinding.CheckoutEstimateBinding;
import com.welriza.hob.databinding.ArticleItemBinding;
import com.welriza.hob.databinding.ProductGalleryBindingImpl;
import com.welriza.hob.databinding.DashboardHomeBindingImpl;
import com.welriza.hob.databinding.ProductOptionBinding;
import com.welriza.hob.databinding.CardItemBindingImpl;
import com.welriza.hob.databinding.CartSnackbarLayoutBindingImpl;
import com.welriza.hob.databinding.CategoriesSearchtapItemBindingImpl;
import com.welriza.hob.databinding.ProductCardBinding;
import com.welriza.hob.databinding.ItemNextBinding;
import com.welriza.hob.databinding.DashboardListBinding;
import com.welriza.hob.databinding.HeaderContentBinding;
import com.welriza.hob.databinding.ProductCartBinding;
import com.welriza.hob.databinding.CouponSheetBinding;
import com.welriza.hob.databinding.CheckBoxHeadBinding;
import com.welriza.hob.databinding.DashboardCatLayoutBindingImpl;
import com.welriza.hob.databinding.DashboardContentBindingImpl;
import com.welriza.hob.databinding.DashboardFragmentLayoutBindingImpl;
import com.welriza.hob.databinding.FollowItemBinding;
import com.welriza.hob.databinding.SliderBinding;
import com.welriza.hob.databinding.DeliveryEstimatesBottomSheetBindingImpl;
import com.welriza.hob.databinding.ConfirmDialogBindingImpl;
import com.welriza.hob.databinding.HelpDialogBinding;
import com.welriza.hob.databinding.AbstractConfirmDialogBindingImpl;
import com.welriza.hob.databinding.ReorderSheetBinding;
import com.welriza.hob.databinding.ProductRemoveDialogBinding;
import com.welriza.hob.databinding.HomeSliderBindingImpl;
import com.welriza.hob.databinding.SnackBarBinding;
import com.welriza.hob.databinding.WebContentBindingImpl;
import com.welriza.hob.databinding.FilterFragmentLayoutBindingImpl;
import com.welriza.hob.databinding.FilterHeadingBindingImpl;
import com.welriza.hob.databinding.FilterItemBinding;
import com.welriza.hob.databinding.FilterResultBinding;
import com.welriza.hob.databinding.ChildItemBindingImpl;
import com.welriza.hob.databinding.CountdownBinding;
import com.welriza.hob.databinding.FlashSaleBinding;
import com.welriza.hob.databinding.DashboardShimmerBinding;
import com.welriza.hob.databinding.AccountListBindingImpl;
import com.welriza.hob.databinding.AddressBindingImpl;
import com.welriza.hob.databinding.RewardsForMeBinding;
import com.welriza.hob.databinding.FragmentBasketBinding;
import com.welriza.hob.databinding.BeautyQuizBindingImpl;
import com.welriza.hob.databinding.QuizResultBinding;
import com.welriza.hob.databinding.QuizButtonBinding;
import com.welriza.hob.databinding.BeautyQuizLoadingBinding;
import com.welriza.hob.databinding.WebViewContentBindingImpl;
import com.welriza.hob.databinding.BrandListBinding;
import com.welriza.hob.databinding.BrandPageBinding;
import com.welriza.hob.databinding.CancelOrderBinding;
import com.welriza.hob.databinding.FragmentCategoryBindingImpl;
import com.welriza.hob.databinding.HomeBinding;
import com.welriza.hob.databinding.CheckoutBindingImpl;
import com.welriza.hob.databinding.OtpVerificationBinding;
import com.welriza.hob.databinding.FragmentConfirmationBindingImpl;
import com.welriza.hob.databinding.BasketShimmerBindingImpl;
import com.welriza.hob.databinding.IngredientNoticeBinding;
import com.welriza.hob.databinding.ProfileSkinHairBinding;
import com.welriza.hob.databinding.CitySelectionBinding;
import com.welriza.hob.databinding.BirthdayProfileBinding;
import com.welriza.hob.databinding.EditEmailBinding;
import com.welriza.hob.databinding.ProfileGenderBinding;
import com.welriza.hob.databinding.ProfileMobileNumberBindingImpl;
import com.welriza.hob.databinding.ProfileEditBindingImpl;
import com.welriza.hob.databinding.ChangePasswordBindingImpl;
import com.welriza.hob.databinding.ProfileRelationshipBindingImpl;
import com.welriza.hob.databinding.ShimmerListBinding;
import com.welriza.hob.databinding.GiftCardBindingImpl;
import com.welriza.hob.databinding.SliderImageBindingImpl;
import com.welriza.hob.databinding.ColorPickerBinding;
import com.welriza.hob.databinding.ProfileTryColorBinding;
import com.welriza.hob.databinding.FragmentMakeupBindingImpl;
import com.welriza.hob.databinding.RecyclerBinding;
import com.welriza.hob.databinding.RecyclerStateBinding;
import com.welriza.hob.databinding.NotificationBinding;
import com.welriza.hob.databinding.OfferDetailBindingImpl;
import com.welriza.hob.databinding.OfferListBindingImpl;
import com.welriza.hob.databinding.FragmentOfferMainBindingImpl;
import com.welriza.hob.databinding.ThankYouBindingImpl;
import com.welriza.hob.databinding.CartConfirmationBinding;
import com.welriza.hob.databinding.OrderDetailBindingImpl;
import com.welriza.hob.databinding.MyOrderBinding;
import com.welriza.hob.databinding.OtpVerifyBindingImpl;
import com.welriza.hob.databinding.CheckoutStatusBinding;
import com.welriza.hob.databinding.StoreLocatorBindingImpl;
import com.welriza.hob.databinding.StoreInfoBinding;
import com.welriza.hob.databinding.FragmentProfileEditBinding;
import com.welriza.hob.databinding.OrderReviewBinding;
import com.welriza.hob.databinding.OrderDetailsBindingImpl;
import com.welriza.hob.databinding.ReturnListBindingImpl;
import com.welriza.hob.databinding.FragmentReviewBindingImpl;
import com.welriza.hob.databinding.OrderMessageBinding;
import com.welriza.hob.databinding.RewardFragmentBinding;
import com.welriza.hob.databinding.RewardBindingImpl;
import com.welriza.hob.databinding.RewardForMeBindingImpl;
import com.welriza.hob.databinding.FragmentSalePageBindingImpl;
import com.welriza.hob.databinding.SearchFragmentBinding;
import com.welriza.hob.databinding.SearchFilterBindingImpl;
import com.welriza.hob.databinding.FragmentSearchViewAllBindingImpl;
import com.welriza.hob.databinding.ProductDetailsBinding;
import com.welriza.hob.databinding.ProductDetailBinding;
import com.welriza.hob.databinding.AccountSettingsBinding;
import com.welriza.hob.databinding.CameraBindingImpl;
import com.welriza.hob.databinding.VirtualBeautyBinding;
import com.welriza.hob.databinding.CameraPreviewBinding;
import com.welriza.hob.databinding.StaticPageBindingImpl;
import com.welriza.hob.databinding.OrderTrackingBindingImpl;
import com.welriza.hob.databinding.LiveMakeupBinding;
import com.welriza.hob.databinding.RecyclerListBindingImpl;
import com.welriza.hob.databinding.VirtualBeautyLoadingBinding;
import com.welriza.hob.databinding.WishlistBinding;
import com.welriza.hob.databinding.HoursOfferLayoutBindingImpl;
import com.welriza.hob.databinding.ImageZoomBinding;
import com.welriza.hob.databinding.CartSnackBarBinding;
import com.welriza.hob.databinding.MessageBindingImpl;
import com.welriza.hob.databinding.InstagramItemLayoutBindingImpl;
import com.welriza.hob.databinding.ItemViewBinding;
import com.welriza.hob.databinding.ImageListItemBindingImpl;
import com.welriza.hob.databinding.CategoryFilterBindingImpl;
import com.welriza.hob.databinding.FilterHeaderBinding;
import com.welriza.hob.databinding.TitleTextBindingImpl;
import com.welriza.hob.databinding.ProductSummaryBinding;
import com.welriza.hob.databinding.BrandShopAllBinding;
import com.welriza.hob.databinding.ItemBundleBindingImpl;
import com.welriza.hob.databinding.ImageItemBinding;
import com.welriza.hob.databinding.ProductOfferItemBinding;
import com.welriza.hob.databinding.HeadingBindingImpl;
import com.welriza.hob.databinding.SectionHeaderBindingImpl;
import com.welriza.hob.databinding.ProductImageBinding;
import com.welriza.hob.databinding.ProductBannerBinding;
import com.welriza.hob.databinding.ItemProductHomeLayoutBindingImpl;
import com.welriza.hob.databinding.ItemProductLayoutBindingImpl;
import com.welriza.hob.databinding.CategoryBannerBinding;
import com.welriza.hob.databinding.ItemSizeLayoutBindingImpl;
import com.welriza.hob.databinding.ItemSubHeadingLayoutBindingImpl;
import com.welriza.hob.databinding.TextContainerBinding;
import com.welriza.hob.databinding.BasketEmptyBinding;
import com.welriza.hob.databinding.LayoutHomeSliderBindingImpl;
import com.welriza.hob.databinding.ErrorViewBinding;
import com.welriza.hob.databinding.ImageSliderBinding;
import com.welriza.hob.databinding.RatingLayoutBinding;
import com.welriza.hob.databinding.SearchBarBindingImpl;
import com.welriza.hob.databinding.MakeUpBinding;
import com.welriza.hob.databinding.SliderItemBindingImpl;
import com.welriza.hob.databinding.ToolbarBinding;
import com.welriza.hob.databinding.SignupToolbarBinding;
import com.welriza.hob.databinding.BasketOfferBinding;
import com.welriza.hob.databinding.SearchHeaderBindingImpl;
import com.welriza.hob.databinding.CategorySelectionBindingImpl;
import com.welriza.hob.databinding.NotificationListBinding;
import com.welriza.hob.databinding.RootLayoutBinding;
import com.welriza.hob.databinding.DashboardMainBinding;
import com.welriza.hob.databinding.BannerOfferListBinding;
import com.welriza.hob.databinding.OfferRowBinding;
import com.welriza.hob.databinding.CostDetailsSheetBinding;
import com.welriza.hob.databinding.SimpleLayoutBinding;
import com.welriza.hob.databinding.CategoryItemBindingImpl;
import com.welriza.hob.databinding.PrimerSubCategoryBinding;
import com.welriza.hob.databinding.ProductDescriptionBindingImpl;
import com.welriza.hob.databinding.ProductDetailBindingImpl;
import com.welriza.hob.databinding.ProductDetailShimmerLayoutBindingImpl;
import com.welriza.hob.databinding.QuantityBottomSheetBindingImpl;
import com.welriza.hob.databinding.RatingProgressBinding;
import com.welriza.hob.databinding.RatingSnapBinding;
import com.welriza.hob.databinding.RecentSearchBindingImpl;
import com.welriza.hob.databinding.BasketRemoveDialogBinding;
import com.welriza.hob.databinding.ContainerBinding;
import com.welriza.hob.databinding.ReviewItemBindingImpl;
import com.welriza.hob.databinding.BannerRelativeBinding;
import com.welriza.hob.databinding.RewardHeaderBinding;
import com.welriza.hob.databinding.HeadTextBinding;
import com.welriza.hob.databinding.RewardMeShimmerBindingImpl;
import com.welriza.hob.databinding.RewardPartyAdvBinding;
import com.welriza.hob.databinding.RewardSheetBinding;
import com.welriza.hob.databinding.LoyaltySummaryBinding;
import com.welriza.hob.databinding.TitleBindingImpl;
import com.welriza.hob.databinding.AccountTypeBinding;
import com.welriza.hob.databinding.AddressFormBinding;
import com.welriza.hob.databinding.CardBinding;
import com.welriza.hob.databinding.BrandRecyclerBinding;
import com.welriza.hob.databinding.BasketTotalBindingImpl;
import com.welriza.hob.databinding.RowBasketBindingImpl;
import com.welriza.hob.databinding.InitTitleBinding;
import com.welriza.hob.databinding.BundleBinding;
import com.welriza.hob.databinding.OrderCancelItemBindingImpl;
import com.welriza.hob.databinding.TitleImageBinding;
import com.welriza.hob.databinding.RowCategoryStripBindingImpl;
import com.welriza.hob.databinding.ConfigurableOptionsBinding;
import com.welriza.hob.databinding.BasketCouponBinding;
import com.welriza.hob.databinding.DeliveryStatusBindingImpl;
import com.welriza.hob.databinding.ExpressDeliveryBindingImpl;
import com.welriza.hob.databinding.ItemNextArrowBinding;
import com.welriza.hob.databinding.ArrowItemBindingImpl;
import com.welriza.hob.databinding.ProductRatingCardBinding;
import com.welriza.hob.databinding.RowFreeSampleBindingImpl;
import com.welriza.hob.databinding.SkinInfoBinding;
import com.welriza.hob.databinding.ConfirmationProductBinding;
import com.welriza.hob.databinding.OfferItemBindingImpl;
import com.welriza.hob.databinding.LiveTextBinding;
import com.welriza.hob.databinding.NotificationItemBinding;
import com.welriza.hob.databinding.NotificationOfferBindingImpl;
import com.welriza.hob.databinding.ProductOfferBinding;
import com.welriza.hob.databinding.BasketItemBinding;
import com.welriza.hob.databinding.RowOrderBindingImpl;
import com.welriza.hob.databinding.OrderItemBindingImpl;
import com.welriza.hob.databinding.MyOrderItemBindingImpl;
import com.welriza.hob.databinding.TrackItemBindingImpl;
import com.welriza.hob.databinding.PaymentTypeBindingImpl;
import com.welriza.hob.databinding.RewardActivityBindingImpl;
import com.welriza.hob.databinding.RowProductListBannerBindingImpl;
import com.welriza.hob.databinding.RowProductListItemBindingImpl;
import com.welriza.hob.databinding.BasketRadioBinding;
import com.welriza.hob.databinding.BeautyQuizOptionBinding;
import com.welriza.hob.databinding.BeautyQuizItemBinding;
import com.welriza.hob.databinding.ProductAddBinding;
import com.welriza.hob.databinding.OrderItemBinding;
import com.welriza.hob.databinding.ReturnListItemBinding;
import com.welriza.hob.databinding.RewardTiersBindingImpl;
import com.welriza.hob.databinding.RewardItemBindingImpl;
import com.welriza.hob.databinding.ProductRatingAltItemBindingImpl;
import com.welriza.hob.databinding.RewardProductsBinding;
import com.welriza.hob.databinding.ItemTextBindingImpl;
import com.welriza.hob.databinding.SubcategoryItemBinding;
import com.welriza.hob.databinding.ShippingAddressItemBinding;
import com.welriza.hob.databinding.CheckoutAddressBinding;
import com.welriza.hob.databinding.ColorTypeItemBinding;
import com.welriza.hob.databinding.SkinDataBinding;
import com.welriza.hob.databinding.TypeSelectBinding;
import com.welriza.hob.databinding.StoreAddressItemBinding;
import com.welriza.hob.databinding.StorePickupBindingImpl;
import com.welriza.hob.databinding.VirtualBeautyListBinding;
import com.welriza.hob.databinding.BeautyBannerBinding;
import com.welriza.hob.databinding.CartItemBindingImpl;
import com.welriza.hob.databinding.ProductCardBindingImpl;
import com.welriza.hob.databinding.ShadeSizeBindingImpl;
import com.welriza.hob.databinding.ShadeItemBinding;
import com.welriza.hob.databinding.InitBinding;
import com.welriza.hob.databinding.ProductGridBindingImpl;
import com.welriza.hob.databinding.BannerBinding;
import com.welriza.hob.databinding.DashboardRecyclerBindingImpl;
import com.welriza.hob.databinding.SingleBannerItemBindingImpl;
import com.welriza.hob.databinding.SizeLayoutBindingImpl;
import com.welriza.hob.databinding.SizeSelectionBindingImpl;
import com.welriza.hob.databinding.VirtualBeautyFormBinding;
import com.welriza.hob.databinding.BannerLinearBinding;
import com.welriza.hob.databinding.ProductCardItemBinding;
import com.welriza.hob.databinding.ProductCardLayoutBindingImpl;
import com.welriza.hob.databinding.TermsConditionBindingImpl;
import com.welriza.hob.databinding.ImageBannerBindingImpl;
import com.welriza.hob.databinding.TopBrandsLogoLayoutBindingImpl;
import com.welriza.hob.databinding.CategoryNameBindingImpl;
import com.welriza.hob.databinding.CategoryNameBinding2;
import com.welriza.hob.databinding.VideoContainerBinding;
import com.welriza.hob.databinding.VideoBindingImpl;
import com.welriza.hob.databinding.ApplyCouponBinding;
import com.welriza.hob.databinding.CartSnackbarBindingImpl;
import com.welriza.hob.databinding.OfferDotBinding;
import com.welriza.hob.databinding.WishlistItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A DataBinderMapper for this app's layouts. Every lookup reads static tables, so all instances
 * behave the same and creating another instance builds no new tables. The public overrides do not
 * depend on each other and can be called in any order: none of them writes to a field after class
 * initialization. What varies per call is only the view, component and id passed in, and the new
 * binding object each successful getDataBinder call returns.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 287 with no gaps, in the same order as the layout names in the
   * static block below and the cases in the helpers. Starting at 1 matters: layoutIds.get returns
   * 0 for a resource id it does not hold, and getDataBinder treats any value not above 0 as
   * unknown, so an internal id of 0 could never be told apart from a miss. This first constant, 1,
   * lands in helper block (1 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYBODYTYPE = 1;
  private static final int LAYOUT_ACTIVITYDASHBOARD = 2;
  private static final int LAYOUT_ACTIVITYENABLELOCATION = 3;
  private static final int LAYOUT_ACTIVITYENABLENOTIFICATION = 4;
  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 5;
  private static final int LAYOUT_ACTIVITYLOGIN = 6;
  private static final int LAYOUT_ACTIVITYMOBILEVERIFICATION = 7;
  private static final int LAYOUT_ACTIVITYOTP = 8;
  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 9;
  /**
   * Constants only label positions in the dispatch; their numeric values appear nowhere else.
   * Changing a value is safe only if the new value stays unique and stays inside the fifty-id
   * block whose helper holds its case. For example 10 belongs to block (10 - 1) / 50 = 0, so
   * moving it to 60 would route it to internalGetViewDataBinding1, which has no case for this name
   * and would return null.
   */
  private static final int LAYOUT_ACTIVITYRESETSUCCESS = 10;
  private static final int LAYOUT_ACTIVITYSIGNIN = 11;
  private static final int LAYOUT_ACTIVITYSIGNUP = 12;
  private static final int LAYOUT_ACTIVITYSPLASH = 13;
  private static final int LAYOUT_ACTIVITYTERMSCONDITION = 14;
  private static final int LAYOUT_ACTIVITYTHANKYOU = 15;
  private static final int LAYOUT_ACTIVITYVIDEOINFULLSCREEN = 16;
  private static final int LAYOUT_ACTIVITYWELCOME = 17;
  private static final int LAYOUT_ADDADDRESS = 18;
  private static final int LAYOUT_ADDITEMPRODUCTLAYOUT = 19;
  private static final int LAYOUT_ADDRESSSHIMMERLAYOUT = 20;
  private static final int LAYOUT_ADDTOCART = 21;
  private static final int LAYOUT_ANRBANNERITEMPRODUCTLAYOUT = 22;
  private static final int LAYOUT_ANRFRAGMENTITEMLAYOUT = 23;
  private static final int LAYOUT_ANRSLIDERLAYOUT = 24;
  private static final int LAYOUT_AUTHSTRIPEITEM = 25;
  private static final int LAYOUT_AUTOCOMPLETEITEM = 26;
  private static final int LAYOUT_BANNERITEMCOLLECTIVE = 27;
  private static final int LAYOUT_BANNERITEMPRODUCTLAYOUT = 28;
  /**
   * 29 follows 28 for a layout whose name differs from the previous one only by a trailing 2. They
   * are separate entries in every table: separate keys in layoutIds, separate tag strings in
   * sKeys, and separate cases building different binding classes, so neither inherits anything
   * from the other.
   */
  private static final int LAYOUT_BANNERITEMPRODUCTLAYOUT2 = 29;
  private static final int LAYOUT_BASKETBOTTOMSHEET = 30;
  private static final int LAYOUT_BLOGPRODUCTLAYOUT = 31;
  private static final int LAYOUT_BODDESSCOLLECTIVEITEM = 32;
  private static final int LAYOUT_BRIDALFRAGMENTLAYOUT = 33;
  private static final int LAYOUT_BUNDLEMAINPRODUCTITEM = 34;
  private static final int LAYOUT_BUNDLEOPTIONROW = 35;
  private static final int LAYOUT_CARTSNACKBARLAYOUT = 36;
  private static final int LAYOUT_CATEGORIESSEARCHTAPITEM = 37;
  private static final int LAYOUT_CATEGORYITEM = 38;
  private static final int LAYOUT_CATEGORYSHIMMERLAYOUT = 39;
  private static final int LAYOUT_CATEGORYSTRIPLAYOUT = 40;
  private static final int LAYOUT_CONTENTPRODUCTITEM = 41;
  private static final int LAYOUT_CONTENTSCROLLING = 42;
  private static final int LAYOUT_COUPONBOTTOMSHEET = 43;
  private static final int LAYOUT_CUSTOMBOTTOMSHEETITEM = 44;
  private static final int LAYOUT_DASHBOARDCATLAYOUT = 45;
  private static final int LAYOUT_DASHBOARDFRAGMENTITEMLAYOUT = 46;
  private static final int LAYOUT_DASHBOARDFRAGMENTLAYOUT = 47;
  private static final int LAYOUT_DASHBOARDINSTAGRAMLAYOUT = 48;
  private static final int LAYOUT_DASHBOARDSLIDERLAYOUT = 49;
  /**
   * 50 is the last id served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0. Its case is
   * the final one in that helper's switch. Inserting a layout before this point shifts every later
   * constant by one and pushes this one into block 1, so its case would then have to move to
   * internalGetViewDataBinding1 as well.
   */
  private static final int LAYOUT_DELIVERYESTIMATESBOTTOMSHEET = 50;
  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so getDataBinder sends it to
   * internalGetViewDataBinding1, whose first case is this constant. A constant's helper is fixed
   * by its number alone; a case placed in some other helper's switch would never be reached, and
   * the helper that does receive the id would fall through to return null.
   */
  private static final int LAYOUT_DIALOGCANCELORDERCONFIRMATION = 51;
  private static final int LAYOUT_DIALOGHELP = 52;
  private static final int LAYOUT_DIALOGREMOVEADDRESS = 53;
  private static final int LAYOUT_DIALOGREORDER = 54;
  private static final int LAYOUT_DIALOGRETURNEXCHANGE = 55;
  private static final int LAYOUT_DYNAMICCATEGORYFRAGMENT = 56;
  private static final int LAYOUT_ERRORSNACKBARLAYOUT = 57;
  private static final int LAYOUT_FESTIVELAYOUT = 58;
  private static final int LAYOUT_FILTERFRAGMENTLAYOUT = 59;
  private static final int LAYOUT_FILTERITEMLAYOUT = 60;
  private static final int LAYOUT_FILTERSELECTIONITEMLAYOUT = 61;
  private static final int LAYOUT_FILTERSELECTIONLAYOUT = 62;
  private static final int LAYOUT_FILTERSELECTIONSUBITEMLAYOUT = 63;
  private static final int LAYOUT_FLASHSALEENDTIMELAYOUT = 64;
  private static final int LAYOUT_FLASHSALELAYOUT = 65;
  private static final int LAYOUT_FRAGMENTANR = 66;
  private static final int LAYOUT_FRAGMENTACCOUNT = 67;
  private static final int LAYOUT_FRAGMENTADDRESSLIST = 68;
  private static final int LAYOUT_FRAGMENTALLREWARDS = 69;
  private static final int LAYOUT_FRAGMENTBASKET = 70;
  private static final int LAYOUT_FRAGMENTBEAUTYQUIZ = 71;
  private static final int LAYOUT_FRAGMENTBEAUTYQUIZRESULT = 72;
  private static final int LAYOUT_FRAGMENTBEAUTYQUIZSTART = 73;
  private static final int LAYOUT_FRAGMENTBEAUTYQUIZTYPE = 74;
  private static final int LAYOUT_FRAGMENTBLOGDETAIL = 75;
  private static final int LAYOUT_FRAGMENTBRANDAZ = 76;
  private static final int LAYOUT_FRAGMENTBRANDPAGE = 77;
  private static final int LAYOUT_FRAGMENTCANCELITEM = 78;
  private static final int LAYOUT_FRAGMENTCATEGORY = 79;
  private static final int LAYOUT_FRAGMENTCATEGORYPRODUCTLIST = 80;
  private static final int LAYOUT_FRAGMENTCHECKOUT = 81;
  private static final int LAYOUT_FRAGMENTCHECKOUTOTPVERIFICATION = 82;
  private static final int LAYOUT_FRAGMENTCONFIRMATION = 83;
  private static final int LAYOUT_FRAGMENTCOUPON = 84;
  private static final int LAYOUT_FRAGMENTDETAILS = 85;
  private static final int LAYOUT_FRAGMENTEDITBEAUTYINFO = 86;
  private static final int LAYOUT_FRAGMENTEDITCITY = 87;
  private static final int LAYOUT_FRAGMENTEDITDOB = 88;
  private static final int LAYOUT_FRAGMENTEDITEMAIL = 89;
  private static final int LAYOUT_FRAGMENTEDITGENDER = 90;
  private static final int LAYOUT_FRAGMENTEDITMOBILENUMBER = 91;
  private static final int LAYOUT_FRAGMENTEDITNAME = 92;
  private static final int LAYOUT_FRAGMENTEDITPASSWORD = 93;
  private static final int LAYOUT_FRAGMENTEDITRELATIONSHIP = 94;
  private static final int LAYOUT_FRAGMENTFREESAMPLE = 95;
  private static final int LAYOUT_FRAGMENTGIFTCARD = 96;
  private static final int LAYOUT_FRAGMENTIMAGESLIDER = 97;
  private static final int LAYOUT_FRAGMENTLIVEMAKEUP = 98;
  private static final int LAYOUT_FRAGMENTLIVEMAKEUPRESULT = 99;
  /**
   * 100 is the top of block 1, because (100 - 1) / 50 = 1 while (101 - 1) / 50 = 2.
   * LAYOUT_FRAGMENTMAKEUP is accordingly the last case in internalGetViewDataBinding1, and its
   * value must not grow past 100 without moving that case.
   */
  private static final int LAYOUT_FRAGMENTMAKEUP = 100;
  /**
   * 101 starts block 2, (101 - 1) / 50 = 2, handled by internalGetViewDataBinding2. That helper's
   * cases run from this constant through LAYOUT_ITEMBRANDHOMELAYOUT at 150.
   */
  private static final int LAYOUT_FRAGMENTMORE = 101;
  private static final int LAYOUT_FRAGMENTMYREVIEWS = 102;
  private static final int LAYOUT_FRAGMENTNOTIFICATION = 103;
  private static final int LAYOUT_FRAGMENTOFFER = 104;
  private static final int LAYOUT_FRAGMENTOFFERDETAIL = 105;
  private static final int LAYOUT_FRAGMENTOFFERMAIN = 106;
  private static final int LAYOUT_FRAGMENTORDERCANCLE = 107;
  private static final int LAYOUT_FRAGMENTORDERCOMPLETE = 108;
  private static final int LAYOUT_FRAGMENTORDERDETAILS = 109;
  private static final int LAYOUT_FRAGMENTORDERLIST = 110;
  private static final int LAYOUT_FRAGMENTOTPVERIFICATION = 111;
  private static final int LAYOUT_FRAGMENTPAYMENTTYPE = 112;
  private static final int LAYOUT_FRAGMENTPICKASTORE = 113;
  private static final int LAYOUT_FRAGMENTPICKUPSTOREINFO = 114;
  private static final int LAYOUT_FRAGMENTPROFILE = 115;
  private static final int LAYOUT_FRAGMENTRATEREVIEW = 116;
  private static final int LAYOUT_FRAGMENTRETURNEXCHANGE = 117;
  private static final int LAYOUT_FRAGMENTRETURNLIST = 118;
  private static final int LAYOUT_FRAGMENTREVIEW = 119;
  private static final int LAYOUT_FRAGMENTREVIEWCOMPLETED = 120;
  private static final int LAYOUT_FRAGMENTREWARD = 121;
  private static final int LAYOUT_FRAGMENTREWARDSACTIVITY = 122;
  private static final int LAYOUT_FRAGMENTREWARDSFORME = 123;
  private static final int LAYOUT_FRAGMENTSALEPAGE = 124;
  private static final int LAYOUT_FRAGMENTSEARCH = 125;
  private static final int LAYOUT_FRAGMENTSEARCHTABFILTER = 126;
  private static final int LAYOUT_FRAGMENTSEARCHVIEWALL = 127;
  private static final int LAYOUT_FRAGMENTSELECTSHADE = 128;
  private static final int LAYOUT_FRAGMENTSELECTSIZE = 129;
  private static final int LAYOUT_FRAGMENTSETTINGS = 130;
  private static final int LAYOUT_FRAGMENTSKINANALYSECAMERA = 131;
  private static final int LAYOUT_FRAGMENTSKINANALYZERRESULT = 132;
  private static final int LAYOUT_FRAGMENTSKINCAMERA = 133;
  private static final int LAYOUT_FRAGMENTSTATICWEBVIEWCONTENT = 134;
  private static final int LAYOUT_FRAGMENTTRACKSHIPMENT = 135;
  private static final int LAYOUT_FRAGMENTTRYON = 136;
  private static final int LAYOUT_FRAGMENTVIRTUALBEAUTY = 137;
  private static final int LAYOUT_FRAGMENTVIRTUALINTRO = 138;
  private static final int LAYOUT_FRAGMENTWISHLIST = 139;
  private static final int LAYOUT_HOURSOFFERLAYOUT = 140;
  private static final int LAYOUT_IMAGEZOOM = 141;
  private static final int LAYOUT_INFOSNACKBARLAYOUT = 142;
  private static final int LAYOUT_INFORMATIVESNACKBARLAYOUT = 143;
  private static final int LAYOUT_INSTAGRAMITEMLAYOUT = 144;
  private static final int LAYOUT_ITEMACTION = 145;
  private static final int LAYOUT_ITEMALLIMAGES = 146;
  private static final int LAYOUT_ITEMBRANDFILTER = 147;
  private static final int LAYOUT_ITEMBRANDFILTERITEM = 148;
  private static final int LAYOUT_ITEMBRANDFILTEROPTION = 149;
  /**
   * 150 is the highest id in block 2: (150 - 1) / 50 = 2 by integer division, which drops the 0.98
   * remainder. It is the last case of internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMBRANDHOMELAYOUT = 150;
  /**
   * 151 begins block 3, (151 - 1) / 50 = 3, so ids from here through 200 are handled by
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMBRANDSHOPALL = 151;
  private static final int LAYOUT_ITEMBUNDLE = 152;
  private static final int LAYOUT_ITEMCOLORLAYOUT = 153;
  private static final int LAYOUT_ITEMFLASHSALEPRODUCT = 154;
  private static final int LAYOUT_ITEMHEADINGLAYOUT = 155;
  private static final int LAYOUT_ITEMHEADINGLAYOUTV2 = 156;
  private static final int LAYOUT_ITEMINGREDIENT = 157;
  private static final int LAYOUT_ITEMPLPOFFER = 158;
  private static final int LAYOUT_ITEMPRODUCTHOMELAYOUT = 159;
  private static final int LAYOUT_ITEMPRODUCTLAYOUT = 160;
  private static final int LAYOUT_ITEMSALEBYCATEGORY = 161;
  private static final int LAYOUT_ITEMSIZELAYOUT = 162;
  private static final int LAYOUT_ITEMSUBHEADINGLAYOUT = 163;
  private static final int LAYOUT_ITEMTEXTGRID = 164;
  private static final int LAYOUT_LAYOUTEMPTYBASKET = 165;
  private static final int LAYOUT_LAYOUTHOMESLIDER = 166;
  private static final int LAYOUT_LAYOUTNOINTERNET = 167;
  private static final int LAYOUT_LAYOUTPRODUCTSLIDER = 168;
  private static final int LAYOUT_LAYOUTRATINGSNAPS = 169;
  private static final int LAYOUT_LAYOUTSEARCH = 170;
  private static final int LAYOUT_LAYOUTSHOPBYMAKEUP = 171;
  private static final int LAYOUT_LAYOUTSLIDER = 172;
  private static final int LAYOUT_LAYOUTTOOLBAR = 173;
  private static final int LAYOUT_LAYOUTTOOLBARBODY = 174;
  private static final int LAYOUT_MAINBASKET = 175;
  private static final int LAYOUT_MAINTOOLBAR = 176;
  private static final int LAYOUT_MAXCARTSNACKBARLAYOUT = 177;
  private static final int LAYOUT_MYNOTIFICATIONLAYOUT = 178;
  private static final int LAYOUT_MYORDERSHIMMERLAYOUT = 179;
  private static final int LAYOUT_NAVIGATIONCONTENTLAYOUT = 180;
  private static final int LAYOUT_NAVIGATIONDRAWERLAYOUT = 181;
  private static final int LAYOUT_OFFERITEM = 182;
  private static final int LAYOUT_ORDERBOTTOMSHEET = 183;
  private static final int LAYOUT_ORDERDETAILSSHIMMERLAYOUT = 184;
  private static final int LAYOUT_PLPCATLAYOUT = 185;
  private static final int LAYOUT_PLPSUBCATROW = 186;
  private static final int LAYOUT_PRODUCTDETAILINFOITEM = 187;
  private static final int LAYOUT_PRODUCTDETAILLAYOUT = 188;
  private static final int LAYOUT_PRODUCTDETAILSHIMMERLAYOUT = 189;
  private static final int LAYOUT_QUANTITYBOTTOMSHEET = 190;
  private static final int LAYOUT_RATINGITEM = 191;
  private static final int LAYOUT_RATINGSNAPCHAT = 192;
  private static final int LAYOUT_RECENTSEARCHITEM = 193;
  private static final int LAYOUT_REMOVEBASKETITEM = 194;
  private static final int LAYOUT_RETURNSHIMMERLAYOUT = 195;
  private static final int LAYOUT_REVIEWROW = 196;
  private static final int LAYOUT_REWARDBANNERITEMLAYOUT = 197;
  private static final int LAYOUT_REWARDFORME2 = 198;
  private static final int LAYOUT_REWARDITEMHEADING = 199;
  /**
   * 200 closes block 3, (200 - 1) / 50 = 3. LAYOUT_REWARDMESHIMMER is therefore the final case in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_REWARDMESHIMMER = 200;
  /**
   * 201 opens block 4, (201 - 1) / 50 = 4, served by internalGetViewDataBinding4 through id 250.
   */
  private static final int LAYOUT_REWARDPARTYADVLAYOUT = 201;
  private static final int LAYOUT_REWARDSFORMETOPPANEL = 202;
  private static final int LAYOUT_REWARDSSHIMMER = 203;
  private static final int LAYOUT_ROWATOZ = 204;
  private static final int LAYOUT_ROWACCOUNT = 205;
  private static final int LAYOUT_ROWADDRESS = 206;
  private static final int LAYOUT_ROWADDRESSSHIMMERLAYOUT = 207;
  private static final int LAYOUT_ROWALPHABET = 208;
  private static final int LAYOUT_ROWAMOUNT = 209;
  private static final int LAYOUT_ROWBASKET = 210;
  private static final int LAYOUT_ROWBRANDATOZ = 211;
  private static final int LAYOUT_ROWBUNDLEPRODUCTS = 212;
  private static final int LAYOUT_ROWCANCELITEM = 213;
  private static final int LAYOUT_ROWCARTSAGMENT = 214;
  private static final int LAYOUT_ROWCATEGORYSTRIP = 215;
  /**
   * 216 and 217 are separate internal ids for two layouts whose cases both construct
   * ConfigurableOptionsBinding. They differ only in the tag string each case accepts, so one
   * binding class serves both layouts, and a view tagged for one layout is still rejected when
   * getDataBinder is asked for the other.
   */
  private static final int LAYOUT_ROWCONFIGURABLE = 216;
  private static final int LAYOUT_ROWCONFIGURABLEMAKEUP = 217;
  private static final int LAYOUT_ROWCOUPONN = 218;
  private static final int LAYOUT_ROWDELIVERYINFO = 219;
  private static final int LAYOUT_ROWDELIVERYMETHOD = 220;
  private static final int LAYOUT_ROWDRAWER = 221;
  private static final int LAYOUT_ROWDRAWERNEW = 222;
  private static final int LAYOUT_ROWEMPTYBASKET = 223;
  private static final int LAYOUT_ROWFREESAMPLE = 224;
  private static final int LAYOUT_ROWHEALTH = 225;
  private static final int LAYOUT_ROWITEMCONFIRM = 226;
  private static final int LAYOUT_ROWMAINOFFER = 227;
  private static final int LAYOUT_ROWMORE = 228;
  private static final int LAYOUT_ROWMYNOTIFICATION = 229;
  private static final int LAYOUT_ROWNOTIFICATION = 230;
  private static final int LAYOUT_ROWOFFERDETAIL = 231;
  private static final int LAYOUT_ROWOFFERITEM = 232;
  private static final int LAYOUT_ROWORDER = 233;
  private static final int LAYOUT_ROWORDERDETAILITEM = 234;
  private static final int LAYOUT_ROWORDERITEM = 235;
  private static final int LAYOUT_ROWORDERTRACKITEM = 236;
  private static final int LAYOUT_ROWPAYMENTMETHOD = 237;
  private static final int LAYOUT_ROWPOINTSSPENT = 238;
  private static final int LAYOUT_ROWPRODUCTLISTBANNER = 239;
  private static final int LAYOUT_ROWPRODUCTLISTITEM = 240;
  private static final int LAYOUT_ROWQUANTITYN = 241;
  private static final int LAYOUT_ROWQUIZOPTION = 242;
  private static final int LAYOUT_ROWQUIZTYPE = 243;
  private static final int LAYOUT_ROWRECOMMEND = 244;
  private static final int LAYOUT_ROWREORDERITEM = 245;
  private static final int LAYOUT_ROWRETURN = 246;
  private static final int LAYOUT_ROWREWARD = 247;
  private static final int LAYOUT_ROWREWARDACTIVITY = 248;
  private static final int LAYOUT_ROWREWARDITEM = 249;
  /**
   * 250 is the last id of block 4: (250 - 1) / 50 = 4, while 251 gives 5. LAYOUT_ROWREWARDPRODUCT
   * is the closing case of internalGetViewDataBinding4.
   */
  private static final int LAYOUT_ROWREWARDPRODUCT = 250;
  /**
   * 251 begins block 5, (251 - 1) / 50 = 5, the last block; internalGetViewDataBinding5 handles
   * every id from here to the end of the list.
   */
  private static final int LAYOUT_ROWSEARCHCHILD = 251;
  private static final int LAYOUT_ROWSEARCHPARENT = 252;
  private static final int LAYOUT_ROWSHIPPINGADDRESS = 253;
  private static final int LAYOUT_ROWSHIPPINGADDRESSPAYMENT = 254;
  private static final int LAYOUT_ROWSKINCOLOR = 255;
  private static final int LAYOUT_ROWSKINDATA = 256;
  private static final int LAYOUT_ROWSKINTYPE = 257;
  private static final int LAYOUT_ROWSTOREADDRESS = 258;
  private static final int LAYOUT_ROWSTOREPICKUP = 259;
  private static final int LAYOUT_ROWVIRTUAL = 260;
  private static final int LAYOUT_ROWVIRTUALCHILD = 261;
  private static final int LAYOUT_SCROLLABLEBOTTOMPDP = 262;
  private static final int LAYOUT_SEARCHITEM = 263;
  private static final int LAYOUT_SHADECONFIGLAYOUT = 264;
  private static final int LAYOUT_SHADELAYOUTITEM = 265;
  private static final int LAYOUT_SHIMMERALLBRANDS = 266;
  private static final int LAYOUT_SHIMMERBEAUTYQUIZ = 267;
  private static final int LAYOUT_SINGLEBANNERANRITEM = 268;
  private static final int LAYOUT_SINGLEBANNERFRAGMENTITEMLAYOUT = 269;
  private static final int LAYOUT_SINGLEBANNERITEM = 270;
  private static final int LAYOUT_SIZECONFIGLAYOUT = 271;
  private static final int LAYOUT_SIZELAYOUTITEM = 272;
  private static final int LAYOUT_SKINANALYZERFRAGMENT = 273;
  private static final int LAYOUT_STRIPBANNERITEM = 274;
  private static final int LAYOUT_SUCCESSITEMPRODUCT = 275;
  private static final int LAYOUT_SUCCESSITEMTOPPICK = 276;
  private static final int LAYOUT_TERMSCONDITION = 277;
  private static final int LAYOUT_TOPBRANDSBANNERLAYOUT = 278;
  private static final int LAYOUT_TOPBRANDSLOGOLAYOUT = 279;
  private static final int LAYOUT_TRENDINGNODATAITEM = 280;
  private static final int LAYOUT_TRENDINGSEARCHTAPITEM = 281;
  private static final int LAYOUT_VIDEOANRPRODUCTLAYOUT = 282;
  private static final int LAYOUT_VIDEOPRODUCTLAYOUT = 283;
  private static final int LAYOUT_VIEWAPPLYCOUPON = 284;
  private static final int LAYOUT_VIEWCARTSNACKBARLAYOUT = 285;
  private static final int LAYOUT_VIEWALLOFFERITEM = 286;
  /**
   * 287 is the highest internal id and equals the number of layouts. Block 5 would admit ids up to
   * 300, since (300 - 1) / 50 = 5, but no constant above 287 exists, so 288 to 300 are never
   * produced by layoutIds. The capacities of 287 given to layoutIds and to
   * InnerLayoutIdLookup.sKeys match this count.
   */
  private static final int LAYOUT_WISHLISTITEM = 287;

  /**
   * Keys are R.layout resource ids, values the internal constants above. A SparseIntArray stores
   * both as plain ints without boxing; its get(int) returns 0 when the key is absent, which is why
   * no internal id is 0. The initial capacity of 287 holds every entry of the static block below
   * without growing the backing arrays.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(287);

  static {
    // The static block runs once, when DataBinderMapperImpl is initialized, before any method of
    // the class can read the table. Each line pairs one layout resource with its internal id. A
    // layout left out here is unknown to getDataBinder even if a helper has a case for it: the
    // lookup yields 0 and getDataBinder returns null.
    layoutIds.put(com.hob.app.R.layout.activity_body_type, LAYOUT_ACTIVITYBODYTYPE);
    layoutIds.put(com.hob.app.R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    layoutIds.put(com.hob.app.R.layout.activity_enable_location, LAYOUT_ACTIVITYENABLELOCATION);
    layoutIds.put(com.hob.app.R.layout.activity_enable_notification, LAYOUT_ACTIVITYENABLENOTIFICATION);
    layoutIds.put(com.hob.app.R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    layoutIds.put(com.hob.app.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(com.hob.app.R.layout.activity_mobile_verification, LAYOUT_ACTIVITYMOBILEVERIFICATION);
    layoutIds.put(com.hob.app.R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    layoutIds.put(com.hob.app.R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    layoutIds.put(com.hob.app.R.layout.activity_reset_success, LAYOUT_ACTIVITYRESETSUCCESS);
    layoutIds.put(com.hob.app.R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    layoutIds.put(com.hob.app.R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    layoutIds.put(com.hob.app.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(com.hob.app.R.layout.activity_terms_condition, LAYOUT_ACTIVITYTERMSCONDITION);
    layoutIds.put(com.hob.app.R.layout.activity_thank_you, LAYOUT_ACTIVITYTHANKYOU);
    layoutIds.put(com.hob.app.R.layout.activity_video_in_full_screen, LAYOUT_ACTIVITYVIDEOINFULLSCREEN);
    layoutIds.put(com.hob.app.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    // put replaces the value of a key that is already present, so each resource id may appear only
    // once in this block; a second put for the same resource would quietly repoint it to the later
    // internal id and the earlier case would become unreachable.
    layoutIds.put(com.hob.app.R.layout.add_address, LAYOUT_ADDADDRESS);
    layoutIds.put(com.hob.app.R.layout.add_item_product_layout, LAYOUT_ADDITEMPRODUCTLAYOUT);
    layoutIds.put(com.hob.app.R.layout.address_shimmer_layout, LAYOUT_ADDRESSSHIMMERLAYOUT);
    layoutIds.put(com.hob.app.R.layout.addtocart, LAYOUT_ADDTOCART);
    layoutIds.put(com.hob.app.R.layout.anr_banner_item_product_layout, LAYOUT_ANRBANNERITEMPRODUCTLAYOUT);
    layoutIds.put(com.hob.app.R.layout.anr_fragment_item_layout, LAYOUT_ANRFRAGMENTITEMLAYOUT);
    layoutIds.put(com.hob.app.R.layout.anr_slider_layout, LAYOUT_ANRSLIDERLAYOUT);
    layoutIds.put(com.hob.app.R.layout.auth_stripe_item, LAYOUT_AUTHSTRIPEITEM);
    layoutIds.put(com.hob.app.R.layout.auto_complete_item, LAYOUT_AUTOCOMPLETEITEM);
    layoutIds.put(com.hob.app.R.layout.banner_item_collective, LAYOUT_BANNERITEMCOLLECTIVE);
    layoutIds.put(com.hob.app.R.layout.banner_item_product_layout, LAYOUT_BANNERITEMPRODUCTLAYOUT);
    layoutIds.put(com.hob.app.R.layout.banner_item_product_layout2, LAYOUT_BANNERITEMPRODUCTLAYOUT2);
    layoutIds.put(com.hob.app.R.layout.basket_bottom_sheet, LAYOUT_BASKETBOTTOMSHEET);
    layoutIds.put(com.hob.app.R.layout.blog_product_layout, LAYOUT_BLOGPRODUCTLAYOUT);
    layoutIds.put(com.hob.app.R.layout.boddess_collective_item, LAYOUT_BODDESSCOLLECTIVEITEM);
    layoutIds.put(com.hob.app.R.layout.bridal_fragment_layout, LAYOUT_BRIDALFRAGMENTLAYOUT);
    layoutIds.put(com.hob.app.R.layout.bundle_mainproduct_item, LAYOUT_BUNDLEMAINPRODUCTITEM);
    layoutIds.put(com.hob.app.R.layout.bundle_option_row, LAYOUT_BUNDLEOPTIONROW);
    layoutIds.put(com.hob.app.R.layout.cart_snackbar_layout, LAYOUT_CARTSNACKBARLAYOUT);
    layoutIds.put(com.hob.app.R.layout.categories_searchtap_item, LAYOUT_CATEGORIESSEARCHTAPITEM);
    layoutIds.put(com.hob.app.R.layout.category_item, LAYOUT_CATEGORYITEM);
    layoutIds.put(com.hob.app.R.layout.category_shimmer_layout, LAYOUT_CATEGORYSHIMMERLAYOUT);
    layoutIds.put(com.hob.app.R.layout.category_strip_layout, LAYOUT_CATEGORYSTRIPLAYOUT);
    layoutIds.put(com.hob.app.R.layout.content_product_item, LAYOUT_CONTENTPRODUCTITEM);
    layoutIds.put(com.hob.app.R.layout.content_scrolling, LAYOUT_CONTENTSCROLLING);
    layoutIds.put(com.hob.app.R.layout.coupon_bottom_sheet, LAYOUT_COUPONBOTTOMSHEET);
    layoutIds.put(com.hob.app.R.layout.custom_bottom_sheet_item, LAYOUT_CUSTOMBOTTOMSHEETITEM);
    layoutIds.put(com.hob.app.R.layout.dashboard_cat_layout, LAYOUT_DASHBOARDCATLAYOUT);
    layoutIds.put(com.hob.app.R.layout.dashboard_fragment_item_layout, LAYOUT_DASHBOARDFRAGMENTITEMLAYOUT);
    layoutIds.put(com.hob.app.R.layout.dashboard_fragment_layout, LAYOUT_DASHBOARDFRAGMENTLAYOUT);
    layoutIds.put(com.hob.app.R.layout.dashboard_instagram_layout, LAYOUT_DASHBOARDINSTAGRAMLAYOUT);
    layoutIds.put(com.hob.app.R.layout.dashboard_slider_layout, LAYOUT_DASHBOARDSLIDERLAYOUT);
    // delivery_estimates_bottom_sheet gets 50, the last id that getDataBinder routes to
    // internalGetViewDataBinding0. The lines that follow map resources into the higher blocks.
    layoutIds.put(com.hob.app.R.layout.delivery_estimates_bottom_sheet, LAYOUT_DELIVERYESTIMATESBOTTOMSHEET);
    // From this line the internal ids exceed 50, so every resource registered from here up to
    // fragment_makeup is dispatched to internalGetViewDataBinding1.
    layoutIds.put(com.hob.app.R.layout.dialog_cancel_order_confirmation, LAYOUT_DIALOGCANCELORDERCONFIRMATION);
    layoutIds.put(com.hob.app.R.layout.dialog_help, LAYOUT_DIALOGHELP);
    layoutIds.put(com.hob.app.R.layout.dialog_remove_address, LAYOUT_DIALOGREMOVEADDRESS);
    layoutIds.put(com.hob.app.R.layout.dialog_reorder, LAYOUT_DIALOGREORDER);
    layoutIds.put(com.hob.app.R.layout.dialog_return_exchange, LAYOUT_DIALOGRETURNEXCHANGE);
    layoutIds.put(com.hob.app.R.layout.dynamic_category_fragment, LAYOUT_DYNAMICCATEGORYFRAGMENT);
    layoutIds.put(com.hob.app.R.layout.error_snackbar_layout, LAYOUT_ERRORSNACKBARLAYOUT);
    layoutIds.put(com.hob.app.R.layout.festive_layout, LAYOUT_FESTIVELAYOUT);
    layoutIds.put(com.hob.app.R.layout.filter_fragment_layout, LAYOUT_FILTERFRAGMENTLAYOUT);
    layoutIds.put(com.hob.app.R.layout.filter_item_layout, LAYOUT_FILTERITEMLAYOUT);
    layoutIds.put(com.hob.app.R.layout.filter_selection_item_layout, LAYOUT_FILTERSELECTIONITEMLAYOUT);
    layoutIds.put(com.hob.app.R.layout.filter_selection_layout, LAYOUT_FILTERSELECTIONLAYOUT);
    layoutIds.put(com.hob.app.R.layout.filter_selection_sub_item_layout, LAYOUT_FILTERSELECTIONSUBITEMLAYOUT);
    layoutIds.put(com.hob.app.R.layout.flash_sale_end_time_layout, LAYOUT_FLASHSALEENDTIMELAYOUT);
    layoutIds.put(com.hob.app.R.layout.flash_sale_layout, LAYOUT_FLASHSALELAYOUT);
    // The resource name fragment_a_n_r must match the layout file name exactly; the tag string
    // checked in its case and the key in InnerLayoutIdLookup repeat the same spelling with the
    // layout/ prefix and _0 suffix.
    layoutIds.put(com.hob.app.R.layout.fragment_a_n_r, LAYOUT_FRAGMENTANR);
    layoutIds.put(com.hob.app.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    layoutIds.put(com.hob.app.R.layout.fragment_address_list, LAYOUT_FRAGMENTADDRESSLIST);
    layoutIds.put(com.hob.app.R.layout.fragment_all_rewards, LAYOUT_FRAGMENTALLREWARDS);
    layoutIds.put(com.hob.app.R.layout.fragment_basket, LAYOUT_FRAGMENTBASKET);
    layoutIds.put(com.hob.app.R.layout.fragment_beauty_quiz, LAYOUT_FRAGMENTBEAUTYQUIZ);
    layoutIds.put(com.hob.app.R.layout.fragment_beauty_quiz_result, LAYOUT_FRAGMENTBEAUTYQUIZRESULT);
    layoutIds.put(com.hob.app.R.layout.fragment_beauty_quiz_start, LAYOUT_FRAGMENTBEAUTYQUIZSTART);
    layoutIds.put(com.hob.app.R.layout.fragment_beauty_quiz_type, LAYOUT_FRAGMENTBEAUTYQUIZTYPE);
    layoutIds.put(com.hob.app.R.layout.fragment_blog_detail, LAYOUT_FRAGMENTBLOGDETAIL);
    layoutIds.put(com.hob.app.R.layout.fragment_brand_a__z, LAYOUT_FRAGMENTBRANDAZ);
    layoutIds.put(com.hob.app.R.layout.fragment_brand_page, LAYOUT_FRAGMENTBRANDPAGE);
    layoutIds.put(com.hob.app.R.layout.fragment_cancel_item, LAYOUT_FRAGMENTCANCELITEM);
    layoutIds.put(com.hob.app.R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    layoutIds.put(com.hob.app.R.layout.fragment_category_product_list, LAYOUT_FRAGMENTCATEGORYPRODUCTLIST);
    layoutIds.put(com.hob.app.R.layout.fragment_checkout, LAYOUT_FRAGMENTCHECKOUT);
    layoutIds.put(com.hob.app.R.layout.fragment_checkout_otp_verification, LAYOUT_FRAGMENTCHECKOUTOTPVERIFICATION);
    layoutIds.put(com.hob.app.R.layout.fragment_confirmation, LAYOUT_FRAGMENTCONFIRMATION);
    layoutIds.put(com.hob.app.R.layout.fragment_coupon, LAYOUT_FRAGMENTCOUPON);
    layoutIds.put(com.hob.app.R.layout.fragment_details, LAYOUT_FRAGMENTDETAILS);
    layoutIds.put(com.hob.app.R.layout.fragment_edit_beauty_info, LAYOUT_FRAGMENTEDITBEAUTYINFO);
    layoutIds.put(com.hob.app.R.layout.fragment_edit_city, LAYOUT_FRAGMENTEDITCITY);
    layoutIds.put(com.hob.app.R.layout.fragment_edit_dob, LAYOUT_FRAGMENTEDITDOB);
    layoutIds.put(com.hob.app.R.layout.fragment_edit_email, LAYOUT_FRAGMENTEDITEMAIL);
    layoutIds.put(com.hob.app.R.layout.fragment_edit_gender, LAYOUT_FRAGMENTEDITGENDER);
    layoutIds.put(com.hob.app.R.layout.fragment_edit_mobile_number, LAYOUT_FRAGMENTEDITMOBILENUMBER);
    layoutIds.put(com.hob.app.R.layout.fragment_edit_name, LAYOUT_FRAGMENTEDITNAME);
    layoutIds.put(com.hob.app.R.layout.fragment_edit_password, LAYOUT_FRAGMENTEDITPASSWORD);
    layoutIds.put(com.hob.app.R.layout.fragment_edit_relationship, LAYOUT_FRAGMENTEDITRELATIONSHIP);
    layoutIds.put(com.hob.app.R.layout.fragment_free_sample, LAYOUT_FRAGMENTFREESAMPLE);
    layoutIds.put(com.hob.app.R.layout.fragment_gift_card, LAYOUT_FRAGMENTGIFTCARD);
    layoutIds.put(com.hob.app.R.layout.fragment_image_slider, LAYOUT_FRAGMENTIMAGESLIDER);
    layoutIds.put(com.hob.app.R.layout.fragment_live_make_up, LAYOUT_FRAGMENTLIVEMAKEUP);
    layoutIds.put(com.hob.app.R.layout.fragment_live_make_up_result, LAYOUT_FRAGMENTLIVEMAKEUPRESULT);
    // fragment_makeup maps to 100, the last id for internalGetViewDataBinding1.
    layoutIds.put(com.hob.app.R.layout.fragment_makeup, LAYOUT_FRAGMENTMAKEUP);
    // fragment_more maps to 101, the first id for internalGetViewDataBinding2; the two adjacent
    // lines are where the dispatch switches helpers.
    layoutIds.put(com.hob.app.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    layoutIds.put(com.hob.app.R.layout.fragment_my_reviews, LAYOUT_FRAGMENTMYREVIEWS);
    layoutIds.put(com.hob.app.R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    layoutIds.put(com.hob.app.R.layout.fragment_offer, LAYOUT_FRAGMENTOFFER);
    layoutIds.put(com.hob.app.R.layout.fragment_offer_detail, LAYOUT_FRAGMENTOFFERDETAIL);
    layoutIds.put(com.hob.app.R.layout.fragment_offer_main, LAYOUT_FRAGMENTOFFERMAIN);
    layoutIds.put(com.hob.app.R.layout.fragment_order_cancle, LAYOUT_FRAGMENTORDERCANCLE);
    layoutIds.put(com.hob.app.R.layout.fragment_order_complete, LAYOUT_FRAGMENTORDERCOMPLETE);
    layoutIds.put(com.hob.app.R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    layoutIds.put(com.hob.app.R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    layoutIds.put(com.hob.app.R.layout.fragment_otp_verification, LAYOUT_FRAGMENTOTPVERIFICATION);
    layoutIds.put(com.hob.app.R.layout.fragment_payment_type, LAYOUT_FRAGMENTPAYMENTTYPE);
    layoutIds.put(com.hob.app.R.layout.fragment_pick_astore, LAYOUT_FRAGMENTPICKASTORE);
    layoutIds.put(com.hob.app.R.layout.fragment_pick_up_store_info, LAYOUT_FRAGMENTPICKUPSTOREINFO);
    layoutIds.put(com.hob.app.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    layoutIds.put(com.hob.app.R.layout.fragment_rate_review, LAYOUT_FRAGMENTRATEREVIEW);
    layoutIds.put(com.hob.app.R.layout.fragment_return_exchange, LAYOUT_FRAGMENTRETURNEXCHANGE);
    layoutIds.put(com.hob.app.R.layout.fragment_return_list, LAYOUT_FRAGMENTRETURNLIST);
    layoutIds.put(com.hob.app.R.layout.fragment_review, LAYOUT_FRAGMENTREVIEW);
    layoutIds.put(com.hob.app.R.layout.fragment_review_completed, LAYOUT_FRAGMENTREVIEWCOMPLETED);
    layoutIds.put(com.hob.app.R.layout.fragment_reward, LAYOUT_FRAGMENTREWARD);
    layoutIds.put(com.hob.app.R.layout.fragment_rewards_activity, LAYOUT_FRAGMENTREWARDSACTIVITY);
    layoutIds.put(com.hob.app.R.layout.fragment_rewards_for_me, LAYOUT_FRAGMENTREWARDSFORME);
    layoutIds.put(com.hob.app.R.layout.fragment_sale_page, LAYOUT_FRAGMENTSALEPAGE);
    layoutIds.put(com.hob.app.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    layoutIds.put(com.hob.app.R.layout.fragment_search_tab_filter, LAYOUT_FRAGMENTSEARCHTABFILTER);
    layoutIds.put(com.hob.app.R.layout.fragment_search_view_all, LAYOUT_FRAGMENTSEARCHVIEWALL);
    layoutIds.put(com.hob.app.R.layout.fragment_select_shade, LAYOUT_FRAGMENTSELECTSHADE);
    layoutIds.put(com.hob.app.R.layout.fragment_select_size, LAYOUT_FRAGMENTSELECTSIZE);
    layoutIds.put(com.hob.app.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    layoutIds.put(com.hob.app.R.layout.fragment_skin_analyse_camera, LAYOUT_FRAGMENTSKINANALYSECAMERA);
    layoutIds.put(com.hob.app.R.layout.fragment_skin_analyzer_result, LAYOUT_FRAGMENTSKINANALYZERRESULT);
    layoutIds.put(com.hob.app.R.layout.fragment_skin_camera, LAYOUT_FRAGMENTSKINCAMERA);
    layoutIds.put(com.hob.app.R.layout.fragment_static_webview_content, LAYOUT_FRAGMENTSTATICWEBVIEWCONTENT);
    layoutIds.put(com.hob.app.R.layout.fragment_track_shipment, LAYOUT_FRAGMENTTRACKSHIPMENT);
    layoutIds.put(com.hob.app.R.layout.fragment_try_on, LAYOUT_FRAGMENTTRYON);
    layoutIds.put(com.hob.app.R.layout.fragment_virtual_beauty, LAYOUT_FRAGMENTVIRTUALBEAUTY);
    layoutIds.put(com.hob.app.R.layout.fragment_virtual_intro, LAYOUT_FRAGMENTVIRTUALINTRO);
    layoutIds.put(com.hob.app.R.layout.fragment_wish_list, LAYOUT_FRAGMENTWISHLIST);
    layoutIds.put(com.hob.app.R.layout.hours_offer_layout, LAYOUT_HOURSOFFERLAYOUT);
    layoutIds.put(com.hob.app.R.layout.image_zoom, LAYOUT_IMAGEZOOM);
    layoutIds.put(com.hob.app.R.layout.info_snackbar_layout, LAYOUT_INFOSNACKBARLAYOUT);
    layoutIds.put(com.hob.app.R.layout.informative_snackbar_layout, LAYOUT_INFORMATIVESNACKBARLAYOUT);
    layoutIds.put(com.hob.app.R.layout.instagram_item_layout, LAYOUT_INSTAGRAMITEMLAYOUT);
    layoutIds.put(com.hob.app.R.layout.item_action, LAYOUT_ITEMACTION);
    layoutIds.put(com.hob.app.R.layout.item_all_images, LAYOUT_ITEMALLIMAGES);
    layoutIds.put(com.hob.app.R.layout.item_brand_filter, LAYOUT_ITEMBRANDFILTER);
    layoutIds.put(com.hob.app.R.layout.item_brand_filter_item, LAYOUT_ITEMBRANDFILTERITEM);
    layoutIds.put(com.hob.app.R.layout.item_brand_filter_option, LAYOUT_ITEMBRANDFILTEROPTION);
    // item_brand_home_layout maps to 150, the final id of block 2.
    layoutIds.put(com.hob.app.R.layout.item_brand_home_layout, LAYOUT_ITEMBRANDHOMELAYOUT);
    // item_brand_shop_all maps to 151, so it is served by internalGetViewDataBinding3 rather than
    // the helper of the line above.
    layoutIds.put(com.hob.app.R.layout.item_brand_shop_all, LAYOUT_ITEMBRANDSHOPALL);
    layoutIds.put(com.hob.app.R.layout.item_bundle, LAYOUT_ITEMBUNDLE);
    layoutIds.put(com.hob.app.R.layout.item_color_layout, LAYOUT_ITEMCOLORLAYOUT);
    layoutIds.put(com.hob.app.R.layout.item_flash_sale_product, LAYOUT_ITEMFLASHSALEPRODUCT);
    layoutIds.put(com.hob.app.R.layout.item_heading_layout, LAYOUT_ITEMHEADINGLAYOUT);
    layoutIds.put(com.hob.app.R.layout.item_heading_layout_v2, LAYOUT_ITEMHEADINGLAYOUTV2);
    layoutIds.put(com.hob.app.R.layout.item_ingredient, LAYOUT_ITEMINGREDIENT);
    layoutIds.put(com.hob.app.R.layout.item_plp_offer, LAYOUT_ITEMPLPOFFER);
    layoutIds.put(com.hob.app.R.layout.item_product_home_layout, LAYOUT_ITEMPRODUCTHOMELAYOUT);
    layoutIds.put(com.hob.app.R.layout.item_product_layout, LAYOUT_ITEMPRODUCTLAYOUT);
    layoutIds.put(com.hob.app.R.layout.item_sale_by_category, LAYOUT_ITEMSALEBYCATEGORY);
    layoutIds.put(com.hob.app.R.layout.item_size_layout, LAYOUT_ITEMSIZELAYOUT);
    layoutIds.put(com.hob.app.R.layout.item_sub_heading_layout, LAYOUT_ITEMSUBHEADINGLAYOUT);
    layoutIds.put(com.hob.app.R.layout.item_text_grid, LAYOUT_ITEMTEXTGRID);
    layoutIds.put(com.hob.app.R.layout.layout_empty_basket, LAYOUT_LAYOUTEMPTYBASKET);
    layoutIds.put(com.hob.app.R.layout.layout_home_slider, LAYOUT_LAYOUTHOMESLIDER);
    layoutIds.put(com.hob.app.R.layout.layout_no_internet, LAYOUT_LAYOUTNOINTERNET);
    layoutIds.put(com.hob.app.R.layout.layout_product_slider, LAYOUT_LAYOUTPRODUCTSLIDER);
    layoutIds.put(com.hob.app.R.layout.layout_rating_snaps, LAYOUT_LAYOUTRATINGSNAPS);
    layoutIds.put(com.hob.app.R.layout.layout_search, LAYOUT_LAYOUTSEARCH);
    layoutIds.put(com.hob.app.R.layout.layout_shop_by_makeup, LAYOUT_LAYOUTSHOPBYMAKEUP);
    layoutIds.put(com.hob.app.R.layout.layout_slider, LAYOUT_LAYOUTSLIDER);
    layoutIds.put(com.hob.app.R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    layoutIds.put(com.hob.app.R.layout.layout_toolbar_body, LAYOUT_LAYOUTTOOLBARBODY);
    layoutIds.put(com.hob.app.R.layout.main_basket, LAYOUT_MAINBASKET);
    layoutIds.put(com.hob.app.R.layout.main_toolbar, LAYOUT_MAINTOOLBAR);
    layoutIds.put(com.hob.app.R.layout.max_cart_snackbar_layout, LAYOUT_MAXCARTSNACKBARLAYOUT);
    layoutIds.put(com.hob.app.R.layout.my_notification_layout, LAYOUT_MYNOTIFICATIONLAYOUT);
    layoutIds.put(com.hob.app.R.layout.myorder_shimmer_layout, LAYOUT_MYORDERSHIMMERLAYOUT);
    layoutIds.put(com.hob.app.R.layout.navigation_content_layout, LAYOUT_NAVIGATIONCONTENTLAYOUT);
    layoutIds.put(com.hob.app.R.layout.navigation_drawer_layout, LAYOUT_NAVIGATIONDRAWERLAYOUT);
    layoutIds.put(com.hob.app.R.layout.offer_item, LAYOUT_OFFERITEM);
    layoutIds.put(com.hob.app.R.layout.order_bottom_sheet, LAYOUT_ORDERBOTTOMSHEET);
    layoutIds.put(com.hob.app.R.layout.order_details_shimmer_layout, LAYOUT_ORDERDETAILSSHIMMERLAYOUT);
    layoutIds.put(com.hob.app.R.layout.plp_cat_layout, LAYOUT_PLPCATLAYOUT);
    layoutIds.put(com.hob.app.R.layout.plp_subcat_row, LAYOUT_PLPSUBCATROW);
    layoutIds.put(com.hob.app.R.layout.product_detail_info_item, LAYOUT_PRODUCTDETAILINFOITEM);
    layoutIds.put(com.hob.app.R.layout.product_detail_layout, LAYOUT_PRODUCTDETAILLAYOUT);
    layoutIds.put(com.hob.app.R.layout.product_detail_shimmer_layout, LAYOUT_PRODUCTDETAILSHIMMERLAYOUT);
    layoutIds.put(com.hob.app.R.layout.quantity_bottom_sheet, LAYOUT_QUANTITYBOTTOMSHEET);
    layoutIds.put(com.hob.app.R.layout.rating_item, LAYOUT_RATINGITEM);
    layoutIds.put(com.hob.app.R.layout.rating_snapchat, LAYOUT_RATINGSNAPCHAT);
    layoutIds.put(com.hob.app.R.layout.recent_search_item, LAYOUT_RECENTSEARCHITEM);
    layoutIds.put(com.hob.app.R.layout.remove_basket_item, LAYOUT_REMOVEBASKETITEM);
    layoutIds.put(com.hob.app.R.layout.return_shimmer_layout, LAYOUT_RETURNSHIMMERLAYOUT);
    layoutIds.put(com.hob.app.R.layout.review_row, LAYOUT_REVIEWROW);
    layoutIds.put(com.hob.app.R.layout.reward_banner_item_layout, LAYOUT_REWARDBANNERITEMLAYOUT);
    layoutIds.put(com.hob.app.R.layout.reward_for_me_2, LAYOUT_REWARDFORME2);
    layoutIds.put(com.hob.app.R.layout.reward_item_heading, LAYOUT_REWARDITEMHEADING);
    // reward_me_shimmer maps to 200, the last id routed to internalGetViewDataBinding3.
    layoutIds.put(com.hob.app.R.layout.reward_me_shimmer, LAYOUT_REWARDMESHIMMER);
    // reward_party_adv_layout maps to 201, the first id routed to internalGetViewDataBinding4.
    layoutIds.put(com.hob.app.R.layout.reward_party_adv_layout, LAYOUT_REWARDPARTYADVLAYOUT);
    layoutIds.put(com.hob.app.R.layout.rewards_for_me_top_panel, LAYOUT_REWARDSFORMETOPPANEL);
    layoutIds.put(com.hob.app.R.layout.rewards_shimmer, LAYOUT_REWARDSSHIMMER);
    layoutIds.put(com.hob.app.R.layout.row_a_to_z, LAYOUT_ROWATOZ);
    layoutIds.put(com.hob.app.R.layout.row_account, LAYOUT_ROWACCOUNT);
    layoutIds.put(com.hob.app.R.layout.row_address, LAYOUT_ROWADDRESS);
    layoutIds.put(com.hob.app.R.layout.row_address_shimmer_layout, LAYOUT_ROWADDRESSSHIMMERLAYOUT);
    layoutIds.put(com.hob.app.R.layout.row_alphabet, LAYOUT_ROWALPHABET);
    layoutIds.put(com.hob.app.R.layout.row_amount, LAYOUT_ROWAMOUNT);
    layoutIds.put(com.hob.app.R.layout.row_basket, LAYOUT_ROWBASKET);
    layoutIds.put(com.hob.app.R.layout.row_brand_atoz, LAYOUT_ROWBRANDATOZ);
    layoutIds.put(com.hob.app.R.layout.row_bundle_products, LAYOUT_ROWBUNDLEPRODUCTS);
    layoutIds.put(com.hob.app.R.layout.row_cancel_item, LAYOUT_ROWCANCELITEM);
    // row_cart_sagment is used exactly as spelled: its resource name, its tag string and its key
    // in InnerLayoutIdLookup all carry the same spelling, and changing one without the others
    // would break the lookup.
    layoutIds.put(com.hob.app.R.layout.row_cart_sagment, LAYOUT_ROWCARTSAGMENT);
    layoutIds.put(com.hob.app.R.layout.row_category_strip, LAYOUT_ROWCATEGORYSTRIP);
    // row_configurable and the next line's row_configurable_makeup are different resources with
    // different internal ids, 216 and 217, even though both cases build the same binding class.
    layoutIds.put(com.hob.app.R.layout.row_configurable, LAYOUT_ROWCONFIGURABLE);
    layoutIds.put(com.hob.app.R.layout.row_configurable_makeup, LAYOUT_ROWCONFIGURABLEMAKEUP);
    layoutIds.put(com.hob.app.R.layout.row_coupon_n, LAYOUT_ROWCOUPONN);
    layoutIds.put(com.hob.app.R.layout.row_delivery_info, LAYOUT_ROWDELIVERYINFO);
    layoutIds.put(com.hob.app.R.layout.row_delivery_method, LAYOUT_ROWDELIVERYMETHOD);
    layoutIds.put(com.hob.app.R.layout.row_drawer, LAYOUT_ROWDRAWER);
    layoutIds.put(com.hob.app.R.layout.row_drawer_new, LAYOUT_ROWDRAWERNEW);
    layoutIds.put(com.hob.app.R.layout.row_empty_basket, LAYOUT_ROWEMPTYBASKET);
    layoutIds.put(com.hob.app.R.layout.row_free_sample, LAYOUT_ROWFREESAMPLE);
    layoutIds.put(com.hob.app.R.layout.row_health, LAYOUT_ROWHEALTH);
    layoutIds.put(com.hob.app.R.layout.row_item_confirm, LAYOUT_ROWITEMCONFIRM);
    layoutIds.put(com.hob.app.R.layout.row_main_offer, LAYOUT_ROWMAINOFFER);
    layoutIds.put(com.hob.app.R.layout.row_more, LAYOUT_ROWMORE);
    layoutIds.put(com.hob.app.R.layout.row_my_notification, LAYOUT_ROWMYNOTIFICATION);
    layoutIds.put(com.hob.app.R.layout.row_notification, LAYOUT_ROWNOTIFICATION);
    layoutIds.put(com.hob.app.R.layout.row_offer_detail, LAYOUT_ROWOFFERDETAIL);
    layoutIds.put(com.hob.app.R.layout.row_offer_item, LAYOUT_ROWOFFERITEM);
    layoutIds.put(com.hob.app.R.layout.row_order, LAYOUT_ROWORDER);
    layoutIds.put(com.hob.app.R.layout.row_order_detail_item, LAYOUT_ROWORDERDETAILITEM);
    layoutIds.put(com.hob.app.R.layout.row_order_item, LAYOUT_ROWORDERITEM);
    layoutIds.put(com.hob.app.R.layout.row_order_track_item, LAYOUT_ROWORDERTRACKITEM);
    layoutIds.put(com.hob.app.R.layout.row_payment_method, LAYOUT_ROWPAYMENTMETHOD);
    layoutIds.put(com.hob.app.R.layout.row_points_spent, LAYOUT_ROWPOINTSSPENT);
    layoutIds.put(com.hob.app.R.layout.row_product_list_banner, LAYOUT_ROWPRODUCTLISTBANNER);
    layoutIds.put(com.hob.app.R.layout.row_product_list_item, LAYOUT_ROWPRODUCTLISTITEM);
    layoutIds.put(com.hob.app.R.layout.row_quantity_n, LAYOUT_ROWQUANTITYN);
    layoutIds.put(com.hob.app.R.layout.row_quiz_option, LAYOUT_ROWQUIZOPTION);
    layoutIds.put(com.hob.app.R.layout.row_quiz_type, LAYOUT_ROWQUIZTYPE);
    layoutIds.put(com.hob.app.R.layout.row_recommend, LAYOUT_ROWRECOMMEND);
    layoutIds.put(com.hob.app.R.layout.row_reorder_item, LAYOUT_ROWREORDERITEM);
    layoutIds.put(com.hob.app.R.layout.row_return, LAYOUT_ROWRETURN);
    layoutIds.put(com.hob.app.R.layout.row_reward, LAYOUT_ROWREWARD);
    layoutIds.put(com.hob.app.R.layout.row_reward_activity, LAYOUT_ROWREWARDACTIVITY);
    layoutIds.put(com.hob.app.R.layout.row_reward_item, LAYOUT_ROWREWARDITEM);
    // row_reward_product maps to 250, the highest id in block 4.
    layoutIds.put(com.hob.app.R.layout.row_reward_product, LAYOUT_ROWREWARDPRODUCT);
    // row_search_child maps to 251, the first id handled by internalGetViewDataBinding5.
    layoutIds.put(com.hob.app.R.layout.row_search_child, LAYOUT_ROWSEARCHCHILD);
    layoutIds.put(com.hob.app.R.layout.row_search_parent, LAYOUT_ROWSEARCHPARENT);
    layoutIds.put(com.hob.app.R.layout.row_shipping_address, LAYOUT_ROWSHIPPINGADDRESS);
    layoutIds.put(com.hob.app.R.layout.row_shipping_address_payment, LAYOUT_ROWSHIPPINGADDRESSPAYMENT);
    layoutIds.put(com.hob.app.R.layout.row_skin_color, LAYOUT_ROWSKINCOLOR);
    layoutIds.put(com.hob.app.R.layout.row_skin_data, LAYOUT_ROWSKINDATA);
    layoutIds.put(com.hob.app.R.layout.row_skin_type, LAYOUT_ROWSKINTYPE);
    layoutIds.put(com.hob.app.R.layout.row_store_address, LAYOUT_ROWSTOREADDRESS);
    layoutIds.put(com.hob.app.R.layout.row_store_pickup, LAYOUT_ROWSTOREPICKUP);
    layoutIds.put(com.hob.app.R.layout.row_virtual, LAYOUT_ROWVIRTUAL);
    layoutIds.put(com.hob.app.R.layout.row_virtual_child, LAYOUT_ROWVIRTUALCHILD);
    layoutIds.put(com.hob.app.R.layout.scrollable_bottom_pdp, LAYOUT_SCROLLABLEBOTTOMPDP);
    layoutIds.put(com.hob.app.R.layout.search_item, LAYOUT_SEARCHITEM);
    layoutIds.put(com.hob.app.R.layout.shade_config_layout, LAYOUT_SHADECONFIGLAYOUT);
    layoutIds.put(com.hob.app.R.layout.shade_layout_item, LAYOUT_SHADELAYOUTITEM);
    layoutIds.put(com.hob.app.R.layout.shimmer_all_brands, LAYOUT_SHIMMERALLBRANDS);
    layoutIds.put(com.hob.app.R.layout.shimmer_beauty_quiz, LAYOUT_SHIMMERBEAUTYQUIZ);
    layoutIds.put(com.hob.app.R.layout.single_banner_anr_item, LAYOUT_SINGLEBANNERANRITEM);
    layoutIds.put(com.hob.app.R.layout.single_banner_fragment_item_layout, LAYOUT_SINGLEBANNERFRAGMENTITEMLAYOUT);
    layoutIds.put(com.hob.app.R.layout.single_banner_item, LAYOUT_SINGLEBANNERITEM);
    layoutIds.put(com.hob.app.R.layout.size_config_layout, LAYOUT_SIZECONFIGLAYOUT);
    layoutIds.put(com.hob.app.R.layout.size_layout_item, LAYOUT_SIZELAYOUTITEM);
    layoutIds.put(com.hob.app.R.layout.skin_analyzer_fragment, LAYOUT_SKINANALYZERFRAGMENT);
    layoutIds.put(com.hob.app.R.layout.strip_banner_item, LAYOUT_STRIPBANNERITEM);
    layoutIds.put(com.hob.app.R.layout.success_item_product, LAYOUT_SUCCESSITEMPRODUCT);
    layoutIds.put(com.hob.app.R.layout.success_item_top_pick, LAYOUT_SUCCESSITEMTOPPICK);
    layoutIds.put(com.hob.app.R.layout.terms_condition, LAYOUT_TERMSCONDITION);
    layoutIds.put(com.hob.app.R.layout.top_brands_banner_layout, LAYOUT_TOPBRANDSBANNERLAYOUT);
    layoutIds.put(com.hob.app.R.layout.top_brands_logo_layout, LAYOUT_TOPBRANDSLOGOLAYOUT);
    layoutIds.put(com.hob.app.R.layout.trending_nodata_item, LAYOUT_TRENDINGNODATAITEM);
    layoutIds.put(com.hob.app.R.layout.trending_searchtap_item, LAYOUT_TRENDINGSEARCHTAPITEM);
    layoutIds.put(com.hob.app.R.layout.video_anr_product_layout, LAYOUT_VIDEOANRPRODUCTLAYOUT);
    layoutIds.put(com.hob.app.R.layout.video_product_layout, LAYOUT_VIDEOPRODUCTLAYOUT);
    layoutIds.put(com.hob.app.R.layout.view_apply_coupon, LAYOUT_VIEWAPPLYCOUPON);
    layoutIds.put(com.hob.app.R.layout.view_cart_snackbar_layout, LAYOUT_VIEWCARTSNACKBARLAYOUT);
    layoutIds.put(com.hob.app.R.layout.viewall_offer_item, LAYOUT_VIEWALLOFFERITEM);
    // The last registration, wish_list_item to 287. After this line the table holds 287 entries,
    // the same number as the internal constants, so every constant is reachable from exactly one
    // resource id.
    layoutIds.put(com.hob.app.R.layout.wish_list_item, LAYOUT_WISHLISTITEM);
  }

  /**
   * Lists further mappers to consult alongside this one. The list holds exactly one element, a
   * fresh instance of the data binding library's base-adapters DataBinderMapperImpl, a different
   * class from this one despite the same simple name; the fully qualified name on the line below
   * is what keeps the two apart, since an unqualified name would resolve to this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added. A new list and a new mapper are created on every
    // call, so one caller's changes to the returned list cannot affect the list another call
    // returns.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a layout tag string such as "layout/activity_body_type_0" back into its R.layout
   * resource id. The answer comes from InnerLayoutIdLookup.sKeys, whose keys are exactly the tag
   * strings the helper cases accept; 0 stands for an unknown tag. The returned id is the kind of
   * value getDataBinder takes as layoutId.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched, so a null never triggers
    // initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class and fills its
    // 287 entries; later calls only perform a hash lookup. Matching is exact and case-sensitive,
    // so "layout/activity_body_type_1", or a name without the "layout/" prefix, is not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag is turned into 0
    // first; a found value is unboxed to the resource id it maps to.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a variable id that the bindings of this app accept in setVariable, or null
   * for an id this mapper does not name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, and that null is passed back unchanged.
    // Only the nine ids 0, 2, 4, 6, 8, 11, 12, 21 and 22 have names; an id such as 1 or 23 yields
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds the binding for internal ids 1 to 50. getDataBinder has already checked that tag is
   * non-null. Each case compares the tag to the single string its layout accepts, returns a newly
   * constructed binding over the view on a match, and throws IllegalArgumentException otherwise.
   * An id with no case here falls through to return null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases are written with the constant names, so the switch follows a constant if its value
    // changes, provided the new value stays within this helper's fifty-id block.
    switch(internalId) {
      // Example: a view from activity_body_type whose tag is "layout/activity_body_type_0" gets a
      // new BodyTypeBinding. The string literal is the receiver of equals, so a tag of another
      // type, such as an Integer, just compares false and reaches the throw rather than failing
      // with a ClassCastException.
      case  LAYOUT_ACTIVITYBODYTYPE: {
        if ("layout/activity_body_type_0".equals(tag)) {
          return new BodyTypeBinding(component, view);
        }
        // The message embeds the received tag through string concatenation, which calls its
        // toString, so the log shows the actual value that failed. The tag cannot be null here
        // because getDataBinder throws first.
        throw new IllegalArgumentException("The tag for activity_body_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDASHBOARD: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new ActivityDashboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      // The class built for activity_enable_location is ShareDialogBinding. Which class a layout
      // gets is decided only by its case, so searching by the layout name alone will not find the
      // binding class; both the tag string and the constructor call live on these lines.
      case  LAYOUT_ACTIVITYENABLELOCATION: {
        if ("layout/activity_enable_location_0".equals(tag)) {
          return new ShareDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enable_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENABLENOTIFICATION: {
        if ("layout/activity_enable_notification_0".equals(tag)) {
          return new NotifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enable_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      // Internal id 6, routed here because (6 - 1) / 50 = 0. A view whose tag is exactly
      // "layout/activity_login_0" gets a LoginBindingImpl built with the given component and view.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOBILEVERIFICATION: {
        if ("layout/activity_mobile_verification_0".equals(tag)) {
          return new SignUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTP: {
        if ("layout/activity_otp_0".equals(tag)) {
          return new ActivityOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new SignUpPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETSUCCESS: {
        if ("layout/activity_reset_success_0".equals(tag)) {
          return new ConfirmToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new ActivitySignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_signup_0".equals(tag)) {
          return new SignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
      }
      // activity_splash, id 13, gets a ProgressBinding. Every call constructs a new object, so two
      // requests for the same view yield two distinct binding instances.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMSCONDITION: {
        if ("layout/activity_terms_condition_0".equals(tag)) {
          return new SignupStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHANKYOU: {
        if ("layout/activity_thank_you_0".equals(tag)) {
          return new ThankYouBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_thank_you is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOINFULLSCREEN: {
        if ("layout/activity_video_in_full_screen_0".equals(tag)) {
          return new VideoFullscreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_in_full_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new SliderBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      // add_address, id 18, builds AddAddressBindingImpl. The tag must carry the _0 suffix exactly
      // as written; a tag such as "layout/add_address" is rejected with the exception below.
      case  LAYOUT_ADDADDRESS: {
        if ("layout/add_address_0".equals(tag)) {
          return new AddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDITEMPRODUCTLAYOUT: {
        if ("layout/add_item_product_layout_0".equals(tag)) {
          return new AddItemProductLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_item_product_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDRESSSHIMMERLAYOUT: {
        if ("layout/address_shimmer_layout_0".equals(tag)) {
          return new AddressShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for address_shimmer_layout is invalid. Received: " + tag);
      }
      // addtocart, id 21, builds ProductWishlistBinding; the binding class named here, not the
      // layout name, determines which type the caller receives.
      case  LAYOUT_ADDTOCART: {
        if ("layout/addtocart_0".equals(tag)) {
          return new ProductWishlistBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for addtocart is invalid. Received: " + tag);
      }
      case  LAYOUT_ANRBANNERITEMPRODUCTLAYOUT: {
        if ("layout/anr_banner_item_product_layout_0".equals(tag)) {
          return new AnrBannerItemProductLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for anr_banner_item_product_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ANRFRAGMENTITEMLAYOUT: {
        if ("layout/anr_fragment_item_layout_0".equals(tag)) {
          return new VideoDashboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for anr_fragment_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ANRSLIDERLAYOUT: {
        if ("layout/anr_slider_layout_0".equals(tag)) {
          return new ViewPagerSliderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for anr_slider_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHSTRIPEITEM: {
        if ("layout/auth_stripe_item_0".equals(tag)) {
          return new StripeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_stripe_item is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTOCOMPLETEITEM: {
        if ("layout/auto_complete_item_0".equals(tag)) {
          return new CategoryPathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_complete_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BANNERITEMCOLLECTIVE: {
        if ("layout/banner_item_collective_0".equals(tag)) {
          return new BannerImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_item_collective is invalid. Received: " + tag);
      }
      // AbstractBannerItemBindingImpl is instantiated with new, which the language allows only for
      // a concrete class, so despite its name this is an ordinary concrete binding type.
      case  LAYOUT_BANNERITEMPRODUCTLAYOUT: {
        if ("layout/banner_item_product_layout_0".equals(tag)) {
          return new AbstractBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_item_product_layout is invalid. Received: " + tag);
      }
      // This tag differs from the previous case's only by the 2 before _0. Since the check is a
      // whole-string equals, "layout/banner_item_product_layout_0" is rejected here and
      // "layout/banner_item_product_layout2_0" is rejected in case 28, even though one is nearly a
      // prefix of the other.
      case  LAYOUT_BANNERITEMPRODUCTLAYOUT2: {
        if ("layout/banner_item_product_layout2_0".equals(tag)) {
          return new BannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_item_product_layout2 is invalid. Received: " + tag);
      }
      case  LAYOUT_BASKETBOTTOMSHEET: {
        if ("layout/basket_bottom_sheet_0".equals(tag)) {
          return new CheckoutEstimateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for basket_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOGPRODUCTLAYOUT: {
        if ("layout/blog_product_layout_0".equals(tag)) {
          return new ArticleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for blog_product_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BODDESSCOLLECTIVEITEM: {
        if ("layout/boddess_collective_item_0".equals(tag)) {
          return new ProductGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boddess_collective_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BRIDALFRAGMENTLAYOUT: {
        if ("layout/bridal_fragment_layout_0".equals(tag)) {
          return new DashboardHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bridal_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BUNDLEMAINPRODUCTITEM: {
        if ("layout/bundle_mainproduct_item_0".equals(tag)) {
          return new ProductOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bundle_mainproduct_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BUNDLEOPTIONROW: {
        if ("layout/bundle_option_row_0".equals(tag)) {
          return new CardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bundle_option_row is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTSNACKBARLAYOUT: {
        if ("layout/cart_snackbar_layout_0".equals(tag)) {
          return new CartSnackbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_snackbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORIESSEARCHTAPITEM: {
        if ("layout/categories_searchtap_item_0".equals(tag)) {
          return new CategoriesSearchtapItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for categories_searchtap_item is invalid. Received: " + tag);
      }
      // category_item, id 38, builds ProductCardBinding. A similar-looking class,
      // ProductCardBindingImpl, is built for search_item in internalGetViewDataBinding5; the two
      // are separate types.
      case  LAYOUT_CATEGORYITEM: {
        if ("layout/category_item_0".equals(tag)) {
          return new ProductCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYSHIMMERLAYOUT: {
        if ("layout/category_shimmer_layout_0".equals(tag)) {
          return new ItemNextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_shimmer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYSTRIPLAYOUT: {
        if ("layout/category_strip_layout_0".equals(tag)) {
          return new DashboardListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_strip_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTPRODUCTITEM: {
        if ("layout/content_product_item_0".equals(tag)) {
          return new HeaderContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSCROLLING: {
        if ("layout/content_scrolling_0".equals(tag)) {
          return new ProductCartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_scrolling is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONBOTTOMSHEET: {
        if ("layout/coupon_bottom_sheet_0".equals(tag)) {
          return new CouponSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMBOTTOMSHEETITEM: {
        if ("layout/custom_bottom_sheet_item_0".equals(tag)) {
          return new CheckBoxHeadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_bottom_sheet_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDCATLAYOUT: {
        if ("layout/dashboard_cat_layout_0".equals(tag)) {
          return new DashboardCatLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_cat_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDFRAGMENTITEMLAYOUT: {
        if ("layout/dashboard_fragment_item_layout_0".equals(tag)) {
          return new DashboardContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_fragment_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDFRAGMENTLAYOUT: {
        if ("layout/dashboard_fragment_layout_0".equals(tag)) {
          return new DashboardFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDINSTAGRAMLAYOUT: {
        if ("layout/dashboard_instagram_layout_0".equals(tag)) {
          return new FollowItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_instagram_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDSLIDERLAYOUT: {
        if ("layout/dashboard_slider_layout_0".equals(tag)) {
          return new SliderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_slider_layout is invalid. Received: " + tag);
      }
      // Id 50 is the last case this helper can receive, since 51 already maps to block 1.
      // delivery_estimates_bottom_sheet builds DeliveryEstimatesBottomSheetBindingImpl.
      case  LAYOUT_DELIVERYESTIMATESBOTTOMSHEET: {
        if ("layout/delivery_estimates_bottom_sheet_0".equals(tag)) {
          return new DeliveryEstimatesBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_estimates_bottom_sheet is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is not one of this switch's cases. Every case either returns or
    // throws, so no case falls through to this line.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100, following the same rule as the other helpers:
   * one exact tag per case, a new binding on a match, IllegalArgumentException on a mismatch, and
   * null after the switch for an id with no case.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch covers LAYOUT_DIALOGCANCELORDERCONFIRMATION (51) through LAYOUT_FRAGMENTMAKEUP
    // (100), the same range the dispatch in getDataBinder assigns to case 1.
    switch(internalId) {
      // 51 is the first id of this block: (51 - 1) / 50 = 1. dialog_cancel_order_confirmation
      // builds ConfirmDialogBindingImpl.
      case  LAYOUT_DIALOGCANCELORDERCONFIRMATION: {
        if ("layout/dialog_cancel_order_confirmation_0".equals(tag)) {
          return new ConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_order_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHELP: {
        if ("layout/dialog_help_0".equals(tag)) {
          return new HelpDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_help is invalid. Received: " + tag);
      }
      // dialog_remove_address builds AbstractConfirmDialogBindingImpl, again a type that new can
      // instantiate and so is concrete; ConfirmDialogBindingImpl two cases above is a separate
      // class.
      case  LAYOUT_DIALOGREMOVEADDRESS: {
        if ("layout/dialog_remove_address_0".equals(tag)) {
          return new AbstractConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remove_address is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREORDER: {
        if ("layout/dialog_reorder_0".equals(tag)) {
          return new ReorderSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reorder is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRETURNEXCHANGE: {
        if ("layout/dialog_return_exchange_0".equals(tag)) {
          return new ProductRemoveDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_return_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_DYNAMICCATEGORYFRAGMENT: {
        if ("layout/dynamic_category_fragment_0".equals(tag)) {
          return new HomeSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_category_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ERRORSNACKBARLAYOUT: {
        if ("layout/error_snackbar_layout_0".equals(tag)) {
          return new SnackBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for error_snackbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FESTIVELAYOUT: {
        if ("layout/festive_layout_0".equals(tag)) {
          return new WebContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for festive_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERFRAGMENTLAYOUT: {
        if ("layout/filter_fragment_layout_0".equals(tag)) {
          return new FilterFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERITEMLAYOUT: {
        if ("layout/filter_item_layout_0".equals(tag)) {
          return new FilterHeadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERSELECTIONITEMLAYOUT: {
        if ("layout/filter_selection_item_layout_0".equals(tag)) {
          return new FilterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_selection_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERSELECTIONLAYOUT: {
        if ("layout/filter_selection_layout_0".equals(tag)) {
          return new FilterResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_selection_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERSELECTIONSUBITEMLAYOUT: {
        if ("layout/filter_selection_sub_item_layout_0".equals(tag)) {
          return new ChildItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_selection_sub_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FLASHSALEENDTIMELAYOUT: {
        if ("layout/flash_sale_end_time_layout_0".equals(tag)) {
          return new CountdownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for flash_sale_end_time_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FLASHSALELAYOUT: {
        if ("layout/flash_sale_layout_0".equals(tag)) {
          return new FlashSaleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for flash_sale_layout is invalid. Received: " + tag);
      }
      // fragment_a_n_r, id 66, builds DashboardShimmerBinding. The tag must match the layout name
      // letter for letter, underscores included.
      case  LAYOUT_FRAGMENTANR: {
        if ("layout/fragment_a_n_r_0".equals(tag)) {
          return new DashboardShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_a_n_r is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new AccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSLIST: {
        if ("layout/fragment_address_list_0".equals(tag)) {
          return new AddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLREWARDS: {
        if ("layout/fragment_all_rewards_0".equals(tag)) {
          return new RewardsForMeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_rewards is invalid. Received: " + tag);
      }
      // fragment_basket, id 70, builds FragmentBasketBinding; (70 - 1) / 50 = 1 is why this case
      // sits in this helper.
      case  LAYOUT_FRAGMENTBASKET: {
        if ("layout/fragment_basket_0".equals(tag)) {
          return new FragmentBasketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basket is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBEAUTYQUIZ: {
        if ("layout/fragment_beauty_quiz_0".equals(tag)) {
          return new BeautyQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_beauty_quiz is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBEAUTYQUIZRESULT: {
        if ("layout/fragment_beauty_quiz_result_0".equals(tag)) {
          return new QuizResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_beauty_quiz_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBEAUTYQUIZSTART: {
        if ("layout/fragment_beauty_quiz_start_0".equals(tag)) {
          return new QuizButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_beauty_quiz_start is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBEAUTYQUIZTYPE: {
        if ("layout/fragment_beauty_quiz_type_0".equals(tag)) {
          return new BeautyQuizLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_beauty_quiz_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLOGDETAIL: {
        if ("layout/fragment_blog_detail_0".equals(tag)) {
          return new WebViewContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blog_detail is invalid. Received: " + tag);
      }
      // The tag contains two underscores between a and z, matching the resource name
      // fragment_brand_a__z; a tag with one underscore would fail the equals and throw.
      case  LAYOUT_FRAGMENTBRANDAZ: {
        if ("layout/fragment_brand_a__z_0".equals(tag)) {
          return new BrandListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brand_a__z is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRANDPAGE: {
        if ("layout/fragment_brand_page_0".equals(tag)) {
          return new BrandPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brand_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANCELITEM: {
        if ("layout/fragment_cancel_item_0".equals(tag)) {
          return new CancelOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORY: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORYPRODUCTLIST: {
        if ("layout/fragment_category_product_list_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUT: {
        if ("layout/fragment_checkout_0".equals(tag)) {
          return new CheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTOTPVERIFICATION: {
        if ("layout/fragment_checkout_otp_verification_0".equals(tag)) {
          return new OtpVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_otp_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMATION: {
        if ("layout/fragment_confirmation_0".equals(tag)) {
          return new FragmentConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirmation is invalid. Received: " + tag);
      }
      // fragment_coupon, id 84, builds BasketShimmerBindingImpl; as elsewhere, this case alone
      // decides which class a layout gets.
      case  LAYOUT_FRAGMENTCOUPON: {
        if ("layout/fragment_coupon_0".equals(tag)) {
          return new BasketShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILS: {
        if ("layout/fragment_details_0".equals(tag)) {
          return new IngredientNoticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITBEAUTYINFO: {
        if ("layout/fragment_edit_beauty_info_0".equals(tag)) {
          return new ProfileSkinHairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_beauty_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITCITY: {
        if ("layout/fragment_edit_city_0".equals(tag)) {
          return new CitySelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_city is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITDOB: {
        if ("layout/fragment_edit_dob_0".equals(tag)) {
          return new BirthdayProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_dob is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITEMAIL: {
        if ("layout/fragment_edit_email_0".equals(tag)) {
          return new EditEmailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITGENDER: {
        if ("layout/fragment_edit_gender_0".equals(tag)) {
          return new ProfileGenderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITMOBILENUMBER: {
        if ("layout/fragment_edit_mobile_number_0".equals(tag)) {
          return new ProfileMobileNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_mobile_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITNAME: {
        if ("layout/fragment_edit_name_0".equals(tag)) {
          return new ProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPASSWORD: {
        if ("layout/fragment_edit_password_0".equals(tag)) {
          return new ChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITRELATIONSHIP: {
        if ("layout/fragment_edit_relationship_0".equals(tag)) {
          return new ProfileRelationshipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_relationship is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFREESAMPLE: {
        if ("layout/fragment_free_sample_0".equals(tag)) {
          return new ShimmerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_sample is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTCARD: {
        if ("layout/fragment_gift_card_0".equals(tag)) {
          return new GiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGESLIDER: {
        if ("layout/fragment_image_slider_0".equals(tag)) {
          return new SliderImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEMAKEUP: {
        if ("layout/fragment_live_make_up_0".equals(tag)) {
          return new ColorPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_make_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEMAKEUPRESULT: {
        if ("layout/fragment_live_make_up_result_0".equals(tag)) {
          return new ProfileTryColorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_make_up_result is invalid. Received: " + tag);
      }
      // Id 100, the last one this helper can receive. fragment_makeup builds
      // FragmentMakeupBindingImpl.
      case  LAYOUT_FRAGMENTMAKEUP: {
        if ("layout/fragment_makeup_0".equals(tag)) {
          return new FragmentMakeupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_makeup is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case in this switch; all ids 51 to 100 produced by
    // layoutIds have one.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 150 with the same tag check and failure rules as
   * the other helpers.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases run from LAYOUT_FRAGMENTMORE (101) to LAYOUT_ITEMBRANDHOMELAYOUT (150).
    switch(internalId) {
      // 101 gives (101 - 1) / 50 = 2, the block of this helper. fragment_more builds
      // RecyclerBinding.
      case  LAYOUT_FRAGMENTMORE: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new RecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYREVIEWS: {
        if ("layout/fragment_my_reviews_0".equals(tag)) {
          return new RecyclerStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_reviews is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new NotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFER: {
        if ("layout/fragment_offer_0".equals(tag)) {
          return new OfferDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFERDETAIL: {
        if ("layout/fragment_offer_detail_0".equals(tag)) {
          return new OfferListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFERMAIN: {
        if ("layout/fragment_offer_main_0".equals(tag)) {
          return new FragmentOfferMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer_main is invalid. Received: " + tag);
      }
      // The tag spells cancle exactly as the resource name fragment_order_cancle does; a correctly
      // spelled tag would not match here. The match builds ThankYouBindingImpl, a different class
      // from ThankYouBinding built for activity_thank_you.
      case  LAYOUT_FRAGMENTORDERCANCLE: {
        if ("layout/fragment_order_cancle_0".equals(tag)) {
          return new ThankYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_cancle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERCOMPLETE: {
        if ("layout/fragment_order_complete_0".equals(tag)) {
          return new CartConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERDETAILS: {
        if ("layout/fragment_order_details_0".equals(tag)) {
          return new OrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLIST: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new MyOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTPVERIFICATION: {
        if ("layout/fragment_otp_verification_0".equals(tag)) {
          return new OtpVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTTYPE: {
        if ("layout/fragment_payment_type_0".equals(tag)) {
          return new CheckoutStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICKASTORE: {
        if ("layout/fragment_pick_astore_0".equals(tag)) {
          return new StoreLocatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pick_astore is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICKUPSTOREINFO: {
        if ("layout/fragment_pick_up_store_info_0".equals(tag)) {
          return new StoreInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pick_up_store_info is invalid. Received: " + tag);
      }
      // fragment_profile, id 115, builds FragmentProfileEditBinding, while fragment_edit_name in
      // the previous helper builds ProfileEditBindingImpl; the two names are close but the classes
      // are distinct.
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRATEREVIEW: {
        if ("layout/fragment_rate_review_0".equals(tag)) {
          return new OrderReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rate_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRETURNEXCHANGE: {
        if ("layout/fragment_return_exchange_0".equals(tag)) {
          return new OrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_return_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRETURNLIST: {
        if ("layout/fragment_return_list_0".equals(tag)) {
          return new ReturnListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_return_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEW: {
        if ("layout/fragment_review_0".equals(tag)) {
          return new FragmentReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWCOMPLETED: {
        if ("layout/fragment_review_completed_0".equals(tag)) {
          return new OrderMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARD: {
        if ("layout/fragment_reward_0".equals(tag)) {
          return new RewardFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDSACTIVITY: {
        if ("layout/fragment_rewards_activity_0".equals(tag)) {
          return new RewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDSFORME: {
        if ("layout/fragment_rewards_for_me_0".equals(tag)) {
          return new RewardForMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards_for_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSALEPAGE: {
        if ("layout/fragment_sale_page_0".equals(tag)) {
          return new FragmentSalePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sale_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new SearchFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHTABFILTER: {
        if ("layout/fragment_search_tab_filter_0".equals(tag)) {
          return new SearchFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_tab_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHVIEWALL: {
        if ("layout/fragment_search_view_all_0".equals(tag)) {
          return new FragmentSearchViewAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_view_all is invalid. Received: " + tag);
      }
      // fragment_select_shade builds ProductDetailsBinding and the next case builds
      // ProductDetailBinding; product_detail_layout in helper 3 builds yet another class,
      // ProductDetailBindingImpl. The three types are distinct and not interchangeable.
      case  LAYOUT_FRAGMENTSELECTSHADE: {
        if ("layout/fragment_select_shade_0".equals(tag)) {
          return new ProductDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_shade is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTSIZE: {
        if ("layout/fragment_select_size_0".equals(tag)) {
          return new ProductDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_size is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new AccountSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSKINANALYSECAMERA: {
        if ("layout/fragment_skin_analyse_camera_0".equals(tag)) {
          return new CameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_skin_analyse_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSKINANALYZERRESULT: {
        if ("layout/fragment_skin_analyzer_result_0".equals(tag)) {
          return new VirtualBeautyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_skin_analyzer_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSKINCAMERA: {
        if ("layout/fragment_skin_camera_0".equals(tag)) {
          return new CameraPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_skin_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATICWEBVIEWCONTENT: {
        if ("layout/fragment_static_webview_content_0".equals(tag)) {
          return new StaticPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_static_webview_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRACKSHIPMENT: {
        if ("layout/fragment_track_shipment_0".equals(tag)) {
          return new OrderTrackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_track_shipment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRYON: {
        if ("layout/fragment_try_on_0".equals(tag)) {
          return new LiveMakeupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_try_on is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIRTUALBEAUTY: {
        if ("layout/fragment_virtual_beauty_0".equals(tag)) {
          return new RecyclerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_virtual_beauty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIRTUALINTRO: {
        if ("layout/fragment_virtual_intro_0".equals(tag)) {
          return new VirtualBeautyLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_virtual_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWISHLIST: {
        if ("layout/fragment_wish_list_0".equals(tag)) {
          return new WishlistBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wish_list is invalid. Received: " + tag);
      }
      case  LAYOUT_HOURSOFFERLAYOUT: {
        if ("layout/hours_offer_layout_0".equals(tag)) {
          return new HoursOfferLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hours_offer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEZOOM: {
        if ("layout/image_zoom_0".equals(tag)) {
          return new ImageZoomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for image_zoom is invalid. Received: " + tag);
      }
      // info_snackbar_layout builds CartSnackBarBinding. cart_snackbar_layout builds
      // CartSnackbarLayoutBindingImpl and view_cart_snackbar_layout builds
      // CartSnackbarBindingImpl; these names differ only by letter case and suffix, and each is a
      // separate class.
      case  LAYOUT_INFOSNACKBARLAYOUT: {
        if ("layout/info_snackbar_layout_0".equals(tag)) {
          return new CartSnackBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for info_snackbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INFORMATIVESNACKBARLAYOUT: {
        if ("layout/informative_snackbar_layout_0".equals(tag)) {
          return new MessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for informative_snackbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTAGRAMITEMLAYOUT: {
        if ("layout/instagram_item_layout_0".equals(tag)) {
          return new InstagramItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instagram_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTION: {
        if ("layout/item_action_0".equals(tag)) {
          return new ItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLIMAGES: {
        if ("layout/item_all_images_0".equals(tag)) {
          return new ImageListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_images is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRANDFILTER: {
        if ("layout/item_brand_filter_0".equals(tag)) {
          return new CategoryFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRANDFILTERITEM: {
        if ("layout/item_brand_filter_item_0".equals(tag)) {
          return new FilterHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRANDFILTEROPTION: {
        if ("layout/item_brand_filter_option_0".equals(tag)) {
          return new TitleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_filter_option is invalid. Received: " + tag);
      }
      // Id 150 closes this block. item_brand_home_layout builds ProductSummaryBinding.
      case  LAYOUT_ITEMBRANDHOMELAYOUT: {
        if ("layout/item_brand_home_layout_0".equals(tag)) {
          return new ProductSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_home_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case in this switch; every id from 101 to 150 that
    // layoutIds can produce has one.
    return null;
  }

  /**
   * Builds the binding for internal ids 151 to 200 with the same exact-tag rule, new instance on a
   * match and IllegalArgumentException on a mismatch.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The cases here run from LAYOUT_ITEMBRANDSHOPALL (151) to LAYOUT_REWARDMESHIMMER (200).
    switch(internalId) {
      // 151 gives (151 - 1) / 50 = 3. item_brand_shop_all builds BrandShopAllBinding.
      case  LAYOUT_ITEMBRANDSHOPALL: {
        if ("layout/item_brand_shop_all_0".equals(tag)) {
          return new BrandShopAllBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_shop_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUNDLE: {
        if ("layout/item_bundle_0".equals(tag)) {
          return new ItemBundleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bundle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLORLAYOUT: {
        if ("layout/item_color_layout_0".equals(tag)) {
          return new ImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_color_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLASHSALEPRODUCT: {
        if ("layout/item_flash_sale_product_0".equals(tag)) {
          return new ProductOfferItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flash_sale_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADINGLAYOUT: {
        if ("layout/item_heading_layout_0".equals(tag)) {
          return new HeadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_heading_layout is invalid. Received: " + tag);
      }
      // The _v2 in item_heading_layout_v2 is part of the resource name, so the expected tag ends
      // in "_v2_0". It builds SectionHeaderBindingImpl, while the plain item_heading_layout above
      // builds HeadingBindingImpl.
      case  LAYOUT_ITEMHEADINGLAYOUTV2: {
        if ("layout/item_heading_layout_v2_0".equals(tag)) {
          return new SectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_heading_layout_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINGREDIENT: {
        if ("layout/item_ingredient_0".equals(tag)) {
          return new ProductImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ingredient is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLPOFFER: {
        if ("layout/item_plp_offer_0".equals(tag)) {
          return new ProductBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plp_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTHOMELAYOUT: {
        if ("layout/item_product_home_layout_0".equals(tag)) {
          return new ItemProductHomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_home_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTLAYOUT: {
        if ("layout/item_product_layout_0".equals(tag)) {
          return new ItemProductLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSALEBYCATEGORY: {
        if ("layout/item_sale_by_category_0".equals(tag)) {
          return new CategoryBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sale_by_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIZELAYOUT: {
        if ("layout/item_size_layout_0".equals(tag)) {
          return new ItemSizeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_size_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBHEADINGLAYOUT: {
        if ("layout/item_sub_heading_layout_0".equals(tag)) {
          return new ItemSubHeadingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_heading_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTGRID: {
        if ("layout/item_text_grid_0".equals(tag)) {
          return new TextContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_grid is invalid. Received: " + tag);
      }
      // layout_empty_basket, id 165, builds BasketEmptyBinding; row_empty_basket in helper 4 is a
      // different layout and builds ProductRatingCardBinding.
      case  LAYOUT_LAYOUTEMPTYBASKET: {
        if ("layout/layout_empty_basket_0".equals(tag)) {
          return new BasketEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_basket is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMESLIDER: {
        if ("layout/layout_home_slider_0".equals(tag)) {
          return new LayoutHomeSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOINTERNET: {
        if ("layout/layout_no_internet_0".equals(tag)) {
          return new ErrorViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_internet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRODUCTSLIDER: {
        if ("layout/layout_product_slider_0".equals(tag)) {
          return new ImageSliderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRATINGSNAPS: {
        if ("layout/layout_rating_snaps_0".equals(tag)) {
          return new RatingLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rating_snaps is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCH: {
        if ("layout/layout_search_0".equals(tag)) {
          return new SearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHOPBYMAKEUP: {
        if ("layout/layout_shop_by_makeup_0".equals(tag)) {
          return new MakeUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shop_by_makeup is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSLIDER: {
        if ("layout/layout_slider_0".equals(tag)) {
          return new SliderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new ToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARBODY: {
        if ("layout/layout_toolbar_body_0".equals(tag)) {
          return new SignupToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_body is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINBASKET: {
        if ("layout/main_basket_0".equals(tag)) {
          return new BasketOfferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_basket is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTOOLBAR: {
        if ("layout/main_toolbar_0".equals(tag)) {
          return new SearchHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_toolbar is invalid. Received: " + tag);
      }
      // max_cart_snackbar_layout, id 177, builds CategorySelectionBindingImpl. The class is chosen
      // only by this case.
      case  LAYOUT_MAXCARTSNACKBARLAYOUT: {
        if ("layout/max_cart_snackbar_layout_0".equals(tag)) {
          return new CategorySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for max_cart_snackbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MYNOTIFICATIONLAYOUT: {
        if ("layout/my_notification_layout_0".equals(tag)) {
          return new NotificationListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_notification_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MYORDERSHIMMERLAYOUT: {
        if ("layout/myorder_shimmer_layout_0".equals(tag)) {
          return new RootLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for myorder_shimmer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONCONTENTLAYOUT: {
        if ("layout/navigation_content_layout_0".equals(tag)) {
          return new DashboardMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_content_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONDRAWERLAYOUT: {
        if ("layout/navigation_drawer_layout_0".equals(tag)) {
          return new BannerOfferListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_drawer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERITEM: {
        if ("layout/offer_item_0".equals(tag)) {
          return new OfferRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERBOTTOMSHEET: {
        if ("layout/order_bottom_sheet_0".equals(tag)) {
          return new CostDetailsSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILSSHIMMERLAYOUT: {
        if ("layout/order_details_shimmer_layout_0".equals(tag)) {
          return new SimpleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_details_shimmer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PLPCATLAYOUT: {
        if ("layout/plp_cat_layout_0".equals(tag)) {
          return new CategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plp_cat_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PLPSUBCATROW: {
        if ("layout/plp_subcat_row_0".equals(tag)) {
          return new PrimerSubCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for plp_subcat_row is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILINFOITEM: {
        if ("layout/product_detail_info_item_0".equals(tag)) {
          return new ProductDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_info_item is invalid. Received: " + tag);
      }
      // product_detail_layout builds ProductDetailBindingImpl, distinct from the
      // ProductDetailBinding built for fragment_select_size in helper 2.
      case  LAYOUT_PRODUCTDETAILLAYOUT: {
        if ("layout/product_detail_layout_0".equals(tag)) {
          return new ProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSHIMMERLAYOUT: {
        if ("layout/product_detail_shimmer_layout_0".equals(tag)) {
          return new ProductDetailShimmerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_shimmer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_QUANTITYBOTTOMSHEET: {
        if ("layout/quantity_bottom_sheet_0".equals(tag)) {
          return new QuantityBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quantity_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_RATINGITEM: {
        if ("layout/rating_item_0".equals(tag)) {
          return new RatingProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rating_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RATINGSNAPCHAT: {
        if ("layout/rating_snapchat_0".equals(tag)) {
          return new RatingSnapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rating_snapchat is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTSEARCHITEM: {
        if ("layout/recent_search_item_0".equals(tag)) {
          return new RecentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOVEBASKETITEM: {
        if ("layout/remove_basket_item_0".equals(tag)) {
          return new BasketRemoveDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for remove_basket_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RETURNSHIMMERLAYOUT: {
        if ("layout/return_shimmer_layout_0".equals(tag)) {
          return new ContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for return_shimmer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REVIEWROW: {
        if ("layout/review_row_0".equals(tag)) {
          return new ReviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_row is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDBANNERITEMLAYOUT: {
        if ("layout/reward_banner_item_layout_0".equals(tag)) {
          return new BannerRelativeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_banner_item_layout is invalid. Received: " + tag);
      }
      // The expected tag "layout/reward_for_me_2_0" has two numeric parts: the 2 belongs to the
      // resource name reward_for_me_2, and the _0 is the suffix every tag here carries.
      case  LAYOUT_REWARDFORME2: {
        if ("layout/reward_for_me_2_0".equals(tag)) {
          return new RewardHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_for_me_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDITEMHEADING: {
        if ("layout/reward_item_heading_0".equals(tag)) {
          return new HeadTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_item_heading is invalid. Received: " + tag);
      }
      // Id 200, the last this helper receives. reward_me_shimmer builds
      // RewardMeShimmerBindingImpl.
      case  LAYOUT_REWARDMESHIMMER: {
        if ("layout/reward_me_shimmer_0".equals(tag)) {
          return new RewardMeShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_me_shimmer is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here; all ids 151 to 200 from layoutIds have one.
    return null;
  }

  /**
   * Builds the binding for internal ids 201 to 250 with the same exact-tag rule and failure
   * behaviour as the other helpers.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases span LAYOUT_REWARDPARTYADVLAYOUT (201) through LAYOUT_ROWREWARDPRODUCT (250).
    switch(internalId) {
      // 201 gives (201 - 1) / 50 = 4. reward_party_adv_layout builds RewardPartyAdvBinding.
      case  LAYOUT_REWARDPARTYADVLAYOUT: {
        if ("layout/reward_party_adv_layout_0".equals(tag)) {
          return new RewardPartyAdvBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_party_adv_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDSFORMETOPPANEL: {
        if ("layout/rewards_for_me_top_panel_0".equals(tag)) {
          return new RewardSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_for_me_top_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDSSHIMMER: {
        if ("layout/rewards_shimmer_0".equals(tag)) {
          return new LoyaltySummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_shimmer is invalid. Received: " + tag);
      }
      // row_a_to_z builds TitleBindingImpl; row_brand_atoz further down is a separate layout with
      // its own tag and builds InitTitleBinding.
      case  LAYOUT_ROWATOZ: {
        if ("layout/row_a_to_z_0".equals(tag)) {
          return new TitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_a_to_z is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWACCOUNT: {
        if ("layout/row_account_0".equals(tag)) {
          return new AccountTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWADDRESS: {
        if ("layout/row_address_0".equals(tag)) {
          return new AddressFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWADDRESSSHIMMERLAYOUT: {
        if ("layout/row_address_shimmer_layout_0".equals(tag)) {
          return new CardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_address_shimmer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWALPHABET: {
        if ("layout/row_alphabet_0".equals(tag)) {
          return new BrandRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_alphabet is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWAMOUNT: {
        if ("layout/row_amount_0".equals(tag)) {
          return new BasketTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBASKET: {
        if ("layout/row_basket_0".equals(tag)) {
          return new RowBasketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_basket is invalid. Received: " + tag);
      }
      // The tag spells atoz without separators, matching the resource row_brand_atoz, unlike
      // row_a_to_z above.
      case  LAYOUT_ROWBRANDATOZ: {
        if ("layout/row_brand_atoz_0".equals(tag)) {
          return new InitTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_brand_atoz is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBUNDLEPRODUCTS: {
        if ("layout/row_bundle_products_0".equals(tag)) {
          return new BundleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_bundle_products is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCANCELITEM: {
        if ("layout/row_cancel_item_0".equals(tag)) {
          return new OrderCancelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_cancel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCARTSAGMENT: {
        if ("layout/row_cart_sagment_0".equals(tag)) {
          return new TitleImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_cart_sagment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCATEGORYSTRIP: {
        if ("layout/row_category_strip_0".equals(tag)) {
          return new RowCategoryStripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_category_strip is invalid. Received: " + tag);
      }
      // This case and the next both return ConfigurableOptionsBinding. The caller gets the same
      // type for both layouts, but each case still accepts only its own tag, so a row_configurable
      // view is rejected when asked for as row_configurable_makeup.
      case  LAYOUT_ROWCONFIGURABLE: {
        if ("layout/row_configurable_0".equals(tag)) {
          return new ConfigurableOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_configurable is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCONFIGURABLEMAKEUP: {
        if ("layout/row_configurable_makeup_0".equals(tag)) {
          return new ConfigurableOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_configurable_makeup is invalid. Received: " + tag);
      }
      // row_coupon_n, id 218, builds BasketCouponBinding; the _n is part of the resource name and
      // therefore of the tag.
      case  LAYOUT_ROWCOUPONN: {
        if ("layout/row_coupon_n_0".equals(tag)) {
          return new BasketCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_coupon_n is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDELIVERYINFO: {
        if ("layout/row_delivery_info_0".equals(tag)) {
          return new DeliveryStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_delivery_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDELIVERYMETHOD: {
        if ("layout/row_delivery_method_0".equals(tag)) {
          return new ExpressDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_delivery_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDRAWER: {
        if ("layout/row_drawer_0".equals(tag)) {
          return new ItemNextArrowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDRAWERNEW: {
        if ("layout/row_drawer_new_0".equals(tag)) {
          return new ArrowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_drawer_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEMPTYBASKET: {
        if ("layout/row_empty_basket_0".equals(tag)) {
          return new ProductRatingCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_empty_basket is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFREESAMPLE: {
        if ("layout/row_free_sample_0".equals(tag)) {
          return new RowFreeSampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_free_sample is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHEALTH: {
        if ("layout/row_health_0".equals(tag)) {
          return new SkinInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_health is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMCONFIRM: {
        if ("layout/row_item_confirm_0".equals(tag)) {
          return new ConfirmationProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMAINOFFER: {
        if ("layout/row_main_offer_0".equals(tag)) {
          return new OfferItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_main_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMORE: {
        if ("layout/row_more_0".equals(tag)) {
          return new LiveTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMYNOTIFICATION: {
        if ("layout/row_my_notification_0".equals(tag)) {
          return new NotificationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_my_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNOTIFICATION: {
        if ("layout/row_notification_0".equals(tag)) {
          return new NotificationOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWOFFERDETAIL: {
        if ("layout/row_offer_detail_0".equals(tag)) {
          return new ProductOfferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_offer_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWOFFERITEM: {
        if ("layout/row_offer_item_0".equals(tag)) {
          return new BasketItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_offer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWORDER: {
        if ("layout/row_order_0".equals(tag)) {
          return new RowOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_order is invalid. Received: " + tag);
      }
      // row_order_detail_item builds OrderItemBindingImpl, while row_reorder_item below builds
      // OrderItemBinding; the two classes differ and only these cases tie them to their layouts.
      case  LAYOUT_ROWORDERDETAILITEM: {
        if ("layout/row_order_detail_item_0".equals(tag)) {
          return new OrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_order_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWORDERITEM: {
        if ("layout/row_order_item_0".equals(tag)) {
          return new MyOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWORDERTRACKITEM: {
        if ("layout/row_order_track_item_0".equals(tag)) {
          return new TrackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_order_track_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPAYMENTMETHOD: {
        if ("layout/row_payment_method_0".equals(tag)) {
          return new PaymentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPOINTSSPENT: {
        if ("layout/row_points_spent_0".equals(tag)) {
          return new RewardActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_points_spent is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPRODUCTLISTBANNER: {
        if ("layout/row_product_list_banner_0".equals(tag)) {
          return new RowProductListBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_product_list_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPRODUCTLISTITEM: {
        if ("layout/row_product_list_item_0".equals(tag)) {
          return new RowProductListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_product_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWQUANTITYN: {
        if ("layout/row_quantity_n_0".equals(tag)) {
          return new BasketRadioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_quantity_n is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWQUIZOPTION: {
        if ("layout/row_quiz_option_0".equals(tag)) {
          return new BeautyQuizOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_quiz_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWQUIZTYPE: {
        if ("layout/row_quiz_type_0".equals(tag)) {
          return new BeautyQuizItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_quiz_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRECOMMEND: {
        if ("layout/row_recommend_0".equals(tag)) {
          return new ProductAddBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_recommend is invalid. Received: " + tag);
      }
      // row_reorder_item, id 245, builds OrderItemBinding.
      case  LAYOUT_ROWREORDERITEM: {
        if ("layout/row_reorder_item_0".equals(tag)) {
          return new OrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_reorder_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRETURN: {
        if ("layout/row_return_0".equals(tag)) {
          return new ReturnListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_return is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWREWARD: {
        if ("layout/row_reward_0".equals(tag)) {
          return new RewardTiersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWREWARDACTIVITY: {
        if ("layout/row_reward_activity_0".equals(tag)) {
          return new RewardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_reward_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWREWARDITEM: {
        if ("layout/row_reward_item_0".equals(tag)) {
          return new ProductRatingAltItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_reward_item is invalid. Received: " + tag);
      }
      // Id 250, the last this helper receives. row_reward_product builds RewardProductsBinding.
      case  LAYOUT_ROWREWARDPRODUCT: {
        if ("layout/row_reward_product_0".equals(tag)) {
          return new RewardProductsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_reward_product is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case here; every id 201 to 250 from layoutIds has one.
    return null;
  }

  /**
   * Builds the binding for internal ids 251 to 287. The block could hold ids up to 300, but
   * layoutIds produces none above 287.
   */
  private ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases run from LAYOUT_ROWSEARCHCHILD (251) to LAYOUT_WISHLISTITEM (287).
    switch(internalId) {
      // 251 gives (251 - 1) / 50 = 5. row_search_child builds ItemTextBindingImpl.
      case  LAYOUT_ROWSEARCHCHILD: {
        if ("layout/row_search_child_0".equals(tag)) {
          return new ItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_search_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEARCHPARENT: {
        if ("layout/row_search_parent_0".equals(tag)) {
          return new SubcategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_search_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSHIPPINGADDRESS: {
        if ("layout/row_shipping_address_0".equals(tag)) {
          return new ShippingAddressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_shipping_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSHIPPINGADDRESSPAYMENT: {
        if ("layout/row_shipping_address_payment_0".equals(tag)) {
          return new CheckoutAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_shipping_address_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSKINCOLOR: {
        if ("layout/row_skin_color_0".equals(tag)) {
          return new ColorTypeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_skin_color is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSKINDATA: {
        if ("layout/row_skin_data_0".equals(tag)) {
          return new SkinDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_skin_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSKINTYPE: {
        if ("layout/row_skin_type_0".equals(tag)) {
          return new TypeSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_skin_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSTOREADDRESS: {
        if ("layout/row_store_address_0".equals(tag)) {
          return new StoreAddressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_store_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSTOREPICKUP: {
        if ("layout/row_store_pickup_0".equals(tag)) {
          return new StorePickupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_store_pickup is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWVIRTUAL: {
        if ("layout/row_virtual_0".equals(tag)) {
          return new VirtualBeautyListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_virtual is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWVIRTUALCHILD: {
        if ("layout/row_virtual_child_0".equals(tag)) {
          return new BeautyBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_virtual_child is invalid. Received: " + tag);
      }
      case  LAYOUT_SCROLLABLEBOTTOMPDP: {
        if ("layout/scrollable_bottom_pdp_0".equals(tag)) {
          return new CartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scrollable_bottom_pdp is invalid. Received: " + tag);
      }
      // search_item builds ProductCardBindingImpl, distinct from the ProductCardBinding that
      // category_item gets in helper 0.
      case  LAYOUT_SEARCHITEM: {
        if ("layout/search_item_0".equals(tag)) {
          return new ProductCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHADECONFIGLAYOUT: {
        if ("layout/shade_config_layout_0".equals(tag)) {
          return new ShadeSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shade_config_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHADELAYOUTITEM: {
        if ("layout/shade_layout_item_0".equals(tag)) {
          return new ShadeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shade_layout_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERALLBRANDS: {
        if ("layout/shimmer_all_brands_0".equals(tag)) {
          return new InitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_all_brands is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERBEAUTYQUIZ: {
        if ("layout/shimmer_beauty_quiz_0".equals(tag)) {
          return new ProductGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_beauty_quiz is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEBANNERANRITEM: {
        if ("layout/single_banner_anr_item_0".equals(tag)) {
          return new BannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for single_banner_anr_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEBANNERFRAGMENTITEMLAYOUT: {
        if ("layout/single_banner_fragment_item_layout_0".equals(tag)) {
          return new DashboardRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_banner_fragment_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEBANNERITEM: {
        if ("layout/single_banner_item_0".equals(tag)) {
          return new SingleBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIZECONFIGLAYOUT: {
        if ("layout/size_config_layout_0".equals(tag)) {
          return new SizeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for size_config_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SIZELAYOUTITEM: {
        if ("layout/size_layout_item_0".equals(tag)) {
          return new SizeSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for size_layout_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SKINANALYZERFRAGMENT: {
        if ("layout/skin_analyzer_fragment_0".equals(tag)) {
          return new VirtualBeautyFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for skin_analyzer_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STRIPBANNERITEM: {
        if ("layout/strip_banner_item_0".equals(tag)) {
          return new BannerLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for strip_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUCCESSITEMPRODUCT: {
        if ("layout/success_item_product_0".equals(tag)) {
          return new ProductCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for success_item_product is invalid. Received: " + tag);
      }
      case  LAYOUT_SUCCESSITEMTOPPICK: {
        if ("layout/success_item_top_pick_0".equals(tag)) {
          return new ProductCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for success_item_top_pick is invalid. Received: " + tag);
      }
      case  LAYOUT_TERMSCONDITION: {
        if ("layout/terms_condition_0".equals(tag)) {
          return new TermsConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for terms_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPBRANDSBANNERLAYOUT: {
        if ("layout/top_brands_banner_layout_0".equals(tag)) {
          return new ImageBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_brands_banner_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPBRANDSLOGOLAYOUT: {
        if ("layout/top_brands_logo_layout_0".equals(tag)) {
          return new TopBrandsLogoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_brands_logo_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TRENDINGNODATAITEM: {
        if ("layout/trending_nodata_item_0".equals(tag)) {
          return new CategoryNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trending_nodata_item is invalid. Received: " + tag);
      }
      // trending_searchtap_item builds CategoryNameBinding2, while trending_nodata_item above
      // builds CategoryNameBindingImpl; both are separate classes tied to their layouts only by
      // these cases.
      case  LAYOUT_TRENDINGSEARCHTAPITEM: {
        if ("layout/trending_searchtap_item_0".equals(tag)) {
          return new CategoryNameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for trending_searchtap_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOANRPRODUCTLAYOUT: {
        if ("layout/video_anr_product_layout_0".equals(tag)) {
          return new VideoContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for video_anr_product_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOPRODUCTLAYOUT: {
        if ("layout/video_product_layout_0".equals(tag)) {
          return new VideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_product_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAPPLYCOUPON: {
        if ("layout/view_apply_coupon_0".equals(tag)) {
          return new ApplyCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_apply_coupon is invalid. Received: " + tag);
      }
      // view_cart_snackbar_layout builds CartSnackbarBindingImpl. The tag must match this resource
      // name exactly; cart_snackbar_layout and max_cart_snackbar_layout have their own tags and
      // cases.
      case  LAYOUT_VIEWCARTSNACKBARLAYOUT: {
        if ("layout/view_cart_snackbar_layout_0".equals(tag)) {
          return new CartSnackbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cart_snackbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWALLOFFERITEM: {
        if ("layout/viewall_offer_item_0".equals(tag)) {
          return new OfferDotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewall_offer_item is invalid. Received: " + tag);
      }
      // Id 287, the final case overall. wish_list_item builds WishlistItemBindingImpl.
      case  LAYOUT_WISHLISTITEM: {
        if ("layout/wish_list_item_0".equals(tag)) {
          return new WishlistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wish_list_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case, which includes 288 to 300; layoutIds never yields
    // those values.
    return null;
  }

  /**
   * Returns the binding for one inflated layout. The resource id is translated to an internal id,
   * the view's tag is required, and the internal id picks a helper that verifies the tag and
   * constructs the binding. Returns null for a resource id this mapper does not know; throws for a
   * known layout whose view has no tag or a tag of the wrong layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unregistered resource id, so any layout not in the
    // static block, for instance one handled by the mapper from collectDependencies, ends with
    // localizedLayoutId 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // The view is touched only when the layout is known. For an unknown layout the method returns
    // null without calling getTag, so even a null view gets null back.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed on, so every helper case compares against the same value.
      final Object tag = view.getTag();
      // A known layout whose view has no tag cannot be checked against its expected string, so
      // this case throws RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 layouts
      switch ((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50 give 0 here. Worked example: activity_splash maps to 13, and (13 - 1) / 50 =
        // 0, so internalGetViewDataBinding0 handles it.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100. Example: fragment_basket maps to 70, (70 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150. Example: fragment_profile maps to 115, (115 - 1) / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 200. Example: main_toolbar maps to 176, (176 - 1) / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Ids 201 to 250. Example: row_basket maps to 210, (210 - 1) / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Ids 251 to 287. Example: wish_list_item maps to 287, (287 - 1) / 50 = 5. No larger
        // quotient occurs because no internal id exceeds 287.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout, with localizedLayoutId 0. A helper that returns null is
    // passed back directly from its case above and does not get here.
    return null;
  }

  /**
   * Variant taking an array of views for one layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and only when the layout is known; a null tag there
      // throws RuntimeException, the same failure as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the tag-to-resource map used by getLayoutId. As a nested static class it is initialized
   * on first access to sKeys, so the 287 string keys are not built until a non-null tag is looked
   * up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 287 makes HashMap size its table to the next power of two, 512, with a
     * resize threshold of 0.75 × 512 = 384, so all 287 entries go in without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(287);

    static {
      // Each key is the exact string the matching helper case accepts. Round trip:
      // getLayoutId("layout/activity_body_type_0") returns R.layout.activity_body_type;
      // getDataBinder with that id finds internal id 1 in layoutIds, goes to helper 0 and builds
      // BodyTypeBinding if the view carries the same tag.
      sKeys.put("layout/activity_body_type_0", com.hob.app.R.layout.activity_body_type);
      sKeys.put("layout/activity_dashboard_0", com.hob.app.R.layout.activity_dashboard);
      sKeys.put("layout/activity_enable_location_0", com.hob.app.R.layout.activity_enable_location);
      sKeys.put("layout/activity_enable_notification_0", com.hob.app.R.layout.activity_enable_notification);
      sKeys.put("layout/activity_forgot_password_0", com.hob.app.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_login_0", com.hob.app.R.layout.activity_login);
      sKeys.put("layout/activity_mobile_verification_0", com.hob.app.R.layout.activity_mobile_verification);
      // Keys follow the pattern "layout/" + resource name + "_0" for every entry. Keeping them
      // equal to the helper strings matters: a tag found here but spelled differently in its case
      // would pass getLayoutId yet fail in getDataBinder.
      sKeys.put("layout/activity_otp_0", com.hob.app.R.layout.activity_otp);
      sKeys.put("layout/activity_reset_password_0", com.hob.app.R.layout.activity_reset_password);
      sKeys.put("layout/activity_reset_success_0", com.hob.app.R.layout.activity_reset_success);
      sKeys.put("layout/activity_sign_in_0", com.hob.app.R.layout.activity_sign_in);
      sKeys.put("layout/activity_signup_0", com.hob.app.R.layout.activity_signup);
      sKeys.put("layout/activity_splash_0", com.hob.app.R.layout.activity_splash);
      sKeys.put("layout/activity_terms_condition_0", com.hob.app.R.layout.activity_terms_condition);
      sKeys.put("layout/activity_thank_you_0", com.hob.app.R.layout.activity_thank_you);
      sKeys.put("layout/activity_video_in_full_screen_0", com.hob.app.R.layout.activity_video_in_full_screen);
      sKeys.put("layout/activity_welcome_0", com.hob.app.R.layout.activity_welcome);
      sKeys.put("layout/add_address_0", com.hob.app.R.layout.add_address);
      sKeys.put("layout/add_item_product_layout_0", com.hob.app.R.layout.add_item_product_layout);
      sKeys.put("layout/address_shimmer_layout_0", com.hob.app.R.layout.address_shimmer_layout);
      sKeys.put("layout/addtocart_0", com.hob.app.R.layout.addtocart);
      sKeys.put("layout/anr_banner_item_product_layout_0", com.hob.app.R.layout.anr_banner_item_product_layout);
      sKeys.put("layout/anr_fragment_item_layout_0", com.hob.app.R.layout.anr_fragment_item_layout);
      sKeys.put("layout/anr_slider_layout_0", com.hob.app.R.layout.anr_slider_layout);
      sKeys.put("layout/auth_stripe_item_0", com.hob.app.R.layout.auth_stripe_item);
      sKeys.put("layout/auto_complete_item_0", com.hob.app.R.layout.auto_complete_item);
      sKeys.put("layout/banner_item_collective_0", com.hob.app.R.layout.banner_item_collective);
      sKeys.put("layout/banner_item_product_layout_0", com.hob.app.R.layout.banner_item_product_layout);
      sKeys.put("layout/banner_item_product_layout2_0", com.hob.app.R.layout.banner_item_product_layout2);
      sKeys.put("layout/basket_bottom_sheet_0", com.hob.app.R.layout.basket_bottom_sheet);
      sKeys.put("layout/blog_product_layout_0", com.hob.app.R.layout.blog_product_layout);
      sKeys.put("layout/boddess_collective_item_0", com.hob.app.R.layout.boddess_collective_item);
      sKeys.put("layout/bridal_fragment_layout_0", com.hob.app.R.layout.bridal_fragment_layout);
      sKeys.put("layout/bundle_mainproduct_item_0", com.hob.app.R.layout.bundle_mainproduct_item);
      sKeys.put("layout/bundle_option_row_0", com.hob.app.R.layout.bundle_option_row);
      sKeys.put("layout/cart_snackbar_layout_0", com.hob.app.R.layout.cart_snackbar_layout);
      sKeys.put("layout/categories_searchtap_item_0", com.hob.app.R.layout.categories_searchtap_item);
      sKeys.put("layout/category_item_0", com.hob.app.R.layout.category_item);
      sKeys.put("layout/category_shimmer_layout_0", com.hob.app.R.layout.category_shimmer_layout);
      sKeys.put("layout/category_strip_layout_0", com.hob.app.R.layout.category_strip_layout);
      sKeys.put("layout/content_product_item_0", com.hob.app.R.layout.content_product_item);
      sKeys.put("layout/content_scrolling_0", com.hob.app.R.layout.content_scrolling);
      sKeys.put("layout/coupon_bottom_sheet_0", com.hob.app.R.layout.coupon_bottom_sheet);
      sKeys.put("layout/custom_bottom_sheet_item_0", com.hob.app.R.layout.custom_bottom_sheet_item);
      sKeys.put("layout/dashboard_cat_layout_0", com.hob.app.R.layout.dashboard_cat_layout);
      sKeys.put("layout/dashboard_fragment_item_layout_0", com.hob.app.R.layout.dashboard_fragment_item_layout);
      sKeys.put("layout/dashboard_fragment_layout_0", com.hob.app.R.layout.dashboard_fragment_layout);
      sKeys.put("layout/dashboard_instagram_layout_0", com.hob.app.R.layout.dashboard_instagram_layout);
      sKeys.put("layout/dashboard_slider_layout_0", com.hob.app.R.layout.dashboard_slider_layout);
      // HashMap.put replaces the value for a key already present, so the 287 keys must stay
      // unique; a repeated tag string would leave only the later resource id reachable.
      sKeys.put("layout/delivery_estimates_bottom_sheet_0", com.hob.app.R.layout.delivery_estimates_bottom_sheet);
      sKeys.put("layout/dialog_cancel_order_confirmation_0", com.hob.app.R.layout.dialog_cancel_order_confirmation);
      sKeys.put("layout/dialog_help_0", com.hob.app.R.layout.dialog_help);
      sKeys.put("layout/dialog_remove_address_0", com.hob.app.R.layout.dialog_remove_address);
      sKeys.put("layout/dialog_reorder_0", com.hob.app.R.layout.dialog_reorder);
      sKeys.put("layout/dialog_return_exchange_0", com.hob.app.R.layout.dialog_return_exchange);
      sKeys.put("layout/dynamic_category_fragment_0", com.hob.app.R.layout.dynamic_category_fragment);
      sKeys.put("layout/error_snackbar_layout_0", com.hob.app.R.layout.error_snackbar_layout);
      sKeys.put("layout/festive_layout_0", com.hob.app.R.layout.festive_layout);
      sKeys.put("layout/filter_fragment_layout_0", com.hob.app.R.layout.filter_fragment_layout);
      sKeys.put("layout/filter_item_layout_0", com.hob.app.R.layout.filter_item_layout);
      sKeys.put("layout/filter_selection_item_layout_0", com.hob.app.R.layout.filter_selection_item_layout);
      sKeys.put("layout/filter_selection_layout_0", com.hob.app.R.layout.filter_selection_layout);
      sKeys.put("layout/filter_selection_sub_item_layout_0", com.hob.app.R.layout.filter_selection_sub_item_layout);
      sKeys.put("layout/flash_sale_end_time_layout_0", com.hob.app.R.layout.flash_sale_end_time_layout);
      sKeys.put("layout/flash_sale_layout_0", com.hob.app.R.layout.flash_sale_layout);
      // The key keeps the fragment_a_n_r spelling letter for letter; it equals the tag tested in
      // helper 1 for LAYOUT_FRAGMENTANR.
      sKeys.put("layout/fragment_a_n_r_0", com.hob.app.R.layout.fragment_a_n_r);
      sKeys.put("layout/fragment_account_0", com.hob.app.R.layout.fragment_account);
      sKeys.put("layout/fragment_address_list_0", com.hob.app.R.layout.fragment_address_list);
      sKeys.put("layout/fragment_all_rewards_0", com.hob.app.R.layout.fragment_all_rewards);
      sKeys.put("layout/fragment_basket_0", com.hob.app.R.layout.fragment_basket);
      sKeys.put("layout/fragment_beauty_quiz_0", com.hob.app.R.layout.fragment_beauty_quiz);
      sKeys.put("layout/fragment_beauty_quiz_result_0", com.hob.app.R.layout.fragment_beauty_quiz_result);
      sKeys.put("layout/fragment_beauty_quiz_start_0", com.hob.app.R.layout.fragment_beauty_quiz_start);
      sKeys.put("layout/fragment_beauty_quiz_type_0", com.hob.app.R.layout.fragment_beauty_quiz_type);
      sKeys.put("layout/fragment_blog_detail_0", com.hob.app.R.layout.fragment_blog_detail);
      // The double underscore in a__z is carried through into this key as well, matching the case
      // for LAYOUT_FRAGMENTBRANDAZ.
      sKeys.put("layout/fragment_brand_a__z_0", com.hob.app.R.layout.fragment_brand_a__z);
      sKeys.put("layout/fragment_brand_page_0", com.hob.app.R.layout.fragment_brand_page);
      sKeys.put("layout/fragment_cancel_item_0", com.hob.app.R.layout.fragment_cancel_item);
      sKeys.put("layout/fragment_category_0", com.hob.app.R.layout.fragment_category);
      sKeys.put("layout/fragment_category_product_list_0", com.hob.app.R.layout.fragment_category_product_list);
      sKeys.put("layout/fragment_checkout_0", com.hob.app.R.layout.fragment_checkout);
      sKeys.put("layout/fragment_checkout_otp_verification_0", com.hob.app.R.layout.fragment_checkout_otp_verification);
      sKeys.put("layout/fragment_confirmation_0", com.hob.app.R.layout.fragment_confirmation);
      sKeys.put("layout/fragment_coupon_0", com.hob.app.R.layout.fragment_coupon);
      sKeys.put("layout/fragment_details_0", com.hob.app.R.layout.fragment_details);
      sKeys.put("layout/fragment_edit_beauty_info_0", com.hob.app.R.layout.fragment_edit_beauty_info);
      sKeys.put("layout/fragment_edit_city_0", com.hob.app.R.layout.fragment_edit_city);
      sKeys.put("layout/fragment_edit_dob_0", com.hob.app.R.layout.fragment_edit_dob);
      sKeys.put("layout/fragment_edit_email_0", com.hob.app.R.layout.fragment_edit_email);
      sKeys.put("layout/fragment_edit_gender_0", com.hob.app.R.layout.fragment_edit_gender);
      sKeys.put("layout/fragment_edit_mobile_number_0", com.hob.app.R.layout.fragment_edit_mobile_number);
      sKeys.put("layout/fragment_edit_name_0", com.hob.app.R.layout.fragment_edit_name);
      sKeys.put("layout/fragment_edit_password_0", com.hob.app.R.layout.fragment_edit_password);
      sKeys.put("layout/fragment_edit_relationship_0", com.hob.app.R.layout.fragment_edit_relationship);
      sKeys.put("layout/fragment_free_sample_0", com.hob.app.R.layout.fragment_free_sample);
      sKeys.put("layout/fragment_gift_card_0", com.hob.app.R.layout.fragment_gift_card);
      sKeys.put("layout/fragment_image_slider_0", com.hob.app.R.layout.fragment_image_slider);
      sKeys.put("layout/fragment_live_make_up_0", com.hob.app.R.layout.fragment_live_make_up);
      sKeys.put("layout/fragment_live_make_up_result_0", com.hob.app.R.layout.fragment_live_make_up_result);
      sKeys.put("layout/fragment_makeup_0", com.hob.app.R.layout.fragment_makeup);
      sKeys.put("layout/fragment_more_0", com.hob.app.R.layout.fragment_more);
      sKeys.put("layout/fragment_my_reviews_0", com.hob.app.R.layout.fragment_my_reviews);
      sKeys.put("layout/fragment_notification_0", com.hob.app.R.layout.fragment_notification);
      sKeys.put("layout/fragment_offer_0", com.hob.app.R.layout.fragment_offer);
      sKeys.put("layout/fragment_offer_detail_0", com.hob.app.R.layout.fragment_offer_detail);
      sKeys.put("layout/fragment_offer_main_0", com.hob.app.R.layout.fragment_offer_main);
      sKeys.put("layout/fragment_order_cancle_0", com.hob.app.R.layout.fragment_order_cancle);
      sKeys.put("layout/fragment_order_complete_0", com.hob.app.R.layout.fragment_order_complete);
      sKeys.put("layout/fragment_order_details_0", com.hob.app.R.layout.fragment_order_details);
      sKeys.put("layout/fragment_order_list_0", com.hob.app.R.layout.fragment_order_list);
      sKeys.put("layout/fragment_otp_verification_0", com.hob.app.R.layout.fragment_otp_verification);
      sKeys.put("layout/fragment_payment_type_0", com.hob.app.R.layout.fragment_payment_type);
      sKeys.put("layout/fragment_pick_astore_0", com.hob.app.R.layout.fragment_pick_astore);
      sKeys.put("layout/fragment_pick_up_store_info_0", com.hob.app.R.layout.fragment_pick_up_store_info);
      sKeys.put("layout/fragment_profile_0", com.hob.app.R.layout.fragment_profile);
      sKeys.put("layout/fragment_rate_review_0", com.hob.app.R.layout.fragment_rate_review);
      sKeys.put("layout/fragment_return_exchange_0", com.hob.app.R.layout.fragment_return_exchange);
      sKeys.put("layout/fragment_return_list_0", com.hob.app.R.layout.fragment_return_list);
      sKeys.put("layout/fragment_review_0", com.hob.app.R.layout.fragment_review);
      sKeys.put("layout/fragment_review_completed_0", com.hob.app.R.layout.fragment_review_completed);
      sKeys.put("layout/fragment_reward_0", com.hob.app.R.layout.fragment_reward);
      sKeys.put("layout/fragment_rewards_activity_0", com.hob.app.R.layout.fragment_rewards_activity);
      sKeys.put("layout/fragment_rewards_for_me_0", com.hob.app.R.layout.fragment_rewards_for_me);
      sKeys.put("layout/fragment_sale_page_0", com.hob.app.R.layout.fragment_sale_page);
      sKeys.put("layout/fragment_search_0", com.hob.app.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_tab_filter_0", com.hob.app.R.layout.fragment_search_tab_filter);
      sKeys.put("layout/fragment_search_view_all_0", com.hob.app.R.layout.fragment_search_view_all);
      sKeys.put("layout/fragment_select_shade_0", com.hob.app.R.layout.fragment_select_shade);
      sKeys.put("layout/fragment_select_size_0", com.hob.app.R.layout.fragment_select_size);
      sKeys.put("layout/fragment_settings_0", com.hob.app.R.layout.fragment_settings);
      sKeys.put("layout/fragment_skin_analyse_camera_0", com.hob.app.R.layout.fragment_skin_analyse_camera);
      sKeys.put("layout/fragment_skin_analyzer_result_0", com.hob.app.R.layout.fragment_skin_analyzer_result);
      sKeys.put("layout/fragment_skin_camera_0", com.hob.app.R.layout.fragment_skin_camera);
      sKeys.put("layout/fragment_static_webview_content_0", com.hob.app.R.layout.fragment_static_webview_content);
      sKeys.put("layout/fragment_track_shipment_0", com.hob.app.R.layout.fragment_track_shipment);
      sKeys.put("layout/fragment_try_on_0", com.hob.app.R.layout.fragment_try_on);
      sKeys.put("layout/fragment_virtual_beauty_0", com.hob.app.R.layout.fragment_virtual_beauty);
      sKeys.put("layout/fragment_virtual_intro_0", com.hob.app.R.layout.fragment_virtual_intro);
      sKeys.put("layout/fragment_wish_list_0", com.hob.app.R.layout.fragment_wish_list);
      sKeys.put("layout/hours_offer_layout_0", com.hob.app.R.layout.hours_offer_layout);
      sKeys.put("layout/image_zoom_0", com.hob.app.R.layout.image_zoom);
      sKeys.put("layout/info_snackbar_layout_0", com.hob.app.R.layout.info_snackbar_layout);
      sKeys.put("layout/informative_snackbar_layout_0", com.hob.app.R.layout.informative_snackbar_layout);
      sKeys.put("layout/instagram_item_layout_0", com.hob.app.R.layout.instagram_item_layout);
      sKeys.put("layout/item_action_0", com.hob.app.R.layout.item_action);
      sKeys.put("layout/item_all_images_0", com.hob.app.R.layout.item_all_images);
      sKeys.put("layout/item_brand_filter_0", com.hob.app.R.layout.item_brand_filter);
      sKeys.put("layout/item_brand_filter_item_0", com.hob.app.R.layout.item_brand_filter_item);
      sKeys.put("layout/item_brand_filter_option_0", com.hob.app.R.layout.item_brand_filter_option);
      sKeys.put("layout/item_brand_home_layout_0", com.hob.app.R.layout.item_brand_home_layout);
      sKeys.put("layout/item_brand_shop_all_0", com.hob.app.R.layout.item_brand_shop_all);
      sKeys.put("layout/item_bundle_0", com.hob.app.R.layout.item_bundle);
      sKeys.put("layout/item_color_layout_0", com.hob.app.R.layout.item_color_layout);
      sKeys.put("layout/item_flash_sale_product_0", com.hob.app.R.layout.item_flash_sale_product);
      sKeys.put("layout/item_heading_layout_0", com.hob.app.R.layout.item_heading_layout);
      sKeys.put("layout/item_heading_layout_v2_0", com.hob.app.R.layout.item_heading_layout_v2);
      sKeys.put("layout/item_ingredient_0", com.hob.app.R.layout.item_ingredient);
      sKeys.put("layout/item_plp_offer_0", com.hob.app.R.layout.item_plp_offer);
      sKeys.put("layout/item_product_home_layout_0", com.hob.app.R.layout.item_product_home_layout);
      sKeys.put("layout/item_product_layout_0", com.hob.app.R.layout.item_product_layout);
      sKeys.put("layout/item_sale_by_category_0", com.hob.app.R.layout.item_sale_by_category);
      sKeys.put("layout/item_size_layout_0", com.hob.app.R.layout.item_size_layout);
      sKeys.put("layout/item_sub_heading_layout_0", com.hob.app.R.layout.item_sub_heading_layout);
      sKeys.put("layout/item_text_grid_0", com.hob.app.R.layout.item_text_grid);
      sKeys.put("layout/layout_empty_basket_0", com.hob.app.R.layout.layout_empty_basket);
      sKeys.put("layout/layout_home_slider_0", com.hob.app.R.layout.layout_home_slider);
      sKeys.put("layout/layout_no_internet_0", com.hob.app.R.layout.layout_no_internet);
      sKeys.put("layout/layout_product_slider_0", com.hob.app.R.layout.layout_product_slider);
      sKeys.put("layout/layout_rating_snaps_0", com.hob.app.R.layout.layout_rating_snaps);
      sKeys.put("layout/layout_search_0", com.hob.app.R.layout.layout_search);
      sKeys.put("layout/layout_shop_by_makeup_0", com.hob.app.R.layout.layout_shop_by_makeup);
      sKeys.put("layout/layout_slider_0", com.hob.app.R.layout.layout_slider);
      sKeys.put("layout/layout_toolbar_0", com.hob.app.R.layout.layout_toolbar);
      sKeys.put("layout/layout_toolbar_body_0", com.hob.app.R.layout.layout_toolbar_body);
      sKeys.put("layout/main_basket_0", com.hob.app.R.layout.main_basket);
      sKeys.put("layout/main_toolbar_0", com.hob.app.R.layout.main_toolbar);
      sKeys.put("layout/max_cart_snackbar_layout_0", com.hob.app.R.layout.max_cart_snackbar_layout);
      sKeys.put("layout/my_notification_layout_0", com.hob.app.R.layout.my_notification_layout);
      sKeys.put("layout/myorder_shimmer_layout_0", com.hob.app.R.layout.myorder_shimmer_layout);
      sKeys.put("layout/navigation_content_layout_0", com.hob.app.R.layout.navigation_content_layout);
      sKeys.put("layout/navigation_drawer_layout_0", com.hob.app.R.layout.navigation_drawer_layout);
      sKeys.put("layout/offer_item_0", com.hob.app.R.layout.offer_item);
      sKeys.put("layout/order_bottom_sheet_0", com.hob.app.R.layout.order_bottom_sheet);
      sKeys.put("layout/order_details_shimmer_layout_0", com.hob.app.R.layout.order_details_shimmer_layout);
      sKeys.put("layout/plp_cat_layout_0", com.hob.app.R.layout.plp_cat_layout);
      sKeys.put("layout/plp_subcat_row_0", com.hob.app.R.layout.plp_subcat_row);
      sKeys.put("layout/product_detail_info_item_0", com.hob.app.R.layout.product_detail_info_item);
      sKeys.put("layout/product_detail_layout_0", com.hob.app.R.layout.product_detail_layout);
      sKeys.put("layout/product_detail_shimmer_layout_0", com.hob.app.R.layout.product_detail_shimmer_layout);
      sKeys.put("layout/quantity_bottom_sheet_0", com.hob.app.R.layout.quantity_bottom_sheet);
      sKeys.put("layout/rating_item_0", com.hob.app.R.layout.rating_item);
      sKeys.put("layout/rating_snapchat_0", com.hob.app.R.layout.rating_snapchat);
      sKeys.put("layout/recent_search_item_0", com.hob.app.R.layout.recent_search_item);
      sKeys.put("layout/remove_basket_item_0", com.hob.app.R.layout.remove_basket_item);
      sKeys.put("layout/return_shimmer_layout_0", com.hob.app.R.layout.return_shimmer_layout);
      sKeys.put("layout/review_row_0", com.hob.app.R.layout.review_row);
      sKeys.put("layout/reward_banner_item_layout_0", com.hob.app.R.layout.reward_banner_item_layout);
      // The key contains the 2 from the resource name reward_for_me_2 before the common _0 suffix.
      sKeys.put("layout/reward_for_me_2_0", com.hob.app.R.layout.reward_for_me_2);
      sKeys.put("layout/reward_item_heading_0", com.hob.app.R.layout.reward_item_heading);
      sKeys.put("layout/reward_me_shimmer_0", com.hob.app.R.layout.reward_me_shimmer);
      sKeys.put("layout/reward_party_adv_layout_0", com.hob.app.R.layout.reward_party_adv_layout);
      sKeys.put("layout/rewards_for_me_top_panel_0", com.hob.app.R.layout.rewards_for_me_top_panel);
      sKeys.put("layout/rewards_shimmer_0", com.hob.app.R.layout.rewards_shimmer);
      sKeys.put("layout/row_a_to_z_0", com.hob.app.R.layout.row_a_to_z);
      sKeys.put("layout/row_account_0", com.hob.app.R.layout.row_account);
      sKeys.put("layout/row_address_0", com.hob.app.R.layout.row_address);
      sKeys.put("layout/row_address_shimmer_layout_0", com.hob.app.R.layout.row_address_shimmer_layout);
      sKeys.put("layout/row_alphabet_0", com.hob.app.R.layout.row_alphabet);
      sKeys.put("layout/row_amount_0", com.hob.app.R.layout.row_amount);
      sKeys.put("layout/row_basket_0", com.hob.app.R.layout.row_basket);
      sKeys.put("layout/row_brand_atoz_0", com.hob.app.R.layout.row_brand_atoz);
      sKeys.put("layout/row_bundle_products_0", com.hob.app.R.layout.row_bundle_products);
      sKeys.put("layout/row_cancel_item_0", com.hob.app.R.layout.row_cancel_item);
      sKeys.put("layout/row_cart_sagment_0", com.hob.app.R.layout.row_cart_sagment);
      sKeys.put("layout/row_category_strip_0", com.hob.app.R.layout.row_category_strip);
      // row_configurable and row_configurable_makeup have separate keys and separate resource ids
      // here, even though getDataBinder builds the same binding class for both.
      sKeys.put("layout/row_configurable_0", com.hob.app.R.layout.row_configurable);
      sKeys.put("layout/row_configurable_makeup_0", com.hob.app.R.layout.row_configurable_makeup);
      sKeys.put("layout/row_coupon_n_0", com.hob.app.R.layout.row_coupon_n);
      sKeys.put("layout/row_delivery_info_0", com.hob.app.R.layout.row_delivery_info);
      sKeys.put("layout/row_delivery_method_0", com.hob.app.R.layout.row_delivery_method);
      sKeys.put("layout/row_drawer_0", com.hob.app.R.layout.row_drawer);
      sKeys.put("layout/row_drawer_new_0", com.hob.app.R.layout.row_drawer_new);
      sKeys.put("layout/row_empty_basket_0", com.hob.app.R.layout.row_empty_basket);
      sKeys.put("layout/row_free_sample_0", com.hob.app.R.layout.row_free_sample);
      sKeys.put("layout/row_health_0", com.hob.app.R.layout.row_health);
      sKeys.put("layout/row_item_confirm_0", com.hob.app.R.layout.row_item_confirm);
      sKeys.put("layout/row_main_offer_0", com.hob.app.R.layout.row_main_offer);
      sKeys.put("layout/row_more_0", com.hob.app.R.layout.row_more);
      sKeys.put("layout/row_my_notification_0", com.hob.app.R.layout.row_my_notification);
      sKeys.put("layout/row_notification_0", com.hob.app.R.layout.row_notification);
      sKeys.put("layout/row_offer_detail_0", com.hob.app.R.layout.row_offer_detail);
      sKeys.put("layout/row_offer_item_0", com.hob.app.R.layout.row_offer_item);
      sKeys.put("layout/row_order_0", com.hob.app.R.layout.row_order);
      sKeys.put("layout/row_order_detail_item_0", com.hob.app.R.layout.row_order_detail_item);
      sKeys.put("layout/row_order_item_0", com.hob.app.R.layout.row_order_item);
      sKeys.put("layout/row_order_track_item_0", com.hob.app.R.layout.row_order_track_item);
      sKeys.put("layout/row_payment_method_0", com.hob.app.R.layout.row_payment_method);
      sKeys.put("layout/row_points_spent_0", com.hob.app.R.layout.row_points_spent);
      sKeys.put("layout/row_product_list_banner_0", com.hob.app.R.layout.row_product_list_banner);
      sKeys.put("layout/row_product_list_item_0", com.hob.app.R.layout.row_product_list_item);
      sKeys.put("layout/row_quantity_n_0", com.hob.app.R.layout.row_quantity_n);
      sKeys.put("layout/row_quiz_option_0", com.hob.app.R.layout.row_quiz_option);
      sKeys.put("layout/row_quiz_type_0", com.hob.app.R.layout.row_quiz_type);
      sKeys.put("layout/row_recommend_0", com.hob.app.R.layout.row_recommend);
      sKeys.put("layout/row_reorder_item_0", com.hob.app.R.layout.row_reorder_item);
      sKeys.put("layout/row_return_0", com.hob.app.R.layout.row_return);
      sKeys.put("layout/row_reward_0", com.hob.app.R.layout.row_reward);
      sKeys.put("layout/row_reward_activity_0", com.hob.app.R.layout.row_reward_activity);
      sKeys.put("layout/row_reward_item_0", com.hob.app.R.layout.row_reward_item);
      sKeys.put("layout/row_reward_product_0", com.hob.app.R.layout.row_reward_product);
      sKeys.put("layout/row_search_child_0", com.hob.app.R.layout.row_search_child);
      sKeys.put("layout/row_search_parent_0", com.hob.app.R.layout.row_search_parent);
      sKeys.put("layout/row_shipping_address_0", com.hob.app.R.layout.row_shipping_address);
      sKeys.put("layout/row_shipping_address_payment_0", com.hob.app.R.layout.row_shipping_address_payment);
      sKeys.put("layout/row_skin_color_0", com.hob.app.R.layout.row_skin_color);
      sKeys.put("layout/row_skin_data_0", com.hob.app.R.layout.row_skin_data);
      sKeys.put("layout/row_skin_type_0", com.hob.app.R.layout.row_skin_type);
      sKeys.put("layout/row_store_address_0", com.hob.app.R.layout.row_store_address);
      sKeys.put("layout/row_store_pickup_0", com.hob.app.R.layout.row_store_pickup);
      sKeys.put("layout/row_virtual_0", com.hob.app.R.layout.row_virtual);
      sKeys.put("layout/row_virtual_child_0", com.hob.app.R.layout.row_virtual_child);
      sKeys.put("layout/scrollable_bottom_pdp_0", com.hob.app.R.layout.scrollable_bottom_pdp);
      sKeys.put("layout/search_item_0", com.hob.app.R.layout.search_item);
      sKeys.put("layout/shade_config_layout_0", com.hob.app.R.layout.shade_config_layout);
      sKeys.put("layout/shade_layout_item_0", com.hob.app.R.layout.shade_layout_item);
      sKeys.put("layout/shimmer_all_brands_0", com.hob.app.R.layout.shimmer_all_brands);
      sKeys.put("layout/shimmer_beauty_quiz_0", com.hob.app.R.layout.shimmer_beauty_quiz);
      sKeys.put("layout/single_banner_anr_item_0", com.hob.app.R.layout.single_banner_anr_item);
      sKeys.put("layout/single_banner_fragment_item_layout_0", com.hob.app.R.layout.single_banner_fragment_item_layout);
      sKeys.put("layout/single_banner_item_0", com.hob.app.R.layout.single_banner_item);
      sKeys.put("layout/size_config_layout_0", com.hob.app.R.layout.size_config_layout);
      sKeys.put("layout/size_layout_item_0", com.hob.app.R.layout.size_layout_item);
      sKeys.put("layout/skin_analyzer_fragment_0", com.hob.app.R.layout.skin_analyzer_fragment);
      sKeys.put("layout/strip_banner_item_0", com.hob.app.R.layout.strip_banner_item);
      sKeys.put("layout/success_item_product_0", com.hob.app.R.layout.success_item_product);
      sKeys.put("layout/success_item_top_pick_0", com.hob.app.R.layout.success_item_top_pick);
      sKeys.put("layout/terms_condition_0", com.hob.app.R.layout.terms_condition);
      sKeys.put("layout/top_brands_banner_layout_0", com.hob.app.R.layout.top_brands_banner_layout);
      sKeys.put("layout/top_brands_logo_layout_0", com.hob.app.R.layout.top_brands_logo_layout);
      sKeys.put("layout/trending_nodata_item_0", com.hob.app.R.layout.trending_nodata_item);
      sKeys.put("layout/trending_searchtap_item_0", com.hob.app.R.layout.trending_searchtap_item);
      sKeys.put("layout/video_anr_product_layout_0", com.hob.app.R.layout.video_anr_product_layout);
      sKeys.put("layout/video_product_layout_0", com.hob.app.R.layout.video_product_layout);
      sKeys.put("layout/view_apply_coupon_0", com.hob.app.R.layout.view_apply_coupon);
      sKeys.put("layout/view_cart_snackbar_layout_0", com.hob.app.R.layout.view_cart_snackbar_layout);
      sKeys.put("layout/viewall_offer_item_0", com.hob.app.R.layout.viewall_offer_item);
      // The 287th entry, matching the initial capacity and the number of internal ids.
      sKeys.put("layout/wish_list_item_0", com.hob.app.R.layout.wish_list_item);
    }
  }

  /**
   * Names of the variable ids passed to setVariable and notifyPropertyChanged by the bindings.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 9 equals the number of entries put below. SparseArray keeps its keys sorted and
     * finds them by binary search; the puts go in ascending key order, so each one appends at the
     * end instead of shifting earlier entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Key 0 is named "_all"; convertBrIdToString(0) therefore returns that string rather than
      // null.
      sKeys.put(0, "_all");
      sKeys.put(2, "activity");
      sKeys.put(4, "orderItem");
      sKeys.put(6, "categoriesViewModel");
      sKeys.put(8, "fragment");
      // Keys are not contiguous: after 8 the next is 11, then 12, then 21 and 22. Ids in the gaps,
      // such as 9 or 15, have no entry and convertBrIdToString returns null for them.
      sKeys.put(11, "headingViewModel");
      sKeys.put(12, "checked");
      // "viewModel" at 21 and "viewmodel" at 22 differ only in letter case and are separate
      // entries; each id returns its own spelling.
      sKeys.put(21, "viewModel");
      sKeys.put(22, "viewmodel");
    }
  }
}

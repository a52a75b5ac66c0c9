/*
 * Lists one members-injection method for the Application and one for each screen, for the
 * component that HobApp.onCreate builds from ContextModule, NetworkModule and SignupModule. A
 * screen passes itself to the method whose parameter is its own class, and that call fills its
 * injected members from the component. Nothing in the interface calls these methods, so each
 * screen has to make the call before it reads those members. HobApp.onCreate calls injectHobApp
 * right after building the component, and screens reach the same component through
 * HobApp.getAppComponent.
 */
package com.welriza.hob.core.application.di.component;

import com.welriza.hob.address.presentation.view.fragment.AddAddressFragment;
import com.welriza.hob.address.presentation.view.fragment.AddressListFragment;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
import com.welriza.hob.cart.basket.presentation.view.fragment.FreeSampleFragment;
import com.welriza.hob.cart.basket.presentation.view.fragment.OfferFragment;
import com.welriza.hob.cart.checkouts.presentation.view.fragment.CheckoutFragment;
import com.welriza.hob.cart.checkouts.presentation.view.fragment.PaymentTypeFragment;
import com.welriza.hob.cart.checkouts.presentation.view.fragment.PickStoreFragment;
import com.welriza.hob.cart.confirmation.presentation.view.ConfirmationFragment;
import com.welriza.hob.cart.confirmation.presentation.view.OrderCancelFragment;
import com.welriza.hob.cart.confirmation.presentation.view.OrderCompleteFragment;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.fragment.AccountFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.BridalFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.HomeFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.MoreFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.NotificationFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.SearchFilterFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.SearchFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.SearchViewAllFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.SettingsFragment;
import com.welriza.hob.more.beautyquiz.presentation.view.BeautyQuizQuestionFragment;
import com.welriza.hob.more.beautyquiz.presentation.view.BeautyQuizResultFragment;
import com.welriza.hob.more.beautyquiz.presentation.view.BeautyQuizStartFragment;
import com.welriza.hob.more.beautyquiz.presentation.view.BeautyQuizTypeFragment;
import com.welriza.hob.more.staticpage.presentation.view.StaticPageFragment;
import com.welriza.hob.more.staticpage.presentation.view.AboutUsFragment;
import com.welriza.hob.more.virtualbeauty.presentation.view.SkinAnalyzerFragment;
import com.welriza.hob.more.virtualbeauty.presentation.view.SkinAnalyzerResultFragment;
import com.welriza.hob.more.virtualbeauty.presentation.view.VirtualIntroFragment;
import com.welriza.hob.notification.presentation.view.NotificationListFragment;
import com.welriza.hob.offer.presentation.view.fragment.FlashSaleFragment;
import com.welriza.hob.offer.presentation.view.fragment.OffersFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.AtoZBrandFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.BrandPageFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.CategoryFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.DynamicCategoryFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.FilterFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.FilterSelectionFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductDetailFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductListFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ReviewFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.SalePageFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ShadeSelectFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.pickupstore.PickupStoreFragment;
import com.welriza.hob.order.myorder.presentation.view.fragment.CancelItemFragment;
import com.welriza.hob.order.myorder.presentation.view.fragment.OrderDetailsFragment;
import com.welriza.hob.order.myorder.presentation.view.fragment.OrderListFragment;
import com.welriza.hob.order.myorder.presentation.view.fragment.RateReviewFragment;
import com.welriza.hob.order.myorder.presentation.view.fragment.ReturnExchangeFragment;
import com.welriza.hob.order.myorder.presentation.view.fragment.TrackShipmentFragment;
import com.welriza.hob.profile.presentation.view.fragment.BeautyInfoFragment;
import com.welriza.hob.profile.presentation.view.fragment.EditCityFragment;
import com.welriza.hob.profile.presentation.view.fragment.EditDobFragment;
import com.welriza.hob.profile.presentation.view.fragment.EditEmailFragment;
import com.welriza.hob.profile.presentation.view.fragment.EditGenderFragment;
import com.welriza.hob.profile.presentation.view.fragment.EditMobileNumberFragment;
import com.welriza.hob.profile.presentation.view.fragment.EditNameFragment;
import com.welriza.hob.profile.presentation.view.fragment.EditPasswordFragment;
import com.welriza.hob.profile.presentation.view.fragment.EditRelationshipFragment;
import com.welriza.hob.profile.presentation.view.fragment.OtpVerificationFragment;
import com.welriza.hob.profile.presentation.view.fragment.ProfileFragment;
import com.welriza.hob.returnlist.presentation.view.fragment.ReturnListFragment;
import com.welriza.hob.reward.presentation.view.fragment.AllRewardsFragment;
import com.welriza.hob.reward.presentation.view.fragment.RewardsActivityFragment;
import com.welriza.hob.reward.presentation.view.fragment.RewardsForMeFragment;
import com.welriza.hob.reward.presentation.view.fragment.RewardsFragment;
import com.welriza.hob.signup.presentation.view.BodyTypeActivity;
import com.welriza.hob.signup.presentation.view.ForgotPasswordActivity;
import com.welriza.hob.signup.presentation.view.LoginActivity;
import com.welriza.hob.signup.presentation.view.MobileVerificationActivity;
import com.welriza.hob.signup.presentation.view.OtpActivity;
import com.welriza.hob.signup.presentation.view.ResetPasswordActivity;
import com.welriza.hob.signup.presentation.view.SignInActivity;
import com.welriza.hob.signup.presentation.view.SignupActivity;
import com.welriza.hob.signup.presentation.view.SplashActivity;
import com.welriza.hob.signup.presentation.view.TermsConditionActivity;
import com.welriza.hob.wishlist.presentation.view.fragment.WishListFragment;

public interface AppComponent {
    //SIGNUP MODULE
    void injectHobApp(HobApp hobApp);

    /**
     * The parameter type decides which members get filled, so a screen must call the method for
     * its own class rather than BaseActivity or AppCompatActivity, which declare nothing to
     * inject.
     */
    void injectSignupActivity(SignupActivity signup);

    /**
     * Covers only the signup-package OtpActivity; the profile and cart OTP fragments have their
     * own methods further down.
     */
    void injectOtpActivity(OtpActivity otpActivity);

    /**
     * SignInActivity and LoginActivity are separate types with separate entries; filling one
     * leaves the other untouched.
     */
    void injectSignInActivity(SignInActivity signInActivity);

    /**
     * Fills the given object in place and returns nothing, so the caller keeps using the same
     * activity reference after the call.
     */
    void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity);

    /**
     * Calling a method a second time on the same object assigns its injected members again from
     * the component.
     */
    void injectBodyTypeActivity(BodyTypeActivity bodyTypeActivity);

    void injectLoginActivity(LoginActivity loginActivity);

    /**
     * An activity the system recreates, for example after rotation, is a new object, so its
     * onCreate has to make this call again before reading its members.
     */
    void injectMobileVerificationActivity(MobileVerificationActivity mobileVerificationActivity);

    /**
     * The component is reached through HobApp.getInstance().getAppComponent(), which is set once
     * HobApp.onCreate has built it; activities always start after that.
     */
    void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);

    //SPLASH ACTIVITY
    void injectSplashActivity(SplashActivity splashActivity);

    //DASHBOARD MODULE
    void injectDashboardActivity(DashboardActivity dashboardActivity);

    /**
     * Dashboard fragments inject from the same component that DashboardActivity uses, taken from
     * HobApp.
     */
    void injectSearchViewAllFragment(SearchViewAllFragment searchViewAllFragment);


    /**
     * A fragment can make this call as soon as its host exists, because the application component
     * is already built by then.
     */
    void injectSettingsFragment(SettingsFragment settingsFragment);

    /**
     * HomeFragment and BridalFragment are distinct types, and each has its own entry.
     */
    void injectHomeFragment(HomeFragment homeFragment);

    void injectBridalFragment(BridalFragment bridalFragment);

    void injectAccountFragment(AccountFragment accountFragment);

    void injectMoreFragment(MoreFragment moreFragment);

    /**
     * Three filter screens inject separately: the dashboard SearchFilterFragment here, and
     * FilterSelectionFragment and FilterFragment in the categories package.
     */
    void injectSearchFilterFragment(SearchFilterFragment searchFilterFragment);

    void injectSearchFragment(SearchFragment searchFragment);


    /**
     * Differs from NotificationListFragment in the notification package; each has its own method,
     * and neither call fills the other.
     */
    void injectNotificationFragment(NotificationFragment notificationFragment);


    //CATEGORY MODULE

    void injectCategoryFragment(CategoryFragment categoryFragment);

    /**
     * ReviewFragment in categories and RateReviewFragment in my-order are unrelated types with
     * unrelated entries.
     */
    void injectReviewFragment(ReviewFragment reviewFragment);

    /**
     * A fragment the framework restores after process death is a fresh object, so it must call
     * this again before using its members.
     */
    void injectProductListFragment(ProductListFragment productListFragment);

    void injectFilterSelectionFragment(FilterSelectionFragment filterSelectionFragment);

    void injectShadeSelectFragment(ShadeSelectFragment shadeSelectFragment);

    /**
     * Only the fragment passed in is filled; child fragments or adapters it creates get nothing
     * from this call.
     */
    void injectProductDetailFragment(ProductDetailFragment productDetailFragment);

    void injectSalePageFragment(SalePageFragment salePageFragment);

    //ADDRESS MODULE
    void injectAddressListFragment(AddressListFragment addressListFragment);

    /**
     * AddAddressFragment and AddressListFragment inject separately, and members of one are not
     * passed to the other.
     */
    void injectAddAddressFragment(AddAddressFragment addAddressFragment);

    //BASKET MODULE
    void injectFreeSampleFragment(FreeSampleFragment freeSampleFragment);

    /**
     * The basket OfferFragment is a different type from the OffersFragment in the offer package,
     * which has its own method further down.
     */
    void injectOfferFragment(OfferFragment offerFragment);

    void injectBasketFragment(BasketFragment basketFragment);


    //BEAUTY QUIZ MODULE
    void injectBeautyQuizStart(BeautyQuizStartFragment beautyQuizStart);

    /**
     * Each quiz fragment (start, question, type and result) injects itself with its own method.
     */
    void injectBeautyQuizQuestionFragment(BeautyQuizQuestionFragment beautyQuizQuestionFragment);

    void injectBeautyQuizTypeFragment(BeautyQuizTypeFragment beautyQuizTypeFragment);

    void injectBeautyQuizResultFragment(BeautyQuizResultFragment beautyQuizResultFragment);

    //Static MODULE
    void injectStaticPageFragment(StaticPageFragment staticPageFragment);
    /**
     * AboutUsFragment is a separate type, so injectStaticPageFragment would not fill its
     * fields. If it subclasses StaticPageFragment, that call would fill only the parent's fields.
     */
    void injectAboutUsFragment(AboutUsFragment staticPageFragment);

    //Categories Module

    void injectAtoZBrandFragment(AtoZBrandFragment atoZBrandFragment2);
    /**
     * Every method in the interface uses the same component, so the comment heading above does not
     * change where ProfileFragment's members come from.
     */
    void injectProfileFragment(ProfileFragment profileFragment);

    //Checkout Module
    void injectPickStoreFragment(PickStoreFragment pickStoreFragment);

    /**
     * PaymentTypeFragment, PickStoreFragment and CheckoutFragment each make their own call during
     * checkout.
     */
    void injectPaymentTypeFragment(PaymentTypeFragment paymentTypeFragment);
    void injectCheckoutFragment(CheckoutFragment checkoutFragment);


    //VirtualBeauty Module

    void injectSkinAnalyzerFragment(SkinAnalyzerFragment skinAnalyzerFragment);

    /**
     * The three virtual-beauty fragments each have a separate method, so none of them is filled
     * through another.
     */
    void injectVirtualIntroFragment(VirtualIntroFragment virtualIntroFragment);

    void injectSkinAnalyzerResultFragment(SkinAnalyzerResultFragment skinAnalyzerResultFragment);



    //Wishlist Module

    void injectWishListFragment(WishListFragment wishListFragment);


    /**
     * PickupStoreFragment from categories.pickupstore is not the checkout PickStoreFragment above,
     * so each needs its own call.
     */
    void injectPickupStore(PickupStoreFragment pickupStoreFragment);

    void injectDynamicCategoryFragment(DynamicCategoryFragment DynamicCategoryFragment);




    /**
     * Filling FilterFragment does nothing for FilterSelectionFragment, even though both sit in the
     * same package.
     */
    void injectFilterFragment(FilterFragment filterFragment);

    void injectBrandPageFragment(BrandPageFragment brandPageFragment);




    //Offer Module

    void injectOffersFragment(OffersFragment offersFragment);


    //MyOrderModule

    void injectOrderListFragment(OrderListFragment orderListFragment);

    /**
     * OrderListFragment and OrderDetailsFragment inject separately, so opening the details screen
     * needs its own call.
     */
    void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment);

    //CancelItem MyOrderModule
    void injectCancelItemFragment(CancelItemFragment cancelItemFragment);
    /**
     * ReturnExchangeFragment here and ReturnListFragment in the returnlist package are different
     * types with different entries.
     */
    void injectReturnExchangeFragment(ReturnExchangeFragment returnExchangeFragment);

    //Rate Review MyOrderModule
    void injectRateReviewFragment(RateReviewFragment rateReviewFragment);


    //Track Shipment MyOrderModule
    void injectTrackShipmentFragment(TrackShipmentFragment trackShipmentFragment);

    //Flashsale Oder Module
    void injectFlashSaleFragment(FlashSaleFragment flashSaleFragment);

    //Reward Module
    void injectRewardsFragment(RewardsFragment rewardsFragment);
    /**
     * Each of the four reward fragments calls its own method; RewardsFragment hosting the others
     * does not fill them.
     */
    void injectAllRewardsFragment(AllRewardsFragment allRewardsFragment);
    //Reward Activity Reward Module
    void injectRewardsActivityFragment(RewardsActivityFragment rewardsActivityFragment);
    void injectRewardsForMeFragment(RewardsForMeFragment rewardsForMeFragment);

    //Profile Module
    void injectEditGenderFragment(EditGenderFragment editGenderFragment);
    /**
     * Each profile edit screen has its own entry, spread across several places in this list.
     */
    void injectEditCityFragment(EditCityFragment editCityFragment);
    void injectEditEmailFragment(EditEmailFragment editEmailFragment);
    void injectBeautyInfoFragment(BeautyInfoFragment beautyInfoFragment);

    //Return Order Module
    void injectReturnListFragment(ReturnListFragment returnListFragment);

    /**
     * EditDobFragment gets its own entry alongside the other profile edit screens.
     */
    void injectEditDobFragment(EditDobFragment editDobFragment);

    //Profile Module
    void injectOtpVerificationFragment(OtpVerificationFragment otpVerificationFragment);


    //Confirmation Module

    void injectConfirmationFragment(ConfirmationFragment confirmationFragment);

    /**
     * OrderCompleteFragment and the cash-on-delivery OtpVerificationFragment are distinct types,
     * so each needs its own entry even if their fields are alike.
     */
    void injectOrderCompleteFragment(OrderCompleteFragment orderCompleteFragment);
    /**
     * The parameter uses the full package name because OtpVerificationFragment is already imported
     * from the profile package, and the two share a simple name.
     */
    void injectOrderConfirmationFragment(com.welriza.hob.cart.confirmation.presentation.view.OtpVerificationFragment orderConfirmationFragment);

    /**
     * OrderCancelFragment in confirmation and CancelItemFragment in my-order are separate types,
     * each injected by its own method.
     */
    void injectOrderCancelFragment(OrderCancelFragment orderCancelFragment);

    //Notification Module

    void injectNotificationListFragment(NotificationListFragment notificationListFragment);


    //edit Password Module

    void injectEditPasswordFragment(EditPasswordFragment editPasswordFragment);

    //edit Name  Module

    void injectEditNameFragment(EditNameFragment editNameFragment);

    //edit Relationship Module

    void injectEditRelationshipFragment(EditRelationshipFragment editRelationshipFragment);

    /**
     * Injects only EditMobileNumberFragment; the profile OtpVerificationFragment has its own
     * method above.
     */
    void injectEditMobileNumberFragment(EditMobileNumberFragment editMobileNumberFragment);

    //Terms and Condition Acivity

    void injectTermsConditionActivity(TermsConditionActivity termsConditionActivity);




}

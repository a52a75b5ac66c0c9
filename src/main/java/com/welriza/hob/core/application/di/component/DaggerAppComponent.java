package com.welriza.hob.core.application.di.component;

import com.google.gson.Gson;
import com.welriza.hob.address.data.datasource.remote.AddressRemoteDataSource;
import com.welriza.hob.address.data.repository.AddressRepository;
import com.welriza.hob.address.domain.AddressListUseCase;
import com.welriza.hob.address.domain.AddressUseCase;
import com.welriza.hob.address.presentation.view.fragment.AddAddressFragment;
import com.welriza.hob.address.presentation.view.fragment.AddAddressFragment_MembersInjector;
import com.welriza.hob.address.presentation.view.fragment.AddressFragment;
import com.welriza.hob.address.presentation.view.fragment.AddressFragment_MembersInjector;
import com.welriza.hob.address.presentation.viewmodel.AddressViewModelFactory;
import com.welriza.hob.cart.basket.data.datasource.remote.BasketRemoteDataSource;
import com.welriza.hob.cart.basket.data.repository.BasketLocalRepository;
import com.welriza.hob.cart.basket.data.repository.BasketRepository;
import com.welriza.hob.cart.basket.domain.BasketConfigUseCase;
import com.welriza.hob.cart.basket.domain.BasketItemUseCase;
import com.welriza.hob.cart.basket.domain.BasketLocalUseCase;
import com.welriza.hob.cart.basket.domain.BasketOfferUseCase;
import com.welriza.hob.cart.basket.domain.BasketUseCase;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment_MembersInjector;
import com.welriza.hob.cart.basket.presentation.view.fragment.FreeSampleFragment;
import com.welriza.hob.cart.basket.presentation.view.fragment.FreeSampleFragment_MembersInjector;
import com.welriza.hob.cart.basket.presentation.view.fragment.OfferFragment;
import com.welriza.hob.cart.basket.presentation.view.fragment.OfferFragment_MembersInjector;
import com.welriza.hob.core.application.di.module.BasketViewModelFactory;
import com.welriza.hob.cart.checkouts.data.datasource.remote.CheckoutRemoteDataSource;
import com.welriza.hob.cart.checkouts.data.repository.CheckoutRepository;
import com.welriza.hob.cart.confirmation.domain.CheckoutUseCase;
import com.welriza.hob.cart.checkouts.domain.PaymentTypeUseCase;
import com.welriza.hob.cart.checkouts.domain.PickAStoreUseCase;
import com.welriza.hob.cart.checkouts.presentation.view.fragment.CheckoutFragment;
import com.welriza.hob.cart.checkouts.presentation.view.fragment.CheckoutFragment_MembersInjector;
import com.welriza.hob.cart.checkouts.presentation.view.fragment.PaymentTypeFragment;
import com.welriza.hob.cart.checkouts.presentation.view.fragment.PaymentTypeFragment_MembersInjector;
import com.welriza.hob.cart.checkouts.presentation.view.fragment.PickAStoreFragment;
import com.welriza.hob.cart.checkouts.presentation.view.fragment.PickAStoreFragment_MembersInjector;
import com.welriza.hob.cart.checkouts.presentation.viewmodel.CheckoutViewModelFactory;
import com.welriza.hob.cart.confirmation.data.datasource.remote.ConfirmationRemoteDataSource;
import com.welriza.hob.cart.confirmation.data.repository.ConfirmationRepository;
import com.welriza.hob.cart.confirmation.domain.CheckoutOtpUseCase;
import com.welriza.hob.cart.confirmation.domain.ConfirmationUseCase;
import com.welriza.hob.cart.confirmation.presentation.view.CheckoutOtpVerificationFragment;
import com.welriza.hob.cart.confirmation.presentation.view.CheckoutOtpVerificationFragment_MembersInjector;
import com.welriza.hob.cart.confirmation.presentation.view.ConfirmationFragment;
import com.welriza.hob.cart.confirmation.presentation.view.ConfirmationFragment_MembersInjector;
import com.welriza.hob.cart.confirmation.presentation.view.OrderCancelFragment;
import com.welriza.hob.cart.confirmation.presentation.view.OrderCancelFragment_MembersInjector;
import com.welriza.hob.cart.confirmation.presentation.view.OrderCompleteFragment;
import com.welriza.hob.cart.confirmation.presentation.view.OrderCompleteFragment_MembersInjector;
import com.welriza.hob.cart.confirmation.presentation.viewmodel.ConfirmationViewModelFactory;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.HobApp_MembersInjector;
import com.welriza.hob.core.application.di.module.*;
import com.welriza.hob.dashboard.data.datasource.remote.DashboardRemoteDataSource;
import com.welriza.hob.dashboard.data.repository.DashboardLocalRepository;
import com.welriza.hob.dashboard.data.repository.DashboardRepository;
import com.welriza.hob.dashboard.domain.usecase.AccountUseCase;
import com.welriza.hob.dashboard.domain.usecase.DashboardActivityConfigUseCase;
import com.welriza.hob.dashboard.domain.usecase.DashboardActivityLocalUseCase;
import com.welriza.hob.dashboard.domain.usecase.DashboardActivityUseCase;
import com.welriza.hob.dashboard.domain.usecase.DashboardConfigUseCase;
import com.welriza.hob.dashboard.domain.usecase.DashboardLocalUseCase;
import com.welriza.hob.dashboard.domain.usecase.DashboardNotificationUseCase;
import com.welriza.hob.dashboard.domain.usecase.DashboardPageUseCase;
import com.welriza.hob.dashboard.domain.usecase.DashboardUseCase;
import com.welriza.hob.dashboard.domain.usecase.MoreUseCase;
import com.welriza.hob.dashboard.domain.usecase.SearchUseCase;
import com.welriza.hob.dashboard.domain.usecase.SettingsUseCase;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity_MembersInjector;
import com.welriza.hob.dashboard.presentation.view.fragment.AccountFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.AccountFragment_MembersInjector;
import com.welriza.hob.dashboard.presentation.view.fragment.BridalFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.BridalFragment_MembersInjector;
import com.welriza.hob.dashboard.presentation.view.fragment.DashboardFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.DashboardFragment_MembersInjector;
import com.welriza.hob.dashboard.presentation.view.fragment.MoreFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.MoreFragment_MembersInjector;
import com.welriza.hob.dashboard.presentation.view.fragment.NotificationFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.NotificationFragment_MembersInjector;
import com.welriza.hob.dashboard.presentation.view.fragment.SearchFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.SearchFragment_MembersInjector;
import com.welriza.hob.dashboard.presentation.view.fragment.SearchTabFilterFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.SettingsFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.SettingsFragment_MembersInjector;
import com.welriza.hob.dashboard.presentation.view.fragment.ViewAllSearchingFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.ViewAllSearchingFragment_MembersInjector;
import com.welriza.hob.core.application.di.module.DashboardViewModelFactory;
import com.welriza.hob.more.beautyquiz.data.datasource.BeautyQuizRemoteDataSource;
import com.welriza.hob.more.beautyquiz.data.repository.BeautyQuizRepository;
import com.welriza.hob.more.beautyquiz.domain.usecases.BeautyQuizResultUseCase;
import com.welriza.hob.more.beautyquiz.domain.usecases.BeautyQuizStartUseCase;
import com.welriza.hob.more.beautyquiz.domain.usecases.BeautyQuizTypeUseCase;
import com.welriza.hob.more.beautyquiz.domain.usecases.BeautyQuizUseCase;
import com.welriza.hob.more.beautyquiz.presentation.view.BeautyQuizFragment;
import com.welriza.hob.more.beautyquiz.presentation.view.BeautyQuizFragment_MembersInjector;
import com.welriza.hob.more.beautyquiz.presentation.view.BeautyQuizResultFragment;
import com.welriza.hob.more.beautyquiz.presentation.view.BeautyQuizResultFragment_MembersInjector;
import com.welriza.hob.more.beautyquiz.presentation.view.BeautyQuizStartFragment;
import com.welriza.hob.more.beautyquiz.presentation.view.BeautyQuizStartFragment_MembersInjector;
import com.welriza.hob.more.beautyquiz.presentation.view.BeautyQuizTypeFragment;
import com.welriza.hob.more.beautyquiz.presentation.view.BeautyQuizTypeFragment_MembersInjector;
import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizViewModelFactory;
import com.welriza.hob.more.staticpage.data.datasource.StaticPageRemoteDataSource;
import com.welriza.hob.more.staticpage.data.repository.StaticPageRepository;
import com.welriza.hob.more.staticpage.domain.usecases.StaticPageUseCase;
import com.welriza.hob.more.staticpage.presentation.view.AboutUsFragment;
import com.welriza.hob.more.staticpage.presentation.view.AboutUsFragment_MembersInjector;
import com.welriza.hob.more.staticpage.presentation.view.StaticWebviewFragment;
import com.welriza.hob.more.staticpage.presentation.view.StaticWebviewFragment_MembersInjector;
import com.welriza.hob.more.virtualbeauty.data.datasource.VirtualBeautyRemoteDataSource;
import com.welriza.hob.more.virtualbeauty.data.repository.VirtualBeautyRepository;
import com.welriza.hob.more.virtualbeauty.domain.SkinAnalyzerFormUseCase;
import com.welriza.hob.more.virtualbeauty.domain.SkinAnalyzerResultUseCase;
import com.welriza.hob.more.virtualbeauty.domain.VirtualIntroUseCase;
import com.welriza.hob.more.virtualbeauty.presentation.view.SkinAnalyzerFormFragment;
import com.welriza.hob.more.virtualbeauty.presentation.view.SkinAnalyzerFormFragment_MembersInjector;
import com.welriza.hob.more.virtualbeauty.presentation.view.SkinAnalyzerResultFragment;
import com.welriza.hob.more.virtualbeauty.presentation.view.SkinAnalyzerResultFragment_MembersInjector;
import com.welriza.hob.more.virtualbeauty.presentation.view.VirtualIntroFragment;
import com.welriza.hob.more.virtualbeauty.presentation.view.VirtualIntroFragment_MembersInjector;
import com.welriza.hob.notification.data.datasource.remote.NotificationRemoteDataSource;
import com.welriza.hob.notification.data.repository.NotificationRepository;
import com.welriza.hob.notification.domain.NotificationConfigUseCase;
import com.welriza.hob.notification.domain.NotificationLocalUseCase;
import com.welriza.hob.notification.domain.NotificationUseCase;
import com.welriza.hob.notification.presentation.view.MyNotificationFragment;
import com.welriza.hob.notification.presentation.view.MyNotificationFragment_MembersInjector;
import com.welriza.hob.offer.data.repository.OfferRemoteDataSource;
import com.welriza.hob.offer.data.repository.OfferRepository;
import com.welriza.hob.offer.domain.usecase.OfferConfigUseCase;
import com.welriza.hob.offer.domain.usecase.OfferUseCase;
import com.welriza.hob.offer.presentation.view.fragment.FlashSaleFragment;
import com.welriza.hob.offer.presentation.view.fragment.FlashSaleFragment_MembersInjector;
import com.welriza.hob.offer.presentation.view.fragment.OffersFragment;
import com.welriza.hob.offer.presentation.view.fragment.OffersFragment_MembersInjector;
import com.welriza.hob.offer.presentation.viewmodel.OfferViewModelFactory;
import com.welriza.hob.order.categories.data.datasource.remote.CategoryRemoteDataSource;
import com.welriza.hob.order.categories.data.repository.CategoryLocalRepository;
import com.welriza.hob.order.categories.data.repository.CategoryRepository;
import com.welriza.hob.order.categories.data.repository.ProductDetailLocalRepository;
import com.welriza.hob.order.categories.data.repository.ProductDetailRepository;
import com.welriza.hob.order.categories.domain.usecase.BrandAZUseCase;
import com.welriza.hob.order.categories.domain.usecase.BrandPageUseCase;
import com.welriza.hob.order.categories.domain.usecase.CategoryLocalUseCase;
import com.welriza.hob.order.categories.domain.usecase.DynamicCategoryUseCase;
import com.welriza.hob.order.categories.domain.usecase.FilterUseCase;
import com.welriza.hob.order.categories.domain.usecase.ProductAttributeUseCase;
import com.welriza.hob.order.categories.domain.usecase.ProductDetailDataUseCase;
import com.welriza.hob.order.categories.domain.usecase.ProductDetailLocalUseCase;
import com.welriza.hob.order.categories.domain.usecase.ProductDetailUseCase;
import com.welriza.hob.order.categories.domain.usecase.ProductListUseCase;
import com.welriza.hob.order.categories.domain.usecase.ReviewUseCase;
import com.welriza.hob.order.categories.domain.usecase.SalePageUseCase;
import com.welriza.hob.order.categories.domain.usecase.ShadeDetailUseCase;
import com.welriza.hob.order.categories.domain.usecase.ShadeUseCase;
import com.welriza.hob.order.categories.presentation.view.fragment.BrandAZFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.BrandAZFragment_MembersInjector;
import com.welriza.hob.order.categories.presentation.view.fragment.BrandPageFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.BrandPageFragment_MembersInjector;
import com.welriza.hob.order.categories.presentation.view.fragment.CategoryFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.CategoryFragment_MembersInjector;
import com.welriza.hob.order.categories.presentation.view.fragment.DynamicCategoryFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.DynamicCategoryFragment_MembersInjector;
import com.welriza.hob.order.categories.presentation.view.fragment.FilterFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.FilterFragment_MembersInjector;
import com.welriza.hob.order.categories.presentation.view.fragment.FilterSelectionFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.FilterSelectionFragment_MembersInjector;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductDetailFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductDetailFragment_MembersInjector;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductListFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductListFragment_MembersInjector;
import com.welriza.hob.order.categories.presentation.view.fragment.ReviewFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ReviewFragment_MembersInjector;
import com.welriza.hob.order.categories.presentation.view.fragment.SalePageFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.SalePageFragment_MembersInjector;
import com.welriza.hob.order.categories.presentation.view.fragment.ShadeFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ShadeFragment_MembersInjector;
import com.welriza.hob.order.categories.presentation.view.fragment.pickupstore.PickUpStoreInfoFragment;
import com.welriza.hob.order.categories.presentation.viewmodel.CategoryViewModelFactory;
import com.welriza.hob.order.myorder.data.datasource.remote.MyOrderRemoteDataSource;
import com.welriza.hob.order.myorder.data.repository.MyOrderRepository;
import com.welriza.hob.order.myorder.domain.CancelItemUseCase;
import com.welriza.hob.order.myorder.domain.MyOrderUseCase;
import com.welriza.hob.order.myorder.domain.OrderDetailsUseCase;
import com.welriza.hob.order.myorder.domain.RateReviewUseCase;
import com.welriza.hob.order.myorder.domain.ReturnExchangeUseCase;
import com.welriza.hob.order.myorder.presentation.view.fragment.CancelItemFragment;
import com.welriza.hob.order.myorder.presentation.view.fragment.CancelItemFragment_MembersInjector;
import com.welriza.hob.order.myorder.presentation.view.fragment.OrderDetailsFragment;
import com.welriza.hob.order.myorder.presentation.view.fragment.OrderDetailsFragment_MembersInjector;
import com.welriza.hob.order.myorder.presentation.view.fragment.OrderListFragment;
import com.welriza.hob.order.myorder.presentation.view.fragment.OrderListFragment_MembersInjector;
import com.welriza.hob.order.myorder.presentation.view.fragment.RateReviewFragment;
import com.welriza.hob.order.myorder.presentation.view.fragment.RateReviewFragment_MembersInjector;
import com.welriza.hob.order.myorder.presentation.view.fragment.ReturnExchangeFragment;
import com.welriza.hob.order.myorder.presentation.view.fragment.ReturnExchangeFragment_MembersInjector;
import com.welriza.hob.order.myorder.presentation.view.fragment.TrackShipmentFragment;
import com.welriza.hob.order.myorder.presentation.view.fragment.TrackShipmentFragment_MembersInjector;
import com.welriza.hob.order.myorder.presentation.viewmodel.MyOrderViewModelFactory;
import com.welriza.hob.profile.data.datasource.remote.ProfileRemoteDataSource;
import com.welriza.hob.profile.data.repository.ProfileLocalRepository;
import com.welriza.hob.profile.data.repository.ProfileRepository;
import com.welriza.hob.profile.domain.EditProfileConfigUseCase;
import com.welriza.hob.profile.domain.EditProfileUseCase;
import com.welriza.hob.profile.domain.OtpVerificationUseCase;
import com.welriza.hob.profile.domain.ProfileLocalUseCase;
import com.welriza.hob.profile.domain.ProfileUseCase;
import com.welriza.hob.profile.presentation.view.fragment.EditBeautyInfoFragment;
import com.welriza.hob.profile.presentation.view.fragment.EditBeautyInfoFragment_MembersInjector;
import com.welriza.hob.profile.presentation.view.fragment.EditCityFragment;
import com.welriza.hob.profile.presentation.view.fragment.EditCityFragment_MembersInjector;
import com.welriza.hob.profile.presentation.view.fragment.EditDOBFragment;
import com.welriza.hob.profile.presentation.view.fragment.EditDOBFragment_MembersInjector;
import com.welriza.hob.profile.presentation.view.fragment.EditEmailFragment;
import com.welriza.hob.profile.presentation.view.fragment.EditEmailFragment_MembersInjector;
import com.welriza.hob.profile.presentation.view.fragment.EditGenderFragment;
import com.welriza.hob.profile.presentation.view.fragment.EditGenderFragment_MembersInjector;
import com.welriza.hob.profile.presentation.view.fragment.EditMobileNumberFragment;
import com.welriza.hob.profile.presentation.view.fragment.EditMobileNumberFragment_MembersInjector;
import com.welriza.hob.profile.presentation.view.fragment.EditNameFragment;
import com.welriza.hob.profile.presentation.view.fragment.EditNameFragment_MembersInjector;
import com.welriza.hob.profile.presentation.view.fragment.EditPasswordFragment;
import com.welriza.hob.profile.presentation.view.fragment.EditPasswordFragment_MembersInjector;
import com.welriza.hob.profile.presentation.view.fragment.EditRelationshipFragment;
import com.welriza.hob.profile.presentation.view.fragment.EditRelationshipFragment_MembersInjector;
import com.welriza.hob.profile.presentation.view.fragment.OtpVerificationViewModel;
import com.welriza.hob.profile.presentation.view.fragment.OtpVerificationViewModel_MembersInjector;
import com.welriza.hob.profile.presentation.view.fragment.ProfileFragment;
import com.welriza.hob.profile.presentation.view.fragment.ProfileFragment_MembersInjector;
import com.welriza.hob.core.application.di.module.ProfileViewModelFactory;
import com.welriza.hob.returnlist.data.datasource.ReturnListRemoteDataSource;
import com.welriza.hob.returnlist.data.repository.ReturnListRepository;
import com.welriza.hob.returnlist.domain.ReturnListUseCase;
import com.welriza.hob.returnlist.presentation.view.fragment.ReturnListFragment;
import com.welriza.hob.returnlist.presentation.view.fragment.ReturnListFragment_MembersInjector;
import com.welriza.hob.reward.data.datasource.remote.RewardRemoteDataSource;
import com.welriza.hob.reward.data.respository.RewardRepository;
import com.welriza.hob.reward.domain.AllRewardsUseCase;
import com.welriza.hob.reward.domain.RewardUseCase;
import com.welriza.hob.reward.domain.RewardsActivityUseCase;
import com.welriza.hob.reward.domain.RewardsForMeUseCase;
import com.welriza.hob.reward.presentation.view.fragment.AllRewardsFragment;
import com.welriza.hob.reward.presentation.view.fragment.AllRewardsFragment_MembersInjector;
import com.welriza.hob.reward.presentation.view.fragment.RewardFragment;
import com.welriza.hob.reward.presentation.view.fragment.RewardFragment_MembersInjector;
import com.welriza.hob.reward.presentation.view.fragment.RewardsActivityFragment;
import com.welriza.hob.reward.presentation.view.fragment.RewardsActivityFragment_MembersInjector;
import com.welriza.hob.reward.presentation.view.fragment.RewardsForMeFragment;
import com.welriza.hob.reward.presentation.view.fragment.RewardsForMeFragment_MembersInjector;
import com.welriza.hob.reward.presentation.viewmodel.RewardViewModelFactory;
import com.welriza.hob.signup.data.datasource.boundries.SignupBoundary;
import com.welriza.hob.signup.data.datasource.remote.SignupRemoteDataSource;
import com.welriza.hob.signup.domain.usecase.BodyTypeUseCase;
import com.welriza.hob.signup.domain.usecase.ForgotPasswordUseCase;
import com.welriza.hob.signup.domain.usecase.LoginFormUseCase;
import com.welriza.hob.signup.domain.usecase.LoginUseCase;
import com.welriza.hob.signup.domain.usecase.MobileVerificationUseCase;
import com.welriza.hob.signup.domain.usecase.OtpUseCase;
import com.welriza.hob.signup.domain.usecase.ResetPasswordUseCase;
import com.welriza.hob.signup.domain.usecase.SignupUseCase;
import com.welriza.hob.signup.domain.usecase.SplashUseCase;
import com.welriza.hob.signup.presentation.view.BodyTypeActivity;
import com.welriza.hob.signup.presentation.view.BodyTypeActivity_MembersInjector;
import com.welriza.hob.signup.presentation.view.ForgotPasswordActivity;
import com.welriza.hob.signup.presentation.view.ForgotPasswordActivity_MembersInjector;
import com.welriza.hob.signup.presentation.view.LoginActivity;
import com.welriza.hob.signup.presentation.view.LoginActivity_MembersInjector;
import com.welriza.hob.signup.presentation.view.MobileVerificationActivity;
import com.welriza.hob.signup.presentation.view.MobileVerificationActivity_MembersInjector;
import com.welriza.hob.signup.presentation.view.OtpActivity;
import com.welriza.hob.signup.presentation.view.OtpActivity_MembersInjector;
import com.welriza.hob.signup.presentation.view.ResetPasswordActivity;
import com.welriza.hob.signup.presentation.view.ResetPasswordActivity_MembersInjector;
import com.welriza.hob.signup.presentation.view.SignInActivity;
import com.welriza.hob.signup.presentation.view.SignInActivity_MembersInjector;
import com.welriza.hob.signup.presentation.view.SignupActivity;
import com.welriza.hob.signup.presentation.view.SignupActivity_MembersInjector;
import com.welriza.hob.signup.presentation.view.SplashActivity;
import com.welriza.hob.signup.presentation.view.SplashActivity_MembersInjector;
import com.welriza.hob.signup.presentation.view.TermsConditionActivity;
import com.welriza.hob.signup.presentation.view.TermsConditionActivity_MembersInjector;
import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;
import com.welriza.hob.util.UtilHelper;
import com.welriza.hob.wishlist.data.datasource.remote.WishListRemoteDataSource;
import com.welriza.hob.wishlist.data.repository.WishListRepository;
import com.welriza.hob.wishlist.domain.WishListUseCase;
import com.welriza.hob.wishlist.presentation.view.fragment.WishListFragment;
import com.welriza.hob.wishlist.presentation.view.fragment.WishListFragment_MembersInjector;
import com.welriza.hob.wishlist.presentation.viewmodel.WishListViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/**
 * Holds one memoized Provider per binding. The order of the field declarations has no effect; what
 * matters is the order of assignment in the three initialize passes. Many fields share a type,
 * such as CategoryViewModelFactory or SignupViewModelFactory, but each is a separate provider over
 * its own module method, so same-typed fields are not interchangeable.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<DashboardRepository> dashboardRepository;
  private Provider<CategoryViewModelFactory> reviewListViewModelFactory;
  private Provider<RewardUseCase> rewardUseCase;
  private Provider<WishListRemoteDataSource> wishListRemoteDataSource;
  private Provider<DashboardUseCase> dashboardUseCase;
  private Provider<ProfileRemoteDataSource> profileRemoteDataSource;
  private Provider<RewardViewModelFactory> rewardViewModelFactory;
  private Provider<WishListRepository> wishListRepository;
  private Provider<DashboardLocalRepository> dashboardLocalRepository;
  private Provider<ProfileRepository> profileRepository;
  private Provider<RewardsForMeUseCase> rewardsForMeUseCase;
  private Provider<WishListUseCase> wishListUseCase;
  private Provider<DashboardLocalUseCase> dashboardLocalUseCase;
  private Provider<ProfileUseCase> profileUseCase;
  private Provider<RewardViewModelFactory> rewardsForMeViewModelFactory;
  private Provider<WishListViewModelFactory> wishListViewModelFactory;
  private Provider<DashboardConfigUseCase> dashboardConfigUseCase;
  private Provider<ProfileLocalRepository> profileLocalRepository;
  private Provider<AllRewardsUseCase> allRewardsUseCase;
  private Provider<ReturnListRemoteDataSource> returnListRemoteDataSource;
  private Provider<DashboardViewModelFactory> dashboardViewModelFactory;
  private Provider<ProfileLocalUseCase> profileLocalUseCase;
  private Provider<RewardViewModelFactory> allRewardsViewModelFactory;
  private Provider<ReturnListRepository> returnListRepository;
  private Provider<DashboardActivityUseCase> dashboardActivityUseCase;
  private Provider<ProfileViewModelFactory> profileViewModelFactory;
  private Provider<RewardsActivityUseCase> rewardsActivityUseCase;
  private Provider<ReturnListUseCase> returnListUseCase;
  private Provider<DashboardActivityLocalUseCase> dashboardActivityLocalUseCase;
  private Provider<EditProfileConfigUseCase> editProfileConfigUseCase;
  private Provider<RewardViewModelFactory> rewardsActivityViewModelFactory;
  private Provider<SignupViewModelFactory> returnListViewModelFactory;
  private Provider<DashboardActivityConfigUseCase> dashboardActivityConfigUseCase;
  private Provider<EditProfileUseCase> editProfileUseCase;
  private Provider<CheckoutRemoteDataSource> checkoutRemoteDataSource;
  private Provider<NotificationConfigUseCase> notificationConfigUseCase;
  private Provider<DashboardViewModelFactory> dashboardActivityViewModelFactory;
  private Provider<ProfileViewModelFactory> editNameViewModelFactory;
  private Provider<CheckoutRepository> checkoutRepository;
  private Provider<NotificationRemoteDataSource> notificationRemoteDataSource;
  private Provider<DashboardNotificationUseCase> dashboardNotificationUseCase;
  private Provider<ProfileViewModelFactory> editEmailViewModelFactory;
  private Provider<CheckoutUseCase> checkoutUseCase;
  private Provider<NotificationRepository> notificationRepository;
  private Provider<DashboardViewModelFactory> notificationViewModelFactory;
  private Provider<ProfileViewModelFactory> editCityViewModelFactory;
  private Provider<CheckoutViewModelFactory> checkoutViewModelFactory;
  private Provider<NotificationUseCase> notificationUseCase;
  private Provider<AccountUseCase> accountUseCase;
  private Provider<ProfileViewModelFactory> editPasswordViewModelFactory;
  private Provider<ConfirmationRemoteDataSource> confirmationRemoteDataSource;
  private Provider<NotificationRepository.Local> notificationLocalRepository;
  private Provider<DashboardViewModelFactory> accountViewModelFactory;
  private Provider<ProfileViewModelFactory> editGenderViewModelFactory;
  private Provider<ConfirmationRepository> confirmationRepository;
  private Provider<NotificationLocalUseCase> notificationLocalUseCase;
  private Provider<MoreUseCase> moreUseCase;
  private Provider<ProfileViewModelFactory> editRelationshipViewModelFactory;
  private Provider<ConfirmationUseCase> confirmationUseCase;
  private Provider<SignupViewModelFactory> myNotificationViewModelFactory;
  private Provider<DashboardViewModelFactory> moreViewModelFactory;
  private Provider<ProfileViewModelFactory> editMobileNumberViewModelFactory;
  private Provider<ConfirmationViewModelFactory> confirmationViewModelFactory;
  private Provider<OfferViewModelFactory> flashSaleViewModelFactory;
  private Provider<SearchUseCase> searchUseCase;
  private Provider<ProfileViewModelFactory> editBeautyInfoViewModelFactory;
  private Provider<PickAStoreUseCase> pickAStoreUseCase;
  private Provider<SignupViewModelFactory> signInViewModelFactory;
  private Provider<DashboardViewModelFactory> searchViewModelFactory;
  private Provider<ProductDetailUseCase> productDetailUseCase;
  private Provider<CheckoutViewModelFactory> pickAStoreViewModelFactory;
  private Provider<DashboardViewModelFactory> bridalViewModelFactory;
  private Provider<BasketRemoteDataSource> basketRemoteDataSource;
  private Provider<ProductDetailLocalRepository> productDetailLocalRepository;
  private Provider<PaymentTypeUseCase> paymentTypeUseCase;
  private Provider<DashboardPageUseCase> dashboardPageUseCase;
  private Provider<BasketRepository> basketRepository;
  private Provider<ProductDetailLocalUseCase> productDetailLocalUseCase;
  private Provider<CheckoutViewModelFactory> paymentTypeViewModelFactory;
  private Provider<DashboardViewModelFactory> dashboardPageViewModelFactory;
  private Provider<BasketUseCase> basketUseCase;
  private Provider<ProductDetailRepository> productDetailRepository;
  private Provider<CheckoutOtpUseCase> checkoutOtpUseCase;
  private Provider<ShadeUseCase> shadeUseCase;
  private Provider<BasketLocalRepository> basketLocalRepository;
  private Provider<ProductDetailDataUseCase> productDetailDataUseCase;
  private Provider<ConfirmationViewModelFactory> checkoutOtpViewModelFactory;
  private Provider<CategoryViewModelFactory> shadeViewModelFactory;
  private Provider<BasketLocalUseCase> basketLocalUseCase;
  private Provider<CategoryViewModelFactory> productDetailViewModelFactory;
  private Provider<OfferRemoteDataSource> offerRemoteDataSource;
  private Provider<ShadeDetailUseCase> shadeDetailUseCase;
  private Provider<BasketConfigUseCase> basketConfigUseCase;
  private Provider<AddressRemoteDataSource> addressRemoteDataSource;
  private Provider<OfferRepository> offerRepository;
  private Provider<CategoryViewModelFactory> shadeDetailViewModelFactory;
  private Provider<BasketOfferUseCase> basketOfferUseCase;
  private Provider<AddressRepository> addressRepository;
  private Provider<OfferUseCase> offerUseCase;
  private Provider<BasketViewModelFactory> basketViewModelFactory;
  private Provider<AddressListUseCase> addressListUseCase;
  private Provider<OfferViewModelFactory> offersViewModelFactory;
  private Provider<Gson> gson;
  private Provider<BasketItemUseCase> basketItemUseCase;
  private Provider<AddressUseCase> addressUseCase;
  private Provider<OfferConfigUseCase> offerConfigUseCase;
  private Provider<HttpLoggingInterceptor> loggingInterceptor;
  private Provider<BasketViewModelFactory> basketItemViewModelFactory;
  private Provider<AddressViewModelFactory> addressViewModelFactory;
  private Provider<OfferViewModelFactory> offerConfigViewModelFactory;
  private Provider<OkHttpClient> okHttpClient;
  private Provider<BasketViewModelFactory> freeSampleViewModelFactory;
  private Provider<AddressViewModelFactory> addAddressViewModelFactory;
  private Provider<BeautyQuizRemoteDataSource> beautyQuizRemoteDataSource;
  private Provider<Retrofit> retrofit;
  private Provider<CategoryRemoteDataSource> categoryRemoteDataSource;
  private Provider<FilterUseCase> filterUseCase;
  private Provider<BeautyQuizRepository> beautyQuizRepository;
  private Provider<UtilHelper> utilHelper;
  private Provider<CategoryRepository> categoryRepository;
  private Provider<CategoryViewModelFactory> filterViewModelFactory;
  private Provider<BeautyQuizTypeUseCase> beautyQuizTypeUseCase;
  private Provider<LoginFormUseCase> loginFormUseCase;
  private Provider<DynamicCategoryUseCase> dynamicCategoryUseCase;
  private Provider<CategoryViewModelFactory> filterSelectionViewModelFactory;
  private Provider<BeautyQuizViewModelFactory> beautyQuizTypeViewModelFactory;
  private Provider<SignupRemoteDataSource> signupRemoteDataSource;
  private Provider<CategoryViewModelFactory> dynamicCategoryViewModelFactory;
  private Provider<OtpVerificationUseCase> otpVerificationUseCase;
  private Provider<BeautyQuizUseCase> beautyQuizUseCase;
  private Provider<SignupBoundary> signupBoundary;
  private Provider<CategoryLocalRepository> categoryLocalRepository;
  private Provider<ProfileViewModelFactory> otpVerificationViewModelFactory;
  private Provider<BeautyQuizViewModelFactory> beautyQuizViewModelFactory;
  private Provider<LoginUseCase> loginUseCase;
  private Provider<CategoryLocalUseCase> categoryLocalUseCase;
  private Provider<SettingsUseCase> settingsUseCase;
  private Provider<BeautyQuizStartUseCase> beautyQuizStartUseCase;
  private Provider<SignupViewModelFactory> loginViewModelFactory;
  private Provider<CategoryViewModelFactory> categoryViewModelFactory;
  private Provider<SignupViewModelFactory> settingsViewModelFactory;
  private Provider<BeautyQuizViewModelFactory> beautyQuizStartViewModelFactory;
  private Provider<SignupUseCase> signupUseCase;
  private Provider<ProductListUseCase> productListUseCase;
  private Provider<ProfileViewModelFactory> editDOBViewModelFactory;
  private Provider<BeautyQuizResultUseCase> beautyQuizResultUseCase;
  private Provider<SignupViewModelFactory> termsConditionViewModelFactory;
  private Provider<CategoryViewModelFactory> productListViewModelFactory;
  private Provider<MyOrderRemoteDataSource> myOrderRemoteDataSource;
  private Provider<BeautyQuizViewModelFactory> beautyQuizResultViewModelFactory;
  private Provider<ForgotPasswordUseCase> forgotPasswordUseCase;
  private Provider<BrandAZUseCase> brandAZUseCase;
  private Provider<MyOrderRepository> myOrderRepository;
  private Provider<VirtualBeautyRemoteDataSource> virtualBeautyRemoteDataSource;
  private Provider<SignupViewModelFactory> forgotPasswordViewModelFactory;
  private Provider<CategoryViewModelFactory> brandAZViewModelFactory;
  private Provider<MyOrderUseCase> myOrderUseCase;
  private Provider<VirtualBeautyRepository> virtualBeautyRepository;
  private Provider<ResetPasswordUseCase> resetPasswordUseCase;
  private Provider<BrandPageUseCase> brandPageUseCase;
  private Provider<MyOrderViewModelFactory> orderListViewModelFactory;
  private Provider<VirtualIntroUseCase> virtualIntroUseCase;
  private Provider<SignupViewModelFactory> resetPasswordViewModelFactory;
  private Provider<CategoryViewModelFactory> brandPageViewModelFactory;
  private Provider<MyOrderViewModelFactory> trackShipmentViewModelFactory;
  private Provider<BeautyQuizViewModelFactory> virtualBeautyViewModelFactory;
  private Provider<MobileVerificationUseCase> mobileVerificationUseCase;
  private Provider<SalePageUseCase> salePageUseCase;
  private Provider<OrderDetailsUseCase> orderDetailsUseCase;
  private Provider<SkinAnalyzerFormUseCase> skinAnalyzerFormUseCase;
  private Provider<SignupViewModelFactory> mobileVerificationViewModelFactory;
  private Provider<CategoryViewModelFactory> salePageViewModelFactory;
  private Provider<MyOrderViewModelFactory> orderDetailsViewModelFactory;
  private Provider<BeautyQuizViewModelFactory> skinAnalyzerFormViewModelFactory;
  private Provider<OtpUseCase> otpUseCase;
  private Provider<CategoryViewModelFactory> baseCategoryViewModelFactory;
  private Provider<CancelItemUseCase> cancelItemUseCase;
  private Provider<SkinAnalyzerResultUseCase> skinAnalyzerResultUseCase;
  private Provider<SignupViewModelFactory> otpViewModelFactory;
  private Provider<ProductAttributeUseCase> productAttributeUseCase;
  private Provider<MyOrderViewModelFactory> cancelItemViewModelFactory;
  private Provider<BeautyQuizViewModelFactory> skinAnalyzerResultViewModelFactory;
  private Provider<SignupViewModelFactory> signupViewModelFactory;
  private Provider<CategoryViewModelFactory> productAttributeViewModelFactory;
  private Provider<ReturnExchangeUseCase> returnExchangeUseCase;
  private Provider<BeautyQuizViewModelFactory> virtualIntroViewModelFactory;
  private Provider<BodyTypeUseCase> bodyTypeUseCase;
  private Provider<CategoryViewModelFactory> productAttributeListViewModelFactory;
  private Provider<MyOrderViewModelFactory> returnExchangeViewModelFactory;
  private Provider<StaticPageRemoteDataSource> staticPageRemoteDataSource;
  private Provider<SignupViewModelFactory> bodyTypeViewModelFactory;
  private Provider<CategoryViewModelFactory> productAttributeDetailViewModelFactory;
  private Provider<RateReviewUseCase> rateReviewUseCase;
  private Provider<StaticPageRepository> staticPageRepository;
  private Provider<SplashUseCase> splashUseCase;
  private Provider<ReviewUseCase> reviewUseCase;
  private Provider<MyOrderViewModelFactory> rateReviewViewModelFactory;
  private Provider<StaticPageUseCase> staticPageUseCase;
  private Provider<SignupViewModelFactory> splashViewModelFactory;
  private Provider<CategoryViewModelFactory> reviewViewModelFactory;
  private Provider<RewardRemoteDataSource> rewardRemoteDataSource;
  private Provider<BeautyQuizViewModelFactory> aboutUsViewModelFactory;
  private Provider<DashboardRemoteDataSource> dashboardRemoteDataSource;
  private Provider<CategoryViewModelFactory> reviewFormViewModelFactory;
  private Provider<RewardRepository> rewardRepository;
  private Provider<BeautyQuizViewModelFactory> staticWebviewViewModelFactory;

  /**
   * The three passes must run in this order. initializeSecond passes providers assigned in
   * initialize, such as retrofit, gson, categoryRepository, productListUseCase, profileRepository,
   * dashboardRepository, loginUseCase and the product detail use cases. initializeThird passes
   * dashboardRepository and categoryRepository. A field read before its assignment is still null,
   * and the factory receiving it would keep that null instead of the provider.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
    initializeSecond(builder);
    initializeThird(builder);
  }

  /**
   * Each inject method calls get() on a memoized provider. Every instance of a screen, including
   * one the system recreates, receives the same factory object for as long as this component
   * lives. The first call may build the factory and its whole dependency chain, down to Retrofit,
   * synchronously on the calling thread.
   */
  private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
    OrderListFragment_MembersInjector.injectViewModelFactory(instance, orderListViewModelFactory.get());
    return instance;
  }

  private OtpActivity injectOtpActivity(OtpActivity instance) {
    OtpActivity_MembersInjector.injectViewModelFactory(instance, otpViewModelFactory.get());
    return instance;
  }

  /**
   * A view model type is injected here the same way as a screen. It receives
   * otpVerificationViewModelFactory, which is built from ProfileModule, not the signup
   * otpViewModelFactory.
   */
  private OtpVerificationViewModel injectOtpVerificationViewModel(OtpVerificationViewModel instance) {
    OtpVerificationViewModel_MembersInjector.injectViewModelFactory(instance, otpVerificationViewModelFactory.get());
    return instance;
  }

  /**
   * Each line wraps a module factory in DoubleCheck.provider. The module method therefore runs at
   * most once per component, on the first get(), and every later get() from any thread returns
   * that same object. Nothing is built while these fields are assigned: no Gson, client, Retrofit,
   * repository or use case exists until something calls get(). If a module method throws, nothing
   * is stored and the next get() tries again. Lines must keep each provider assigned before any
   * line that passes it to create(). For example, retrofit needs gson and okHttpClient, and
   * okHttpClient needs loggingInterceptor.
   */
  private void initialize(final Builder builder) {
    // This Gson instance is shared by retrofit, by every signup use case built from
    // signupBoundary, and by notificationUseCase. A change to how it is configured affects network
    // parsing and those use cases together.
    gson = DoubleCheck.provider(UtilsModule_ProvideGsonFactory.create(builder.utilsModule));
    loggingInterceptor = DoubleCheck.provider(UtilsModule_ProvideLoggingInterceptorFactory.create(builder.utilsModule));
    // There is only one client. The interceptor passed here applies to every request made through
    // retrofit, from every feature.
    okHttpClient = DoubleCheck.provider(UtilsModule_ProvideOkHttpClientFactory.create(builder.utilsModule, loggingInterceptor));
    // One Retrofit instance backs every remote data source in all three passes. The first get() of
    // any of them, or of utilHelper, also builds gson, the logging interceptor and the client.
    retrofit = DoubleCheck.provider(UtilsModule_ProvideRetrofitFactory.create(builder.utilsModule, gson, okHttpClient));
    // utilHelper is memoized like everything else, so the instance given to HobApp is the only one
    // this component ever hands out.
    utilHelper = DoubleCheck.provider(HelperModule_ProvideUtilHelperFactory.create(builder.helperModule, retrofit));
    loginFormUseCase = DoubleCheck.provider(LoginModule_ProvideLoginFormUseCaseFactory.create(builder.loginModule));
    signupRemoteDataSource = DoubleCheck.provider(LoginModule_ProvideSignupRemoteDataSourceFactory.create(builder.loginModule, retrofit));
    // signupBoundary wraps the one signupRemoteDataSource. It is shared by the login, signup,
    // forgot password, reset password, mobile verification, otp, body type and splash use cases
    // below.
    signupBoundary = DoubleCheck.provider(LoginModule_ProvideSignupBoundaryFactory.create(builder.loginModule, signupRemoteDataSource));
    // loginUseCase is also passed to signInViewModelFactory in initializeSecond. The login and
    // sign-in screens have separate factories over one use case instance.
    loginUseCase = DoubleCheck.provider(LoginModule_ProvideLoginUseCaseFactory.create(builder.loginModule, signupBoundary, gson));
    loginViewModelFactory = DoubleCheck.provider(LoginModule_ProvideLoginViewModelFactory.create(builder.loginModule, loginFormUseCase, loginUseCase));
    signupUseCase = DoubleCheck.provider(LoginModule_ProvideSignupUseCaseFactory.create(builder.loginModule, signupBoundary, gson));
    // termsConditionViewModelFactory and signupViewModelFactory below are both built from the same
    // signupUseCase. State kept in that use case is visible to both screens.
    termsConditionViewModelFactory = DoubleCheck.provider(LoginModule_ProvideTermsConditionViewModelFactory.create(builder.loginModule, signupUseCase));
    forgotPasswordUseCase = DoubleCheck.provider(LoginModule_ProvideForgotPasswordUseCaseFactory.create(builder.loginModule, signupBoundary, gson));
    forgotPasswordViewModelFactory = DoubleCheck.provider(LoginModule_ProvideForgotPasswordViewModelFactory.create(builder.loginModule, forgotPasswordUseCase));
    resetPasswordUseCase = DoubleCheck.provider(LoginModule_ProvideResetPasswordUseCaseFactory.create(builder.loginModule, signupBoundary, gson));
    resetPasswordViewModelFactory = DoubleCheck.provider(LoginModule_ProvideResetPasswordViewModelFactory.create(builder.loginModule, resetPasswordUseCase));
    mobileVerificationUseCase = DoubleCheck.provider(LoginModule_ProvideMobileVerificationUseCaseFactory.create(builder.loginModule, signupBoundary, gson));
    mobileVerificationViewModelFactory = DoubleCheck.provider(LoginModule_ProvideMobileVerificationViewModelFactory.create(builder.loginModule, mobileVerificationUseCase));
    otpUseCase = DoubleCheck.provider(LoginModule_ProvideOtpUseCaseFactory.create(builder.loginModule, signupBoundary, gson));
    otpViewModelFactory = DoubleCheck.provider(LoginModule_ProvideOtpViewModelFactory.create(builder.loginModule, otpUseCase));
    signupViewModelFactory = DoubleCheck.provider(LoginModule_ProvideSignupViewModelFactory.create(builder.loginModule, signupUseCase));
    bodyTypeUseCase = DoubleCheck.provider(LoginModule_ProvideBodyTypeUseCaseFactory.create(builder.loginModule, signupBoundary, gson));
    bodyTypeViewModelFactory = DoubleCheck.provider(LoginModule_ProvideBodyTypeViewModelFactory.create(builder.loginModule, bodyTypeUseCase));
    splashUseCase = DoubleCheck.provider(LoginModule_ProvideSplashUseCaseFactory.create(builder.loginModule, signupBoundary, gson));
    splashViewModelFactory = DoubleCheck.provider(LoginModule_ProvideSplashViewModelFactory.create(builder.loginModule, splashUseCase));
    dashboardRemoteDataSource = DoubleCheck.provider(DashboardModule_ProvideDashboardRemoteDataSourceFactory.create(builder.dashboardModule, retrofit));
    // dashboardRepository is one instance shared by the dashboard, dashboard activity, account and
    // search use cases here, settingsUseCase in initializeSecond and dashboardPageUseCase in
    // initializeThird.
    dashboardRepository = DoubleCheck.provider(DashboardModule_ProvideDashboardRepositoryFactory.create(builder.dashboardModule, dashboardRemoteDataSource));
    dashboardUseCase = DoubleCheck.provider(DashboardModule_ProvideDashboardUseCaseFactory.create(builder.dashboardModule, dashboardRepository));
    // Local repositories take no dependencies. This one is shared by dashboardLocalUseCase and
    // dashboardActivityLocalUseCase.
    dashboardLocalRepository = DoubleCheck.provider(DashboardModule_ProvideDashboardLocalRepositoryFactory.create(builder.dashboardModule));
    dashboardLocalUseCase = DoubleCheck.provider(DashboardModule_ProvideDashboardLocalUseCaseFactory.create(builder.dashboardModule, dashboardLocalRepository));
    dashboardConfigUseCase = DoubleCheck.provider(DashboardModule_ProvideDashboardConfigUseCaseFactory.create(builder.dashboardModule));
    // The same three use cases also feed bridalViewModelFactory in initializeSecond. The two
    // factories are distinct objects over shared use case instances.
    dashboardViewModelFactory = DoubleCheck.provider(DashboardModule_ProvideDashboardViewModelFactory.create(builder.dashboardModule, dashboardUseCase, dashboardLocalUseCase, dashboardConfigUseCase));
    dashboardActivityUseCase = DoubleCheck.provider(DashboardModule_ProvideDashboardActivityUseCaseFactory.create(builder.dashboardModule, dashboardRepository));
    dashboardActivityLocalUseCase = DoubleCheck.provider(DashboardModule_ProvideDashboardActivityLocalUseCaseFactory.create(builder.dashboardModule, dashboardLocalRepository));
    dashboardActivityConfigUseCase = DoubleCheck.provider(DashboardModule_ProvideDashboardActivityConfigUseCaseFactory.create(builder.dashboardModule));
    // The activity factory has its own three use cases; it shares only dashboardRepository and
    // dashboardLocalRepository with the fragment factory above.
    dashboardActivityViewModelFactory = DoubleCheck.provider(DashboardModule_ProvideDashboardActivityViewModelFactory.create(builder.dashboardModule, dashboardActivityUseCase, dashboardActivityLocalUseCase, dashboardActivityConfigUseCase));
    dashboardNotificationUseCase = DoubleCheck.provider(DashboardModule_ProvideDashboardNotificationUseCaseFactory.create(builder.dashboardModule));
    // dashboardNotificationUseCase and moreUseCase take no repository, so their factories never
    // touch retrofit.
    notificationViewModelFactory = DoubleCheck.provider(DashboardModule_ProvideNotificationViewModelFactory.create(builder.dashboardModule, dashboardNotificationUseCase));
    accountUseCase = DoubleCheck.provider(DashboardModule_ProvideAccountUseCaseFactory.create(builder.dashboardModule, dashboardRepository));
    accountViewModelFactory = DoubleCheck.provider(DashboardModule_ProvideAccountViewModelFactory.create(builder.dashboardModule, accountUseCase));
    moreUseCase = DoubleCheck.provider(DashboardModule_ProvideMoreUseCaseFactory.create(builder.dashboardModule));
    moreViewModelFactory = DoubleCheck.provider(DashboardModule_ProvideMoreViewModelFactory.create(builder.dashboardModule, moreUseCase));
    searchUseCase = DoubleCheck.provider(DashboardModule_ProvideSearchUseCaseFactory.create(builder.dashboardModule, dashboardRepository));
    searchViewModelFactory = DoubleCheck.provider(DashboardModule_ProvideSearchViewModelFactory.create(builder.dashboardModule, searchUseCase));
    basketRemoteDataSource = DoubleCheck.provider(BasketModule_ProvideBasketRemoteDataSourceFactory.create(builder.basketModule, retrofit));
    // basketRepository is reached only through basketUseCase, which is shared by
    // basketViewModelFactory and freeSampleViewModelFactory.
    basketRepository = DoubleCheck.provider(BasketModule_ProvideBasketRepositoryFactory.create(builder.basketModule, basketRemoteDataSource));
    basketUseCase = DoubleCheck.provider(BasketModule_ProvideBasketUseCaseFactory.create(builder.basketModule, basketRepository));
    basketLocalRepository = DoubleCheck.provider(BasketModule_ProvideBasketLocalRepositoryFactory.create(builder.basketModule));
    basketLocalUseCase = DoubleCheck.provider(BasketModule_ProvideBasketLocalUseCaseFactory.create(builder.basketModule, basketLocalRepository));
    basketConfigUseCase = DoubleCheck.provider(BasketModule_ProvideBasketConfigUseCaseFactory.create(builder.basketModule));
    // This provider comes from offerModule, not basketModule. The basket view model factory
    // therefore depends on two modules, and build() guarantees both are present.
    basketOfferUseCase = DoubleCheck.provider(OfferModule_ProvideBasketOfferUseCaseFactory.create(builder.offerModule));
    basketViewModelFactory = DoubleCheck.provider(BasketModule_ProvideBasketViewModelFactory.create(builder.basketModule, basketUseCase, basketLocalUseCase, basketConfigUseCase, basketOfferUseCase));
    // basketItemUseCase takes no dependencies; the basket item factory is independent of the
    // basket repositories.
    basketItemUseCase = DoubleCheck.provider(BasketModule_ProvideBasketItemUseCaseFactory.create(builder.basketModule));
    basketItemViewModelFactory = DoubleCheck.provider(BasketModule_ProvideBasketItemViewModelFactory.create(builder.basketModule, basketItemUseCase));
    freeSampleViewModelFactory = DoubleCheck.provider(BasketModule_ProvideFreeSampleViewModelFactory.create(builder.basketModule, basketUseCase));
    // This single remote data source feeds categoryRepository below and productDetailRepository at
    // the end of this pass. It is also injected directly into DynamicCategoryFragment, so all
    // three reach the same object.
    categoryRemoteDataSource = DoubleCheck.provider(CategoryModule_ProvideCategoryRemoteDataSourceFactory.create(builder.categoryModule, retrofit));
    // categoryRepository is one instance shared by the dynamic category, product list, brand A to
    // Z, brand page, sale page, product attribute, review and product detail use cases here. It is
    // also used by filterUseCase in initializeSecond and the two shade use cases in
    // initializeThird.
    categoryRepository = DoubleCheck.provider(CategoryModule_ProvideCategoryRepositoryFactory.create(builder.categoryModule, categoryRemoteDataSource));
    dynamicCategoryUseCase = DoubleCheck.provider(CategoryModule_ProvideDynamicCategoryUseCaseFactory.create(builder.categoryModule, categoryRepository));
    dynamicCategoryViewModelFactory = DoubleCheck.provider(CategoryModule_ProvideDynamicCategoryViewModelFactory.create(builder.categoryModule, dynamicCategoryUseCase));
    categoryLocalRepository = DoubleCheck.provider(CategoryModule_ProvideCategoryLocalRepositoryFactory.create(builder.categoryModule));
    categoryLocalUseCase = DoubleCheck.provider(CategoryModule_ProvideCategoryLocalUseCaseFactory.create(builder.categoryModule, categoryLocalRepository));
    // The category factory combines the remote-backed dynamicCategoryUseCase with the local
    // category use case; dynamicCategoryViewModelFactory above gets only the first.
    categoryViewModelFactory = DoubleCheck.provider(CategoryModule_ProvideCategoryViewModelFactory.create(builder.categoryModule, dynamicCategoryUseCase, categoryLocalUseCase));
    productListUseCase = DoubleCheck.provider(CategoryModule_ProvideProductListUseCaseFactory.create(builder.categoryModule, categoryRepository));
    productListViewModelFactory = DoubleCheck.provider(CategoryModule_ProvideProductListViewModelFactory.create(builder.categoryModule, productListUseCase));
    brandAZUseCase = DoubleCheck.provider(CategoryModule_ProvideBrandAZUseCaseFactory.create(builder.categoryModule, categoryRepository));
    brandAZViewModelFactory = DoubleCheck.provider(CategoryModule_ProvideBrandAZViewModelFactory.create(builder.categoryModule, brandAZUseCase));
    brandPageUseCase = DoubleCheck.provider(CategoryModule_ProvideBrandPageUseCaseFactory.create(builder.categoryModule, categoryRepository));
    brandPageViewModelFactory = DoubleCheck.provider(CategoryModule_ProvideBrandPageViewModelFactory.create(builder.categoryModule, brandPageUseCase));
    salePageUseCase = DoubleCheck.provider(CategoryModule_ProvideSalePageUseCaseFactory.create(builder.categoryModule, categoryRepository));
    salePageViewModelFactory = DoubleCheck.provider(CategoryModule_ProvideSalePageViewModelFactory.create(builder.categoryModule, salePageUseCase));
    // This factory is built from the module alone, with no use case.
    baseCategoryViewModelFactory = DoubleCheck.provider(CategoryModule_ProvideBaseCategoryViewModelFactory.create(builder.categoryModule));
    productAttributeUseCase = DoubleCheck.provider(CategoryModule_ProvideProductAttributeUseCaseFactory.create(builder.categoryModule, categoryRepository));
    // The three product attribute factories are separate objects, but all of them hold the same
    // productAttributeUseCase.
    productAttributeViewModelFactory = DoubleCheck.provider(CategoryModule_ProvideProductAttributeViewModelFactory.create(builder.categoryModule, productAttributeUseCase));
    productAttributeListViewModelFactory = DoubleCheck.provider(CategoryModule_ProvideProductAttributeListViewModelFactory.create(builder.categoryModule, productAttributeUseCase));
    productAttributeDetailViewModelFactory = DoubleCheck.provider(CategoryModule_ProvideProductAttributeDetailViewModelFactory.create(builder.categoryModule, productAttributeUseCase));
    reviewUseCase = DoubleCheck.provider(CategoryModule_ProvideReviewUseCaseFactory.create(builder.categoryModule, categoryRepository));
    reviewViewModelFactory = DoubleCheck.provider(CategoryModule_ProvideReviewViewModelFactory.create(builder.categoryModule, reviewUseCase));
    reviewFormViewModelFactory = DoubleCheck.provider(CategoryModule_ProvideReviewFormViewModelFactory.create(builder.categoryModule));
    reviewListViewModelFactory = DoubleCheck.provider(CategoryModule_ProvideReviewListViewModelFactory.create(builder.categoryModule, reviewUseCase));
    profileRemoteDataSource = DoubleCheck.provider(ProfileModule_ProvideProfileRemoteDataSourceFactory.create(builder.profileModule, retrofit));
    profileRepository = DoubleCheck.provider(ProfileModule_ProvideProfileRepositoryFactory.create(builder.profileModule, profileRemoteDataSource));
    profileUseCase = DoubleCheck.provider(ProfileModule_ProvideProfileUseCaseFactory.create(builder.profileModule, profileRepository));
    profileLocalRepository = DoubleCheck.provider(ProfileModule_ProvideProfileLocalRepositoryFactory.create(builder.profileModule));
    profileLocalUseCase = DoubleCheck.provider(ProfileModule_ProvideProfileLocalUseCaseFactory.create(builder.profileModule, profileLocalRepository));
    // Of the profile factories, only this one receives profileLocalUseCase.
    profileViewModelFactory = DoubleCheck.provider(ProfileModule_ProvideProfileViewModelFactory.create(builder.profileModule, profileUseCase, profileLocalUseCase));
    // editProfileConfigUseCase and editProfileUseCase are shared by every edit factory: name,
    // email, city, password, gender, relationship, mobile number and beauty info here, and date of
    // birth in initializeSecond. Each screen gets its own factory, but the use cases underneath
    // are one instance each.
    editProfileConfigUseCase = DoubleCheck.provider(ProfileModule_ProvideEditProfileConfigUseCaseFactory.create(builder.profileModule));
    editProfileUseCase = DoubleCheck.provider(ProfileModule_ProvideEditProfileUseCaseFactory.create(builder.profileModule, profileRepository));
    editNameViewModelFactory = DoubleCheck.provider(ProfileModule_ProvideEditNameViewModelFactory.create(builder.profileModule, editProfileConfigUseCase, editProfileUseCase));
    editEmailViewModelFactory = DoubleCheck.provider(ProfileModule_ProvideEditEmailViewModelFactory.create(builder.profileModule, editProfileConfigUseCase, editProfileUseCase));
    editCityViewModelFactory = DoubleCheck.provider(ProfileModule_ProvideEditCityViewModelFactory.create(builder.profileModule, editProfileConfigUseCase, editProfileUseCase));
    editPasswordViewModelFactory = DoubleCheck.provider(ProfileModule_ProvideEditPasswordViewModelFactory.create(builder.profileModule, editProfileConfigUseCase, editProfileUseCase));
    editGenderViewModelFactory = DoubleCheck.provider(ProfileModule_ProvideEditGenderViewModelFactory.create(builder.profileModule, editProfileConfigUseCase, editProfileUseCase));
    editRelationshipViewModelFactory = DoubleCheck.provider(ProfileModule_ProvideEditRelationshipViewModelFactory.create(builder.profileModule, editProfileConfigUseCase, editProfileUseCase));
    editMobileNumberViewModelFactory = DoubleCheck.provider(ProfileModule_ProvideEditMobileNumberViewModelFactory.create(builder.profileModule, editProfileConfigUseCase, editProfileUseCase));
    editBeautyInfoViewModelFactory = DoubleCheck.provider(ProfileModule_ProvideEditBeautyInfoViewModelFactory.create(builder.profileModule, editProfileConfigUseCase, editProfileUseCase));
    // These three product detail providers are the inputs of productDetailViewModelFactory, which
    // is assigned at the start of initializeSecond. They must stay in this pass or move together
    // with that line.
    productDetailUseCase = DoubleCheck.provider(CategoryModule_ProvideProductDetailUseCaseFactory.create(builder.categoryModule, categoryRepository));
    productDetailLocalRepository = DoubleCheck.provider(CategoryModule_ProvideProductDetailLocalRepositoryFactory.create(builder.categoryModule));
    productDetailLocalUseCase = DoubleCheck.provider(CategoryModule_ProvideProductDetailLocalUseCaseFactory.create(builder.categoryModule, productDetailLocalRepository));
    // This repository wraps categoryRemoteDataSource directly rather than categoryRepository. Both
    // repositories still reach the same remote data source.
    productDetailRepository = DoubleCheck.provider(CategoryModule_ProvideProductDetailRepositoryFactory.create(builder.categoryModule, categoryRemoteDataSource));
    productDetailDataUseCase = DoubleCheck.provider(CategoryModule_ProvideProductDetailDataUseCaseFactory.create(builder.categoryModule, productDetailRepository));
  }

  private PaymentTypeFragment injectPaymentTypeFragment(PaymentTypeFragment instance) {
    PaymentTypeFragment_MembersInjector.injectViewModelFactory(instance, paymentTypeViewModelFactory.get());
    return instance;
  }

  /**
   * This pass reads providers assigned in initialize: retrofit, gson, categoryRepository,
   * productListUseCase, profileRepository, dashboardRepository, the two edit profile use cases,
   * loginUseCase and the three dashboard use cases. It must run after initialize. Within this
   * pass, the address providers must stay above the checkout and payment type lines that consume
   * them.
   */
  private void initializeSecond(final Builder builder) {
    // This depends on the three product detail providers assigned at the end of initialize.
    productDetailViewModelFactory = DoubleCheck.provider(CategoryModule_ProvideProductDetailViewModelFactory.create(builder.categoryModule, productDetailUseCase, productDetailLocalUseCase, productDetailDataUseCase));
    addressRemoteDataSource = DoubleCheck.provider(AddressModule_ProvideAddressRemoteDataSourceFactory.create(builder.addressModule, retrofit));
    addressRepository = DoubleCheck.provider(AddressModule_ProvideAddressRepositoryFactory.create(builder.addressModule, addressRemoteDataSource));
    addressListUseCase = DoubleCheck.provider(AddressModule_ProvideAddressListUseCaseFactory.create(builder.addressModule, addressRepository));
    addressUseCase = DoubleCheck.provider(AddressModule_ProvideAddressUseCaseFactory.create(builder.addressModule, addressRepository));
    addressViewModelFactory = DoubleCheck.provider(AddressModule_ProvideAddressViewModelFactory.create(builder.addressModule, addressListUseCase, addressUseCase));
    addAddressViewModelFactory = DoubleCheck.provider(AddressModule_ProvideAddAddressViewModelFactory.create(builder.addressModule, addressUseCase));
    filterUseCase = DoubleCheck.provider(CategoryModule_ProvideFilterUseCaseFactory.create(builder.categoryModule, categoryRepository));
    filterViewModelFactory = DoubleCheck.provider(CategoryModule_ProvideFilterViewModelFactory.create(builder.categoryModule, filterUseCase));
    filterSelectionViewModelFactory = DoubleCheck.provider(CategoryModule_ProvideFilterSelectionViewModelFactory.create(builder.categoryModule, filterUseCase));
    // otpVerificationUseCase shares profileRepository with the profile and edit profile use cases.
    otpVerificationUseCase = DoubleCheck.provider(ProfileModule_ProvideOtpVerificationUseCaseFactory.create(builder.profileModule, profileRepository));
    otpVerificationViewModelFactory = DoubleCheck.provider(ProfileModule_ProvideOtpVerificationViewModelFactory.create(builder.profileModule, otpVerificationUseCase));
    settingsUseCase = DoubleCheck.provider(DashboardModule_ProvideSettingsUseCaseFactory.create(builder.dashboardModule, dashboardRepository));
    settingsViewModelFactory = DoubleCheck.provider(DashboardModule_ProvideSettingsViewModelFactory.create(builder.dashboardModule, settingsUseCase));
    // The date of birth factory reuses the two shared edit profile use cases from initialize.
    editDOBViewModelFactory = DoubleCheck.provider(ProfileModule_ProvideEditDOBViewModelFactory.create(builder.profileModule, editProfileConfigUseCase, editProfileUseCase));
    myOrderRemoteDataSource = DoubleCheck.provider(MyOrderModule_ProvideMyOrderRemoteDataSourceFactory.create(builder.myOrderModule, retrofit));
    myOrderRepository = DoubleCheck.provider(MyOrderModule_ProvideMyOrderRepositoryFactory.create(builder.myOrderModule, myOrderRemoteDataSource));
    // myOrderUseCase is shared by the order list, track shipment and order details factories. The
    // order details factory also takes orderDetailsUseCase, and all order use cases share
    // myOrderRepository.
    myOrderUseCase = DoubleCheck.provider(MyOrderModule_ProvideMyOrderUseCaseFactory.create(builder.myOrderModule, myOrderRepository));
    orderListViewModelFactory = DoubleCheck.provider(MyOrderModule_ProvideOrderListViewModelFactory.create(builder.myOrderModule, myOrderUseCase));
    trackShipmentViewModelFactory = DoubleCheck.provider(MyOrderModule_ProvideTrackShipmentViewModelFactory.create(builder.myOrderModule, myOrderUseCase));
    orderDetailsUseCase = DoubleCheck.provider(MyOrderModule_ProvideOrderDetailsUseCaseFactory.create(builder.myOrderModule, myOrderRepository));
    orderDetailsViewModelFactory = DoubleCheck.provider(MyOrderModule_ProvideOrderDetailsViewModelFactory.create(builder.myOrderModule, myOrderUseCase, orderDetailsUseCase));
    cancelItemUseCase = DoubleCheck.provider(MyOrderModule_ProvideCancelItemUseCaseFactory.create(builder.myOrderModule, myOrderRepository));
    cancelItemViewModelFactory = DoubleCheck.provider(MyOrderModule_ProvideCancelItemViewModelFactory.create(builder.myOrderModule, cancelItemUseCase));
    returnExchangeUseCase = DoubleCheck.provider(MyOrderModule_ProvideReturnExchangeUseCaseFactory.create(builder.myOrderModule, myOrderRepository));
    returnExchangeViewModelFactory = DoubleCheck.provider(MyOrderModule_ProvideReturnExchangeViewModelFactory.create(builder.myOrderModule, returnExchangeUseCase));
    rateReviewUseCase = DoubleCheck.provider(MyOrderModule_ProvideRateReviewUseCaseFactory.create(builder.myOrderModule, myOrderRepository));
    rateReviewViewModelFactory = DoubleCheck.provider(MyOrderModule_ProvideRateReviewViewModelFactory.create(builder.myOrderModule, rateReviewUseCase));
    rewardRemoteDataSource = DoubleCheck.provider(RewardModule_ProvideRewardRemoteDataSourceFactory.create(builder.rewardModule, retrofit));
    rewardRepository = DoubleCheck.provider(RewardModule_ProvideRewardRepositoryFactory.create(builder.rewardModule, rewardRemoteDataSource));
    rewardUseCase = DoubleCheck.provider(RewardModule_ProvideRewardUseCaseFactory.create(builder.rewardModule, rewardRepository));
    rewardViewModelFactory = DoubleCheck.provider(RewardModule_ProvideRewardViewModelFactory.create(builder.rewardModule, rewardUseCase));
    rewardsForMeUseCase = DoubleCheck.provider(RewardModule_ProvideRewardsForMeUseCaseFactory.create(builder.rewardModule, rewardRepository));
    rewardsForMeViewModelFactory = DoubleCheck.provider(RewardModule_ProvideRewardsForMeViewModelFactory.create(builder.rewardModule, rewardsForMeUseCase));
    // allRewardsUseCase takes no repository, unlike the other reward use cases, which share
    // rewardRepository.
    allRewardsUseCase = DoubleCheck.provider(RewardModule_ProvideAllRewardsUseCaseFactory.create(builder.rewardModule));
    allRewardsViewModelFactory = DoubleCheck.provider(RewardModule_ProvideAllRewardsViewModelFactory.create(builder.rewardModule, allRewardsUseCase));
    rewardsActivityUseCase = DoubleCheck.provider(RewardModule_ProvideRewardsActivityUseCaseFactory.create(builder.rewardModule, rewardRepository));
    rewardsActivityViewModelFactory = DoubleCheck.provider(RewardModule_ProvideRewardsActivityViewModelFactory.create(builder.rewardModule, rewardsActivityUseCase));
    checkoutRemoteDataSource = DoubleCheck.provider(CheckoutModule_ProvideCheckoutRemoteDataSourceFactory.create(builder.checkoutModule, retrofit));
    checkoutRepository = DoubleCheck.provider(CheckoutModule_ProvideCheckoutRepositoryFactory.create(builder.checkoutModule, checkoutRemoteDataSource));
    checkoutUseCase = DoubleCheck.provider(CheckoutModule_ProvideCheckoutUseCaseFactory.create(builder.checkoutModule, checkoutRepository));
    // The checkout factory mixes checkout and address bindings. addressUseCase and
    // addressListUseCase are the same instances the address screens use, and they are assigned
    // near the top of this pass. Moving the address lines below this one would pass nulls.
    checkoutViewModelFactory = DoubleCheck.provider(CheckoutModule_ProvideCheckoutViewModelFactory.create(builder.checkoutModule, checkoutUseCase, addressUseCase, addressListUseCase));
    confirmationRemoteDataSource = DoubleCheck.provider(ConfirmationModule_ProvideConfirmationRemoteDataSourceFactory.create(builder.confirmationModule, retrofit));
    confirmationRepository = DoubleCheck.provider(ConfirmationModule_ProvideConfirmationRepositoryFactory.create(builder.confirmationModule, confirmationRemoteDataSource));
    confirmationUseCase = DoubleCheck.provider(ConfirmationModule_ProvideConfirmationUseCaseFactory.create(builder.confirmationModule, confirmationRepository));
    confirmationViewModelFactory = DoubleCheck.provider(ConfirmationModule_ProvideConfirmationViewModelFactory.create(builder.confirmationModule, confirmationUseCase));
    // pickAStoreUseCase takes no repository, so the pick-a-store factory is independent of
    // checkoutRepository.
    pickAStoreUseCase = DoubleCheck.provider(CheckoutModule_ProvidePickAStoreUseCaseFactory.create(builder.checkoutModule));
    pickAStoreViewModelFactory = DoubleCheck.provider(CheckoutModule_ProvidePickAStoreViewModelFactory.create(builder.checkoutModule, pickAStoreUseCase));
    paymentTypeUseCase = DoubleCheck.provider(CheckoutModule_ProvidePaymentTypeUseCaseFactory.create(builder.checkoutModule, checkoutRepository));
    // The payment type factory shares addressUseCase and addressListUseCase with the checkout
    // factory and the address screens. It also depends on the same checkoutRepository as
    // checkoutUseCase.
    paymentTypeViewModelFactory = DoubleCheck.provider(CheckoutModule_ProvidePaymentTypeViewModelFactory.create(builder.checkoutModule, paymentTypeUseCase, addressUseCase, addressListUseCase));
    checkoutOtpUseCase = DoubleCheck.provider(ConfirmationModule_ProvideCheckoutOtpUseCaseFactory.create(builder.confirmationModule, confirmationRepository));
    // The checkout otp factory receives the same confirmationUseCase instance as
    // confirmationViewModelFactory, plus checkoutOtpUseCase over the shared
    // confirmationRepository.
    checkoutOtpViewModelFactory = DoubleCheck.provider(ConfirmationModule_ProvideCheckoutOtpViewModelFactory.create(builder.confirmationModule, checkoutOtpUseCase, confirmationUseCase));
    offerRemoteDataSource = DoubleCheck.provider(OfferModule_ProvideOfferRemoteDataSourceFactory.create(builder.offerModule, retrofit));
    offerRepository = DoubleCheck.provider(OfferModule_ProvideOfferRepositoryFactory.create(builder.offerModule, offerRemoteDataSource));
    offerUseCase = DoubleCheck.provider(OfferModule_ProvideOfferUseCaseFactory.create(builder.offerModule, offerRepository));
    offersViewModelFactory = DoubleCheck.provider(OfferModule_ProvideOffersViewModelFactory.create(builder.offerModule, offerUseCase));
    offerConfigUseCase = DoubleCheck.provider(OfferModule_ProvideOfferConfigUseCaseFactory.create(builder.offerModule));
    offerConfigViewModelFactory = DoubleCheck.provider(OfferModule_ProvideOfferConfigViewModelFactory.create(builder.offerModule, offerConfigUseCase));
    beautyQuizRemoteDataSource = DoubleCheck.provider(MoreModule_ProvideBeautyQuizRemoteDataSourceFactory.create(builder.moreModule, retrofit));
    // beautyQuizRepository is shared by the quiz type, quiz, quiz start and quiz result use cases.
    beautyQuizRepository = DoubleCheck.provider(MoreModule_ProvideBeautyQuizRepositoryFactory.create(builder.moreModule, beautyQuizRemoteDataSource));
    beautyQuizTypeUseCase = DoubleCheck.provider(MoreModule_ProvideBeautyQuizTypeUseCaseFactory.create(builder.moreModule, beautyQuizRepository));
    beautyQuizTypeViewModelFactory = DoubleCheck.provider(MoreModule_ProvideBeautyQuizTypeViewModelFactory.create(builder.moreModule, beautyQuizTypeUseCase));
    beautyQuizUseCase = DoubleCheck.provider(MoreModule_ProvideBeautyQuizUseCaseFactory.create(builder.moreModule, beautyQuizRepository));
    beautyQuizViewModelFactory = DoubleCheck.provider(MoreModule_ProvideBeautyQuizViewModelFactory.create(builder.moreModule, beautyQuizUseCase));
    beautyQuizStartUseCase = DoubleCheck.provider(MoreModule_ProvideBeautyQuizStartUseCaseFactory.create(builder.moreModule, beautyQuizRepository));
    beautyQuizStartViewModelFactory = DoubleCheck.provider(MoreModule_ProvideBeautyQuizStartViewModelFactory.create(builder.moreModule, beautyQuizStartUseCase));
    beautyQuizResultUseCase = DoubleCheck.provider(MoreModule_ProvideBeautyQuizResultUseCaseFactory.create(builder.moreModule, beautyQuizRepository));
    beautyQuizResultViewModelFactory = DoubleCheck.provider(MoreModule_ProvideBeautyQuizResultViewModelFactory.create(builder.moreModule, beautyQuizResultUseCase));
    virtualBeautyRemoteDataSource = DoubleCheck.provider(MoreModule_ProvideVirtualBeautyRemoteDataSourceFactory.create(builder.moreModule, retrofit));
    // virtualBeautyRepository is shared by the virtual intro and both skin analyzer use cases.
    virtualBeautyRepository = DoubleCheck.provider(MoreModule_ProvideVirtualBeautyRepositoryFactory.create(builder.moreModule, virtualBeautyRemoteDataSource));
    // virtualIntroUseCase feeds both virtualBeautyViewModelFactory and
    // virtualIntroViewModelFactory further down, so the two factories hold one use case instance.
    virtualIntroUseCase = DoubleCheck.provider(MoreModule_ProvideVirtualIntroUseCaseFactory.create(builder.moreModule, virtualBeautyRepository));
    virtualBeautyViewModelFactory = DoubleCheck.provider(MoreModule_ProvideVirtualBeautyViewModelFactory.create(builder.moreModule, virtualIntroUseCase));
    skinAnalyzerFormUseCase = DoubleCheck.provider(MoreModule_ProvideSkinAnalyzerFormUseCaseFactory.create(builder.moreModule, virtualBeautyRepository));
    skinAnalyzerFormViewModelFactory = DoubleCheck.provider(MoreModule_ProvideSkinAnalyzerFormViewModelFactory.create(builder.moreModule, skinAnalyzerFormUseCase));
    skinAnalyzerResultUseCase = DoubleCheck.provider(MoreModule_ProvideSkinAnalyzerResultUseCaseFactory.create(builder.moreModule, virtualBeautyRepository));
    skinAnalyzerResultViewModelFactory = DoubleCheck.provider(MoreModule_ProvideSkinAnalyzerResultViewModelFactory.create(builder.moreModule, skinAnalyzerResultUseCase));
    virtualIntroViewModelFactory = DoubleCheck.provider(MoreModule_ProvideVirtualIntroViewModelFactory.create(builder.moreModule, virtualIntroUseCase));
    staticPageRemoteDataSource = DoubleCheck.provider(MoreModule_ProvideStaticPageRemoteDataSourceFactory.create(builder.moreModule, retrofit));
    staticPageRepository = DoubleCheck.provider(MoreModule_ProvideStaticPageRepositoryFactory.create(builder.moreModule, staticPageRemoteDataSource));
    // staticPageUseCase is shared by the about-us and static webview factories.
    staticPageUseCase = DoubleCheck.provider(MoreModule_ProvideStaticPageUseCaseFactory.create(builder.moreModule, staticPageRepository));
    aboutUsViewModelFactory = DoubleCheck.provider(MoreModule_ProvideAboutUsViewModelFactory.create(builder.moreModule, staticPageUseCase));
    staticWebviewViewModelFactory = DoubleCheck.provider(MoreModule_ProvideStaticWebviewViewModelFactory.create(builder.moreModule, staticPageUseCase));
    wishListRemoteDataSource = DoubleCheck.provider(WishListModule_ProvideWishListRemoteDataSourceFactory.create(builder.wishListModule, retrofit));
    wishListRepository = DoubleCheck.provider(WishListModule_ProvideWishListRepositoryFactory.create(builder.wishListModule, wishListRemoteDataSource));
    wishListUseCase = DoubleCheck.provider(WishListModule_ProvideWishListUseCaseFactory.create(builder.wishListModule, wishListRepository));
    wishListViewModelFactory = DoubleCheck.provider(WishListModule_ProvideWishListViewModelFactory.create(builder.wishListModule, wishListUseCase));
    returnListRemoteDataSource = DoubleCheck.provider(ReturnListModule_ProvideReturnListRemoteDataSourceFactory.create(builder.returnListModule, retrofit));
    returnListRepository = DoubleCheck.provider(ReturnListModule_ProvideReturnListRepositoryFactory.create(builder.returnListModule, returnListRemoteDataSource));
    returnListUseCase = DoubleCheck.provider(ReturnListModule_ProvideReturnListUseCaseFactory.create(builder.returnListModule, returnListRepository));
    returnListViewModelFactory = DoubleCheck.provider(ReturnListModule_ProvideReturnListViewModelFactory.create(builder.returnListModule, returnListUseCase));
    notificationConfigUseCase = DoubleCheck.provider(NotificationModule_ProvideNotificationConfigUseCaseFactory.create(builder.notificationModule));
    notificationRemoteDataSource = DoubleCheck.provider(NotificationModule_ProvideNotificationRemoteDataSourceFactory.create(builder.notificationModule, retrofit));
    notificationRepository = DoubleCheck.provider(NotificationModule_ProvideNotificationRepositoryFactory.create(builder.notificationModule, notificationRemoteDataSource));
    // notificationUseCase receives the same gson instance that retrofit uses.
    notificationUseCase = DoubleCheck.provider(NotificationModule_ProvideNotificationUseCaseFactory.create(builder.notificationModule, notificationRepository, gson));
    // The local notification repository takes no dependencies.
    notificationLocalRepository = DoubleCheck.provider(NotificationModule_ProvideNotificationLocalRepositoryFactory.create(builder.notificationModule));
    notificationLocalUseCase = DoubleCheck.provider(NotificationModule_ProvideNotificationLocalUseCaseFactory.create(builder.notificationModule, notificationLocalRepository));
    // This factory combines the config, remote and local notification use cases, all assigned just
    // above.
    myNotificationViewModelFactory = DoubleCheck.provider(NotificationModule_ProvideMyNotificationViewModelFactory.create(builder.notificationModule, notificationConfigUseCase, notificationUseCase, notificationLocalUseCase));
    // The flash sale factory shares offerUseCase with offersViewModelFactory.
    flashSaleViewModelFactory = DoubleCheck.provider(OfferModule_ProvideFlashSaleViewModelFactory.create(builder.offerModule, offerUseCase));
    signInViewModelFactory = DoubleCheck.provider(LoginModule_ProvideSignInViewModelFactory.create(builder.loginModule, loginUseCase));
    // The bridal factory reuses the three dashboard use cases from initialize, the same instances
    // dashboardViewModelFactory holds.
    bridalViewModelFactory = DoubleCheck.provider(DashboardModule_ProvideBridalViewModelFactory.create(builder.dashboardModule, dashboardUseCase, dashboardLocalUseCase, dashboardConfigUseCase));
  }

  private PickAStoreFragment injectPickAStoreFragment(PickAStoreFragment instance) {
    PickAStoreFragment_MembersInjector.injectViewModelFactory(instance, pickAStoreViewModelFactory.get());
    return instance;
  }

  /**
   * This pass must run last, because it reads dashboardRepository and categoryRepository from
   * initialize. Anything added here may use any provider from the earlier passes, but no earlier
   * pass may use these fields.
   */
  private void initializeThird(final Builder builder) {
    dashboardPageUseCase = DoubleCheck.provider(DashboardModule_ProvideDashboardPageUseCaseFactory.create(builder.dashboardModule, dashboardRepository));
    dashboardPageViewModelFactory = DoubleCheck.provider(DashboardModule_ProvideDashboardPageViewModelFactory.create(builder.dashboardModule, dashboardPageUseCase));
    shadeUseCase = DoubleCheck.provider(CategoryModule_ProvideShadeUseCaseFactory.create(builder.categoryModule, categoryRepository));
    shadeViewModelFactory = DoubleCheck.provider(CategoryModule_ProvideShadeViewModelFactory.create(builder.categoryModule, shadeUseCase));
    shadeDetailUseCase = DoubleCheck.provider(CategoryModule_ProvideShadeDetailUseCaseFactory.create(builder.categoryModule, categoryRepository));
    shadeDetailViewModelFactory = DoubleCheck.provider(CategoryModule_ProvideShadeDetailViewModelFactory.create(builder.categoryModule, shadeDetailUseCase));
  }

  private ProductDetailFragment injectProductDetailFragment(ProductDetailFragment instance) {
    ProductDetailFragment_MembersInjector.injectViewModelFactory(instance, productDetailViewModelFactory.get());
    return instance;
  }

  private AccountFragment injectAccountFragment(AccountFragment instance) {
    AccountFragment_MembersInjector.injectViewModelFactory(instance, accountViewModelFactory.get());
    return instance;
  }

  private ProductListFragment injectProductListFragment(ProductListFragment instance) {
    ProductListFragment_MembersInjector.injectViewModelFactory(instance, productListViewModelFactory.get());
    return instance;
  }

  private AddAddressFragment injectAddAddressFragment(AddAddressFragment instance) {
    AddAddressFragment_MembersInjector.injectViewModelFactory(instance, addAddressViewModelFactory.get());
    return instance;
  }

  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    ProfileFragment_MembersInjector.injectViewModelFactory(instance, profileViewModelFactory.get());
    return instance;
  }

  private AddressFragment injectAddressFragment(AddressFragment instance) {
    AddressFragment_MembersInjector.injectViewModelFactory(instance, addressViewModelFactory.get());
    return instance;
  }

  private RateReviewFragment injectRateReviewFragment(RateReviewFragment instance) {
    RateReviewFragment_MembersInjector.injectViewModelFactory(instance, rateReviewViewModelFactory.get());
    return instance;
  }

  private AllRewardsFragment injectAllRewardsFragment(AllRewardsFragment instance) {
    AllRewardsFragment_MembersInjector.injectViewModelFactory(instance, allRewardsViewModelFactory.get());
    return instance;
  }

  private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
    ResetPasswordActivity_MembersInjector.injectViewModelFactory(instance, resetPasswordViewModelFactory.get());
    return instance;
  }

  private BasketFragment injectBasketFragment(BasketFragment instance) {
    BasketFragment_MembersInjector.injectViewModelFactory(instance, basketViewModelFactory.get());
    return instance;
  }

  private ReturnExchangeFragment injectReturnExchangeFragment(ReturnExchangeFragment instance) {
    ReturnExchangeFragment_MembersInjector.injectViewModelFactory(instance, returnExchangeViewModelFactory.get());
    return instance;
  }

  private BeautyQuizFragment injectBeautyQuizFragment(BeautyQuizFragment instance) {
    BeautyQuizFragment_MembersInjector.injectViewModelFactory(instance, beautyQuizViewModelFactory.get());
    return instance;
  }

  private ReturnListFragment injectReturnListFragment(ReturnListFragment instance) {
    ReturnListFragment_MembersInjector.injectViewModelFactory(instance, returnListViewModelFactory.get());
    return instance;
  }

  private BeautyQuizResultFragment injectBeautyQuizResultFragment(BeautyQuizResultFragment instance) {
    BeautyQuizResultFragment_MembersInjector.injectViewModelFactory(instance, beautyQuizResultViewModelFactory.get());
    return instance;
  }

  private ReviewFragment injectReviewFragment(ReviewFragment instance) {
    ReviewFragment_MembersInjector.injectViewModelFactory(instance, reviewViewModelFactory.get());
    return instance;
  }

  private BeautyQuizStartFragment injectBeautyQuizStartFragment(BeautyQuizStartFragment instance) {
    BeautyQuizStartFragment_MembersInjector.injectViewModelFactory(instance, beautyQuizStartViewModelFactory.get());
    return instance;
  }

  private RewardFragment injectRewardFragment(RewardFragment instance) {
    RewardFragment_MembersInjector.injectViewModelFactory(instance, rewardViewModelFactory.get());
    return instance;
  }

  private BeautyQuizTypeFragment injectBeautyQuizTypeFragment(BeautyQuizTypeFragment instance) {
    BeautyQuizTypeFragment_MembersInjector.injectViewModelFactory(instance, beautyQuizTypeViewModelFactory.get());
    return instance;
  }

  private RewardsActivityFragment injectRewardsActivityFragment(RewardsActivityFragment instance) {
    RewardsActivityFragment_MembersInjector.injectViewModelFactory(instance, rewardsActivityViewModelFactory.get());
    return instance;
  }

  private BodyTypeActivity injectBodyTypeActivity(BodyTypeActivity instance) {
    BodyTypeActivity_MembersInjector.injectViewModelFactory(instance, bodyTypeViewModelFactory.get());
    return instance;
  }

  private RewardsForMeFragment injectRewardsForMeFragment(RewardsForMeFragment instance) {
    RewardsForMeFragment_MembersInjector.injectViewModelFactory(instance, rewardsForMeViewModelFactory.get());
    return instance;
  }

  private BrandAZFragment injectBrandAZFragment(BrandAZFragment instance) {
    BrandAZFragment_MembersInjector.injectViewModelFactory(instance, brandAZViewModelFactory.get());
    return instance;
  }

  private SalePageFragment injectSalePageFragment(SalePageFragment instance) {
    SalePageFragment_MembersInjector.injectViewModelFactory(instance, salePageViewModelFactory.get());
    return instance;
  }

  private BrandPageFragment injectBrandPageFragment(BrandPageFragment instance) {
    BrandPageFragment_MembersInjector.injectViewModelFactory(instance, brandPageViewModelFactory.get());
    return instance;
  }

  private SearchFragment injectSearchFragment(SearchFragment instance) {
    SearchFragment_MembersInjector.injectViewModelFactory(instance, searchViewModelFactory.get());
    return instance;
  }

  private BridalFragment injectBridalFragment(BridalFragment instance) {
    BridalFragment_MembersInjector.injectViewModelFactory(instance, bridalViewModelFactory.get());
    return instance;
  }

  private ShadeFragment injectShadeFragment(ShadeFragment instance) {
    ShadeFragment_MembersInjector.injectViewModelFactory(instance, shadeViewModelFactory.get());
    return instance;
  }

  private CancelItemFragment injectCancelItemFragment(CancelItemFragment instance) {
    CancelItemFragment_MembersInjector.injectViewModelFactory(instance, cancelItemViewModelFactory.get());
    return instance;
  }

  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectViewModelFactory(instance, settingsViewModelFactory.get());
    return instance;
  }

  private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
    CategoryFragment_MembersInjector.injectViewModelFactory(instance, categoryViewModelFactory.get());
    return instance;
  }

  private SignInActivity injectSignInActivity(SignInActivity instance) {
    SignInActivity_MembersInjector.injectViewModelFactory(instance, signInViewModelFactory.get());
    return instance;
  }

  private CheckoutFragment injectCheckoutFragment(CheckoutFragment instance) {
    CheckoutFragment_MembersInjector.injectViewModelFactory(instance, checkoutViewModelFactory.get());
    return instance;
  }

  private SignupActivity injectSignupActivity(SignupActivity instance) {
    SignupActivity_MembersInjector.injectViewModelFactory(instance, signupViewModelFactory.get());
    return instance;
  }

  private CheckoutOtpVerificationFragment injectCheckoutOtpVerificationFragment(CheckoutOtpVerificationFragment instance) {
    CheckoutOtpVerificationFragment_MembersInjector.injectViewModelFactory(instance, checkoutOtpViewModelFactory.get());
    return instance;
  }

  private SkinAnalyzerFormFragment injectSkinAnalyzerFormFragment(SkinAnalyzerFormFragment instance) {
    SkinAnalyzerFormFragment_MembersInjector.injectViewModelFactory(instance, skinAnalyzerFormViewModelFactory.get());
    return instance;
  }

  private ConfirmationFragment injectConfirmationFragment(ConfirmationFragment instance) {
    ConfirmationFragment_MembersInjector.injectViewModelFactory(instance, confirmationViewModelFactory.get());
    return instance;
  }

  private SkinAnalyzerResultFragment injectSkinAnalyzerResultFragment(SkinAnalyzerResultFragment instance) {
    SkinAnalyzerResultFragment_MembersInjector.injectViewModelFactory(instance, skinAnalyzerResultViewModelFactory.get());
    return instance;
  }

  private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
    DashboardActivity_MembersInjector.injectViewModelFactory(instance, dashboardActivityViewModelFactory.get());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectViewModelFactory(instance, splashViewModelFactory.get());
    return instance;
  }

  /**
   * The remote data source injected here is the same instance that dashboardRepository wraps, so
   * the fragment and its view model factory reach one object. Both providers are memoized, so the
   * order of the two calls does not change what gets injected.
   */
  private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
    DashboardFragment_MembersInjector.injectRemoteDataSource(instance, dashboardRemoteDataSource.get());
    DashboardFragment_MembersInjector.injectViewModelFactory(instance, dashboardViewModelFactory.get());
    return instance;
  }

  private StaticWebviewFragment injectStaticWebviewFragment(StaticWebviewFragment instance) {
    StaticWebviewFragment_MembersInjector.injectViewModelFactory(instance, staticWebviewViewModelFactory.get());
    return instance;
  }

  /**
   * Like DashboardFragment, this fragment receives categoryRemoteDataSource directly, the same
   * instance used by categoryRepository and productDetailRepository, as well as its view model
   * factory.
   */
  private DynamicCategoryFragment injectDynamicCategoryFragment(DynamicCategoryFragment instance) {
    DynamicCategoryFragment_MembersInjector.injectRemoteDataSource(instance, categoryRemoteDataSource.get());
    DynamicCategoryFragment_MembersInjector.injectViewModelFactory(instance, dynamicCategoryViewModelFactory.get());
    return instance;
  }

  private TermsConditionActivity injectTermsConditionActivity(TermsConditionActivity instance) {
    TermsConditionActivity_MembersInjector.injectViewModelFactory(instance, termsConditionViewModelFactory.get());
    return instance;
  }

  private EditBeautyInfoFragment injectEditBeautyInfoFragment(EditBeautyInfoFragment instance) {
    EditBeautyInfoFragment_MembersInjector.injectViewModelFactory(instance, editBeautyInfoViewModelFactory.get());
    return instance;
  }

  private AboutUsFragment injectAboutUsFragment(AboutUsFragment instance) {
    AboutUsFragment_MembersInjector.injectViewModelFactory(instance, aboutUsViewModelFactory.get());
    return instance;
  }

  private EditCityFragment injectEditCityFragment(EditCityFragment instance) {
    EditCityFragment_MembersInjector.injectViewModelFactory(instance, editCityViewModelFactory.get());
    return instance;
  }

  private TrackShipmentFragment injectTrackShipmentFragment(TrackShipmentFragment instance) {
    TrackShipmentFragment_MembersInjector.injectViewModelFactory(instance, trackShipmentViewModelFactory.get());
    return instance;
  }

  private EditDOBFragment injectEditDOBFragment(EditDOBFragment instance) {
    EditDOBFragment_MembersInjector.injectViewModelFactory(instance, editDOBViewModelFactory.get());
    return instance;
  }

  /**
   * ViewAllSearchingFragment and SearchFragment receive the same searchViewModelFactory object.
   */
  private ViewAllSearchingFragment injectViewAllSearchingFragment(ViewAllSearchingFragment instance) {
    ViewAllSearchingFragment_MembersInjector.injectViewModelFactory(instance, searchViewModelFactory.get());
    return instance;
  }

  private EditEmailFragment injectEditEmailFragment(EditEmailFragment instance) {
    EditEmailFragment_MembersInjector.injectViewModelFactory(instance, editEmailViewModelFactory.get());
    return instance;
  }

  private VirtualIntroFragment injectVirtualIntroFragment(VirtualIntroFragment instance) {
    VirtualIntroFragment_MembersInjector.injectViewModelFactory(instance, virtualIntroViewModelFactory.get());
    return instance;
  }

  private EditGenderFragment injectEditGenderFragment(EditGenderFragment instance) {
    EditGenderFragment_MembersInjector.injectViewModelFactory(instance, editGenderViewModelFactory.get());
    return instance;
  }

  private WishListFragment injectWishListFragment(WishListFragment instance) {
    WishListFragment_MembersInjector.injectViewModelFactory(instance, wishListViewModelFactory.get());
    return instance;
  }

  private EditMobileNumberFragment injectEditMobileNumberFragment(EditMobileNumberFragment instance) {
    EditMobileNumberFragment_MembersInjector.injectViewModelFactory(instance, editMobileNumberViewModelFactory.get());
    return instance;
  }

  private EditNameFragment injectEditNameFragment(EditNameFragment instance) {
    EditNameFragment_MembersInjector.injectViewModelFactory(instance, editNameViewModelFactory.get());
    return instance;
  }

  private EditPasswordFragment injectEditPasswordFragment(EditPasswordFragment instance) {
    EditPasswordFragment_MembersInjector.injectViewModelFactory(instance, editPasswordViewModelFactory.get());
    return instance;
  }

  private EditRelationshipFragment injectEditRelationshipFragment(EditRelationshipFragment instance) {
    EditRelationshipFragment_MembersInjector.injectViewModelFactory(instance, editRelationshipViewModelFactory.get());
    return instance;
  }

  private FilterFragment injectFilterFragment(FilterFragment instance) {
    FilterFragment_MembersInjector.injectViewModelFactory(instance, filterViewModelFactory.get());
    return instance;
  }

  private FilterSelectionFragment injectFilterSelectionFragment(FilterSelectionFragment instance) {
    FilterSelectionFragment_MembersInjector.injectViewModelFactory(instance, filterSelectionViewModelFactory.get());
    return instance;
  }

  private FlashSaleFragment injectFlashSaleFragment(FlashSaleFragment instance) {
    FlashSaleFragment_MembersInjector.injectViewModelFactory(instance, flashSaleViewModelFactory.get());
    return instance;
  }

  private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
    ForgotPasswordActivity_MembersInjector.injectViewModelFactory(instance, forgotPasswordViewModelFactory.get());
    return instance;
  }

  private FreeSampleFragment injectFreeSampleFragment(FreeSampleFragment instance) {
    FreeSampleFragment_MembersInjector.injectViewModelFactory(instance, freeSampleViewModelFactory.get());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectViewModelFactory(instance, loginViewModelFactory.get());
    return instance;
  }

  private MobileVerificationActivity injectMobileVerificationActivity(MobileVerificationActivity instance) {
    MobileVerificationActivity_MembersInjector.injectViewModelFactory(instance, mobileVerificationViewModelFactory.get());
    return instance;
  }

  private MoreFragment injectMoreFragment(MoreFragment instance) {
    MoreFragment_MembersInjector.injectViewModelFactory(instance, moreViewModelFactory.get());
    return instance;
  }

  private MyNotificationFragment injectMyNotificationFragment(MyNotificationFragment instance) {
    MyNotificationFragment_MembersInjector.injectViewModelFactory(instance, myNotificationViewModelFactory.get());
    return instance;
  }

  private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
    NotificationFragment_MembersInjector.injectViewModelFactory(instance, notificationViewModelFactory.get());
    return instance;
  }

  /**
   * OfferFragment receives basketViewModelFactory, the same object BasketFragment gets, not one of
   * the offer factories.
   */
  private OfferFragment injectOfferFragment(OfferFragment instance) {
    OfferFragment_MembersInjector.injectViewModelFactory(instance, basketViewModelFactory.get());
    return instance;
  }

  private OffersFragment injectOffersFragment(OffersFragment instance) {
    OffersFragment_MembersInjector.injectViewModelFactory(instance, offersViewModelFactory.get());
    return instance;
  }

  /**
   * OrderCancelFragment, OrderCompleteFragment and ConfirmationFragment all receive the one
   * confirmationViewModelFactory instance.
   */
  private OrderCancelFragment injectOrderCancelFragment(OrderCancelFragment instance) {
    OrderCancelFragment_MembersInjector.injectViewModelFactory(instance, confirmationViewModelFactory.get());
    return instance;
  }

  private OrderCompleteFragment injectOrderCompleteFragment(OrderCompleteFragment instance) {
    OrderCompleteFragment_MembersInjector.injectViewModelFactory(instance, confirmationViewModelFactory.get());
    return instance;
  }

  private OrderDetailsFragment injectOrderDetailsFragment(OrderDetailsFragment instance) {
    OrderDetailsFragment_MembersInjector.injectViewModelFactory(instance, orderDetailsViewModelFactory.get());
    return instance;
  }

  /**
   * The constructor is private, so this builder is the only way to obtain a component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * HobApp only receives utilHelper. Because utilHelper depends on retrofit, this first get()
   * builds Gson, the interceptor, the client and Retrofit.
   */
  private HobApp injectHobApp(HobApp instance) {
    HobApp_MembersInjector.injectUtilHelper(instance, utilHelper.get());
    return instance;
  }

  /**
   * Each AppComponent method delegates to the private inject method for the same type. Fields are
   * set on the instance the caller passes in, and nothing new is created for the screen itself.
   */
  @Override
  public void injectEditMobileNumberFragmentMember(EditMobileNumberFragment editMobileNumberFragment) {
    injectEditMobileNumberFragment(editMobileNumberFragment);
  }

  @Override
  public void injectResetPasswordActivityMember(ResetPasswordActivity resetPasswordActivity) {
    injectResetPasswordActivity(resetPasswordActivity);
  }

  @Override
  public void injectAddAddressFragmentMember(AddAddressFragment addAddressFragment) {
    injectAddAddressFragment(addAddressFragment);
  }

  @Override
  public void injectAboutUsFragmentMember(AboutUsFragment aboutUsFragment) {
    injectAboutUsFragment(aboutUsFragment);
  }

  @Override
  public void injectBrandAZFragmentMember(BrandAZFragment brandA_zFragment) {
    injectBrandAZFragment(brandA_zFragment);
  }

  @Override
  public void injectEditNameFragmentMember(EditNameFragment editNameFragment) {
    injectEditNameFragment(editNameFragment);
  }

  @Override
  public void injectSplashActivityMember(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void injectNotificationFragmentMember(NotificationFragment notificationFragment) {
    injectNotificationFragment(notificationFragment);
  }

  @Override
  public void injectEditCityFragmentMember(EditCityFragment editCityFragment) {
    injectEditCityFragment(editCityFragment);
  }

  @Override
  public void injectOrderCompleteFragmentMember(OrderCompleteFragment orderCompleteFragment) {
    injectOrderCompleteFragment(orderCompleteFragment);
  }

  @Override
  public void injectTermsConditionActivityMember(TermsConditionActivity termsConditionActivity) {
    injectTermsConditionActivity(termsConditionActivity);
  }

  @Override
  public void injectCheckoutOtpVerificationFragmentMember(CheckoutOtpVerificationFragment checkoutOtpVerificationFragment) {
    injectCheckoutOtpVerificationFragment(checkoutOtpVerificationFragment);
  }

  @Override
  public void injectSkinAnalyzerFormFragmentMember(SkinAnalyzerFormFragment skinAnalyzerFormFragment) {
    injectSkinAnalyzerFormFragment(skinAnalyzerFormFragment);
  }

  @Override
  public void injectBasketFragmentMember(BasketFragment basketFragment) {
    injectBasketFragment(basketFragment);
  }

  @Override
  public void injectViewAllSearchingFragmentMember(ViewAllSearchingFragment viewAllSearchingFragment) {
    injectViewAllSearchingFragment(viewAllSearchingFragment);
  }

  @Override
  public void injectReturnListFragmentMember(ReturnListFragment returnListFragment) {
    injectReturnListFragment(returnListFragment);
  }

  @Override
  public void injectPickAStoreFragmentMember(PickAStoreFragment pickAStoreFragment) {
    injectPickAStoreFragment(pickAStoreFragment);
  }

  @Override
  public void injectEditPasswordFragmentMember(EditPasswordFragment editPasswordFragment) {
    injectEditPasswordFragment(editPasswordFragment);
  }

  @Override
  public void injectProductDetailFragmentMember(ProductDetailFragment productDetailFragment) {
    injectProductDetailFragment(productDetailFragment);
  }

  @Override
  public void injectBeautyQuizStartFragmentMember(BeautyQuizStartFragment beautyQuizStartFragment) {
    injectBeautyQuizStartFragment(beautyQuizStartFragment);
  }

  @Override
  public void injectFilterSelectionFragmentMember(FilterSelectionFragment filterSelectionFragment) {
    injectFilterSelectionFragment(filterSelectionFragment);
  }

  @Override
  public void injectSignInActivityMember(SignInActivity signInActivity) {
    injectSignInActivity(signInActivity);
  }

  @Override
  public void injectEditGenderFragmentMember(EditGenderFragment editGenderFragment) {
    injectEditGenderFragment(editGenderFragment);
  }

  @Override
  public void injectOrderListFragmentMember(OrderListFragment orderListFragment) {
    injectOrderListFragment(orderListFragment);
  }

  @Override
  public void injectCancelItemFragmentMember(CancelItemFragment cancelItemFragment) {
    injectCancelItemFragment(cancelItemFragment);
  }

  @Override
  public void injectPaymentTypeFragmentMember(PaymentTypeFragment paymentTypeFragment) {
    injectPaymentTypeFragment(paymentTypeFragment);
  }

  @Override
  public void injectBeautyQuizTypeFragmentMember(BeautyQuizTypeFragment beautyQuizTypeFragment) {
    injectBeautyQuizTypeFragment(beautyQuizTypeFragment);
  }

  @Override
  public void injectAllRewardsFragmentMember(AllRewardsFragment allRewardsFragment) {
    injectAllRewardsFragment(allRewardsFragment);
  }

  @Override
  public void injectEditDOBFragmentMember(EditDOBFragment editDOBFragment) {
    injectEditDOBFragment(editDOBFragment);
  }

  @Override
  public void injectTrackShipmentFragmentMember(TrackShipmentFragment trackShipmentFragment) {
    injectTrackShipmentFragment(trackShipmentFragment);
  }

  @Override
  public void injectCategoryFragmentMember(CategoryFragment categoryFragment) {
    injectCategoryFragment(categoryFragment);
  }

  @Override
  public void injectOrderCancelFragmentMember(OrderCancelFragment orderCancleFragment) {
    injectOrderCancelFragment(orderCancleFragment);
  }

  @Override
  public void injectBodyTypeActivityMember(BodyTypeActivity bodyTypeActivity) {
    injectBodyTypeActivity(bodyTypeActivity);
  }

  @Override
  public void injectReturnExchangeFragmentMember(ReturnExchangeFragment returnExchangeFragment) {
    injectReturnExchangeFragment(returnExchangeFragment);
  }

  @Override
  public void injectSignupActivityMember(SignupActivity signupActivity) {
    injectSignupActivity(signupActivity);
  }

  @Override
  public void injectAccountFragmentMember(AccountFragment accountFragment) {
    injectAccountFragment(accountFragment);
  }

  @Override
  public void injectConfirmationFragmentMember(ConfirmationFragment confirmationFragment) {
    injectConfirmationFragment(confirmationFragment);
  }

  @Override
  public void injectBrandPageFragmentMember(BrandPageFragment brandPageFragment) {
    injectBrandPageFragment(brandPageFragment);
  }

  @Override
  public void injectProfileFragmentMember(ProfileFragment profileFragment) {
    injectProfileFragment(profileFragment);
  }

  @Override
  public void injectAddressFragmentMember(AddressFragment addressFragment) {
    injectAddressFragment(addressFragment);
  }

  @Override
  public void injectOtpActivityMember(OtpActivity otpActivity) {
    injectOtpActivity(otpActivity);
  }

  @Override
  public void injectOtpVerificationViewModelMember(OtpVerificationViewModel otpVerificationViewModel) {
    injectOtpVerificationViewModel(otpVerificationViewModel);
  }

  @Override
  public void injectDashboardFragmentMember(DashboardFragment dashboardFragment) {
    injectDashboardFragment(dashboardFragment);
  }

  @Override
  public void injectReviewFragmentMember(ReviewFragment reviewFragment) {
    injectReviewFragment(reviewFragment);
  }

  @Override
  public void injectFilterFragmentMember(FilterFragment filterFragment) {
    injectFilterFragment(filterFragment);
  }

  @Override
  public void injectFreeSampleFragmentMember(FreeSampleFragment freeSampleFragment) {
    injectFreeSampleFragment(freeSampleFragment);
  }

  @Override
  public void injectHobAppMember(HobApp welrizaApp) {
    injectHobApp(welrizaApp);
  }

  @Override
  public void injectStaticWebviewFragmentMember(StaticWebviewFragment staticWebviewFragment) {
    injectStaticWebviewFragment(staticWebviewFragment);
  }

  @Override
  public void injectSearchTabFilterFragmentMember(SearchTabFilterFragment searchTabFilterFragment) {
  }

  @Override
  public void injectSkinAnalyzerResultFragmentMember(SkinAnalyzerResultFragment skinAnalyzerResultFragment) {
    injectSkinAnalyzerResultFragment(skinAnalyzerResultFragment);
  }

  @Override
  public void injectPickUpStoreInfoFragmentMember(PickUpStoreInfoFragment pickUpStoreInfoFragment) {
  }

  @Override
  public void injectDynamicCategoryFragmentMember(DynamicCategoryFragment dynamicCategoryFragment) {
    injectDynamicCategoryFragment(dynamicCategoryFragment);
  }

  @Override
  public void injectMoreFragmentMember(MoreFragment moreFragment) {
    injectMoreFragment(moreFragment);
  }

  @Override
  public void injectLoginActivityMember(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void injectSettingsFragmentMember(SettingsFragment settingsFragment) {
    injectSettingsFragment(settingsFragment);
  }

  @Override
  public void injectBeautyQuizResultFragmentMember(BeautyQuizResultFragment beautyQuizResultFragment) {
    injectBeautyQuizResultFragment(beautyQuizResultFragment);
  }

  @Override
  public void injectForgotPasswordActivityMember(ForgotPasswordActivity forgotPasswordActivity) {
    injectForgotPasswordActivity(forgotPasswordActivity);
  }

  @Override
  public void injectShadeFragmentMember(ShadeFragment shadeFragment) {
    injectShadeFragment(shadeFragment);
  }

  @Override
  public void injectMobileVerificationActivityMember(MobileVerificationActivity mobileVerificationActivity) {
    injectMobileVerificationActivity(mobileVerificationActivity);
  }

  @Override
  public void injectFlashSaleFragmentMember(FlashSaleFragment flashSaleFragment) {
    injectFlashSaleFragment(flashSaleFragment);
  }

  @Override
  public void injectWishListFragmentMember(WishListFragment wishListFragment) {
    injectWishListFragment(wishListFragment);
  }

  @Override
  public void injectOffersFragmentMember(OffersFragment offersFragment) {
    injectOffersFragment(offersFragment);
  }

  @Override
  public void injectEditBeautyInfoFragmentMember(EditBeautyInfoFragment editBeautyInfoFragment) {
    injectEditBeautyInfoFragment(editBeautyInfoFragment);
  }

  @Override
  public void injectMyNotificationFragmentMember(MyNotificationFragment myNotificationFragment) {
    injectMyNotificationFragment(myNotificationFragment);
  }

  @Override
  public void injectSalePageFragmentMember(SalePageFragment salePageFragment) {
    injectSalePageFragment(salePageFragment);
  }

  @Override
  public void injectEditRelationshipFragmentMember(EditRelationshipFragment editRelationshipFragment) {
    injectEditRelationshipFragment(editRelationshipFragment);
  }

  @Override
  public void injectVirtualIntroFragmentMember(VirtualIntroFragment virtualIntroFragment) {
    injectVirtualIntroFragment(virtualIntroFragment);
  }

  @Override
  public void injectRewardsActivityFragmentMember(RewardsActivityFragment rewardsActivityFragment) {
    injectRewardsActivityFragment(rewardsActivityFragment);
  }

  @Override
  public void injectOfferFragmentMember(OfferFragment offerFragment) {
    injectOfferFragment(offerFragment);
  }

  @Override
  public void injectRewardsForMeFragmentMember(RewardsForMeFragment rewardsForMeFragment) {
    injectRewardsForMeFragment(rewardsForMeFragment);
  }

  @Override
  public void injectRateReviewFragmentMember(RateReviewFragment rateReviewFragment) {
    injectRateReviewFragment(rateReviewFragment);
  }

  @Override
  public void injectDashboardActivityMember(DashboardActivity dashboardActivity) {
    injectDashboardActivity(dashboardActivity);
  }

  @Override
  public void injectSearchFragmentMember(SearchFragment searchFragment) {
    injectSearchFragment(searchFragment);
  }

  @Override
  public void injectOrderDetailsFragmentMember(OrderDetailsFragment orderDetailsFragment) {
    injectOrderDetailsFragment(orderDetailsFragment);
  }

  @Override
  public void injectEditEmailFragmentMember(EditEmailFragment editEmailFragment) {
    injectEditEmailFragment(editEmailFragment);
  }

  @Override
  public void injectProductListFragmentMember(ProductListFragment productListFragment) {
    injectProductListFragment(productListFragment);
  }

  @Override
  public void injectRewardFragmentMember(RewardFragment rewardFragment) {
    injectRewardFragment(rewardFragment);
  }

  @Override
  public void injectBeautyQuizFragmentMember(BeautyQuizFragment beautyQuizFragment) {
    injectBeautyQuizFragment(beautyQuizFragment);
  }

  @Override
  public void injectBridalFragmentMember(BridalFragment bridalFragment) {
    injectBridalFragment(bridalFragment);
  }

  @Override
  public void injectCheckoutFragmentMember(CheckoutFragment checkoutFragment) {
    injectCheckoutFragment(checkoutFragment);
  }

  /**
   * Holds the module instances that the initialize passes read. Only loginModule and utilsModule
   * can be supplied from outside; every other module is always created in build() with its
   * no-argument constructor.
   */
  public static final class Builder {
    private UtilsModule utilsModule;

    private HelperModule helperModule;

    private LoginModule loginModule;

    private DashboardModule dashboardModule;

    private BasketModule basketModule;

    private OfferModule offerModule;

    private CategoryModule categoryModule;

    private ProfileModule profileModule;

    private AddressModule addressModule;

    private MyOrderModule myOrderModule;

    private RewardModule rewardModule;

    private CheckoutModule checkoutModule;

    private ConfirmationModule confirmationModule;

    private MoreModule moreModule;

    private WishListModule wishListModule;

    private ReturnListModule returnListModule;

    private NotificationModule notificationModule;

    private Builder() {
    }

    /**
     * Every module left null is replaced by a default before the constructor runs. The initialize
     * passes read builder fields directly, and a null module would be handed to each factory
     * create() call. Calling build() twice on the same builder yields two components that share
     * these module objects. Each component still has its own memoized providers, so each gets its
     * own Gson, client, Retrofit and repositories.
     */
    public AppComponent build() {
      if (utilsModule == null) {
        this.utilsModule = new UtilsModule();
      }
      if (helperModule == null) {
        this.helperModule = new HelperModule();
      }
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (dashboardModule == null) {
        this.dashboardModule = new DashboardModule();
      }
      if (basketModule == null) {
        this.basketModule = new BasketModule();
      }
      if (offerModule == null) {
        this.offerModule = new OfferModule();
      }
      if (categoryModule == null) {
        this.categoryModule = new CategoryModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (addressModule == null) {
        this.addressModule = new AddressModule();
      }
      if (myOrderModule == null) {
        this.myOrderModule = new MyOrderModule();
      }
      if (rewardModule == null) {
        this.rewardModule = new RewardModule();
      }
      if (checkoutModule == null) {
        this.checkoutModule = new CheckoutModule();
      }
      if (confirmationModule == null) {
        this.confirmationModule = new ConfirmationModule();
      }
      if (moreModule == null) {
        this.moreModule = new MoreModule();
      }
      if (wishListModule == null) {
        this.wishListModule = new WishListModule();
      }
      if (returnListModule == null) {
        this.returnListModule = new ReturnListModule();
      }
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      // The constructor runs all three initialize passes, so every provider field is assigned
      // before the component is returned.
      return new DaggerAppComponent(this);
    }

    // The app module is not used by the graph; the argument is only checked for null.
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder loginModule(LoginModule loginModule) {
      // A null argument fails here with a NullPointerException rather than being replaced by the
      // default in build(). Calling this setter again replaces the earlier module.
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder utilsModule(UtilsModule utilsModule) {
      // The module given here supplies gson, the logging interceptor, the client and retrofit for
      // the whole graph, so it decides the network setup of every feature. A null argument fails
      // immediately, and a later call replaces an earlier one.
      this.utilsModule = Preconditions.checkNotNull(utilsModule);
      return this;
    }
  }
}

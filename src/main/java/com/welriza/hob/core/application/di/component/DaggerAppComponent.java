/*
 * Wires the app's object graph. The network stack (Gson, logging interceptor, OkHttp client,
 * Retrofit) sits at the root. Each feature then gets a remote API built from Retrofit, a
 * repository or data source over it, use cases over that, and view-model factories over the use
 * cases, all held as memoized providers in fields. Builder collects module instances, creating
 * defaults for any not set, and build() runs initialize, which fills every field in dependency
 * order. Most inject methods then read one or two providers and pass their values to the screen
 * through a static injector helper. Because providers cache, screens that read the same provider
 * receive the very same factory object.
 */
package com.welriza.hob.core.application.di.component;

import com.google.gson.Gson;
import com.welriza.hob.address.data.datasource.remote.AddressRemoteApi;
import com.welriza.hob.address.data.repository.AddressApi;
import com.welriza.hob.address.domain.AddressListUseCase;
import com.welriza.hob.address.domain.AddAddressUseCase;
import com.welriza.hob.address.presentation.view.fragment.AddAddressFragment;
import com.welriza.hob.address.presentation.view.fragment.AddressListFragment;
import com.welriza.hob.address.presentation.view.fragment.AddressListFragmentInjector;
import com.welriza.hob.address.presentation.view.fragment.AddressViewModelFactoryInjector;
import com.welriza.hob.address.presentation.viewmodel.AddressViewModelFactory;
import com.welriza.hob.cart.basket.data.datasource.remote.BasketRemoteApi;
import com.welriza.hob.cart.basket.data.repository.BasketDbData;
import com.welriza.hob.cart.basket.data.repository.BasketRepository;
import com.welriza.hob.cart.basket.domain.BasketRequest;
import com.welriza.hob.cart.basket.domain.BasketUseCase;
import com.welriza.hob.cart.basket.domain.BasketRemoteUseCase;
import com.welriza.hob.cart.basket.domain.DummyProductProvider;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
import com.welriza.hob.cart.basket.presentation.view.fragment.CartFragmentInjector;
import com.welriza.hob.cart.basket.presentation.view.fragment.FreeSampleFragment;
import com.welriza.hob.cart.basket.presentation.view.fragment.FreeSampleFragmentInjector;
import com.welriza.hob.cart.basket.presentation.view.fragment.OfferFragment;
import com.welriza.hob.cart.basket.presentation.view.fragment.OfferFragmentInjector;
import com.welriza.hob.cart.checkouts.data.datasource.remote.CheckoutRemoteApi;
import com.welriza.hob.cart.checkouts.domain.CheckoutDomainModule;
import com.welriza.hob.cart.checkouts.domain.PaymentMethodUseCase;
import com.welriza.hob.cart.checkouts.domain.ShippingMethodUseCase;
import com.welriza.hob.cart.checkouts.presentation.view.fragment.CheckoutFragment;
import com.welriza.hob.cart.checkouts.presentation.view.fragment.CheckoutFragmentInjector;
import com.welriza.hob.cart.checkouts.presentation.view.fragment.PaymentTypeFragment;
import com.welriza.hob.cart.checkouts.presentation.view.fragment.PaymentTypeFragmentInjector;
import com.welriza.hob.cart.checkouts.presentation.view.fragment.PickStoreFragment;
import com.welriza.hob.cart.checkouts.presentation.view.fragment.PickStoreFragmentInjector;
import com.welriza.hob.cart.checkouts.presentation.viewmodel.CheckoutViewModelFactory;
import com.welriza.hob.cart.confirmation.data.repository.ConfirmationService;
import com.welriza.hob.cart.confirmation.domain.CheckoutUseCase;
import com.welriza.hob.cart.confirmation.domain.OtpVerifyUseCase;
import com.welriza.hob.cart.confirmation.presentation.view.ConfirmationFragment;
import com.welriza.hob.cart.confirmation.presentation.view.ConfirmationFragmentInjector;
import com.welriza.hob.cart.confirmation.presentation.view.ConfirmationViewModelInjector;
import com.welriza.hob.cart.confirmation.presentation.view.OrderCancelFragment;
import com.welriza.hob.cart.confirmation.presentation.view.OrderCancelFragmentInjector;
import com.welriza.hob.cart.confirmation.presentation.view.OrderCompleteFragment;
import com.welriza.hob.cart.confirmation.presentation.view.OtpVerificationInjector;
import com.welriza.hob.cart.confirmation.presentation.viewmodel.ConfirmationViewModelFactory;
import com.welriza.hob.core.application.ApiInjector;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.di.module.AboutRemoteApiFactory;
import com.welriza.hob.core.application.di.module.AboutRepositoryFactory;
import com.welriza.hob.core.application.di.module.AboutUseCaseFactory;
import com.welriza.hob.core.application.di.module.AboutViewModelFactory;
import com.welriza.hob.core.application.di.module.AccountViewModelFactory;
import com.welriza.hob.core.application.di.module.AddAddressUseCaseFactory;
import com.welriza.hob.core.application.di.module.AddAddressViewModelFactory;
import com.welriza.hob.core.application.di.module.AddressModule;
import com.welriza.hob.core.application.di.module.AddressModuleViewModelFactory;
import com.welriza.hob.core.application.di.module.AddressRemoteApiFactory;
import com.welriza.hob.core.application.di.module.AddressRepositoryFactory;
import com.welriza.hob.core.application.di.module.AddressUseCaseFactory;
import com.welriza.hob.core.application.di.module.AllRewardsUseCaseFactory;
import com.welriza.hob.core.application.di.module.AllRewardsViewModelFactory;
import com.welriza.hob.core.application.di.module.BasketLocalUseCaseFactory;
import com.welriza.hob.core.application.di.module.BasketModule;
import com.welriza.hob.core.application.di.module.BasketRemoteApiFactory;
import com.welriza.hob.core.application.di.module.BasketLocalDataFactory;
import com.welriza.hob.core.application.di.module.BasketRemoteDataFactory;
import com.welriza.hob.core.application.di.module.BasketRemoteUseCaseFactory;
import com.welriza.hob.core.application.di.module.BasketRequestFactory;
import com.welriza.hob.core.application.di.module.DummyProductProviderFactory;
import com.welriza.hob.core.application.di.module.BasketViewModelFactory;
import com.welriza.hob.core.application.di.module.BasketRemoteViewModelFactory;
import com.welriza.hob.core.application.di.module.BeautyQuizTypeRemoteApiFactory;
import com.welriza.hob.core.application.di.module.BeautyQuizRepositoryFactory;
import com.welriza.hob.core.application.di.module.BeautyQuizResultViewModelFactory;
import com.welriza.hob.core.application.di.module.BeautyQuizStartViewModelFactory;
import com.welriza.hob.core.application.di.module.BeautyQuizStartUseCaseFactory;
import com.welriza.hob.core.application.di.module.BeautyQuizTypeUseCaseFactory;
import com.welriza.hob.core.application.di.module.QuizResultUseCaseFactory;
import com.welriza.hob.core.application.di.module.BeautyQuizResultUseCaseFactory;
import com.welriza.hob.core.application.di.module.BeautyQuizTypeViewModelFactory;
import com.welriza.hob.core.application.di.module.MoreModule_ProvideBeautyQuizViewModelFactory;
import com.welriza.hob.core.application.di.module.SkinAnalyzerResultViewModelFactory;
import com.welriza.hob.core.application.di.module.SkinAnalyzerViewModelFactory;
import com.welriza.hob.core.application.di.module.StaticPageViewModelFactory;
import com.welriza.hob.core.application.di.module.VirtualBeautyViewModelFactory;
import com.welriza.hob.core.application.di.module.BodyTypeUseCaseFactory;
import com.welriza.hob.core.application.di.module.BodyTypeViewModelFactory;
import com.welriza.hob.core.application.di.module.BrandAZUseCaseFactory;
import com.welriza.hob.core.application.di.module.BrandCategoriesViewModelFactory;
import com.welriza.hob.core.application.di.module.CancelOrderUseCaseFactory;
import com.welriza.hob.core.application.di.module.CancelOrderViewModelFactory;
import com.welriza.hob.core.application.di.module.CategoriesDbUseCaseFactory;
import com.welriza.hob.core.application.di.module.CategoriesFilterViewModelFactory;
import com.welriza.hob.core.application.di.module.CategoriesModule;
import com.welriza.hob.core.application.di.module.CategoryActionUseCaseFactory;
import com.welriza.hob.core.application.di.module.CategoriesModule_ProvideCategoriesViewModelFactory;
import com.welriza.hob.core.application.di.module.CategoriesRemoteApiFactory;
import com.welriza.hob.core.application.di.module.WishListRemoteDataFactory;
import com.welriza.hob.core.application.di.module.FilterUseCaseFactory;
import com.welriza.hob.core.application.di.module.CategoriesDbDataFactory;
import com.welriza.hob.core.application.di.module.WishListDbDataFactory;
import com.welriza.hob.core.application.di.module.CategoriesRemoteDataFactory;
import com.welriza.hob.core.application.di.module.CategoriesShadeViewModelFactory;
import com.welriza.hob.core.application.di.module.CategoriesHomeUseCaseFactory;
import com.welriza.hob.core.application.di.module.ReviewUseCaseFactory;
import com.welriza.hob.core.application.di.module.CategoriesModule_ProvideDynamicCategoryViewModelFactory;
import com.welriza.hob.core.application.di.module.CategoriesSearchViewModelFactory;
import com.welriza.hob.core.application.di.module.ProductDetailViewModelFactory;
import com.welriza.hob.core.application.di.module.DynamicCategoriesViewModelFactory;
import com.welriza.hob.core.application.di.module.CategoryBrandUseCaseFactory;
import com.welriza.hob.core.application.di.module.ShadeUseCaseFactory;
import com.welriza.hob.core.application.di.module.CheckoutConfirmationModule;
import com.welriza.hob.core.application.di.module.CheckoutConfirmationModule_ProvideConfirmationViewModelFactory;
import com.welriza.hob.core.application.di.module.CheckoutConfirmationModule_ProvideSimpleConfirmationViewModelFactory;
import com.welriza.hob.core.application.di.module.CheckoutModule;
import com.welriza.hob.core.application.di.module.CheckoutRemoteApiFactory;
import com.welriza.hob.core.application.di.module.CheckoutRepositoryFactory;
import com.welriza.hob.core.application.di.module.ConfirmationRepositoryFactory;
import com.welriza.hob.core.application.di.module.ShippingMethodUseCaseFactory;
import com.welriza.hob.core.application.di.module.ConfirmationRemoteUseCaseFactory;
import com.welriza.hob.core.application.di.module.PaymentTypeViewModelFactory;
import com.welriza.hob.core.application.di.module.ConfirmationRemoteApiFactory;
import com.welriza.hob.core.application.di.module.CheckoutOtpUseCaseFactory;
import com.welriza.hob.core.application.di.module.ContextModule;
import com.welriza.hob.core.application.di.module.CreateCheckoutViewModelFactory;
import com.welriza.hob.core.application.di.module.DashboardContainerViewModelFactory;
import com.welriza.hob.core.application.di.module.DashboardResponseMapperFactory;
import com.welriza.hob.core.application.di.module.DashboardContainerLocalUseCaseFactory;
import com.welriza.hob.core.application.di.module.DashboardModule;
import com.welriza.hob.core.application.di.module.DashboardModule_ProvideSettingUseCaseFactory;
import com.welriza.hob.core.application.di.module.DashboardNotificationViewModelFactory;
import com.welriza.hob.core.application.di.module.DashboardRemoteApiFactory;
import com.welriza.hob.core.application.di.module.DashboardContainerRemoteUseCaseFactory;
import com.welriza.hob.core.application.di.module.SearchUseCaseFactory;
import com.welriza.hob.core.application.di.module.DashboardDatabaseFactory;
import com.welriza.hob.core.application.di.module.DashboardRemoteDataFactory;
import com.welriza.hob.core.application.di.module.LogoutUseCaseFactory;
import com.welriza.hob.core.application.di.module.DashboardContainerUseCaseFactory;
import com.welriza.hob.core.application.di.module.DashboardLocalUseCaseFactory;
import com.welriza.hob.core.application.di.module.DashboardModule_ProvideDashboardRemoteUseCaseFactory;
import com.welriza.hob.core.application.di.module.MoreUseCaseFactory;
import com.welriza.hob.core.application.di.module.DashboardViewModelFactory;
import com.welriza.hob.core.application.di.module.DashboardScreenViewModelFactory;
import com.welriza.hob.core.application.di.module.DynamicCategoryUseCaseFactory;
import com.welriza.hob.core.application.di.module.DynamicCategoriesComboViewModelFactory;
import com.welriza.hob.core.application.di.module.EditProfileDialogViewModelFactory;
import com.welriza.hob.core.application.di.module.EditProfileFormViewModelFactory;
import com.welriza.hob.core.application.di.module.EditProfileUseCaseFactory;
import com.welriza.hob.core.application.di.module.EditProfileViewModelFactory;
import com.welriza.hob.core.application.di.module.EditProfileScreenViewModelFactory;
import com.welriza.hob.core.application.di.module.EditProfileSheetViewModelFactory;
import com.welriza.hob.core.application.di.module.EditProfileSaveViewModelFactory;
import com.welriza.hob.core.application.di.module.EditProfileListViewModelFactory;
import com.welriza.hob.core.application.di.module.ForgotPasswordViewModelFactory;
import com.welriza.hob.core.application.di.module.GsonFactory;
import com.welriza.hob.core.application.di.module.LoggingInterceptorFactory;
import com.welriza.hob.core.application.di.module.LoginViewModelFactory;
import com.welriza.hob.core.application.di.module.LoginRemoteViewModelFactory;
import com.welriza.hob.core.application.di.module.MobileVerificationUseCaseFactory;
import com.welriza.hob.core.application.di.module.MobileVerificationViewModelFactory;
import com.welriza.hob.core.application.di.module.MoreModule;
import com.welriza.hob.core.application.di.module.MoreViewModelFactory;
import com.welriza.hob.core.application.di.module.MyNotificationDbUseCaseFactory;
import com.welriza.hob.core.application.di.module.MyOrderModule;
import com.welriza.hob.core.application.di.module.OrderRemoteDataFactory;
import com.welriza.hob.core.application.di.module.ReturnExchangeUseCaseFactory;
import com.welriza.hob.core.application.di.module.NetworkModule;
import com.welriza.hob.core.application.di.module.NotificationLocalDataSourceFactory;
import com.welriza.hob.core.application.di.module.NotificationModule;
import com.welriza.hob.core.application.di.module.NotificationRemoteApiFactory;
import com.welriza.hob.core.application.di.module.NotificationRepositoryFactory;
import com.welriza.hob.core.application.di.module.MyNotificationUseCaseFactory;
import com.welriza.hob.core.application.di.module.MyNotificationRemoteUseCaseFactory;
import com.welriza.hob.core.application.di.module.OfferItemsProviderFactory;
import com.welriza.hob.core.application.di.module.NotificationViewModelFactory;
import com.welriza.hob.core.application.di.module.OfferMainUseCaseFactory;
import com.welriza.hob.core.application.di.module.OfferMainViewModelFactory;
import com.welriza.hob.core.application.di.module.OfferModule;
import com.welriza.hob.core.application.di.module.OfferRemoteApiFactory;
import com.welriza.hob.core.application.di.module.OfferRepositoryFactory;
import com.welriza.hob.core.application.di.module.OfferModule_ProvideOfferViewModelFactory;
import com.welriza.hob.core.application.di.module.OkHttpClientFactory;
import com.welriza.hob.core.application.di.module.OrderListUseCaseFactory;
import com.welriza.hob.core.application.di.module.OrderHistoryViewModelFactory;
import com.welriza.hob.core.application.di.module.MyOrderModule_ProvideOrderListViewModelFactory;
import com.welriza.hob.core.application.di.module.MyOrderRemoteApiFactory;
import com.welriza.hob.core.application.di.module.ReOrderRemoteUseCaseFactory;
import com.welriza.hob.core.application.di.module.RateReviewUseCaseFactory;
import com.welriza.hob.core.application.di.module.RateReviewViewModelFactory;
import com.welriza.hob.core.application.di.module.OrderViewModelWithReOrderFactory;
import com.welriza.hob.core.application.di.module.OtpVerificationViewModelFactory;
import com.welriza.hob.core.application.di.module.OtpViewModelFactory;
import com.welriza.hob.core.application.di.module.PaymentTypeUseCaseFactory;
import com.welriza.hob.core.application.di.module.PickStoreUseCaseFactory;
import com.welriza.hob.core.application.di.module.PickStoreViewModelFactory;
import com.welriza.hob.core.application.di.module.ProductDetailUseCaseFactory;
import com.welriza.hob.core.application.di.module.ProfileDbUseCaseFactory;
import com.welriza.hob.core.application.di.module.ProfileModule;
import com.welriza.hob.core.application.di.module.ProfileModule_ProvideProfileViewModelFactory;
import com.welriza.hob.core.application.di.module.ProfileRemoteApiFactory;
import com.welriza.hob.core.application.di.module.EditProfileRemoteUseCaseFactory;
import com.welriza.hob.core.application.di.module.ProfileFetchUseCaseFactory;
import com.welriza.hob.core.application.di.module.ProfileDbDataFactory;
import com.welriza.hob.core.application.di.module.ProfileRemoteDataFactory;
import com.welriza.hob.core.application.di.module.OtpVerificationUseCaseFactory;
import com.welriza.hob.core.application.di.module.ProfileViewModelForEditFactory;
import com.welriza.hob.core.application.di.module.EditProfileCardViewModelFactory;
import com.welriza.hob.core.application.di.module.ResetPasswordViewModelFactory;
import com.welriza.hob.core.application.di.module.RetrofitFactory;
import com.welriza.hob.core.application.di.module.ReturnExchangeViewModelFactory;
import com.welriza.hob.core.application.di.module.ReturnRemoteApiFactory;
import com.welriza.hob.core.application.di.module.ReturnListModule;
import com.welriza.hob.core.application.di.module.ReturnListRepositoryFactory;
import com.welriza.hob.core.application.di.module.ReturnListUseCaseFactory;
import com.welriza.hob.core.application.di.module.ReturnListViewModelFactory;
import com.welriza.hob.core.application.di.module.ReviewViewModelFactory;
import com.welriza.hob.core.application.di.module.RewardListViewModelFactory;
import com.welriza.hob.core.application.di.module.RewardListUseCaseFactory;
import com.welriza.hob.core.application.di.module.RewardsModule;
import com.welriza.hob.core.application.di.module.RewardsRemoteApiFactory;
import com.welriza.hob.core.application.di.module.RewardsRepositoryFactory;
import com.welriza.hob.core.application.di.module.RewardsActivityUseCaseFactory;
import com.welriza.hob.core.application.di.module.RewardsForMeUseCaseFactory;
import com.welriza.hob.core.application.di.module.RewardsActivityViewModelFactory;
import com.welriza.hob.core.application.di.module.RewardsForMeViewModelFactory;
import com.welriza.hob.core.application.di.module.SearchViewModelFactory;
import com.welriza.hob.core.application.di.module.SettingViewModelFactory;
import com.welriza.hob.core.application.di.module.SignupDataSourceFactory;
import com.welriza.hob.core.application.di.module.SignupModule;
import com.welriza.hob.core.application.di.module.LoginUseCaseFactory;
import com.welriza.hob.core.application.di.module.SignupRemoteApiFactory;
import com.welriza.hob.core.application.di.module.LoginRemoteUseCaseFactory;
import com.welriza.hob.core.application.di.module.OtpUseCaseFactory;
import com.welriza.hob.core.application.di.module.ResetPasswordUseCaseFactory;
import com.welriza.hob.core.application.di.module.SignupModule_ProvideSignupUseCaseFactory;
import com.welriza.hob.core.application.di.module.SplashUseCaseFactory;
import com.welriza.hob.core.application.di.module.ForgotPasswordUseCaseFactory;
import com.welriza.hob.core.application.di.module.SignupScreenViewModelFactory;
import com.welriza.hob.core.application.di.module.SplashViewModelFactory;
import com.welriza.hob.core.application.di.module.UtilApiFactory;
import com.welriza.hob.core.application.di.module.UtilApiModule;
import com.welriza.hob.core.application.di.module.VirtualBeautyRemoteApiFactory;
import com.welriza.hob.core.application.di.module.VirtualBeautyRepositoryFactory;
import com.welriza.hob.core.application.di.module.SkinAnalyzerResultUseCaseFactory;
import com.welriza.hob.core.application.di.module.SkinAnalyzerUseCaseFactory;
import com.welriza.hob.core.application.di.module.VirtualBeautyBannerInteractorFactory;
import com.welriza.hob.core.application.di.module.WishListModule;
import com.welriza.hob.core.application.di.module.WishListRemoteApiFactory;
import com.welriza.hob.core.application.di.module.WishListRepositoryFactory;
import com.welriza.hob.core.application.di.module.WishListLocalUseCaseFactory;
import com.welriza.hob.core.application.di.module.WishListRemoteUseCaseFactory;
import com.welriza.hob.core.application.di.module.WishListModule_ProvideWishListUseCaseFactory;
import com.welriza.hob.dashboard.data.datasource.remote.RemoteApiService;
import com.welriza.hob.dashboard.data.repository.DashboardDbData;
import com.welriza.hob.dashboard.data.repository.DashboardRemoteData;
import com.welriza.hob.dashboard.domain.usecase.DashboardDbUseCase;
import com.welriza.hob.dashboard.domain.usecase.DashboardProductsUseCase;
import com.welriza.hob.dashboard.domain.usecase.DashboardResponseMapper;
import com.welriza.hob.dashboard.domain.usecase.DashboardUseCase;
import com.welriza.hob.dashboard.domain.usecase.EmptyUseCase;
import com.welriza.hob.dashboard.domain.usecase.LogoutUseCase;
import com.welriza.hob.dashboard.domain.usecase.SettingsUseCase;
import com.welriza.hob.dashboard.domain.usecase.MenuItemsProvider;
import com.welriza.hob.dashboard.domain.usecase.OfferItemsProvider;
import com.welriza.hob.dashboard.domain.usecase.ProductSearchUseCase;
import com.welriza.hob.dashboard.domain.usecase.UserAccountUseCase;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivityMembersInjector;
import com.welriza.hob.dashboard.presentation.view.fragment.AccountFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.AccountFragmentInjector;
import com.welriza.hob.dashboard.presentation.view.fragment.BlogDetailViewModelFactoryInjector;
import com.welriza.hob.dashboard.presentation.view.fragment.BridalFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.BridalFragmentInjector;
import com.welriza.hob.dashboard.presentation.view.fragment.HomeFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.HomeFragmentMembersInjector;
import com.welriza.hob.dashboard.presentation.view.fragment.MoreFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.MoreFragmentInjector;
import com.welriza.hob.dashboard.presentation.view.fragment.NotificationFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.SearchFilterFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.SearchFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.SearchViewAllFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.SettingsFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.SettingsFragmentMembersInjector;
import com.welriza.hob.more.beautyquiz.data.datasource.BeautyQuizApi;
import com.welriza.hob.more.beautyquiz.data.repository.BeautyQuizRemoteData;
import com.welriza.hob.more.beautyquiz.domain.usecases.BeautyQuizUseCase;
import com.welriza.hob.more.beautyquiz.domain.usecases.QuizDetailUseCase;
import com.welriza.hob.more.beautyquiz.domain.usecases.QuizListUseCase;
import com.welriza.hob.more.beautyquiz.domain.usecases.QuizResultUseCase;
import com.welriza.hob.more.beautyquiz.presentation.view.BeautyQuizQuestionFragment;
import com.welriza.hob.more.beautyquiz.presentation.view.BeautyQuizQuestionFragmentInjector;
import com.welriza.hob.more.beautyquiz.presentation.view.BeautyQuizResultFragment;
import com.welriza.hob.more.beautyquiz.presentation.view.BeautyQuizResultFragmentInjector;
import com.welriza.hob.more.beautyquiz.presentation.view.BeautyQuizStartFragment;
import com.welriza.hob.more.beautyquiz.presentation.view.BeautyQuizStartFragmentInjector;
import com.welriza.hob.more.beautyquiz.presentation.view.BeautyQuizTypeFragment;
import com.welriza.hob.more.beautyquiz.presentation.view.BeautyQuizTypeFragmentInjector;
import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizViewModelFactory;
import com.welriza.hob.more.staticpage.data.datasource.AboutRemoteApi;
import com.welriza.hob.more.staticpage.data.repository.AboutRepository;
import com.welriza.hob.more.staticpage.domain.usecases.StaticPageUseCase;
import com.welriza.hob.more.staticpage.presentation.view.StaticPageFragment;
import com.welriza.hob.more.staticpage.presentation.view.AboutUsFragment;
import com.welriza.hob.more.staticpage.presentation.view.StaticPageFragmentInjector;
import com.welriza.hob.more.staticpage.presentation.view.StaticPageViewModelInjector;
import com.welriza.hob.more.virtualbeauty.data.datasource.VirtualBeautyRemoteApi;
import com.welriza.hob.more.virtualbeauty.data.repository.VirtualBeautyRepository;
import com.welriza.hob.more.virtualbeauty.domain.VirtualBeautyBannerInteractor;
import com.welriza.hob.more.virtualbeauty.domain.VirtualBeautyInteractor;
import com.welriza.hob.more.virtualbeauty.domain.VirtualBeautyProfileInteractor;
import com.welriza.hob.more.virtualbeauty.presentation.view.SkinAnalyzerFragment;
import com.welriza.hob.more.virtualbeauty.presentation.view.SkinAnalyzerInjector;
import com.welriza.hob.more.virtualbeauty.presentation.view.SkinAnalyzerResultFragment;
import com.welriza.hob.more.virtualbeauty.presentation.view.SkinAnalyzerResultFragmentInjector;
import com.welriza.hob.more.virtualbeauty.presentation.view.VirtualIntroFragment;
import com.welriza.hob.more.virtualbeauty.presentation.view.VirtualIntroFragmentInjector;
import com.welriza.hob.notification.data.datasource.remote.NotificationRemoteApi;
import com.welriza.hob.notification.data.repository.NotificationRepository;
import com.welriza.hob.notification.data.repository.NotificationRepository.NotificationDbSource;
import com.welriza.hob.notification.domain.NotificationDomainPlaceholder;
import com.welriza.hob.notification.domain.NotificationStatusUseCase;
import com.welriza.hob.notification.domain.NotificationUseCase;
import com.welriza.hob.notification.presentation.view.NotificationFragmentInjector;
import com.welriza.hob.notification.presentation.view.NotificationListFragment;
import com.welriza.hob.offer.data.datasource.remote.OfferRemoteApi;
import com.welriza.hob.offer.data.repository.OfferRemoteRepository;
import com.welriza.hob.offer.domain.usecase.OfferUseCase;
import com.welriza.hob.offer.presentation.view.fragment.FlashSaleFragment;
import com.welriza.hob.offer.presentation.view.fragment.FlashSaleFragmentInjector;
import com.welriza.hob.offer.presentation.view.fragment.OffersFragment;
import com.welriza.hob.offer.presentation.view.fragment.OffersFragmentInjector;
import com.welriza.hob.offer.presentation.viewmodel.OfferViewModelFactory;
import com.welriza.hob.order.categories.data.datasource.remote.CategoriesRemoteApi;
import com.welriza.hob.order.categories.data.repository.CategoriesDbData;
import com.welriza.hob.order.categories.data.repository.CategoriesRemoteData;
import com.welriza.hob.order.categories.data.repository.WishListDbData;
import com.welriza.hob.order.categories.data.repository.WishListRemoteData;
import com.welriza.hob.order.categories.domain.usecase.AlphabetUseCase;
import com.welriza.hob.order.categories.domain.usecase.CartProductUseCase;
import com.welriza.hob.order.categories.domain.usecase.CartWishlistUseCase;
import com.welriza.hob.order.categories.domain.usecase.CategoriesDbUseCase;
import com.welriza.hob.order.categories.domain.usecase.CategoryActionUseCase;
import com.welriza.hob.order.categories.domain.usecase.CategoryBrandUseCase;
import com.welriza.hob.order.categories.domain.usecase.CategoryFilterUseCase;
import com.welriza.hob.order.categories.domain.usecase.CategoryListUseCase;
import com.welriza.hob.order.categories.domain.usecase.CategoryProductsUseCase;
import com.welriza.hob.order.categories.domain.usecase.ProductActionUseCase;
import com.welriza.hob.order.categories.domain.usecase.WishListDbUseCase;
import com.welriza.hob.order.categories.presentation.view.fragment.AtoZBrandFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.AtoZBrandViewModelFactoryInjector;
import com.welriza.hob.order.categories.presentation.view.fragment.BrandPageFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.CategoryFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.CategoryFragmentInjector;
import com.welriza.hob.order.categories.presentation.view.fragment.CategoryFragmentMembersInjector;
import com.welriza.hob.order.categories.presentation.view.fragment.CategoryListFragmentInjector;
import com.welriza.hob.order.categories.presentation.view.fragment.DynamicCategoryFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.DynamicCategoryFragmentInjector;
import com.welriza.hob.order.categories.presentation.view.fragment.FilterFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.FilterFragmentInjector;
import com.welriza.hob.order.categories.presentation.view.fragment.FilterSelectionFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.FilterSelectionFragmentInjector;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductDetailFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductListFragmentInjector;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductListFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ReviewFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ReviewFragmentInjector;
import com.welriza.hob.order.categories.presentation.view.fragment.SalePageFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.SecondaryViewModelInjector;
import com.welriza.hob.order.categories.presentation.view.fragment.ShadeSelectFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.pickupstore.PickupStoreFragment;
import com.welriza.hob.order.myorder.data.datasource.remote.MyOrderRemoteApi;
import com.welriza.hob.order.myorder.data.repository.OrderRemoteApi;
import com.welriza.hob.order.myorder.domain.CancelOrderInteractor;
import com.welriza.hob.order.myorder.domain.CartUseCase;
import com.welriza.hob.order.myorder.domain.MyOrderInteractor;
import com.welriza.hob.order.myorder.domain.ReturnOrderUseCase;
import com.welriza.hob.order.myorder.domain.ProductReviewUseCase;
import com.welriza.hob.order.myorder.presentation.view.fragment.CancelItemFragment;
import com.welriza.hob.order.myorder.presentation.view.fragment.CancelItemFragmentInjector;
import com.welriza.hob.order.myorder.presentation.view.fragment.OrderDetailsFragment;
import com.welriza.hob.order.myorder.presentation.view.fragment.OrderDetailsFragmentInjector;
import com.welriza.hob.order.myorder.presentation.view.fragment.OrderListFragment;
import com.welriza.hob.order.myorder.presentation.view.fragment.OrderListFragmentInjector;
import com.welriza.hob.order.myorder.presentation.view.fragment.RateReviewFragment;
import com.welriza.hob.order.myorder.presentation.view.fragment.ReturnExchangeFragment;
import com.welriza.hob.order.myorder.presentation.view.fragment.TrackShipmentFragment;
import com.welriza.hob.order.myorder.presentation.view.fragment.TrackShipmentFragmentInjector;
import com.welriza.hob.order.myorder.presentation.viewmodel.MyOrderViewModelFactory;
import com.welriza.hob.profile.data.datasource.remote.ProfileApi;
import com.welriza.hob.profile.data.repository.ProfileDbData;
import com.welriza.hob.profile.data.repository.ProfileRemoteData;
import com.welriza.hob.profile.domain.OtpVerificationUseCase;
import com.welriza.hob.profile.domain.ProfileDbInteractor;
import com.welriza.hob.profile.domain.ProfileFetchUseCase;
import com.welriza.hob.profile.domain.ProfileUpdateUseCase;
import com.welriza.hob.profile.domain.ProfileValidator;
import com.welriza.hob.profile.presentation.view.fragment.BaseOtpFragmentInjector;
import com.welriza.hob.profile.presentation.view.fragment.BeautyInfoFragment;
import com.welriza.hob.profile.presentation.view.fragment.EditCityFragment;
import com.welriza.hob.profile.presentation.view.fragment.EditCityFragmentInjector;
import com.welriza.hob.profile.presentation.view.fragment.EditDobFragment;
import com.welriza.hob.profile.presentation.view.fragment.EditDobFragmentInjector;
import com.welriza.hob.profile.presentation.view.fragment.EditEmailFragment;
import com.welriza.hob.profile.presentation.view.fragment.EditEmailFragmentInjector;
import com.welriza.hob.profile.presentation.view.fragment.EditGenderFragment;
import com.welriza.hob.profile.presentation.view.fragment.EditMobileNumberFragment;
import com.welriza.hob.profile.presentation.view.fragment.EditMobileNumberInjector;
import com.welriza.hob.profile.presentation.view.fragment.EditNameFragment;
import com.welriza.hob.profile.presentation.view.fragment.EditPasswordFragment;
import com.welriza.hob.profile.presentation.view.fragment.EditPasswordFragmentInjector;
import com.welriza.hob.profile.presentation.view.fragment.EditRelationshipFragment;
import com.welriza.hob.profile.presentation.view.fragment.EditRelationshipFragmentInjector;
import com.welriza.hob.profile.presentation.view.fragment.OtpVerificationFragmentInjector;
import com.welriza.hob.profile.presentation.view.fragment.ProfileFragment;
import com.welriza.hob.profile.presentation.view.fragment.ProfileFragmentInjector;
import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModelProviderFactory;
import com.welriza.hob.returnlist.data.datasource.ReturnRemoteApi;
import com.welriza.hob.returnlist.data.repository.ReturnListRemoteData;
import com.welriza.hob.returnlist.domain.ReturnListUseCase;
import com.welriza.hob.returnlist.presentation.view.fragment.ReturnListFragment;
import com.welriza.hob.returnlist.presentation.view.fragment.ReturnListFragmentInjector;
import com.welriza.hob.reward.data.datasource.remote.RewardsRemoteApi;
import com.welriza.hob.reward.data.respository.RewardsApi;
import com.welriza.hob.reward.domain.MemberRewardsUseCase;
import com.welriza.hob.reward.domain.PastOrdersUseCase;
import com.welriza.hob.reward.domain.RewardMeUseCase;
import com.welriza.hob.reward.domain.RewardsDomainStub;
import com.welriza.hob.reward.presentation.view.fragment.AllRewardsFragment;
import com.welriza.hob.reward.presentation.view.fragment.AllRewardsFragmentInjector;
import com.welriza.hob.reward.presentation.view.fragment.RewardsActivityFragment;
import com.welriza.hob.reward.presentation.view.fragment.RewardsActivityFragmentInjector;
import com.welriza.hob.reward.presentation.view.fragment.RewardsForMeFragment;
import com.welriza.hob.reward.presentation.view.fragment.RewardsForMeFragmentInjector;
import com.welriza.hob.reward.presentation.view.fragment.RewardsFragment;
import com.welriza.hob.reward.presentation.view.fragment.RewardsFragmentInjector;
import com.welriza.hob.reward.presentation.viewmodel.RewardViewModelFactory;
import com.welriza.hob.signup.data.datasource.boundries.SignupDataSource;
import com.welriza.hob.signup.data.datasource.remote.SignupRemoteApi;
import com.welriza.hob.signup.domain.usecase.EmailOtpUseCase;
import com.welriza.hob.signup.domain.usecase.FetchProfileUseCase;
import com.welriza.hob.signup.domain.usecase.ForgotPasswordUseCase;
import com.welriza.hob.signup.domain.usecase.FormValidationUseCase;
import com.welriza.hob.signup.domain.usecase.ResetPasswordUseCase;
import com.welriza.hob.signup.domain.usecase.BodyTypeUseCase;
import com.welriza.hob.signup.domain.usecase.SignupOtpUseCase;
import com.welriza.hob.signup.domain.usecase.LoginRemoteUseCase;
import com.welriza.hob.signup.domain.usecase.SignupUseCase;
import com.welriza.hob.signup.presentation.view.BodyTypeActivity;
import com.welriza.hob.signup.presentation.view.BodyTypeViewModelInjector;
import com.welriza.hob.signup.presentation.view.ForgotPasswordActivity;
import com.welriza.hob.signup.presentation.view.ForgotPasswordViewModelInjector;
import com.welriza.hob.signup.presentation.view.LoginActivity;
import com.welriza.hob.signup.presentation.view.LoginViewModelInjector;
import com.welriza.hob.signup.presentation.view.MobileVerificationActivity;
import com.welriza.hob.signup.presentation.view.MobileVerificationViewModelInjector;
import com.welriza.hob.signup.presentation.view.OtpActivity;
import com.welriza.hob.signup.presentation.view.OtpViewModelInjector;
import com.welriza.hob.signup.presentation.view.ResetPasswordActivity;
import com.welriza.hob.signup.presentation.view.ResetPasswordViewModelInjector;
import com.welriza.hob.signup.presentation.view.SignInActivity;
import com.welriza.hob.signup.presentation.view.SignInViewModelInjector;
import com.welriza.hob.signup.presentation.view.SignupActivity;
import com.welriza.hob.signup.presentation.view.SignupViewModelInjector;
import com.welriza.hob.signup.presentation.view.SplashActivity;
import com.welriza.hob.signup.presentation.view.SplashViewModelInjector;
import com.welriza.hob.signup.presentation.view.TermsConditionActivity;
import com.welriza.hob.signup.presentation.view.TermsConditionViewModelInjector;
import com.welriza.hob.util.AuthApi;
import com.welriza.hob.wishlist.data.datasource.remote.WishListRemoteApi;
import com.welriza.hob.wishlist.data.repository.WishListRepository;
import com.welriza.hob.wishlist.presentation.view.fragment.WishListFragment;
import com.welriza.hob.wishlist.presentation.view.fragment.WishListFragmentInjector;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The app's component, written out by hand in the form Dagger generates: one memoized Provider per
 * binding, each built from the module factory of that binding, and one method per screen that
 * hands the screen its view-model factory through the screen's injector. A provider is created
 * once per component, so screens that share a binding share the same object.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Root network bindings. Every remote API provider below receives retrofit, so within one
   * component all feature APIs, and utilApi, are created from the same Retrofit, which in turn
   * holds the same Gson and OkHttp client.
   */
  private Provider<Gson> gson;
  private Provider<HttpLoggingInterceptor> httpLoggingInterceptor;
  private Provider<OkHttpClient> httpClient;
  private Provider<Retrofit> retrofit;
  private Provider<AuthApi> utilApi;
  /**
   * Signup feature chain: one remote API, one data source over it, then the signup, OTP, login,
   * reset, body type, mobile verification, forgot password and splash use cases, each paired with
   * a view-model factory provider.
   */
  private Provider<SignupRemoteApi> signupRemoteApi;
  private Provider<SignupDataSource> signupDataSource;
  private Provider<SignupUseCase> signupUseCase;
  /**
   * The field type and the module factory used to fill it share the simple name
   * SignupViewModelFactory, so both are written with their full package and neither is imported.
   */
  private Provider<com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory> signupViewModelFactory;
  private Provider<SignupOtpUseCase> otpUseCase;
  private Provider<com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory> otpViewModelFactory;
  private Provider<LoginRemoteUseCase> loginRemoteUseCase;
  private Provider<com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory> loginRemoteViewModelFactory;
  private Provider<ResetPasswordUseCase> resetPasswordUseCase;
  private Provider<com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory> resetPasswordViewModelFactory;
  private Provider<BodyTypeUseCase> bodyTypeUseCase;
  private Provider<com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory> bodyTypeViewModelFactory;
  /**
   * The field is named loginUseCase but holds a FormValidationUseCase, which the module builds
   * from no other binding.
   */
  private Provider<FormValidationUseCase> loginUseCase;
  private Provider<com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory> loginViewModelFactory;
  private Provider<EmailOtpUseCase> mobileVerificationUseCase;
  private Provider<com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory> mobileVerificationViewModelFactory;
  private Provider<ForgotPasswordUseCase> forgotPasswordUseCase;
  private Provider<com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory> forgotPasswordViewModelFactory;
  private Provider<FetchProfileUseCase> splashUseCase;
  private Provider<com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory> splashViewModelFactory;
  /**
   * Dashboard chain. RemoteApiService comes from Retrofit and DashboardRemoteData wraps it.
   * DashboardDbData is a separate local source that does not depend on the network.
   */
  private Provider<RemoteApiService> dashboardRemoteApi;
  private Provider<DashboardRemoteData> dashboardRemoteData;
  private Provider<UserAccountUseCase> dashboardContainerRemoteUseCase;
  private Provider<DashboardDbData> dashboardDatabase;
  private Provider<DashboardProductsUseCase> dashboardContainerLocalUseCase;
  private Provider<EmptyUseCase> dashboardContainerUseCase;
  /**
   * These factories are typed with the dashboard package's ViewModelFactory, which is a different
   * type from the categories ViewModelFactory and the basket ViewModelFactory declared further
   * down; that is why each is written with its full package.
   */
  private Provider<com.welriza.hob.dashboard.presentation.viewmodel.ViewModelFactory> dashboardContainerViewModelFactory;
  private Provider<ProductSearchUseCase> searchUseCase;
  private Provider<com.welriza.hob.dashboard.presentation.viewmodel.ViewModelFactory> searchViewModelFactory;
  private Provider<SettingsUseCase> settingUseCase;
  /**
   * This factory is built by the dashboard module but is typed with the signup package's factory
   * class, so SettingsFragment receives that type.
   */
  private Provider<com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory> settingViewModelFactory;
  private Provider<DashboardUseCase> dashboardRemoteUseCase;
  private Provider<DashboardDbUseCase> dashboardLocalUseCase;
  private Provider<DashboardResponseMapper> dashboardResponseMapper;
  private Provider<com.welriza.hob.dashboard.presentation.viewmodel.ViewModelFactory> dashboardViewModelFactory;
  private Provider<com.welriza.hob.dashboard.presentation.viewmodel.ViewModelFactory> dashboardScreenViewModelFactory;
  private Provider<LogoutUseCase> logoutUseCase;
  private Provider<com.welriza.hob.dashboard.presentation.viewmodel.ViewModelFactory> accountViewModelFactory;
  private Provider<MenuItemsProvider> moreUseCase;
  private Provider<com.welriza.hob.dashboard.presentation.viewmodel.ViewModelFactory> moreViewModelFactory;
  private Provider<OfferItemsProvider> offerItemsProvider;
  private Provider<com.welriza.hob.dashboard.presentation.viewmodel.ViewModelFactory> notificationViewModelFactory;
  /**
   * Categories chain. CategoriesRemoteData wraps the categories API and feeds most use cases here.
   * The categories wish list pair reads the API directly, and CategoriesDbData is local.
   */
  private Provider<CategoriesRemoteApi> categoriesRemoteApi;
  private Provider<CategoriesRemoteData> categoriesRemoteData;
  private Provider<CategoryListUseCase> dynamicCategoriesRemoteUseCase;
  private Provider<CategoriesDbData> categoriesDbData;
  private Provider<CategoriesDbUseCase> dynamicCategoriesLocalUseCase;
  private Provider<com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory> dynamicCategoriesComboViewModelFactory;
  private Provider<CartWishlistUseCase> reviewUseCase;
  private Provider<com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory> reviewViewModelFactory;
  private Provider<CategoryProductsUseCase> categoriesHomeUseCase;
  private Provider<com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory> categoriesSearchViewModelFactory;
  private Provider<CategoryFilterUseCase> filterUseCase;
  private Provider<com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory> filterViewModelFactory;
  private Provider<ProductActionUseCase> shadeUseCase;
  private Provider<com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory> shadeViewModelFactory;
  private Provider<CartProductUseCase> productDetailUseCase;
  private Provider<WishListDbData> wishListDbData;
  private Provider<WishListDbUseCase> wishListLocalUseCase;
  private Provider<WishListRemoteData> wishListRemoteData;
  /**
   * Two different WishListUseCase types exist: this one from the categories domain, used for
   * product detail, and the wishlist feature's own one further down.
   */
  private Provider<com.welriza.hob.order.categories.domain.usecase.WishListUseCase> wishListRemoteUseCase;
  private Provider<com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory> productDetailViewModelFactory;
  private Provider<CategoryActionUseCase> categoryActionUseCase;
  private Provider<com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory> categoriesViewModelFactory;
  /**
   * Address chain. One AddressApi repository feeds both address use cases, and checkout's
   * view-model factories reuse those two use cases.
   */
  private Provider<AddressRemoteApi> addressRemoteApi;
  private Provider<AddressApi> addressRemoteData;
  private Provider<AddressListUseCase> addressUseCase;
  private Provider<AddAddressUseCase> addAddressUseCase;
  private Provider<AddressViewModelFactory> addressViewModelFactory;
  private Provider<AddressViewModelFactory> addAddressViewModelFactory;
  /**
   * Basket chain, with a remote path and a local path that meet in basketViewModelFactory together
   * with a request object and a product provider.
   */
  private Provider<BasketRemoteApi> basketRemoteApi;
  private Provider<BasketRepository> basketRemoteData;
  private Provider<BasketRemoteUseCase> basketRemoteUseCase;
  private Provider<com.welriza.hob.cart.basket.presentation.viewmodel.ViewModelFactory> basketRemoteViewModelFactory;
  private Provider<BasketDbData> basketLocalData;
  private Provider<BasketUseCase> basketLocalUseCase;
  private Provider<BasketRequest> basketRequest;
  private Provider<DummyProductProvider> dummyProductProvider;
  private Provider<com.welriza.hob.cart.basket.presentation.viewmodel.ViewModelFactory> basketViewModelFactory;
  /**
   * Beauty quiz chain. Its BeautyQuizViewModelFactory type is also used below for the about,
   * static page, skin analyzer and virtual beauty factories.
   */
  private Provider<BeautyQuizApi> beautyQuizTypeRemoteApi;
  private Provider<BeautyQuizRemoteData> beautyQuizRepository;
  private Provider<QuizDetailUseCase> beautyQuizStartUseCase;
  private Provider<BeautyQuizViewModelFactory> beautyQuizStartViewModelFactory;
  private Provider<QuizResultUseCase> beautyQuizUseCase;
  private Provider<BeautyQuizViewModelFactory> beautyQuizViewModelFactory;
  private Provider<QuizListUseCase> beautyQuizTypeUseCase;
  private Provider<BeautyQuizViewModelFactory> beautyQuizTypeViewModelFactory;
  private Provider<BeautyQuizUseCase> beautyQuizResultUseCase;
  private Provider<BeautyQuizViewModelFactory> beautyQuizResultViewModelFactory;
  /**
   * About/static page chain. Both of its view-model factories share one StaticPageUseCase
   * instance.
   */
  private Provider<AboutRemoteApi> aboutRemoteApi;
  private Provider<AboutRepository> aboutRepository;
  private Provider<StaticPageUseCase> aboutUseCase;
  private Provider<BeautyQuizViewModelFactory> aboutViewModelFactory;
  private Provider<BeautyQuizViewModelFactory> staticPageViewModelFactory;
  private Provider<AlphabetUseCase> brandAZUseCase;
  private Provider<com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory> brandAZViewModelFactory;
  /**
   * Profile chain. ProfileRemoteData over ProfileApi feeds the profile fetch, the edit-profile
   * remote update and the profile OTP verification use cases.
   */
  private Provider<ProfileApi> profileRemoteApi;
  private Provider<ProfileRemoteData> profileRemoteData;
  private Provider<ProfileFetchUseCase> profileRemoteUseCase;
  private Provider<ProfileDbData> profileDbData;
  private Provider<ProfileDbInteractor> profileDbUseCase;
  private Provider<ProfileViewModelProviderFactory> profileViewModelFactory;
  /**
   * Checkout chain. pickStoreUseCase holds a CheckoutDomainModule made from the module alone,
   * while payment and shipping use cases read the checkout repository.
   */
  private Provider<CheckoutDomainModule> pickStoreUseCase;
  private Provider<CheckoutViewModelFactory> pickStoreViewModelFactory;
  private Provider<CheckoutRemoteApi> checkoutRemoteApi;
  /**
   * This CheckoutApi lives in the checkouts repository package, unlike the confirmation
   * CheckoutApi declared for the confirmation chain, so both are fully qualified.
   */
  private Provider<com.welriza.hob.cart.checkouts.data.repository.CheckoutApi> checkoutRepository;
  private Provider<PaymentMethodUseCase> paymentTypeUseCase;
  private Provider<CheckoutViewModelFactory> paymentTypeViewModelFactory;
  private Provider<ShippingMethodUseCase> shippingMethodUseCase;
  private Provider<CheckoutViewModelFactory> checkoutViewModelFactory;
  /**
   * Virtual beauty chain. One repository feeds three interactors, one per screen factory.
   */
  private Provider<VirtualBeautyRemoteApi> virtualBeautyRemoteApi;
  private Provider<VirtualBeautyRepository> virtualBeautyRepository;
  private Provider<VirtualBeautyProfileInteractor> skinAnalyzerUseCase;
  private Provider<BeautyQuizViewModelFactory> skinAnalyzerViewModelFactory;
  private Provider<VirtualBeautyBannerInteractor> virtualBeautyUseCase;
  private Provider<BeautyQuizViewModelFactory> virtualBeautyViewModelFactory;
  private Provider<VirtualBeautyInteractor> skinAnalyzerResultUseCase;
  private Provider<BeautyQuizViewModelFactory> skinAnalyzerResultViewModelFactory;
  /**
   * Wishlist feature chain with its own Retrofit service, separate from the categories wish list
   * providers above.
   */
  private Provider<WishListRemoteApi> wishListRemoteApi;
  private Provider<WishListRepository> wishListRepository;
  private Provider<com.welriza.hob.wishlist.domain.WishListUseCase> wishListUseCase;
  private Provider<com.welriza.hob.wishlist.presentation.viewmodel.WishListViewModelFactory> wishListViewModelFactory;
  private Provider<com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory> dynamicCategoryViewModelFactory;
  private Provider<CategoryBrandUseCase> categoryBrandUseCase;
  private Provider<com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory> dynamicCategoriesViewModelFactory;
  /**
   * Offer chain. One OfferUseCase feeds two factories: one for OffersFragment and one for
   * FlashSaleFragment.
   */
  private Provider<OfferRemoteApi> offerRemoteApi;
  private Provider<OfferRemoteRepository> offerRemoteRepository;
  private Provider<OfferUseCase> offerMainUseCase;
  private Provider<OfferViewModelFactory> offerViewModelFactory;
  /**
   * Order chain. OrderRemoteApi, typed as a repository over MyOrderRemoteApi, feeds the list,
   * re-order, cancel, return/exchange and rate/review use cases.
   */
  private Provider<MyOrderRemoteApi> myOrderRemoteApi;
  private Provider<OrderRemoteApi> orderRemoteData;
  private Provider<MyOrderInteractor> orderListUseCase;
  private Provider<MyOrderViewModelFactory> orderListViewModelFactory;
  private Provider<CartUseCase> reOrderRemoteUseCase;
  private Provider<MyOrderViewModelFactory> orderViewModelWithReOrder;
  private Provider<CancelOrderInteractor> cancelOrderUseCase;
  private Provider<MyOrderViewModelFactory> cancelOrderViewModelFactory;
  private Provider<ReturnOrderUseCase> returnExchangeUseCase;
  private Provider<MyOrderViewModelFactory> returnExchangeViewModelFactory;
  private Provider<ProductReviewUseCase> rateReviewUseCase;
  private Provider<MyOrderViewModelFactory> rateReviewViewModelFactory;
  private Provider<MyOrderViewModelFactory> orderHistoryViewModelFactory;
  private Provider<OfferViewModelFactory> offerMainViewModelFactory;
  /**
   * Rewards chain. RewardsApi feeds three use cases, while RewardsDomainStub is built from the
   * module alone.
   */
  private Provider<RewardsRemoteApi> rewardsRemoteApi;
  private Provider<RewardsApi> rewardsRemoteData;
  private Provider<MemberRewardsUseCase> rewardListUseCase;
  private Provider<RewardViewModelFactory> rewardListViewModelFactory;
  private Provider<RewardsDomainStub> allRewardsUseCase;
  private Provider<RewardViewModelFactory> allRewardsViewModelFactory;
  private Provider<PastOrdersUseCase> rewardsActivityUseCase;
  private Provider<RewardViewModelFactory> rewardsActivityViewModelFactory;
  private Provider<RewardMeUseCase> rewardsForMeUseCase;
  private Provider<RewardViewModelFactory> rewardsForMeViewModelFactory;
  /**
   * Edit-profile bindings. A validator and a remote update use case are shared by the edit-profile
   * view-model factories declared here and further down.
   */
  private Provider<ProfileValidator> editProfileUseCase;
  private Provider<ProfileUpdateUseCase> editProfileRemoteUseCase;
  private Provider<ProfileViewModelProviderFactory> editProfileListViewModelFactory;
  private Provider<ProfileViewModelProviderFactory> editProfileSheetViewModelFactory;
  private Provider<ProfileViewModelProviderFactory> editProfileScreenViewModelFactory;
  private Provider<ProfileViewModelProviderFactory> editProfileCardViewModelFactory;
  private Provider<ReturnRemoteApi> returnRemoteApi;
  private Provider<ReturnListRemoteData> returnListRepository;
  private Provider<ReturnListUseCase> returnListUseCase;
  /**
   * The return list factory is typed with the signup package's factory class even though the
   * return list module builds it.
   */
  private Provider<com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory> returnListViewModelFactory;
  private Provider<ProfileViewModelProviderFactory> profileViewModelForEdit;
  private Provider<OtpVerificationUseCase> otpVerificationUseCase;
  private Provider<ProfileViewModelProviderFactory> profileOtpViewModelFactory;
  /**
   * Confirmation chain. The confirmation CheckoutApi feeds ConfirmationService, which feeds an OTP
   * verify use case and a checkout use case.
   */
  private Provider<com.welriza.hob.cart.confirmation.data.datasource.remote.CheckoutApi> confirmationApi;
  private Provider<ConfirmationService> confirmationRepository;
  private Provider<OtpVerifyUseCase> checkoutOtpUseCase;
  private Provider<CheckoutUseCase> confirmationRemoteUseCase;
  private Provider<ConfirmationViewModelFactory> confirmationViewModelFactory;
  private Provider<ConfirmationViewModelFactory> simpleConfirmationViewModelFactory;
  /**
   * Notification chain. It combines a use case built from the module alone, a remote status use
   * case and a local data source use case into one factory for NotificationListFragment.
   */
  private Provider<NotificationDomainPlaceholder> myNotificationUseCase;
  private Provider<NotificationRemoteApi> notificationRemoteApi;
  private Provider<NotificationRepository> notificationRemoteData;
  private Provider<NotificationStatusUseCase> myNotificationRemoteUseCase;
  /**
   * NotificationDbSource is a type nested in NotificationRepository and is imported through that
   * outer class.
   */
  private Provider<NotificationDbSource> notificationDbData;
  private Provider<NotificationUseCase> myNotificationDbUseCase;
  private Provider<com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory> notificationNotificationViewModelFactory;
  private Provider<ProfileViewModelProviderFactory> editProfileSaveViewModelFactory;
  private Provider<ProfileViewModelProviderFactory> editProfileViewModelFactory;
  private Provider<ProfileViewModelProviderFactory> editProfileFormViewModelFactory;
  private Provider<ProfileViewModelProviderFactory> editProfileDialogViewModelFactory;
  private Provider<com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory> signupScreenViewModelFactory;

  /**
   * Private, so a component exists only through Builder.build(). initialize runs before the
   * constructor returns, so no inject method can see an unassigned provider field.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new builder with no modules set. Components made from separate builders
   * hold separate provider graphs, so their objects are not shared.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider; a binding is assigned after the bindings it depends on. Nothing is
   * built here: each object is created on the first get() of its provider.
   */
  private void initialize(final Builder builder) {
    // Each create call receives the module and the upstream provider fields themselves, not built
    // objects. A field passed as a dependency must already be assigned by then, or create receives
    // null. Keep each new binding below everything it depends on.
    gson = DoubleCheck.provider(GsonFactory.create(builder.networkModule));
    httpLoggingInterceptor = DoubleCheck.provider(LoggingInterceptorFactory.create(builder.networkModule));
    // The client takes the interceptor provider, so the interceptor must be assigned first, as it
    // is one step above.
    httpClient = DoubleCheck.provider(OkHttpClientFactory.create(builder.networkModule, httpLoggingInterceptor));
    // Retrofit joins the Gson and client providers from the network module. Every remote API
    // provider below depends on this one field.
    retrofit = DoubleCheck.provider(RetrofitFactory.create(builder.networkModule, gson, httpClient));
    // utilApi is built by its own module on top of the shared Retrofit. The only reader is
    // injectHobApp.
    utilApi = DoubleCheck.provider(UtilApiFactory.create(builder.utilApiModule, retrofit));
    signupRemoteApi = DoubleCheck.provider(SignupRemoteApiFactory.create(builder.signupModule, retrofit));
    // Every signup use case except the form-validation one takes this single data source provider,
    // so they all work through one SignupDataSource instance.
    signupDataSource = DoubleCheck.provider(SignupDataSourceFactory.create(builder.signupModule, signupRemoteApi));
    // Besides the data source, the signup use case also receives the shared Gson provider, as the
    // other signup network use cases here do.
    signupUseCase = DoubleCheck.provider(SignupModule_ProvideSignupUseCaseFactory.create(builder.signupModule, signupDataSource, gson));
    signupViewModelFactory = DoubleCheck.provider(com.welriza.hob.core.application.di.module.SignupViewModelFactory.create(builder.signupModule, signupUseCase));
    otpUseCase = DoubleCheck.provider(OtpUseCaseFactory.create(builder.signupModule, signupDataSource, gson));
    // The OTP factory needs two use cases: the OTP one and the same signupUseCase instance that
    // the signup and terms screens get.
    otpViewModelFactory = DoubleCheck.provider(OtpViewModelFactory.create(builder.signupModule, otpUseCase, signupUseCase));
    loginRemoteUseCase = DoubleCheck.provider(LoginRemoteUseCaseFactory.create(builder.signupModule, signupDataSource, gson));
    loginRemoteViewModelFactory = DoubleCheck.provider(LoginRemoteViewModelFactory.create(builder.signupModule, loginRemoteUseCase));
    resetPasswordUseCase = DoubleCheck.provider(ResetPasswordUseCaseFactory.create(builder.signupModule, signupDataSource, gson));
    resetPasswordViewModelFactory = DoubleCheck.provider(ResetPasswordViewModelFactory.create(builder.signupModule, resetPasswordUseCase));
    bodyTypeUseCase = DoubleCheck.provider(BodyTypeUseCaseFactory.create(builder.signupModule, signupDataSource, gson));
    bodyTypeViewModelFactory = DoubleCheck.provider(BodyTypeViewModelFactory.create(builder.signupModule, bodyTypeUseCase));
    // Built from the signup module alone, with no data source or Gson.
    loginUseCase = DoubleCheck.provider(LoginUseCaseFactory.create(builder.signupModule));
    // Combines form validation with loginRemoteUseCase. That is the same instance behind SignIn's
    // factory, so LoginActivity and SignInActivity drive one login use case object.
    loginViewModelFactory = DoubleCheck.provider(LoginViewModelFactory.create(builder.signupModule, loginUseCase, loginRemoteUseCase));
    mobileVerificationUseCase = DoubleCheck.provider(MobileVerificationUseCaseFactory.create(builder.signupModule, signupDataSource, gson));
    mobileVerificationViewModelFactory = DoubleCheck.provider(MobileVerificationViewModelFactory.create(builder.signupModule, mobileVerificationUseCase));
    forgotPasswordUseCase = DoubleCheck.provider(ForgotPasswordUseCaseFactory.create(builder.signupModule, signupDataSource, gson));
    forgotPasswordViewModelFactory = DoubleCheck.provider(ForgotPasswordViewModelFactory.create(builder.signupModule, forgotPasswordUseCase));
    splashUseCase = DoubleCheck.provider(SplashUseCaseFactory.create(builder.signupModule, signupDataSource, gson));
    splashViewModelFactory = DoubleCheck.provider(SplashViewModelFactory.create(builder.signupModule, splashUseCase));
    // The dashboard API comes from the shared Retrofit. HomeFragment also receives this exact
    // instance directly.
    dashboardRemoteApi = DoubleCheck.provider(DashboardRemoteApiFactory.create(builder.dashboardModule, retrofit));
    dashboardRemoteData = DoubleCheck.provider(DashboardRemoteDataFactory.create(builder.dashboardModule, dashboardRemoteApi));
    dashboardContainerRemoteUseCase = DoubleCheck.provider(DashboardContainerRemoteUseCaseFactory.create(builder.dashboardModule, dashboardRemoteData));
    // The local dashboard store is made from the module alone. Two use cases read it: the
    // container local one and dashboardLocalUseCase.
    dashboardDatabase = DoubleCheck.provider(DashboardDatabaseFactory.create(builder.dashboardModule));
    dashboardContainerLocalUseCase = DoubleCheck.provider(DashboardContainerLocalUseCaseFactory.create(builder.dashboardModule, dashboardDatabase));
    dashboardContainerUseCase = DoubleCheck.provider(DashboardContainerUseCaseFactory.create(builder.dashboardModule));
    // The activity's factory joins a remote use case, a local one and an EmptyUseCase made from no
    // other binding.
    dashboardContainerViewModelFactory = DoubleCheck.provider(DashboardContainerViewModelFactory.create(builder.dashboardModule, dashboardContainerRemoteUseCase, dashboardContainerLocalUseCase, dashboardContainerUseCase));
    searchUseCase = DoubleCheck.provider(SearchUseCaseFactory.create(builder.dashboardModule, dashboardRemoteData));
    searchViewModelFactory = DoubleCheck.provider(SearchViewModelFactory.create(builder.dashboardModule, searchUseCase));
    // Settings, search, logout and both dashboard remote use cases are all built over the one
    // dashboardRemoteData instance.
    settingUseCase = DoubleCheck.provider(DashboardModule_ProvideSettingUseCaseFactory.create(builder.dashboardModule, dashboardRemoteData));
    settingViewModelFactory = DoubleCheck.provider(SettingViewModelFactory.create(builder.dashboardModule, settingUseCase));
    dashboardRemoteUseCase = DoubleCheck.provider(DashboardModule_ProvideDashboardRemoteUseCaseFactory.create(builder.dashboardModule, dashboardRemoteData));
    dashboardLocalUseCase = DoubleCheck.provider(DashboardLocalUseCaseFactory.create(builder.dashboardModule, dashboardDatabase));
    dashboardResponseMapper = DoubleCheck.provider(DashboardResponseMapperFactory.create(builder.dashboardModule));
    // This binding and the next take identical inputs but are separate providers. HomeFragment and
    // BridalFragment therefore get two different factory objects, which wrap the same remote,
    // local and mapper instances.
    dashboardViewModelFactory = DoubleCheck.provider(DashboardViewModelFactory.create(builder.dashboardModule, dashboardRemoteUseCase, dashboardLocalUseCase, dashboardResponseMapper));
    dashboardScreenViewModelFactory = DoubleCheck.provider(DashboardScreenViewModelFactory.create(builder.dashboardModule, dashboardRemoteUseCase, dashboardLocalUseCase, dashboardResponseMapper));
    logoutUseCase = DoubleCheck.provider(LogoutUseCaseFactory.create(builder.dashboardModule, dashboardRemoteData));
    accountViewModelFactory = DoubleCheck.provider(AccountViewModelFactory.create(builder.dashboardModule, logoutUseCase));
    // The menu provider and the offer items provider below come from the dashboard module with no
    // other inputs.
    moreUseCase = DoubleCheck.provider(MoreUseCaseFactory.create(builder.dashboardModule));
    moreViewModelFactory = DoubleCheck.provider(MoreViewModelFactory.create(builder.dashboardModule, moreUseCase));
    offerItemsProvider = DoubleCheck.provider(OfferItemsProviderFactory.create(builder.dashboardModule));
    // The dashboard's NotificationFragment gets this factory, built over offerItemsProvider. It is
    // separate from the notification module's factory that NotificationListFragment receives.
    notificationViewModelFactory = DoubleCheck.provider(DashboardNotificationViewModelFactory.create(builder.dashboardModule, offerItemsProvider));
    categoriesRemoteApi = DoubleCheck.provider(CategoriesRemoteApiFactory.create(builder.categoriesModule, retrofit));
    // This categories data wrapper is the dependency of nine use cases in this component: dynamic
    // categories, review, home, filter, shade, product detail, category action, brand A–Z and
    // category brand.
    categoriesRemoteData = DoubleCheck.provider(CategoriesRemoteDataFactory.create(builder.categoriesModule, categoriesRemoteApi));
    dynamicCategoriesRemoteUseCase = DoubleCheck.provider(DynamicCategoryUseCaseFactory.create(builder.categoriesModule, categoriesRemoteData));
    // The local categories store comes from the module alone, with no network input.
    categoriesDbData = DoubleCheck.provider(CategoriesDbDataFactory.create(builder.categoriesModule));
    dynamicCategoriesLocalUseCase = DoubleCheck.provider(CategoriesDbUseCaseFactory.create(builder.categoriesModule, categoriesDbData));
    // The combo factory pairs the remote category list use case with the local one.
    // dynamicCategoryViewModelFactory below reuses the same remote use case.
    dynamicCategoriesComboViewModelFactory = DoubleCheck.provider(DynamicCategoriesComboViewModelFactory.create(builder.categoriesModule, dynamicCategoriesRemoteUseCase, dynamicCategoriesLocalUseCase));
    reviewUseCase = DoubleCheck.provider(ReviewUseCaseFactory.create(builder.categoriesModule, categoriesRemoteData));
    reviewViewModelFactory = DoubleCheck.provider(ReviewViewModelFactory.create(builder.categoriesModule, reviewUseCase));
    categoriesHomeUseCase = DoubleCheck.provider(CategoriesHomeUseCaseFactory.create(builder.categoriesModule, categoriesRemoteData));
    categoriesSearchViewModelFactory = DoubleCheck.provider(CategoriesSearchViewModelFactory.create(builder.categoriesModule, categoriesHomeUseCase));
    filterUseCase = DoubleCheck.provider(FilterUseCaseFactory.create(builder.categoriesModule, categoriesRemoteData));
    // One filter factory instance goes to SearchFilterFragment, FilterSelectionFragment and
    // FilterFragment, so anything it holds is shared by all three screens.
    filterViewModelFactory = DoubleCheck.provider(CategoriesFilterViewModelFactory.create(builder.categoriesModule, filterUseCase));
    shadeUseCase = DoubleCheck.provider(ShadeUseCaseFactory.create(builder.categoriesModule, categoriesRemoteData));
    shadeViewModelFactory = DoubleCheck.provider(CategoriesShadeViewModelFactory.create(builder.categoriesModule, shadeUseCase));
    productDetailUseCase = DoubleCheck.provider(ProductDetailUseCaseFactory.create(builder.categoriesModule, categoriesRemoteData));
    // Local wish list data is made from the categories module with no inputs, while the remote
    // wish list data below reads categoriesRemoteApi directly rather than through
    // categoriesRemoteData.
    wishListDbData = DoubleCheck.provider(WishListDbDataFactory.create(builder.categoriesModule));
    wishListLocalUseCase = DoubleCheck.provider(WishListLocalUseCaseFactory.create(builder.categoriesModule, wishListDbData));
    wishListRemoteData = DoubleCheck.provider(WishListRemoteDataFactory.create(builder.categoriesModule, categoriesRemoteApi));
    wishListRemoteUseCase = DoubleCheck.provider(WishListRemoteUseCaseFactory.create(builder.categoriesModule, wishListRemoteData));
    // Product detail's factory needs three use cases: product detail, local wish list and remote
    // wish list. All three are assigned above.
    productDetailViewModelFactory = DoubleCheck.provider(ProductDetailViewModelFactory.create(builder.categoriesModule, productDetailUseCase, wishListLocalUseCase, wishListRemoteUseCase));
    categoryActionUseCase = DoubleCheck.provider(CategoryActionUseCaseFactory.create(builder.categoriesModule, categoriesRemoteData));
    categoriesViewModelFactory = DoubleCheck.provider(CategoriesModule_ProvideCategoriesViewModelFactory.create(builder.categoriesModule, categoryActionUseCase));
    addressRemoteApi = DoubleCheck.provider(AddressRemoteApiFactory.create(builder.addressModule, retrofit));
    // The repository field is named remote data but typed AddressApi. Both address use cases read
    // this one instance.
    addressRemoteData = DoubleCheck.provider(AddressRepositoryFactory.create(builder.addressModule, addressRemoteApi));
    addressUseCase = DoubleCheck.provider(AddressUseCaseFactory.create(builder.addressModule, addressRemoteData));
    // addAddressUseCase and addressUseCase are also passed into the payment type and checkout
    // factories. The address chain therefore has to stay above the checkout chain here.
    addAddressUseCase = DoubleCheck.provider(AddAddressUseCaseFactory.create(builder.addressModule, addressRemoteData));
    // The list screen's factory takes both address use cases, while the add screen's factory below
    // takes only the add use case.
    addressViewModelFactory = DoubleCheck.provider(AddressModuleViewModelFactory.create(builder.addressModule, addressUseCase, addAddressUseCase));
    addAddressViewModelFactory = DoubleCheck.provider(AddAddressViewModelFactory.create(builder.addressModule, addAddressUseCase));
    basketRemoteApi = DoubleCheck.provider(BasketRemoteApiFactory.create(builder.basketModule, retrofit));
    basketRemoteData = DoubleCheck.provider(BasketRemoteDataFactory.create(builder.basketModule, basketRemoteApi));
    basketRemoteUseCase = DoubleCheck.provider(BasketRemoteUseCaseFactory.create(builder.basketModule, basketRemoteData));
    basketRemoteViewModelFactory = DoubleCheck.provider(BasketRemoteViewModelFactory.create(builder.basketModule, basketRemoteUseCase));
    // The local basket data, the basket request and the product provider are built from their
    // modules with no other bindings.
    basketLocalData = DoubleCheck.provider(BasketLocalDataFactory.create(builder.basketModule));
    basketLocalUseCase = DoubleCheck.provider(BasketLocalUseCaseFactory.create(builder.basketModule, basketLocalData));
    basketRequest = DoubleCheck.provider(BasketRequestFactory.create(builder.basketModule));
    // The product provider is made by the offer module, not the basket module. A custom offer
    // module therefore also changes what basketViewModelFactory receives.
    dummyProductProvider = DoubleCheck.provider(DummyProductProviderFactory.create(builder.offerModule));
    // Four inputs feed the basket factory. OfferFragment and BasketFragment both receive this one
    // instance.
    basketViewModelFactory = DoubleCheck.provider(BasketViewModelFactory.create(builder.basketModule, basketRemoteUseCase, basketLocalUseCase, basketRequest, dummyProductProvider));
    beautyQuizTypeRemoteApi = DoubleCheck.provider(BeautyQuizTypeRemoteApiFactory.create(builder.moreModule, retrofit));
    // All four quiz use cases are built over this single repository, which wraps the quiz API from
    // the shared Retrofit.
    beautyQuizRepository = DoubleCheck.provider(BeautyQuizRepositoryFactory.create(builder.moreModule, beautyQuizTypeRemoteApi));
    beautyQuizStartUseCase = DoubleCheck.provider(BeautyQuizStartUseCaseFactory.create(builder.moreModule, beautyQuizRepository));
    beautyQuizStartViewModelFactory = DoubleCheck.provider(BeautyQuizStartViewModelFactory.create(builder.moreModule, beautyQuizStartUseCase));
    // Go by the types here. The field named beautyQuizUseCase holds a QuizResultUseCase and feeds
    // the question screen's factory, while beautyQuizResultUseCase holds a BeautyQuizUseCase and
    // feeds the result screen's factory.
    beautyQuizUseCase = DoubleCheck.provider(QuizResultUseCaseFactory.create(builder.moreModule, beautyQuizRepository));
    beautyQuizViewModelFactory = DoubleCheck.provider(MoreModule_ProvideBeautyQuizViewModelFactory.create(builder.moreModule, beautyQuizUseCase));
    beautyQuizTypeUseCase = DoubleCheck.provider(BeautyQuizTypeUseCaseFactory.create(builder.moreModule, beautyQuizRepository));
    beautyQuizTypeViewModelFactory = DoubleCheck.provider(BeautyQuizTypeViewModelFactory.create(builder.moreModule, beautyQuizTypeUseCase));
    beautyQuizResultUseCase = DoubleCheck.provider(BeautyQuizResultUseCaseFactory.create(builder.moreModule, beautyQuizRepository));
    beautyQuizResultViewModelFactory = DoubleCheck.provider(BeautyQuizResultViewModelFactory.create(builder.moreModule, beautyQuizResultUseCase));
    aboutRemoteApi = DoubleCheck.provider(AboutRemoteApiFactory.create(builder.moreModule, retrofit));
    aboutRepository = DoubleCheck.provider(AboutRepositoryFactory.create(builder.moreModule, aboutRemoteApi));
    aboutUseCase = DoubleCheck.provider(AboutUseCaseFactory.create(builder.moreModule, aboutRepository));
    // Both the about factory and the static page factory take the same aboutUseCase.
    // StaticPageFragment gets the first and AboutUsFragment the second.
    aboutViewModelFactory = DoubleCheck.provider(AboutViewModelFactory.create(builder.moreModule, aboutUseCase));
    staticPageViewModelFactory = DoubleCheck.provider(StaticPageViewModelFactory.create(builder.moreModule, aboutUseCase));
    // The brand A–Z bindings belong to the categories module. They can sit this far down only
    // because categoriesRemoteData is already assigned above.
    brandAZUseCase = DoubleCheck.provider(BrandAZUseCaseFactory.create(builder.categoriesModule, categoriesRemoteData));
    brandAZViewModelFactory = DoubleCheck.provider(BrandCategoriesViewModelFactory.create(builder.categoriesModule, brandAZUseCase));
    profileRemoteApi = DoubleCheck.provider(ProfileRemoteApiFactory.create(builder.profileModule, retrofit));
    profileRemoteData = DoubleCheck.provider(ProfileRemoteDataFactory.create(builder.profileModule, profileRemoteApi));
    profileRemoteUseCase = DoubleCheck.provider(ProfileFetchUseCaseFactory.create(builder.profileModule, profileRemoteData));
    // Profile local data comes from the module alone. The profile factory joins it, through
    // profileDbUseCase, with the remote fetch use case.
    profileDbData = DoubleCheck.provider(ProfileDbDataFactory.create(builder.profileModule));
    profileDbUseCase = DoubleCheck.provider(ProfileDbUseCaseFactory.create(builder.profileModule, profileDbData));
    profileViewModelFactory = DoubleCheck.provider(ProfileModule_ProvideProfileViewModelFactory.create(builder.profileModule, profileRemoteUseCase, profileDbUseCase));
    // The pick-store use case is made from the checkout module with no remote API, unlike the
    // payment and shipping use cases.
    pickStoreUseCase = DoubleCheck.provider(PickStoreUseCaseFactory.create(builder.checkoutModule));
    pickStoreViewModelFactory = DoubleCheck.provider(PickStoreViewModelFactory.create(builder.checkoutModule, pickStoreUseCase));
    checkoutRemoteApi = DoubleCheck.provider(CheckoutRemoteApiFactory.create(builder.checkoutModule, retrofit));
    checkoutRepository = DoubleCheck.provider(CheckoutRepositoryFactory.create(builder.checkoutModule, checkoutRemoteApi));
    paymentTypeUseCase = DoubleCheck.provider(PaymentTypeUseCaseFactory.create(builder.checkoutModule, checkoutRepository));
    // The payment type factory mixes one checkout use case with the two address use cases assigned
    // earlier. Its three inputs are passed as provider fields that are already set.
    paymentTypeViewModelFactory = DoubleCheck.provider(PaymentTypeViewModelFactory.create(builder.checkoutModule, paymentTypeUseCase, addAddressUseCase, addressUseCase));
    shippingMethodUseCase = DoubleCheck.provider(ShippingMethodUseCaseFactory.create(builder.checkoutModule, checkoutRepository));
    // The checkout factory has the same shape as the payment one, with the shipping use case in
    // place of the payment use case.
    checkoutViewModelFactory = DoubleCheck.provider(CreateCheckoutViewModelFactory.create(builder.checkoutModule, shippingMethodUseCase, addAddressUseCase, addressUseCase));
    virtualBeautyRemoteApi = DoubleCheck.provider(VirtualBeautyRemoteApiFactory.create(builder.moreModule, retrofit));
    // One repository over the virtual beauty API feeds the skin analyzer, banner and skin analyzer
    // result interactors.
    virtualBeautyRepository = DoubleCheck.provider(VirtualBeautyRepositoryFactory.create(builder.moreModule, virtualBeautyRemoteApi));
    skinAnalyzerUseCase = DoubleCheck.provider(SkinAnalyzerUseCaseFactory.create(builder.moreModule, virtualBeautyRepository));
    skinAnalyzerViewModelFactory = DoubleCheck.provider(SkinAnalyzerViewModelFactory.create(builder.moreModule, skinAnalyzerUseCase));
    virtualBeautyUseCase = DoubleCheck.provider(VirtualBeautyBannerInteractorFactory.create(builder.moreModule, virtualBeautyRepository));
    virtualBeautyViewModelFactory = DoubleCheck.provider(VirtualBeautyViewModelFactory.create(builder.moreModule, virtualBeautyUseCase));
    skinAnalyzerResultUseCase = DoubleCheck.provider(SkinAnalyzerResultUseCaseFactory.create(builder.moreModule, virtualBeautyRepository));
    skinAnalyzerResultViewModelFactory = DoubleCheck.provider(SkinAnalyzerResultViewModelFactory.create(builder.moreModule, skinAnalyzerResultUseCase));
    // The wishlist feature makes its own Retrofit service through its own module. It is distinct
    // from categoriesRemoteApi even though both come from one Retrofit.
    wishListRemoteApi = DoubleCheck.provider(WishListRemoteApiFactory.create(builder.wishListModule, retrofit));
    wishListRepository = DoubleCheck.provider(WishListRepositoryFactory.create(builder.wishListModule, wishListRemoteApi));
    wishListUseCase = DoubleCheck.provider(WishListModule_ProvideWishListUseCaseFactory.create(builder.wishListModule, wishListRepository));
    wishListViewModelFactory = DoubleCheck.provider(com.welriza.hob.core.application.di.module.WishListViewModelFactory.create(builder.wishListModule, wishListUseCase));
    // Reuses dynamicCategoriesRemoteUseCase, the same instance the CategoryFragment combo factory
    // wraps.
    dynamicCategoryViewModelFactory = DoubleCheck.provider(CategoriesModule_ProvideDynamicCategoryViewModelFactory.create(builder.categoriesModule, dynamicCategoriesRemoteUseCase));
    // BrandPageFragment gets the factory built from the category brand use case over
    // categoriesRemoteData.
    categoryBrandUseCase = DoubleCheck.provider(CategoryBrandUseCaseFactory.create(builder.categoriesModule, categoriesRemoteData));
    dynamicCategoriesViewModelFactory = DoubleCheck.provider(DynamicCategoriesViewModelFactory.create(builder.categoriesModule, categoryBrandUseCase));
    offerRemoteApi = DoubleCheck.provider(OfferRemoteApiFactory.create(builder.offerModule, retrofit));
    offerRemoteRepository = DoubleCheck.provider(OfferRepositoryFactory.create(builder.offerModule, offerRemoteApi));
    // The offer use case is shared by offerViewModelFactory and offerMainViewModelFactory, which
    // is assigned further down.
    offerMainUseCase = DoubleCheck.provider(OfferMainUseCaseFactory.create(builder.offerModule, offerRemoteRepository));
    offerViewModelFactory = DoubleCheck.provider(OfferModule_ProvideOfferViewModelFactory.create(builder.offerModule, offerMainUseCase));
    myOrderRemoteApi = DoubleCheck.provider(MyOrderRemoteApiFactory.create(builder.myOrderModule, retrofit));
    orderRemoteData = DoubleCheck.provider(OrderRemoteDataFactory.create(builder.myOrderModule, myOrderRemoteApi));
    // orderListUseCase feeds three factories: the order list one, the details one with re-order,
    // and the order history one.
    orderListUseCase = DoubleCheck.provider(OrderListUseCaseFactory.create(builder.myOrderModule, orderRemoteData));
    orderListViewModelFactory = DoubleCheck.provider(MyOrderModule_ProvideOrderListViewModelFactory.create(builder.myOrderModule, orderListUseCase));
    reOrderRemoteUseCase = DoubleCheck.provider(ReOrderRemoteUseCaseFactory.create(builder.myOrderModule, orderRemoteData));
    // The details factory pairs the order list use case with the re-order cart use case. Both are
    // built over orderRemoteData.
    orderViewModelWithReOrder = DoubleCheck.provider(OrderViewModelWithReOrderFactory.create(builder.myOrderModule, orderListUseCase, reOrderRemoteUseCase));
    cancelOrderUseCase = DoubleCheck.provider(CancelOrderUseCaseFactory.create(builder.myOrderModule, orderRemoteData));
    cancelOrderViewModelFactory = DoubleCheck.provider(CancelOrderViewModelFactory.create(builder.myOrderModule, cancelOrderUseCase));
    returnExchangeUseCase = DoubleCheck.provider(ReturnExchangeUseCaseFactory.create(builder.myOrderModule, orderRemoteData));
    returnExchangeViewModelFactory = DoubleCheck.provider(ReturnExchangeViewModelFactory.create(builder.myOrderModule, returnExchangeUseCase));
    rateReviewUseCase = DoubleCheck.provider(RateReviewUseCaseFactory.create(builder.myOrderModule, orderRemoteData));
    rateReviewViewModelFactory = DoubleCheck.provider(RateReviewViewModelFactory.create(builder.myOrderModule, rateReviewUseCase));
    // Order history reuses orderListUseCase. TrackShipmentFragment receives this factory.
    orderHistoryViewModelFactory = DoubleCheck.provider(OrderHistoryViewModelFactory.create(builder.myOrderModule, orderListUseCase));
    // This factory is built from the offer module and placed after the order chain. It depends
    // only on offerMainUseCase, which is assigned above.
    offerMainViewModelFactory = DoubleCheck.provider(OfferMainViewModelFactory.create(builder.offerModule, offerMainUseCase));
    rewardsRemoteApi = DoubleCheck.provider(RewardsRemoteApiFactory.create(builder.rewardsModule, retrofit));
    rewardsRemoteData = DoubleCheck.provider(RewardsRepositoryFactory.create(builder.rewardsModule, rewardsRemoteApi));
    rewardListUseCase = DoubleCheck.provider(RewardListUseCaseFactory.create(builder.rewardsModule, rewardsRemoteData));
    rewardListViewModelFactory = DoubleCheck.provider(RewardListViewModelFactory.create(builder.rewardsModule, rewardListUseCase));
    // The all-rewards use case is a RewardsDomainStub made from the module alone, unlike the other
    // three reward use cases, which read rewardsRemoteData.
    allRewardsUseCase = DoubleCheck.provider(AllRewardsUseCaseFactory.create(builder.rewardsModule));
    allRewardsViewModelFactory = DoubleCheck.provider(AllRewardsViewModelFactory.create(builder.rewardsModule, allRewardsUseCase));
    rewardsActivityUseCase = DoubleCheck.provider(RewardsActivityUseCaseFactory.create(builder.rewardsModule, rewardsRemoteData));
    rewardsActivityViewModelFactory = DoubleCheck.provider(RewardsActivityViewModelFactory.create(builder.rewardsModule, rewardsActivityUseCase));
    rewardsForMeUseCase = DoubleCheck.provider(RewardsForMeUseCaseFactory.create(builder.rewardsModule, rewardsRemoteData));
    rewardsForMeViewModelFactory = DoubleCheck.provider(RewardsForMeViewModelFactory.create(builder.rewardsModule, rewardsForMeUseCase));
    // The validator is made from the profile module alone. The remote update use case below reuses
    // profileRemoteData, the same instance behind profileRemoteUseCase.
    editProfileUseCase = DoubleCheck.provider(EditProfileUseCaseFactory.create(builder.profileModule));
    editProfileRemoteUseCase = DoubleCheck.provider(EditProfileRemoteUseCaseFactory.create(builder.profileModule, profileRemoteData));
    // This starts the edit-profile factories. Each takes the same validator and remote update
    // instances, but each is its own provider, so every edit screen gets a distinct factory object
    // over shared use cases.
    editProfileListViewModelFactory = DoubleCheck.provider(EditProfileListViewModelFactory.create(builder.profileModule, editProfileUseCase, editProfileRemoteUseCase));
    editProfileSheetViewModelFactory = DoubleCheck.provider(EditProfileSheetViewModelFactory.create(builder.profileModule, editProfileUseCase, editProfileRemoteUseCase));
    editProfileScreenViewModelFactory = DoubleCheck.provider(EditProfileScreenViewModelFactory.create(builder.profileModule, editProfileUseCase, editProfileRemoteUseCase));
    editProfileCardViewModelFactory = DoubleCheck.provider(EditProfileCardViewModelFactory.create(builder.profileModule, editProfileUseCase, editProfileRemoteUseCase));
    returnRemoteApi = DoubleCheck.provider(ReturnRemoteApiFactory.create(builder.returnListModule, retrofit));
    // The return list repository wraps its own return API from the shared Retrofit.
    returnListRepository = DoubleCheck.provider(ReturnListRepositoryFactory.create(builder.returnListModule, returnRemoteApi));
    returnListUseCase = DoubleCheck.provider(ReturnListUseCaseFactory.create(builder.returnListModule, returnListRepository));
    returnListViewModelFactory = DoubleCheck.provider(ReturnListViewModelFactory.create(builder.returnListModule, returnListUseCase));
    // EditDobFragment gets this factory, built from the same two edit-profile use cases as the
    // other edit screens.
    profileViewModelForEdit = DoubleCheck.provider(ProfileViewModelForEditFactory.create(builder.profileModule, editProfileUseCase, editProfileRemoteUseCase));
    // Profile OTP verification also runs over profileRemoteData, not over the checkout
    // confirmation chain.
    otpVerificationUseCase = DoubleCheck.provider(OtpVerificationUseCaseFactory.create(builder.profileModule, profileRemoteData));
    profileOtpViewModelFactory = DoubleCheck.provider(OtpVerificationViewModelFactory.create(builder.profileModule, otpVerificationUseCase));
    confirmationApi = DoubleCheck.provider(ConfirmationRemoteApiFactory.create(builder.checkoutConfirmationModule, retrofit));
    // One ConfirmationService feeds both the checkout OTP use case and the confirmation checkout
    // use case.
    confirmationRepository = DoubleCheck.provider(ConfirmationRepositoryFactory.create(builder.checkoutConfirmationModule, confirmationApi));
    checkoutOtpUseCase = DoubleCheck.provider(CheckoutOtpUseCaseFactory.create(builder.checkoutConfirmationModule, confirmationRepository));
    confirmationRemoteUseCase = DoubleCheck.provider(ConfirmationRemoteUseCaseFactory.create(builder.checkoutConfirmationModule, confirmationRepository));
    // The full confirmation factory takes both use cases. ConfirmationFragment and the cart OTP
    // screen share this instance.
    confirmationViewModelFactory = DoubleCheck.provider(CheckoutConfirmationModule_ProvideConfirmationViewModelFactory.create(builder.checkoutConfirmationModule, checkoutOtpUseCase, confirmationRemoteUseCase));
    // The simpler factory takes only the checkout use case. The order complete and order cancel
    // screens share it.
    simpleConfirmationViewModelFactory = DoubleCheck.provider(CheckoutConfirmationModule_ProvideSimpleConfirmationViewModelFactory.create(builder.checkoutConfirmationModule, confirmationRemoteUseCase));
    myNotificationUseCase = DoubleCheck.provider(MyNotificationUseCaseFactory.create(builder.notificationModule));
    notificationRemoteApi = DoubleCheck.provider(NotificationRemoteApiFactory.create(builder.notificationModule, retrofit));
    notificationRemoteData = DoubleCheck.provider(NotificationRepositoryFactory.create(builder.notificationModule, notificationRemoteApi));
    // The remote notification status use case also receives the shared Gson provider, besides the
    // notification repository.
    myNotificationRemoteUseCase = DoubleCheck.provider(MyNotificationRemoteUseCaseFactory.create(builder.notificationModule, notificationRemoteData, gson));
    notificationDbData = DoubleCheck.provider(NotificationLocalDataSourceFactory.create(builder.notificationModule));
    myNotificationDbUseCase = DoubleCheck.provider(MyNotificationDbUseCaseFactory.create(builder.notificationModule, notificationDbData));
    // Three notification use cases meet here: one made from the module alone, the remote status
    // one and the local one.
    notificationNotificationViewModelFactory = DoubleCheck.provider(NotificationViewModelFactory.create(builder.notificationModule, myNotificationUseCase, myNotificationRemoteUseCase, myNotificationDbUseCase));
    editProfileSaveViewModelFactory = DoubleCheck.provider(EditProfileSaveViewModelFactory.create(builder.profileModule, editProfileUseCase, editProfileRemoteUseCase));
    editProfileViewModelFactory = DoubleCheck.provider(EditProfileViewModelFactory.create(builder.profileModule, editProfileUseCase, editProfileRemoteUseCase));
    editProfileFormViewModelFactory = DoubleCheck.provider(EditProfileFormViewModelFactory.create(builder.profileModule, editProfileUseCase, editProfileRemoteUseCase));
    editProfileDialogViewModelFactory = DoubleCheck.provider(EditProfileDialogViewModelFactory.create(builder.profileModule, editProfileUseCase, editProfileRemoteUseCase));
    // The terms screen's factory reuses signupUseCase, the instance also held by the signup and
    // OTP factories.
    signupScreenViewModelFactory = DoubleCheck.provider(SignupScreenViewModelFactory.create(builder.signupModule, signupUseCase));
  }

  @Override
  public void injectHobApp(HobApp instance) {
    // Passes the AuthApi made from the shared Retrofit into the application object. Its first
    // get() is what first resolves the util API provider.
    ApiInjector.injectApi(instance, utilApi.get());
  }

  @Override
  public void injectSignupActivity(SignupActivity instance) {
    // On the first call, signupViewModelFactory runs its module factory with the signupUseCase
    // provider, which reaches signupDataSource, signupRemoteApi and retrofit. Later calls return
    // the cached factory.
    SignupViewModelInjector.injectViewModelFactory(instance, signupViewModelFactory.get());
  }

  @Override
  public void injectOtpActivity(OtpActivity instance) {
    // OtpActivity gets the factory over both the OTP use case and the shared signupUseCase.
    OtpViewModelInjector.injectViewModelFactory(instance, otpViewModelFactory.get());
  }

  @Override
  public void injectSignInActivity(SignInActivity instance) {
    // SignInActivity gets the remote-login factory. LoginActivity's factory wraps the same
    // loginRemoteUseCase instance.
    SignInViewModelInjector.injectViewModelFactory(instance, loginRemoteViewModelFactory.get());
  }

  @Override
  public void injectResetPasswordActivity(ResetPasswordActivity instance) {
    ResetPasswordViewModelInjector.injectViewModelFactory(instance, resetPasswordViewModelFactory.get());
  }

  @Override
  public void injectBodyTypeActivity(BodyTypeActivity instance) {
    BodyTypeViewModelInjector.injectViewModelFactory(instance, bodyTypeViewModelFactory.get());
  }

  @Override
  public void injectLoginActivity(LoginActivity instance) {
    // LoginActivity's factory adds form validation on top of the login remote use case shared with
    // SignIn.
    LoginViewModelInjector.injectViewModelFactory(instance, loginViewModelFactory.get());
  }

  @Override
  public void injectMobileVerificationActivity(MobileVerificationActivity instance) {
    MobileVerificationViewModelInjector.injectViewModelFactory(instance, mobileVerificationViewModelFactory.get());
  }

  @Override
  public void injectForgotPasswordActivity(ForgotPasswordActivity instance) {
    ForgotPasswordViewModelInjector.injectViewModelFactory(instance, forgotPasswordViewModelFactory.get());
  }

  @Override
  public void injectSplashActivity(SplashActivity instance) {
    // The splash screen gets the factory over the FetchProfileUseCase held in splashUseCase.
    SplashViewModelInjector.injectViewModelFactory(instance, splashViewModelFactory.get());
  }

  @Override
  public void injectDashboardActivity(DashboardActivity instance) {
    // The dashboard activity gets the container factory built from remote, local and empty use
    // cases.
    DashboardActivityMembersInjector.injectViewModelFactory(instance, dashboardContainerViewModelFactory.get());
  }

  @Override
  public void injectSearchViewAllFragment(SearchViewAllFragment instance) {
    // SearchViewAllFragment and SearchFragment both read searchViewModelFactory, so the two
    // screens hold the same factory object.
    com.welriza.hob.dashboard.presentation.view.fragment.ViewModelFactoryInjector.injectViewModelFactory(instance, searchViewModelFactory.get());
  }

  @Override
  public void injectSettingsFragment(SettingsFragment instance) {
    // SettingsFragment receives a factory typed with the signup package's factory class, built
    // over settingUseCase.
    SettingsFragmentMembersInjector.injectViewModelFactory(instance, settingViewModelFactory.get());
  }

  @Override
  public void injectHomeFragment(HomeFragment instance) {
    // The fragment first gets the raw dashboard API, the same instance dashboardRemoteData wraps,
    // and then its view-model factory. The two injections are independent, so their order does not
    // change the result.
    HomeFragmentMembersInjector.injectRemoteApi(instance, dashboardRemoteApi.get());
    HomeFragmentMembersInjector.injectViewModelFactory(instance, dashboardViewModelFactory.get());
  }

  @Override
  public void injectBridalFragment(BridalFragment instance) {
    // BridalFragment uses the second dashboard factory. It is a different object from
    // HomeFragment's but wraps the same use cases.
    BridalFragmentInjector.injectViewModelFactory(instance, dashboardScreenViewModelFactory.get());
  }

  @Override
  public void injectAccountFragment(AccountFragment instance) {
    AccountFragmentInjector.injectViewModelFactory(instance, accountViewModelFactory.get());
  }

  @Override
  public void injectMoreFragment(MoreFragment instance) {
    MoreFragmentInjector.injectViewModelFactory(instance, moreViewModelFactory.get());
  }

  @Override
  public void injectSearchFilterFragment(SearchFilterFragment instance) {
    // The dashboard's search filter screen gets the categories filter factory, the same instance
    // FilterSelectionFragment and FilterFragment get.
    com.welriza.hob.dashboard.presentation.view.fragment.SearchFilterFragmentInjector.injectViewModelFactory(instance, filterViewModelFactory.get());
  }

  @Override
  public void injectSearchFragment(SearchFragment instance) {
    // Reads the same searchViewModelFactory as SearchViewAllFragment, passing it through
    // BlogDetailViewModelFactoryInjector.
    BlogDetailViewModelFactoryInjector.injectViewModelFactory(instance, searchViewModelFactory.get());
  }

  @Override
  public void injectNotificationFragment(NotificationFragment instance) {
    // This dashboard notification screen gets the factory over offerItemsProvider, not the
    // notification module's factory.
    com.welriza.hob.dashboard.presentation.view.fragment.NotificationFragmentMembersInjector.injectViewModelFactory(instance, notificationViewModelFactory.get());
  }

  @Override
  public void injectCategoryFragment(CategoryFragment instance) {
    // CategoryFragment gets the combo factory over the remote and local category use cases.
    CategoryFragmentMembersInjector.injectViewModelFactory(instance, dynamicCategoriesComboViewModelFactory.get());
  }

  @Override
  public void injectReviewFragment(ReviewFragment instance) {
    ReviewFragmentInjector.injectViewModelFactory(instance, reviewViewModelFactory.get());
  }

  @Override
  public void injectProductListFragment(ProductListFragment instance) {
    // The product list's factory is built over categoriesHomeUseCase, the CategoryProductsUseCase
    // instance.
    ProductListFragmentInjector.injectViewModelFactory(instance, categoriesSearchViewModelFactory.get());
  }

  @Override
  public void injectFilterSelectionFragment(FilterSelectionFragment instance) {
    FilterSelectionFragmentInjector.injectViewModelFactory(instance, filterViewModelFactory.get());
  }

  @Override
  public void injectShadeSelectFragment(ShadeSelectFragment instance) {
    // The shade screen goes through CategoryListFragmentInjector and receives the factory over the
    // product action use case.
    CategoryListFragmentInjector.injectViewModelFactory(instance, shadeViewModelFactory.get());
  }

  @Override
  public void injectProductDetailFragment(ProductDetailFragment instance) {
    // Product detail gets the factory holding the product detail use case and both categories wish
    // list use cases.
    SecondaryViewModelInjector.injectViewModelFactory(instance, productDetailViewModelFactory.get());
  }

  @Override
  public void injectSalePageFragment(SalePageFragment instance) {
    // The sale page gets the factory over categoryActionUseCase. The categories
    // FragmentViewModelFactoryInjector is written with its full package because the order package
    // has a class of the same name.
    com.welriza.hob.order.categories.presentation.view.fragment.FragmentViewModelFactoryInjector.injectViewModelFactory(instance, categoriesViewModelFactory.get());
  }

  @Override
  public void injectAddressListFragment(AddressListFragment instance) {
    // The address list and add-address screens get separate factories, but both wrap the same
    // addAddressUseCase instance.
    AddressListFragmentInjector.injectViewModelFactory(instance, addressViewModelFactory.get());
  }

  @Override
  public void injectAddAddressFragment(AddAddressFragment instance) {
    AddressViewModelFactoryInjector.injectViewModelFactory(instance, addAddressViewModelFactory.get());
  }

  @Override
  public void injectFreeSampleFragment(FreeSampleFragment instance) {
    // The free sample screen gets the remote-only basket factory, not the combined one used by the
    // basket and offer screens.
    FreeSampleFragmentInjector.injectViewModelFactory(instance, basketRemoteViewModelFactory.get());
  }

  @Override
  public void injectOfferFragment(OfferFragment instance) {
    // OfferFragment and BasketFragment receive the same basketViewModelFactory object.
    OfferFragmentInjector.injectViewModelFactory(instance, basketViewModelFactory.get());
  }

  @Override
  public void injectBasketFragment(BasketFragment instance) {
    CartFragmentInjector.injectViewModelFactory(instance, basketViewModelFactory.get());
  }

  @Override
  public void injectBeautyQuizStart(BeautyQuizStartFragment instance) {
    // Each quiz screen gets its own factory. All four factories are built over the one
    // beautyQuizRepository.
    BeautyQuizStartFragmentInjector.injectViewModelFactory(instance, beautyQuizStartViewModelFactory.get());
  }

  @Override
  public void injectBeautyQuizQuestionFragment(BeautyQuizQuestionFragment instance) {
    BeautyQuizQuestionFragmentInjector.injectViewModelFactory(instance, beautyQuizViewModelFactory.get());
  }

  @Override
  public void injectBeautyQuizTypeFragment(BeautyQuizTypeFragment instance) {
    BeautyQuizTypeFragmentInjector.injectViewModelFactory(instance, beautyQuizTypeViewModelFactory.get());
  }

  @Override
  public void injectBeautyQuizResultFragment(BeautyQuizResultFragment instance) {
    BeautyQuizResultFragmentInjector.injectViewModelFactory(instance, beautyQuizResultViewModelFactory.get());
  }

  @Override
  public void injectStaticPageFragment(StaticPageFragment instance) {
    // StaticPageFragment uses setViewModelFactory on StaticPageViewModelInjector with the about
    // factory. AboutUsFragment below uses StaticPageFragmentInjector with the static page factory.
    StaticPageViewModelInjector.setViewModelFactory(instance, aboutViewModelFactory.get());
  }

  @Override
  public void injectAboutUsFragment(AboutUsFragment instance) {
    StaticPageFragmentInjector.injectViewModelFactory(instance, staticPageViewModelFactory.get());
  }

  @Override
  public void injectAtoZBrandFragment(AtoZBrandFragment instance) {
    // The A–Z brand screen gets the factory over AlphabetUseCase, built from categoriesRemoteData.
    AtoZBrandViewModelFactoryInjector.injectViewModelFactory(instance, brandAZViewModelFactory.get());
  }

  @Override
  public void injectProfileFragment(ProfileFragment instance) {
    // The profile screen's factory pairs the remote fetch use case with the local profile
    // interactor.
    ProfileFragmentInjector.injectViewModelFactory(instance, profileViewModelFactory.get());
  }

  @Override
  public void injectPickStoreFragment(PickStoreFragment instance) {
    PickStoreFragmentInjector.injectViewModelFactory(instance, pickStoreViewModelFactory.get());
  }

  @Override
  public void injectPaymentTypeFragment(PaymentTypeFragment instance) {
    // The payment type and checkout screens get distinct factories that share the two address use
    // case instances.
    PaymentTypeFragmentInjector.injectViewModelFactory(instance, paymentTypeViewModelFactory.get());
  }

  @Override
  public void injectCheckoutFragment(CheckoutFragment instance) {
    CheckoutFragmentInjector.injectViewModelFactory(instance, checkoutViewModelFactory.get());
  }

  @Override
  public void injectSkinAnalyzerFragment(SkinAnalyzerFragment instance) {
    // The three virtual beauty screens each get their own factory over an interactor from the
    // shared repository.
    SkinAnalyzerInjector.injectViewModelFactory(instance, skinAnalyzerViewModelFactory.get());
  }

  @Override
  public void injectVirtualIntroFragment(VirtualIntroFragment instance) {
    VirtualIntroFragmentInjector.injectViewModelFactory(instance, virtualBeautyViewModelFactory.get());
  }

  @Override
  public void injectSkinAnalyzerResultFragment(SkinAnalyzerResultFragment instance) {
    SkinAnalyzerResultFragmentInjector.injectViewModelFactory(instance, skinAnalyzerResultViewModelFactory.get());
  }

  @Override
  public void injectWishListFragment(WishListFragment instance) {
    // The wishlist screen's injector method is named inject, and it receives the wishlist
    // feature's own factory.
    WishListFragmentInjector.inject(instance, wishListViewModelFactory.get());
  }

  @Override
  public void injectPickupStore(PickupStoreFragment instance) {
  }

  @Override
  public void injectDynamicCategoryFragment(DynamicCategoryFragment instance) {
    // The dynamic category screen gets its factory and then the same categoriesRemoteApi instance
    // that the categories data and wish list remote data wrap.
    DynamicCategoryFragmentInjector.injectViewModelFactory(instance, dynamicCategoryViewModelFactory.get());
    DynamicCategoryFragmentInjector.injectRemoteApi(instance, categoriesRemoteApi.get());
  }

  @Override
  public void injectFilterFragment(FilterFragment instance) {
    // Third screen to receive the shared filter factory.
    FilterFragmentInjector.injectViewModelFactory(instance, filterViewModelFactory.get());
  }

  @Override
  public void injectBrandPageFragment(BrandPageFragment instance) {
    // BrandPageFragment goes through CategoryFragmentInjector, while CategoryFragment itself uses
    // CategoryFragmentMembersInjector with a different factory.
    CategoryFragmentInjector.injectViewModelFactory(instance, dynamicCategoriesViewModelFactory.get());
  }

  @Override
  public void injectOffersFragment(OffersFragment instance) {
    // OffersFragment and FlashSaleFragment get different factories over the same offer use case.
    OffersFragmentInjector.injectViewModelFactory(instance, offerViewModelFactory.get());
  }

  @Override
  public void injectOrderListFragment(OrderListFragment instance) {
    OrderListFragmentInjector.injectViewModelFactory(instance, orderListViewModelFactory.get());
  }

  @Override
  public void injectOrderDetailsFragment(OrderDetailsFragment instance) {
    // Order details gets the factory that adds the re-order use case to the order list use case.
    OrderDetailsFragmentInjector.injectViewModelFactory(instance, orderViewModelWithReOrder.get());
  }

  @Override
  public void injectCancelItemFragment(CancelItemFragment instance) {
    CancelItemFragmentInjector.injectViewModelFactory(instance, cancelOrderViewModelFactory.get());
  }

  @Override
  public void injectReturnExchangeFragment(ReturnExchangeFragment instance) {
    // Return/exchange and rate/review both go through the order package's
    // FragmentViewModelFactoryInjector, each with its own factory.
    com.welriza.hob.order.myorder.presentation.view.fragment.FragmentViewModelFactoryInjector.injectViewModelFactory(instance, returnExchangeViewModelFactory.get());
  }

  @Override
  public void injectRateReviewFragment(RateReviewFragment instance) {
    com.welriza.hob.order.myorder.presentation.view.fragment.FragmentViewModelFactoryInjector.injectViewModelFactory(instance, rateReviewViewModelFactory.get());
  }

  @Override
  public void injectTrackShipmentFragment(TrackShipmentFragment instance) {
    // Shipment tracking reuses the order history factory built over orderListUseCase.
    TrackShipmentFragmentInjector.injectViewModelFactory(instance, orderHistoryViewModelFactory.get());
  }

  @Override
  public void injectFlashSaleFragment(FlashSaleFragment instance) {
    FlashSaleFragmentInjector.injectViewModelFactory(instance, offerMainViewModelFactory.get());
  }

  @Override
  public void injectRewardsFragment(RewardsFragment instance) {
    RewardsFragmentInjector.injectViewModelFactory(instance, rewardListViewModelFactory.get());
  }

  @Override
  public void injectAllRewardsFragment(AllRewardsFragment instance) {
    // The all-rewards screen's factory wraps the stub use case, which has no remote data behind
    // it.
    AllRewardsFragmentInjector.injectViewModelFactory(instance, allRewardsViewModelFactory.get());
  }

  @Override
  public void injectRewardsActivityFragment(RewardsActivityFragment instance) {
    RewardsActivityFragmentInjector.injectViewModelFactory(instance, rewardsActivityViewModelFactory.get());
  }

  @Override
  public void injectRewardsForMeFragment(RewardsForMeFragment instance) {
    RewardsForMeFragmentInjector.injectViewModelFactory(instance, rewardsForMeViewModelFactory.get());
  }

  @Override
  public void injectEditGenderFragment(EditGenderFragment instance) {
    // EditGenderFragment goes through BaseOtpFragmentInjector with the list factory over the
    // shared edit-profile use cases.
    BaseOtpFragmentInjector.injectViewModelFactory(instance, editProfileListViewModelFactory.get());
  }

  @Override
  public void injectEditCityFragment(EditCityFragment instance) {
    EditCityFragmentInjector.injectViewModelFactory(instance, editProfileSheetViewModelFactory.get());
  }

  @Override
  public void injectEditEmailFragment(EditEmailFragment instance) {
    EditEmailFragmentInjector.injectViewModelFactory(instance, editProfileScreenViewModelFactory.get());
  }

  @Override
  public void injectBeautyInfoFragment(BeautyInfoFragment instance) {
    // The beauty info screen uses the profile package's ViewModelFactoryInjector, fully qualified
    // because the dashboard package has one of the same name.
    com.welriza.hob.profile.presentation.view.fragment.ViewModelFactoryInjector.injectViewModelFactory(instance, editProfileCardViewModelFactory.get());
  }

  @Override
  public void injectReturnListFragment(ReturnListFragment instance) {
    // The return list screen is injected through a method named inject, with a factory typed as
    // the signup package's class.
    ReturnListFragmentInjector.inject(instance, returnListViewModelFactory.get());
  }

  @Override
  public void injectEditDobFragment(EditDobFragment instance) {
    EditDobFragmentInjector.injectViewModelFactory(instance, profileViewModelForEdit.get());
  }

  @Override
  public void injectOtpVerificationFragment(com.welriza.hob.profile.presentation.view.fragment.OtpVerificationFragment instance) {
    // The profile OTP screen is a different type from the cart OtpVerificationFragment injected
    // below. Both are written with their full package.
    OtpVerificationFragmentInjector.injectViewModelFactory(instance, profileOtpViewModelFactory.get());
  }

  @Override
  public void injectConfirmationFragment(ConfirmationFragment instance) {
    // ConfirmationFragment and the cart OTP screen both use confirmationViewModelFactory, so they
    // share one factory object.
    ConfirmationFragmentInjector.inject(instance, confirmationViewModelFactory.get());
  }

  @Override
  public void injectOrderCompleteFragment(OrderCompleteFragment instance) {
    // The order complete and order cancel screens both get the simpler confirmation factory
    // instance.
    ConfirmationViewModelInjector.injectViewModelFactory(instance, simpleConfirmationViewModelFactory.get());
  }

  @Override
  public void injectOrderConfirmationFragment(com.welriza.hob.cart.confirmation.presentation.view.OtpVerificationFragment instance) {
    OtpVerificationInjector.injectViewModelFactory(instance, confirmationViewModelFactory.get());
  }

  @Override
  public void injectOrderCancelFragment(OrderCancelFragment instance) {
    OrderCancelFragmentInjector.injectViewModelFactory(instance, simpleConfirmationViewModelFactory.get());
  }

  @Override
  public void injectNotificationListFragment(NotificationListFragment instance) {
    // NotificationListFragment gets the notification module's three-use-case factory.
    NotificationFragmentInjector.injectViewModelFactory(instance, notificationNotificationViewModelFactory.get());
  }

  @Override
  public void injectEditPasswordFragment(EditPasswordFragment instance) {
    // Password, name, relationship and mobile number edits each get a distinct factory, all over
    // the shared validator and remote update use cases.
    EditPasswordFragmentInjector.injectViewModelFactory(instance, editProfileSaveViewModelFactory.get());
  }

  @Override
  public void injectEditNameFragment(EditNameFragment instance) {
    com.welriza.hob.profile.presentation.view.fragment.EditNameFragmentInjector.injectViewModelFactory(instance, editProfileViewModelFactory.get());
  }

  @Override
  public void injectEditRelationshipFragment(EditRelationshipFragment instance) {
    EditRelationshipFragmentInjector.injectViewModelFactory(instance, editProfileFormViewModelFactory.get());
  }

  @Override
  public void injectEditMobileNumberFragment(EditMobileNumberFragment instance) {
    EditMobileNumberInjector.injectViewModelFactory(instance, editProfileDialogViewModelFactory.get());
  }

  @Override
  public void injectTermsConditionActivity(TermsConditionActivity instance) {
    // The terms screen gets the signup screen factory, which wraps the shared signupUseCase.
    TermsConditionViewModelInjector.injectViewModelFactory(instance, signupScreenViewModelFactory.get());
  }

  /**
   * Collects module instances before the component exists. Every field stays null until its setter
   * runs or build() fills it.
   */
  public static final class Builder {
    /**
     * A module set here is used for every binding that names it in initialize. A module not set
     * gets a default instance from build().
     */
    private AddressModule addressModule;

    private BasketModule basketModule;

    private CategoriesModule categoriesModule;

    private CheckoutConfirmationModule checkoutConfirmationModule;

    private CheckoutModule checkoutModule;

    private DashboardModule dashboardModule;

    private MoreModule moreModule;

    private MyOrderModule myOrderModule;

    /**
     * The network module alone decides gson, the interceptor, the client and retrofit. Replacing
     * it changes every remote API in the component.
     */
    private NetworkModule networkModule;

    private NotificationModule notificationModule;

    private OfferModule offerModule;

    private ProfileModule profileModule;

    private ReturnListModule returnListModule;

    private RewardsModule rewardsModule;

    private SignupModule signupModule;

    private UtilApiModule utilApiModule;

    private WishListModule wishListModule;

    /**
     * Private, so instances come only from DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * Every module left unset is created with its default constructor.
     */
    public AppComponent build() {
      if (addressModule == null) {
        this.addressModule = new AddressModule();
      }
      if (basketModule == null) {
        this.basketModule = new BasketModule();
      }
      if (categoriesModule == null) {
        this.categoriesModule = new CategoriesModule();
      }
      if (checkoutConfirmationModule == null) {
        this.checkoutConfirmationModule = new CheckoutConfirmationModule();
      }
      if (checkoutModule == null) {
        this.checkoutModule = new CheckoutModule();
      }
      if (dashboardModule == null) {
        this.dashboardModule = new DashboardModule();
      }
      if (moreModule == null) {
        this.moreModule = new MoreModule();
      }
      if (myOrderModule == null) {
        this.myOrderModule = new MyOrderModule();
      }
      if (networkModule == null) {
        // Default network module, used when networkModule(...) was never called.
        this.networkModule = new NetworkModule();
      }
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      if (offerModule == null) {
        this.offerModule = new OfferModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (returnListModule == null) {
        this.returnListModule = new ReturnListModule();
      }
      if (rewardsModule == null) {
        this.rewardsModule = new RewardsModule();
      }
      if (signupModule == null) {
        this.signupModule = new SignupModule();
      }
      if (utilApiModule == null) {
        this.utilApiModule = new UtilApiModule();
      }
      if (wishListModule == null) {
        this.wishListModule = new WishListModule();
      }
      // The constructor runs initialize against this builder's modules. Calling build() again on
      // the same builder makes a second component with new providers but the same module objects.
      return new DaggerAppComponent(this);
    }

    /**
     * No binding uses the context module; the argument is only checked for null.
     */
    @Deprecated
    public Builder contextModule(ContextModule contextModule) {
      Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder addressModule(AddressModule addressModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, leaving any earlier module
      // in place. Otherwise it returns the argument, so the last call before build() wins.
      this.addressModule = Preconditions.checkNotNull(addressModule);
      return this;
    }

    public Builder basketModule(BasketModule basketModule) {
      // The basket module feeds the basket API, repository, local data, request and view-model
      // factories, but not dummyProductProvider, which uses the offer module.
      this.basketModule = Preconditions.checkNotNull(basketModule);
      return this;
    }

    public Builder categoriesModule(CategoriesModule categoriesModule) {
      // The categories module feeds the categories, brand A–Z, category brand and categories wish
      // list bindings, including the filter factory shared by three screens.
      this.categoriesModule = Preconditions.checkNotNull(categoriesModule);
      return this;
    }

    public Builder checkoutConfirmationModule(CheckoutConfirmationModule checkoutConfirmationModule) {
      // The checkout confirmation module feeds the confirmation API, service, both use cases and
      // both confirmation factories.
      this.checkoutConfirmationModule = Preconditions.checkNotNull(checkoutConfirmationModule);
      return this;
    }

    public Builder checkoutModule(CheckoutModule checkoutModule) {
      // The checkout module feeds the pick-store, payment and shipping bindings. The latter two
      // also receive address use cases from the address module.
      this.checkoutModule = Preconditions.checkNotNull(checkoutModule);
      return this;
    }

    public Builder dashboardModule(DashboardModule dashboardModule) {
      // The dashboard module feeds the dashboard API, both data sources, every dashboard use case
      // and the dashboard factories, including offerItemsProvider.
      this.dashboardModule = Preconditions.checkNotNull(dashboardModule);
      return this;
    }

    public Builder moreModule(MoreModule moreModule) {
      // The more module feeds three chains: beauty quiz, about/static page and virtual beauty.
      this.moreModule = Preconditions.checkNotNull(moreModule);
      return this;
    }

    public Builder myOrderModule(MyOrderModule myOrderModule) {
      this.myOrderModule = Preconditions.checkNotNull(myOrderModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      // Setting this replaces the source of Gson, the logging interceptor, the OkHttp client and
      // Retrofit for the whole component.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder notificationModule(NotificationModule notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }

    public Builder offerModule(OfferModule offerModule) {
      // The offer module feeds the offer chain and also dummyProductProvider, which the basket
      // factory consumes.
      this.offerModule = Preconditions.checkNotNull(offerModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      // The profile module feeds profile fetch and local data, all edit-profile factories and
      // profile OTP verification.
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder returnListModule(ReturnListModule returnListModule) {
      this.returnListModule = Preconditions.checkNotNull(returnListModule);
      return this;
    }

    public Builder rewardsModule(RewardsModule rewardsModule) {
      this.rewardsModule = Preconditions.checkNotNull(rewardsModule);
      return this;
    }

    public Builder signupModule(SignupModule signupModule) {
      // The signup module feeds the signup data source, its use cases and view-model factories,
      // including the terms screen factory.
      this.signupModule = Preconditions.checkNotNull(signupModule);
      return this;
    }

    public Builder utilApiModule(UtilApiModule utilApiModule) {
      // The util API module feeds only utilApi, which is injected into HobApp.
      this.utilApiModule = Preconditions.checkNotNull(utilApiModule);
      return this;
    }

    public Builder wishListModule(WishListModule wishListModule) {
      this.wishListModule = Preconditions.checkNotNull(wishListModule);
      return this;
    }
  }
}

/*
 * Builds the dashboard feature's object graph. Retrofit yields a RemoteApiService, which backs a
 * DashboardRemoteDataSourceImpl, and that remote data feeds the account, logout, search, settings
 * and dashboard use cases. The local side starts from a DashboardDatabaseDataSource, which feeds
 * the product and local dashboard use cases. A matching provide method then wraps each use case in
 * a ViewModelFactory, or in a SignupViewModelFactory for settings. The module keeps no fields, so
 * every method returns a new object per call, and callers must build the upstream pieces first.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.dashboard.data.datasource.database.DashboardDatabaseDataSource;
import com.welriza.hob.dashboard.data.datasource.remote.DashboardRemoteDataSourceImpl;
import com.welriza.hob.dashboard.data.datasource.remote.RemoteApiService;
import com.welriza.hob.dashboard.data.repository.DashboardDbData;
import com.welriza.hob.dashboard.data.repository.DashboardRemoteData;
import com.welriza.hob.dashboard.domain.usecase.DashboardDbUseCase;
import com.welriza.hob.dashboard.domain.usecase.DashboardProductsUseCase;
import com.welriza.hob.dashboard.domain.usecase.DashboardRemoteUseCase;
import com.welriza.hob.dashboard.domain.usecase.DashboardResponseMapper;
import com.welriza.hob.dashboard.domain.usecase.DashboardUseCase;
import com.welriza.hob.dashboard.domain.usecase.EmptyUseCase;
import com.welriza.hob.dashboard.domain.usecase.LogoutUseCase;
import com.welriza.hob.dashboard.domain.usecase.MenuItemsProvider;
import com.welriza.hob.dashboard.domain.usecase.OfferItemsProvider;
import com.welriza.hob.dashboard.domain.usecase.ProductSearchUseCase;
import com.welriza.hob.dashboard.domain.usecase.SettingsUseCase;
import com.welriza.hob.dashboard.domain.usecase.UserAccountUseCase;
import com.welriza.hob.dashboard.presentation.viewmodel.ViewModelFactory;
import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;
import retrofit2.Retrofit;

public class DashboardModule {
    ViewModelFactory provideAnrViewModel(DashboardRemoteUseCase anrUsecase) {
        return new ViewModelFactory(anrUsecase);
    }

    /**
     * The use case wraps DashboardRemoteData, the same input that the logout, search, settings and
     * account use cases also draw from.
     */
    DashboardRemoteUseCase provideAnrUseCase(DashboardRemoteData dashboardRemoteData) {
        return new DashboardRemoteUseCase(dashboardRemoteData);
    }

    LogoutUseCase provideLogoutUseCase(DashboardRemoteData dashboardRemoteData) {
        return new LogoutUseCase(dashboardRemoteData);
    }

    ViewModelFactory provideAccountViewModel(LogoutUseCase logoutUseCase) {
        return new ViewModelFactory(logoutUseCase);
    }

    /**
     * Builds a three-argument ViewModelFactory from the remote DashboardUseCase, the local
     * DashboardDbUseCase and the response mapper, in that constructor order.
     */
    ViewModelFactory provideDashboardViewModel(DashboardUseCase dashboardRemoteUseCase, DashboardDbUseCase dashboardLocalUseCase, DashboardResponseMapper dashboardResponseMapper) {
        return new ViewModelFactory(dashboardRemoteUseCase, dashboardLocalUseCase, dashboardResponseMapper);
    }

    RemoteApiService provideDashboardRemoteApi(Retrofit retrofit) {
        // Retrofit generates the RemoteApiService implementation from the interface, so the
        // Retrofit passed in fixes its base URL and converters.
        return retrofit.create(RemoteApiService.class);
    }

    /**
     * Combines the account use case, the products use case over the database data, and the
     * argument-free EmptyUseCase.
     */
    ViewModelFactory provideDashboardContainerViewModel(UserAccountUseCase dashboardContainerRemoteUsecase, DashboardProductsUseCase dashboardConatinerLocalUseCase, EmptyUseCase dashboardConatinerUseCase) {
        return new ViewModelFactory(dashboardContainerRemoteUsecase, dashboardConatinerLocalUseCase, dashboardConatinerUseCase);
    }

    /**
     * Builds exactly what provideDashboardViewModel builds, from the same three inputs; the two
     * differ only in name.
     */
    ViewModelFactory provideDashboardScreenViewModel(DashboardUseCase dashboardRemoteUseCase, DashboardDbUseCase dashboardLocalUseCase, DashboardResponseMapper dashboardResponseMapper) {
        return new ViewModelFactory(dashboardRemoteUseCase, dashboardLocalUseCase, dashboardResponseMapper);
    }

    EmptyUseCase provideDashboardContainerUseCase() {
        return new EmptyUseCase();
    }

    DashboardProductsUseCase provideDashboardContainerLocalUseCase(DashboardDbData dashboardDbData) {
        return new DashboardProductsUseCase(dashboardDbData);
    }

    UserAccountUseCase provideDashboardContainerRemoteUseCase(DashboardRemoteData dashboardRemoteData) {
        return new UserAccountUseCase(dashboardRemoteData);
    }

    /**
     * DashboardDatabaseDataSource is built without arguments. The remote data source, by contrast,
     * needs the Retrofit API.
     */
    DashboardDbData provideDashboardDatabase() {
        return new DashboardDatabaseDataSource();
    }

    DashboardDbUseCase provideDashboardLocalUseCase(DashboardDbData dashboardDbData) {
        return new DashboardDbUseCase(dashboardDbData);
    }

    DashboardRemoteData provideDashboardRemoteData(RemoteApiService dashBoardRemoteApi) {
        // Returned as DashboardRemoteData, so the use cases that take that type never see
        // DashboardRemoteDataSourceImpl directly.
        return new DashboardRemoteDataSourceImpl(dashBoardRemoteApi);
    }

    DashboardUseCase provideDashboardRemoteUseCase(DashboardRemoteData dashboardRemoteData) {
        return new DashboardUseCase(dashboardRemoteData);
    }

    /**
     * The mapper needs no inputs and is passed to both three-argument dashboard view-model factory
     * methods.
     */
    DashboardResponseMapper provideDashboardResponseMapper() {
        return new DashboardResponseMapper();
    }

    MenuItemsProvider provideMoreUseCase() {
        return new MenuItemsProvider();
    }

    /**
     * The More screen's factory is built from MenuItemsProvider, which provideMoreUseCase creates
     * without arguments.
     */
    ViewModelFactory provideMoreViewModel(MenuItemsProvider moreUseCase) {
        return new ViewModelFactory(moreUseCase);
    }

    OfferItemsProvider provideOfferItemsProvider() {
        return new OfferItemsProvider();
    }

    ViewModelFactory provideNotificationViewModel(OfferItemsProvider offerItemsProvider) {
        return new ViewModelFactory(offerItemsProvider);
    }

    ProductSearchUseCase provideSearchUseCase(DashboardRemoteData dashboardRemoteData) {
        return new ProductSearchUseCase(dashboardRemoteData);
    }

    ViewModelFactory provideSearchViewModel(ProductSearchUseCase searchUseCase) {
        return new ViewModelFactory(searchUseCase);
    }

    /**
     * Unlike the other view-model methods here, this one returns a SignupViewModelFactory. It is
     * built from the settings use case that provideSettingUseCase derives from the remote data.
     */
    SignupViewModelFactory provideSettingViewModel(SettingsUseCase settingUseCase) {
        return new SignupViewModelFactory(settingUseCase);
    }

    SettingsUseCase provideSettingUseCase(DashboardRemoteData dashboardRemoteData) {
        return new SettingsUseCase(dashboardRemoteData);
    }
}

/*
 * Creates a ProductSearchUseCase by passing DashboardRemoteData to
 * DashboardModule.provideSearchUseCase. The factory keeps only the module and the data provider,
 * both set once. Each get() repeats the lookup and the module call and does no caching of its own.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.dashboard.data.repository.DashboardRemoteData;
import com.welriza.hob.dashboard.domain.usecase.ProductSearchUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ProductSearchUseCase through provideSearchUseCase, over DashboardRemoteData from its
 * provider.
 */
public final class SearchUseCaseFactory implements Factory<ProductSearchUseCase> {
  private final DashboardModule module;

  /**
   * Read lazily, from get() only.
   */
  private final Provider<DashboardRemoteData> dashboardRemoteDataProvider;

  /**
   * There is no validation here, so a null argument shows up as NullPointerException on the first
   * get().
   */
  public SearchUseCaseFactory(DashboardModule module,
      Provider<DashboardRemoteData> dashboardRemoteDataProvider) {
    this.module = module;
    this.dashboardRemoteDataProvider = dashboardRemoteDataProvider;
  }

  @Override
  public ProductSearchUseCase get() {
    // DashboardRemoteData is fetched on each get(). A null result throws NullPointerException
    // rather than injecting null.
    return Preconditions.checkNotNull(module.provideSearchUseCase(dashboardRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, exposed as Factory<ProductSearchUseCase>.
   */
  public static Factory<ProductSearchUseCase> create(DashboardModule module,
      Provider<DashboardRemoteData> dashboardRemoteDataProvider) {
    return new SearchUseCaseFactory(module, dashboardRemoteDataProvider);
  }
}

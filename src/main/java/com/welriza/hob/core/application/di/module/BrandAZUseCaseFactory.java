/*
 * Supplies AlphabetUseCase by passing the CategoriesRemoteData from its provider into
 * CategoriesModule.provideBrandAZUseCase. The module and provider are stored once and used on
 * every get().
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.data.repository.CategoriesRemoteData;
import com.welriza.hob.order.categories.domain.usecase.AlphabetUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BrandAZUseCaseFactory implements Factory<AlphabetUseCase> {
  private final CategoriesModule module;

  private final Provider<CategoriesRemoteData> categoriesRemoteDataProvider;

  public BrandAZUseCaseFactory(CategoriesModule module,
      Provider<CategoriesRemoteData> categoriesRemoteDataProvider) {
    this.module = module;
    this.categoriesRemoteDataProvider = categoriesRemoteDataProvider;
  }

  /**
   * provideBrandAZUseCase constructs a new AlphabetUseCase each time, so every get() returns a
   * fresh instance. If the module ever returns null, checkNotNull throws a NullPointerException.
   */
  @Override
  public AlphabetUseCase get() {
    return Preconditions.checkNotNull(module.provideBrandAZUseCase(categoriesRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlphabetUseCase> create(CategoriesModule module,
      Provider<CategoriesRemoteData> categoriesRemoteDataProvider) {
    return new BrandAZUseCaseFactory(module, categoriesRemoteDataProvider);
  }
}

/*
 * Supplies a CategoriesDbUseCase by passing the CategoriesDbData from its provider into
 * CategoriesModule.provideDynamicCategoriesLocalUseCase each time get() runs; create only wraps
 * the constructor.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.data.repository.CategoriesDbData;
import com.welriza.hob.order.categories.domain.usecase.CategoriesDbUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CategoriesDbUseCaseFactory
    implements Factory<CategoriesDbUseCase> {
  private final CategoriesModule module;

  /**
   * This provider is not called until get(), so a failing CategoriesDbData shows up there rather
   * than at construction.
   */
  private final Provider<CategoriesDbData> categoriesDbDataProvider;

  public CategoriesDbUseCaseFactory(
      CategoriesModule module, Provider<CategoriesDbData> categoriesDbDataProvider) {
    this.module = module;
    this.categoriesDbDataProvider = categoriesDbDataProvider;
  }

  /**
   * If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
   * carrying the message below, so callers never receive null.
   */
  @Override
  public CategoriesDbUseCase get() {
    return Preconditions.checkNotNull(
        module.provideDynamicCategoriesLocalUseCase(categoriesDbDataProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoriesDbUseCase> create(
      CategoriesModule module, Provider<CategoriesDbData> categoriesDbDataProvider) {
    return new CategoriesDbUseCaseFactory(module, categoriesDbDataProvider);
  }
}

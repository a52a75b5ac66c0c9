/*
 * Builds a CartProductUseCase by resolving CategoriesRemoteData from its provider and passing it
 * to CategoriesModule.provideProductDetailUseCase on each get(). The constructor and create only
 * store the module and the provider.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.data.repository.CategoriesRemoteData;
import com.welriza.hob.order.categories.domain.usecase.CartProductUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductDetailUseCaseFactory implements Factory<CartProductUseCase> {
  private final CategoriesModule module;

  private final Provider<CategoriesRemoteData> categoriesRemoteDataProvider;

  public ProductDetailUseCaseFactory(CategoriesModule module,
      Provider<CategoriesRemoteData> categoriesRemoteDataProvider) {
    this.module = module;
    this.categoriesRemoteDataProvider = categoriesRemoteDataProvider;
  }

  @Override
  public CartProductUseCase get() {
    // The remote data is resolved before the module is called, so a failure there propagates
    // first. A null use case is rejected by checkNotNull with a NullPointerException.
    return Preconditions.checkNotNull(module.provideProductDetailUseCase(categoriesRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CartProductUseCase> create(CategoriesModule module,
      Provider<CategoriesRemoteData> categoriesRemoteDataProvider) {
    return new ProductDetailUseCaseFactory(module, categoriesRemoteDataProvider);
  }
}

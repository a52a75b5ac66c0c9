/*
 * Assembles a categories ViewModelFactory by passing three use cases to
 * CategoriesModule.provideProductDetailViewModel. A CartProductUseCase, a WishListDbUseCase and a
 * WishListUseCase each come from their own provider and are fetched only inside get().
 * MakeupDetailViewModelFactory and MakeupSearchViewModelFactory supply the same ViewModelFactory
 * type through different module methods, so the module method called is what tells these factories
 * apart.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.domain.usecase.CartProductUseCase;
import com.welriza.hob.order.categories.domain.usecase.WishListDbUseCase;
import com.welriza.hob.order.categories.domain.usecase.WishListUseCase;
import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the categories ViewModelFactory through provideProductDetailViewModel, combining a
 * cart-product use case with local and remote wish-list use cases.
 */
public final class ProductDetailViewModelFactory implements Factory<ViewModelFactory> {
  private final CategoriesModule module;

  /**
   * Typed CartProductUseCase and passed as the module's first argument.
   */
  private final Provider<CartProductUseCase> productDetailUseCaseProvider;

  /**
   * The local wish-list source, a WishListDbUseCase, passed second.
   */
  private final Provider<WishListDbUseCase> wishListLocalUseCaseProvider;

  /**
   * The remote wish-list source, a WishListUseCase, passed third.
   */
  private final Provider<WishListUseCase> wishListRemoteUseCaseProvider;

  public ProductDetailViewModelFactory(CategoriesModule module,
      Provider<CartProductUseCase> productDetailUseCaseProvider,
      Provider<WishListDbUseCase> wishListLocalUseCaseProvider,
      Provider<WishListUseCase> wishListRemoteUseCaseProvider) {
    this.module = module;
    this.productDetailUseCaseProvider = productDetailUseCaseProvider;
    this.wishListLocalUseCaseProvider = wishListLocalUseCaseProvider;
    this.wishListRemoteUseCaseProvider = wishListRemoteUseCaseProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Arguments are evaluated left to right, so the providers are queried as product, local wish
    // list, then remote wish list. Each parameter type differs, so swapping two arguments would
    // not compile. A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideProductDetailViewModel(productDetailUseCaseProvider.get(), wishListLocalUseCaseProvider.get(), wishListRemoteUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the constructor's four parameters in the same order and resolves none of them.
   */
  public static Factory<ViewModelFactory> create(CategoriesModule module,
      Provider<CartProductUseCase> productDetailUseCaseProvider,
      Provider<WishListDbUseCase> wishListLocalUseCaseProvider,
      Provider<WishListUseCase> wishListRemoteUseCaseProvider) {
    return new ProductDetailViewModelFactory(module, productDetailUseCaseProvider, wishListLocalUseCaseProvider, wishListRemoteUseCaseProvider);
  }
}

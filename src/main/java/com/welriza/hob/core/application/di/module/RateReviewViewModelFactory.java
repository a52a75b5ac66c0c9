/*
 * Supplies a MyOrderViewModelFactory by taking a ProductReviewUseCase from the stored provider and
 * passing it to MyOrderModule.provideRateReviewViewModel. The constructor and create only keep the
 * module and provider. The review use case is requested only when get() runs.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.myorder.domain.ProductReviewUseCase;
import com.welriza.hob.order.myorder.presentation.viewmodel.MyOrderViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RateReviewViewModelFactory implements Factory<MyOrderViewModelFactory> {
  private final MyOrderModule module;

  private final Provider<ProductReviewUseCase> rateReviewUseCaseProvider;

  public RateReviewViewModelFactory(MyOrderModule module,
      Provider<ProductReviewUseCase> rateReviewUseCaseProvider) {
    this.module = module;
    this.rateReviewUseCaseProvider = rateReviewUseCaseProvider;
  }

  @Override
  public MyOrderViewModelFactory get() {
    // Each call asks the provider and the module again, with no caching. A null module result
    // becomes a NullPointerException carrying the fixed message.
    return Preconditions.checkNotNull(
        module.provideRateReviewViewModel(rateReviewUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyOrderViewModelFactory> create(MyOrderModule module,
      Provider<ProductReviewUseCase> rateReviewUseCaseProvider) {
    return new RateReviewViewModelFactory(module, rateReviewUseCaseProvider);
  }
}

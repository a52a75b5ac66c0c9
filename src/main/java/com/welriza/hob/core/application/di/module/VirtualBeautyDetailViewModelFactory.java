/*
 * On each get() call, fetches a banner interactor from its provider and passes it to the
 * MoreModule method that produces the detail view model factory. This class stores no built
 * object.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizViewModelFactory;
import com.welriza.hob.more.virtualbeauty.domain.VirtualBeautyBannerInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields a BeautyQuizViewModelFactory from the module's provideVirtualBeautyDetailViewModel, which
 * is given a VirtualBeautyBannerInteractor.
 */
public final class VirtualBeautyDetailViewModelFactory implements Factory<BeautyQuizViewModelFactory> {
  private final MoreModule module;

  /**
   * Lazy and read per call. Sharing depends on the provider's scope, not on this class.
   */
  private final Provider<VirtualBeautyBannerInteractor> virtualBeautyUseCaseProvider;

  public VirtualBeautyDetailViewModelFactory(MoreModule module,
      Provider<VirtualBeautyBannerInteractor> virtualBeautyUseCaseProvider) {
    this.module = module;
    this.virtualBeautyUseCaseProvider = virtualBeautyUseCaseProvider;
  }

  @Override
  public BeautyQuizViewModelFactory get() {
    // The interactor is fetched again on each get() before the module call. A null product throws
    // NullPointerException here rather than at the injection site.
    return Preconditions.checkNotNull(module.provideVirtualBeautyDetailViewModel(virtualBeautyUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, with the return type widened to the Factory interface.
   */
  public static Factory<BeautyQuizViewModelFactory> create(MoreModule module,
      Provider<VirtualBeautyBannerInteractor> virtualBeautyUseCaseProvider) {
    return new VirtualBeautyDetailViewModelFactory(module, virtualBeautyUseCaseProvider);
  }
}

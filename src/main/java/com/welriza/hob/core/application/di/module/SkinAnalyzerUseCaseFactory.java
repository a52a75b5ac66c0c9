/*
 * Produces a VirtualBeautyProfileInteractor by handing a VirtualBeautyRepository to
 * MoreModule.provideSkinAnalyzerUseCase. The factory holds just the module and the repository
 * provider. Each get() makes one lookup and one module call and returns the checked result.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.more.virtualbeauty.data.repository.VirtualBeautyRepository;
import com.welriza.hob.more.virtualbeauty.domain.VirtualBeautyProfileInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies VirtualBeautyProfileInteractor from MoreModule.provideSkinAnalyzerUseCase. The
 * repository provider is its only input.
 */
public final class SkinAnalyzerUseCaseFactory implements Factory<VirtualBeautyProfileInteractor> {
  private final MoreModule module;

  private final Provider<VirtualBeautyRepository> virtualBeautyDataProvider;

  /**
   * Stores both references unchecked, so a null module or provider fails with NullPointerException
   * in get().
   */
  public SkinAnalyzerUseCaseFactory(MoreModule module,
      Provider<VirtualBeautyRepository> virtualBeautyDataProvider) {
    this.module = module;
    this.virtualBeautyDataProvider = virtualBeautyDataProvider;
  }

  /**
   * An exception from the provider propagates before the module method runs.
   */
  @Override
  public VirtualBeautyProfileInteractor get() {
    // A repository is fetched on every call, so reuse depends on how that provider is scoped. A
    // null from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.provideSkinAnalyzerUseCase(virtualBeautyDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on each call, typed as Factory<VirtualBeautyProfileInteractor>.
   */
  public static Factory<VirtualBeautyProfileInteractor> create(MoreModule module,
      Provider<VirtualBeautyRepository> virtualBeautyDataProvider) {
    return new SkinAnalyzerUseCaseFactory(module, virtualBeautyDataProvider);
  }
}

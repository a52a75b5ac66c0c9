/*
 * Builds a VirtualBeautyInteractor by passing a VirtualBeautyRepository to
 * MoreModule.provideSkinAnalyzerResultUseCase. The module and the repository provider are set
 * once, and each get() repeats the lookup and the module call. The dagger and javax types are
 * written with their full names instead of being imported.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.more.virtualbeauty.data.repository.VirtualBeautyRepository;
import com.welriza.hob.more.virtualbeauty.domain.VirtualBeautyInteractor;

/**
 * Supplies VirtualBeautyInteractor from MoreModule.provideSkinAnalyzerResultUseCase, whose name
 * differs from the type it returns.
 */
public final class SkinAnalyzerResultUseCaseFactory implements dagger.internal.Factory<VirtualBeautyInteractor> {
  private final MoreModule module;

  /**
   * Read only within get(), never at construction.
   */
  private final javax.inject.Provider<VirtualBeautyRepository> virtualBeautyDataProvider;

  /**
   * Neither argument is checked, so a null one fails with NullPointerException on the first get().
   */
  public SkinAnalyzerResultUseCaseFactory(MoreModule module,
      javax.inject.Provider<VirtualBeautyRepository> virtualBeautyDataProvider) {
    this.module = module;
    this.virtualBeautyDataProvider = virtualBeautyDataProvider;
  }

  @Override
  public VirtualBeautyInteractor get() {
    // The repository provider is queried on every get(). A null from the module throws
    // NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(module.provideSkinAnalyzerResultUseCase(virtualBeautyDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, typed as Factory<VirtualBeautyInteractor>.
   */
  public static dagger.internal.Factory<VirtualBeautyInteractor> create(MoreModule module,
      javax.inject.Provider<VirtualBeautyRepository> virtualBeautyDataProvider) {
    return new SkinAnalyzerResultUseCaseFactory(module, virtualBeautyDataProvider);
  }
}

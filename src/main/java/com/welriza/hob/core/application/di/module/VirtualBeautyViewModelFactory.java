/*
 * Builds the view model factory from MoreModule on every get() call, feeding it the interactor
 * currently given by the provider. This class has no state beyond the two references passed to its
 * constructor.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizViewModelFactory;
import com.welriza.hob.more.virtualbeauty.domain.VirtualBeautyBannerInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a BeautyQuizViewModelFactory from MoreModule.provideVirtualBeautyViewModel. It is
 * built on VirtualBeautyBannerInteractor, the type VirtualBeautyBannerInteractorFactory yields.
 */
public final class VirtualBeautyViewModelFactory implements Factory<BeautyQuizViewModelFactory> {
    private final MoreModule module;

    /**
     * Resolved only inside get(), so the order in which providers are created does not matter for
     * this factory.
     */
    private final Provider<VirtualBeautyBannerInteractor> virtualBeautyUseCaseProvider;

    public VirtualBeautyViewModelFactory(MoreModule module, Provider<VirtualBeautyBannerInteractor> virtualBeautyUseCaseProvider) {
        this.module = module;
        this.virtualBeautyUseCaseProvider = virtualBeautyUseCaseProvider;
    }

    @Override
    public BeautyQuizViewModelFactory get() {
        // The interactor is read from its provider on each get. A null result throws
        // NullPointerException with the message shown.
        return Preconditions.checkNotNull(module.provideVirtualBeautyViewModel(virtualBeautyUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns a new factory through the constructor, typed as the Factory interface.
     */
    public static Factory<BeautyQuizViewModelFactory> create(MoreModule module, Provider<VirtualBeautyBannerInteractor> virtualBeautyUseCaseProvider) {
        return new VirtualBeautyViewModelFactory(module, virtualBeautyUseCaseProvider);
    }
}

/*
 * Turns a VirtualBeautyRepository from its provider into a banner interactor through MoreModule.
 * Each get() call resolves the repository again and asks the module for a new product. The module
 * or the provider scope decides whether anything is shared.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.more.virtualbeauty.data.repository.VirtualBeautyRepository;
import com.welriza.hob.more.virtualbeauty.domain.VirtualBeautyBannerInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a VirtualBeautyBannerInteractor from MoreModule, built on a VirtualBeautyRepository.
 * VirtualBeautyViewModelFactory takes this type as its input.
 */
public final class VirtualBeautyBannerInteractorFactory implements Factory<VirtualBeautyBannerInteractor> {
    private final MoreModule module;

    /**
     * The repository is read only when get() runs, so building this factory does not create the
     * repository.
     */
    private final Provider<VirtualBeautyRepository> virtualBeautyDataProvider;

    public VirtualBeautyBannerInteractorFactory(MoreModule module, Provider<VirtualBeautyRepository> virtualBeautyDataProvider) {
        this.module = module;
        this.virtualBeautyDataProvider = virtualBeautyDataProvider;
    }

    @Override
    public VirtualBeautyBannerInteractor get() {
        // Each get reads the repository provider first, then calls the module. A null result
        // throws NullPointerException with the message shown.
        return Preconditions.checkNotNull(module.provideVirtualBeautyUseCase(virtualBeautyDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns a new instance typed as Factory. It behaves the same as the constructor.
     */
    public static Factory<VirtualBeautyBannerInteractor> create(MoreModule module, Provider<VirtualBeautyRepository> virtualBeautyDataProvider) {
        return new VirtualBeautyBannerInteractorFactory(module, virtualBeautyDataProvider);
    }
}

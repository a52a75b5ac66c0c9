/*
 * Builds a RewardViewModelFactory from a RewardMeUseCase via
 * RewardsModule.provideRewardsForMeViewModel. Construction just stores the module and the use case
 * provider. get() does the lookup, calls the module and returns the result once it is shown to be
 * non-null.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.reward.domain.RewardMeUseCase;
import com.welriza.hob.reward.presentation.viewmodel.RewardViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies RewardViewModelFactory through provideRewardsForMeViewModel, given a RewardMeUseCase,
 * the type RewardsForMeUseCaseFactory supplies.
 */
public final class RewardsForMeViewModelFactory implements Factory<RewardViewModelFactory> {
    private final RewardsModule module;
    /**
     * Holds the use case source, which is not queried until get().
     */
    private final Provider<RewardMeUseCase> rewardsForMeUseCaseProvider;

    /**
     * Both references are stored without checks, so a null one fails only in get().
     */
    public RewardsForMeViewModelFactory(RewardsModule module, Provider<RewardMeUseCase> rewardsForMeUseCaseProvider) {
        this.module = module;
        this.rewardsForMeUseCaseProvider = rewardsForMeUseCaseProvider;
    }

    @Override
    public RewardViewModelFactory get() {
        // The use case is resolved on every call, before the module runs. A null from the module
        // throws NullPointerException.
        return Preconditions.checkNotNull(this.module.provideRewardsForMeViewModel(this.rewardsForMeUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a new instance on each call and returns it as Factory.
     */
    public static Factory<RewardViewModelFactory> create(RewardsModule module, Provider<RewardMeUseCase> rewardsForMeUseCaseProvider) {
        return new RewardsForMeViewModelFactory(module, rewardsForMeUseCaseProvider);
    }
}

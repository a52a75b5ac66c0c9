/*
 * Produces a RewardMeUseCase on request by handing a RewardsApi to
 * RewardsModule.provideRewardsForMeUseCase. The module and provider are fixed for the factory's
 * lifetime. Each get() does a fresh lookup plus a module call without caching anything.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.reward.data.respository.RewardsApi;
import com.welriza.hob.reward.domain.RewardMeUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies RewardMeUseCase by passing a RewardsApi to provideRewardsForMeUseCase.
 */
public final class RewardsForMeUseCaseFactory implements Factory<RewardMeUseCase> {
    private final RewardsModule module;
    /**
     * Supplies the RewardsApi argument, and only get() reads it.
     */
    private final Provider<RewardsApi> rewardsRemoteDataProvider;

    /**
     * Arguments are stored as given, without checks, so a null one fails only inside get().
     */
    public RewardsForMeUseCaseFactory(RewardsModule module, Provider<RewardsApi> rewardsRemoteDataProvider) {
        this.module = module;
        this.rewardsRemoteDataProvider = rewardsRemoteDataProvider;
    }

    /**
     * The provider is called first on every get(), so a failure there stops the call before the
     * module runs.
     */
    @Override
    public RewardMeUseCase get() {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideRewardsForMeUseCase(this.rewardsRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static form of the constructor, typed as the Factory interface.
     */
    public static Factory<RewardMeUseCase> create(RewardsModule module, Provider<RewardsApi> rewardsRemoteDataProvider) {
        return new RewardsForMeUseCaseFactory(module, rewardsRemoteDataProvider);
    }
}

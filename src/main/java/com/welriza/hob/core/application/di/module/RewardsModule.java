/*
 * Builds the reward screens' objects in two layers: use cases over remote data, then a
 * RewardViewModelFactory around each use case. Retrofit creates RewardsRemoteApi,
 * RewardsRemoteDataSource adapts it to RewardsApi, and that value feeds RewardMeUseCase,
 * MemberRewardsUseCase and PastOrdersUseCase. The class holds no fields, so each call constructs
 * new objects.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.reward.data.datasource.remote.RewardsRemoteApi;
import com.welriza.hob.reward.data.datasource.remote.RewardsRemoteDataSource;
import com.welriza.hob.reward.data.respository.RewardsApi;
import com.welriza.hob.reward.domain.RewardsDomainStub;
import com.welriza.hob.reward.domain.MemberRewardsUseCase;
import com.welriza.hob.reward.domain.PastOrdersUseCase;
import com.welriza.hob.reward.domain.RewardMeUseCase;
import com.welriza.hob.reward.presentation.viewmodel.RewardViewModelFactory;
import retrofit2.Retrofit;

/**
 * Every reward use case except RewardsDomainStub shares one RewardsApi binding, which wraps the
 * Retrofit-created RewardsRemoteApi.
 */
public class RewardsModule {

    RewardsDomainStub provideAllRewardsUseCase() {
        // RewardsDomainStub is built with no data source, unlike the other reward use cases.
        return new RewardsDomainStub();
    }

    /**
     * The all-rewards factory is the only one here whose use case has no remote dependency.
     */
    RewardViewModelFactory provideAllRewardsViewModel(RewardsDomainStub allRewardsUseCase) {
        return new RewardViewModelFactory(allRewardsUseCase);
    }

    /**
     * Each reward use case built from RewardsApi has a matching ViewModel factory method that
     * wraps it.
     */
    RewardMeUseCase provideRewardsForMeUseCase(RewardsApi rewardsRemoteData) {
        return new RewardMeUseCase(rewardsRemoteData);
    }

    RewardViewModelFactory provideRewardsForMeViewModel(RewardMeUseCase rewardsForMeUseCase) {
        return new RewardViewModelFactory(rewardsForMeUseCase);
    }

    RewardViewModelFactory provideRewardListViewModel(MemberRewardsUseCase rewardListUseCase) {
        return new RewardViewModelFactory(rewardListUseCase);
    }

    MemberRewardsUseCase provideRewardListUseCase(RewardsApi rewardsRemoteData) {
        return new MemberRewardsUseCase(rewardsRemoteData);
    }

    PastOrdersUseCase provideRewardsActivityUseCase(RewardsApi rewardsRemoteData) {
        return new PastOrdersUseCase(rewardsRemoteData);
    }

    RewardViewModelFactory provideRewardsActivityViewModel(PastOrdersUseCase rewardsActivityUseCase) {
        return new RewardViewModelFactory(rewardsActivityUseCase);
    }

    /**
     * retrofit.create produces a generated implementation of the interface, configured by the
     * passed Retrofit. provideRewardsRemoteData is its only consumer in this class.
     */
    RewardsRemoteApi provideRewardsRemoteApi(Retrofit retrofit) {
        return retrofit.create(RewardsRemoteApi.class);
    }

    /**
     * RewardsRemoteDataSource is returned as the RewardsApi type that the three remote-backed use
     * cases take.
     */
    RewardsApi provideRewardsRemoteData(RewardsRemoteApi rewardsRemoteApi) {
        return new RewardsRemoteDataSource(rewardsRemoteApi);
    }


}

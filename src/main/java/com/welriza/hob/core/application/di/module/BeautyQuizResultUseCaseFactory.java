/*
 * Feeds BeautyQuizRemoteData into MoreModule to produce the quiz result use case. The data source
 * is resolved inside get(), not at construction. It shares its input type with
 * BeautyQuizStartUseCaseFactory, so both quiz use cases draw on the same kind of remote data,
 * while the module decides which use case each one gets.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.more.beautyquiz.data.repository.BeautyQuizRemoteData;
import com.welriza.hob.more.beautyquiz.domain.usecases.BeautyQuizUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies BeautyQuizUseCase through provideBeautyQuizResultUseCase, given BeautyQuizRemoteData.
 */
public final class BeautyQuizResultUseCaseFactory implements Factory<BeautyQuizUseCase> {
    private final MoreModule module;
    /**
     * Looked up once per get(), so every produced use case gets whatever instance the provider
     * returns at that moment.
     */
    private final Provider<BeautyQuizRemoteData> beautyQuizRemoteDataProvider;

    public BeautyQuizResultUseCaseFactory(MoreModule module, Provider<BeautyQuizRemoteData> beautyQuizRemoteDataProvider) {
        this.module = module;
        this.beautyQuizRemoteDataProvider = beautyQuizRemoteDataProvider;
    }

    @Override
    public BeautyQuizUseCase get() {
        // Each call resolves the remote data and calls the module again. A null use case throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideBeautyQuizResultUseCase(this.beautyQuizRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor. Nothing is checked before the factory is built.
     */
    public static Factory<BeautyQuizUseCase> create(MoreModule module, Provider<BeautyQuizRemoteData> beautyQuizRemoteDataProvider) {
        return new BeautyQuizResultUseCaseFactory(module, beautyQuizRemoteDataProvider);
    }
}

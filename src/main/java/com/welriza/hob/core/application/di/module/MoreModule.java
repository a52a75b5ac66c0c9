/*
 * Wires three feature stacks. In each one, a Retrofit-created API interface feeds a remote data
 * source, that data source backs one or more use cases, and each use case is wrapped in a
 * BeautyQuizViewModelFactory. The module has no fields, so every method builds a new object from
 * its argument alone. A caller must therefore obtain the inner link before the outer one: API,
 * then repository, then use case, then view model factory.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.more.beautyquiz.data.datasource.BeautyQuizApi;
import com.welriza.hob.more.beautyquiz.data.datasource.BeautyQuizRemoteDataSource;
import com.welriza.hob.more.beautyquiz.data.repository.BeautyQuizRemoteData;
import com.welriza.hob.more.beautyquiz.domain.usecases.BeautyQuizUseCase;
import com.welriza.hob.more.beautyquiz.domain.usecases.QuizDetailUseCase;
import com.welriza.hob.more.beautyquiz.domain.usecases.QuizListUseCase;
import com.welriza.hob.more.beautyquiz.domain.usecases.QuizResultUseCase;
import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizViewModelFactory;
import com.welriza.hob.more.staticpage.data.datasource.AboutRemoteApi;
import com.welriza.hob.more.staticpage.data.datasource.AboutRemoteDataSource;
import com.welriza.hob.more.staticpage.data.repository.AboutRepository;
import com.welriza.hob.more.staticpage.domain.usecases.StaticPageUseCase;
import com.welriza.hob.more.virtualbeauty.data.datasource.VirtualBeautyDataSource;
import com.welriza.hob.more.virtualbeauty.data.datasource.VirtualBeautyRemoteApi;
import com.welriza.hob.more.virtualbeauty.data.repository.VirtualBeautyRepository;
import com.welriza.hob.more.virtualbeauty.domain.VirtualBeautyBannerInteractor;
import com.welriza.hob.more.virtualbeauty.domain.VirtualBeautyInteractor;
import com.welriza.hob.more.virtualbeauty.domain.VirtualBeautyProfileInteractor;
import retrofit2.Retrofit;

public class MoreModule {

    /**
     * Returns an AboutRemoteDataSource, built from the given API, under the AboutRepository type.
     */
    AboutRepository provideAboutRepository(AboutRemoteApi aboutRemoteApi) {
        return new AboutRemoteDataSource(aboutRemoteApi);
    }

    AboutRemoteApi provideAboutRemoteApi(Retrofit retrofit) {
        // Retrofit generates the implementation of the AboutRemoteApi interface at runtime, using
        // whatever base URL and converters are configured on the passed instance.
        return retrofit.create(AboutRemoteApi.class);
    }

    StaticPageUseCase provideAboutUseCase(AboutRepository aboutRemoteData) {
        return new StaticPageUseCase(aboutRemoteData);
    }

    /**
     * This has the same body as provideStaticPageViewModel below. Both wrap the one
     * StaticPageUseCase argument, so they return equivalent but separate factory objects.
     */
    BeautyQuizViewModelFactory provideAboutViewModel(StaticPageUseCase aboutUsecase) {
        return new BeautyQuizViewModelFactory(aboutUsecase);
    }

    BeautyQuizViewModelFactory provideStaticPageViewModel(StaticPageUseCase aboutUsecase) {
        return new BeautyQuizViewModelFactory(aboutUsecase);
    }

    /**
     * The quiz stack starts here. The data source built from this API is exposed as
     * BeautyQuizRemoteData, and that is the type all four quiz use cases below take.
     */
    BeautyQuizApi provideBeautyQuizTypeRemoteApi(Retrofit retrofit) {
        return retrofit.create(BeautyQuizApi.class);
    }

    BeautyQuizRemoteData provideBeautyQuizRepository(BeautyQuizApi beautyQuizRemoteApi) {
        return new BeautyQuizRemoteDataSource(beautyQuizRemoteApi);
    }

    QuizListUseCase provideBeautyQuizTypeUseCase(BeautyQuizRemoteData beautyQuizRemoteData) {
        return new QuizListUseCase(beautyQuizRemoteData);
    }

    /**
     * The quiz view model methods differ only in the use case type they pass to
     * BeautyQuizViewModelFactory. QuizListUseCase, QuizDetailUseCase, QuizResultUseCase and
     * BeautyQuizUseCase each have one method.
     */
    BeautyQuizViewModelFactory provideBeautyQuizTypeViewModel(QuizListUseCase beautyQuizTypeUseCase) {
        return new BeautyQuizViewModelFactory(beautyQuizTypeUseCase);
    }

    /**
     * This takes the QuizDetailUseCase that provideBeautyQuizStartUseCase produces.
     */
    BeautyQuizViewModelFactory provideBeautyQuizStartViewModel(QuizDetailUseCase beautyQuizStartUseCase) {
        return new BeautyQuizViewModelFactory(beautyQuizStartUseCase);
    }

    QuizDetailUseCase provideBeautyQuizStartUseCase(BeautyQuizRemoteData beautyQuizRemoteData) {
        return new QuizDetailUseCase(beautyQuizRemoteData);
    }

    /**
     * This takes the QuizResultUseCase made by provideBeautyQuizUseCase.
     * provideBeautyQuizResultViewModel below takes the BeautyQuizUseCase made by
     * provideBeautyQuizResultUseCase, so the names cross over.
     */
    BeautyQuizViewModelFactory provideBeautyQuizViewModel(QuizResultUseCase beautyQuizUseCase) {
        return new BeautyQuizViewModelFactory(beautyQuizUseCase);
    }

    QuizResultUseCase provideBeautyQuizUseCase(BeautyQuizRemoteData beautyQuizRemoteData) {
        return new QuizResultUseCase(beautyQuizRemoteData);
    }

    BeautyQuizViewModelFactory provideBeautyQuizResultViewModel(BeautyQuizUseCase beautyQuizResultUseCase) {
        return new BeautyQuizViewModelFactory(beautyQuizResultUseCase);
    }

    BeautyQuizUseCase provideBeautyQuizResultUseCase(BeautyQuizRemoteData beautyQuizRemoteData) {
        return new BeautyQuizUseCase(beautyQuizRemoteData);
    }

    /**
     * The virtual beauty stack starts here. This API feeds VirtualBeautyDataSource, and the
     * banner, profile and plain interactors all take that data source as VirtualBeautyRepository.
     */
    VirtualBeautyRemoteApi provideVirtualBeautyRemoteApi(Retrofit retrofit) {
        return retrofit.create(VirtualBeautyRemoteApi.class);
    }

    VirtualBeautyRepository provideVirtualBeautyRepository(VirtualBeautyRemoteApi virtualBeautyRemoteApi) {
        return new VirtualBeautyDataSource(virtualBeautyRemoteApi);
    }

    VirtualBeautyBannerInteractor provideVirtualBeautyUseCase(VirtualBeautyRepository virtualBeautyData) {
        return new VirtualBeautyBannerInteractor(virtualBeautyData);
    }

    /**
     * This has the same body as provideVirtualBeautyDetailViewModel below. Both wrap a
     * VirtualBeautyBannerInteractor in a new factory.
     */
    BeautyQuizViewModelFactory provideVirtualBeautyViewModel(VirtualBeautyBannerInteractor virtualBeautyUseCase) {
        return new BeautyQuizViewModelFactory(virtualBeautyUseCase);
    }

    BeautyQuizViewModelFactory provideVirtualBeautyDetailViewModel(VirtualBeautyBannerInteractor virtualBeautyUseCase) {
        return new BeautyQuizViewModelFactory(virtualBeautyUseCase);
    }

    /**
     * provideSkinAnalyzerUseCase returns VirtualBeautyProfileInteractor, while
     * provideSkinAnalyzerResultUseCase returns VirtualBeautyInteractor. Each view model method
     * after it takes the matching type.
     */
    VirtualBeautyProfileInteractor provideSkinAnalyzerUseCase(VirtualBeautyRepository virtualBeautyData) {
        return new VirtualBeautyProfileInteractor(virtualBeautyData);
    }

    BeautyQuizViewModelFactory provideSkinAnalyzerViewModel(VirtualBeautyProfileInteractor skinAnalyzerUseCase) {
        return new BeautyQuizViewModelFactory(skinAnalyzerUseCase);
    }

    VirtualBeautyInteractor provideSkinAnalyzerResultUseCase(VirtualBeautyRepository virtualBeautyData) {
        return new VirtualBeautyInteractor(virtualBeautyData);
    }

    BeautyQuizViewModelFactory provideSkinAnalyzerResultViewModel(VirtualBeautyInteractor skinAnalyzerResultUseCase) {
        return new BeautyQuizViewModelFactory(skinAnalyzerResultUseCase);
    }
}

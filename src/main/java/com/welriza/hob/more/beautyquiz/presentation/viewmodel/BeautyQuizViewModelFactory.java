/*
 * Builds the view models of the quiz, virtual beauty and static page screens from the single use
 * case given to the constructor. The constructor stores that object in every field whose type it
 * matches and leaves the rest null. create then picks a view model by the requested class and
 * passes it the matching field. A view model only gets a usable dependency when the factory was
 * built with that model's use case; otherwise the model is still constructed but receives null. A
 * request for an unlisted class ends in an IllegalArgumentException.
 */
package com.welriza.hob.more.beautyquiz.presentation.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welriza.hob.more.beautyquiz.domain.usecases.BeautyQuizUseCase;
import com.welriza.hob.more.beautyquiz.domain.usecases.QuizDetailUseCase;
import com.welriza.hob.more.beautyquiz.domain.usecases.QuizListUseCase;
import com.welriza.hob.more.beautyquiz.domain.usecases.QuizResultUseCase;
import com.welriza.hob.more.staticpage.domain.usecases.StaticPageUseCase;
import com.welriza.hob.more.staticpage.presentation.viewmodel.StaticContentViewModel;
import com.welriza.hob.more.staticpage.presentation.viewmodel.AboutUsViewModel;
import com.welriza.hob.more.virtualbeauty.domain.VirtualBeautyBannerInteractor;
import com.welriza.hob.more.virtualbeauty.domain.VirtualBeautyInteractor;
import com.welriza.hob.more.virtualbeauty.domain.VirtualBeautyProfileInteractor;
import com.welriza.hob.more.virtualbeauty.presentation.viewmodel.SkinAnalyzerViewModel;
import com.welriza.hob.more.virtualbeauty.presentation.viewmodel.SkinResultViewModel;
import com.welriza.hob.more.virtualbeauty.presentation.viewmodel.VirtualBeautyViewModel;
import com.welriza.hob.more.virtualbeauty.presentation.viewmodel.VirtualIntroViewModel;

public class BeautyQuizViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Each of these fields holds the constructor argument only if the argument is an instance of
     * that type; fields of unmatched types stay null for the factory's lifetime.
     */
    private QuizListUseCase quizUseCase;
    private QuizDetailUseCase quizQuestionUseCase;
    private BeautyQuizUseCase quizAnswerUseCase;
    private QuizResultUseCase quizResultUseCase;
    private VirtualBeautyBannerInteractor virtualBeautyUseCase;
    private VirtualBeautyProfileInteractor virtualBeautyFilterUseCase;
    private VirtualBeautyInteractor virtualBeautyAnalysisUseCase;
    private StaticPageUseCase staticPageUseCase;


    // Keeps the passed use case in whichever field matches its type
    public BeautyQuizViewModelFactory(Object useCase) {
        // These are separate ifs rather than else-ifs, so an object that implements several of
        // these types fills every matching field. A null argument fails every instanceof test and
        // leaves all fields null.
        if (useCase instanceof QuizListUseCase) {
            this.quizUseCase = (QuizListUseCase) useCase;
        }

        if (useCase instanceof QuizResultUseCase) {
            this.quizResultUseCase = (QuizResultUseCase) useCase;
        }

        if (useCase instanceof QuizDetailUseCase) {
            this.quizQuestionUseCase = (QuizDetailUseCase) useCase;
        }

        if (useCase instanceof BeautyQuizUseCase) {
            this.quizAnswerUseCase = (BeautyQuizUseCase) useCase;
        }

        if (useCase instanceof VirtualBeautyBannerInteractor) {
            this.virtualBeautyUseCase = (VirtualBeautyBannerInteractor) useCase;
        }

        if (useCase instanceof VirtualBeautyProfileInteractor) {
            this.virtualBeautyFilterUseCase = (VirtualBeautyProfileInteractor) useCase;
        }

        if (useCase instanceof VirtualBeautyInteractor) {
            this.virtualBeautyAnalysisUseCase = (VirtualBeautyInteractor) useCase;
        }

        if (useCase instanceof StaticPageUseCase) {
            this.staticPageUseCase = (StaticPageUseCase) useCase;
        }
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Each test asks whether the requested class is the listed model or a supertype of it, and
        // the first hit returns. The order of these blocks therefore decides what a broad request
        // such as ViewModel.class receives, which here would be BeautyQuizQuestionViewModel.
        if (modelClass.isAssignableFrom(BeautyQuizQuestionViewModel.class)) {
            //noinspection unchecked
            return (T) new BeautyQuizQuestionViewModel(quizResultUseCase);
        }

        if (modelClass.isAssignableFrom(BeautyQuizTypeViewModel.class)) {
            //noinspection unchecked
            return (T) new BeautyQuizTypeViewModel(quizUseCase);
        }

        if (modelClass.isAssignableFrom(BeautyQuizStartViewModel.class)) {
            //noinspection unchecked
            return (T) new BeautyQuizStartViewModel(quizQuestionUseCase);
        }

        if (modelClass.isAssignableFrom(BeautyQuizResultViewModel.class)) {
            //noinspection unchecked
            return (T) new BeautyQuizResultViewModel(quizAnswerUseCase);
        }

        // This and VirtualIntroViewModel share virtualBeautyUseCase, so one factory can serve
        // either.
        if (modelClass.isAssignableFrom(VirtualBeautyViewModel.class)) {
            //noinspection unchecked
            return (T) new VirtualBeautyViewModel(virtualBeautyUseCase);
        }

        // SkinAnalyzerViewModel takes the profile interactor and SkinResultViewModel below takes
        // the analysis interactor, so these two models need factories built with different objects
        // unless one object implements both types.
        if (modelClass.isAssignableFrom(SkinAnalyzerViewModel.class)) {
            //noinspection unchecked
            return (T) new SkinAnalyzerViewModel(virtualBeautyFilterUseCase);
        }

        if (modelClass.isAssignableFrom(SkinResultViewModel.class)) {
            //noinspection unchecked
            return (T) new SkinResultViewModel(virtualBeautyAnalysisUseCase);
        }

        // AboutUsViewModel and StaticContentViewModel further down both take staticPageUseCase, so
        // one factory built with a StaticPageUseCase serves both.
        if (modelClass.isAssignableFrom(AboutUsViewModel.class)) {
            //noinspection unchecked
            return (T) new AboutUsViewModel(staticPageUseCase);
        }

        if (modelClass.isAssignableFrom(VirtualIntroViewModel.class)) {
            //noinspection unchecked
            return (T) new VirtualIntroViewModel(virtualBeautyUseCase);
        }

        if (modelClass.isAssignableFrom(StaticContentViewModel.class)) {
            //noinspection unchecked
            return (T) new StaticContentViewModel(staticPageUseCase);
        }

        // Reached when the requested class is neither one of the listed models nor a supertype of
        // one.
        throw new IllegalArgumentException("Unknown ViewModel Class");
    }
}

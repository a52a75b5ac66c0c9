/*
 * Holds the text and image shown on the quiz result screen. bindResult copies the response message
 * into the title and the result's text into both the description and the image caption, with null
 * text turned into empty strings. The button fields only receive starting values from the
 * constructor.
 */
package com.welriza.hob.more.beautyquiz.presentation.viewmodel;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.more.beautyquiz.data.model.QuizResponse;
import com.welriza.hob.more.beautyquiz.domain.usecases.BeautyQuizUseCase;

import io.reactivex.disposables.CompositeDisposable;

public class BeautyQuizResultViewModel extends ViewModel {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final MutableLiveData<Resource> status = new MutableLiveData<>();
    private final MutableLiveData<String> title = new MutableLiveData<>();
    private final MutableLiveData<String> subtitle = new MutableLiveData<>();
    private final MutableLiveData<String> tagline = new MutableLiveData<>();


    /**
     * Field initializers run before the constructor body whatever their position in the class, so
     * the button LiveData declared at the end already exist here.
     */
    BeautyQuizResultViewModel(BeautyQuizUseCase beautyQuizResultUseCase) {
        buttonVisibility.setValue(View.GONE);
        buttonText.setValue(HobApp.getInstance().getString(R.string.start_it_now));
        buttonEnabled.setValue(true);

    }

    /**
     * Uses setValue, so it has to be called on the main thread; the getters return these same
     * LiveData instances for the view to observe.
     */
    public void bindResult(QuizResponse quizResponse) {

        title.setValue(quizResponse.getMessage()!=null?quizResponse.getMessage():"");
       // getResult() must be non-null; only its text and image are checked for null.
       description.setValue(quizResponse.getResult().getText()!=null?quizResponse.getResult().getText():"");
        // keep only the part of the value starting at the link
        imageUrl.setValue(quizResponse.getResult().getImage()!=null?quizResponse.getResult().getImage().substring(quizResponse.getResult().getImage().indexOf("https")).trim():"");
        imageCaption.setValue(quizResponse.getResult().getText()!=null?quizResponse.getResult().getText():"");
        // Logs the untrimmed image value with the media prefix, so it can differ from imageUrl.
        Log.v("Image", "https://www.shop.example/media/" + quizResponse.getResult().getImage());
    }

    @Override
    public void onCleared() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }



    public MutableLiveData<String> getTitle() {
        return title;
    }



    public MutableLiveData<String> getImageUrl() {
        return imageUrl;
    }

    public MutableLiveData<String> getImageCaption() {
        return imageCaption;
    }

    public MutableLiveData<String> getDescription() {
        return description;
    }

    private MutableLiveData<String> description = new MutableLiveData<>();
    private MutableLiveData<String> imageUrl = new MutableLiveData<>();
    private MutableLiveData<String> imageCaption = new MutableLiveData<>();

    /**
     * Seeded with GONE, the start label and true by the constructor, and not exposed through any
     * getter.
     */
    private final MutableLiveData<Integer> buttonVisibility = new MutableLiveData<>();

    private final MutableLiveData<String> buttonText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> buttonEnabled = new MutableLiveData<>();

}

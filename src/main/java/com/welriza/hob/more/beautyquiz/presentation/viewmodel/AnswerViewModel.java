/*
 * Turns one quiz answer into observable view state for a single answer row: title text that is
 * never null, an image address, and a visibility flag for the image, all set once by the
 * constructor.
 */
package com.welriza.hob.more.beautyquiz.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welriza.hob.more.beautyquiz.data.model.QuizAnswer;

public class AnswerViewModel extends ViewModel {

    private MutableLiveData<String> answerText = new MutableLiveData<>();
    private MutableLiveData<String> imageUrl = new MutableLiveData<>();
    private MutableLiveData<Integer> imageVisibility = new MutableLiveData<>();


    public AnswerViewModel(QuizAnswer quizAnswer) {
        bindAnswer(quizAnswer);
    }

    private void bindAnswer(QuizAnswer quizResponse) {
        answerText.setValue(quizResponse.getAnswerTitle()==null?"":quizResponse.getAnswerTitle());
        // Without an image only the visibility is set, to GONE, and imageUrl keeps a null value;
        // otherwise the stored image name is appended to the fixed media prefix.
        if (quizResponse.getAnswerImage()!=null) {
            imageVisibility.setValue(View.VISIBLE);
            imageUrl.setValue("https://www.shop.example/media/" + quizResponse.getAnswerImage());
        }else{
            imageVisibility.setValue(View.GONE);
        }
    }

    public MutableLiveData<Integer> getImageVisibility() {
        return imageVisibility;
    }

    public MutableLiveData<String> getAnswerText() {
        return answerText;
    }

    public MutableLiveData<String> getImageUrl() {
        return imageUrl;
    }
}

/*
 * Drives a multi-question quiz one question at a time and submits the chosen answers. bindQuiz
 * loads the quiz and shows the question at currentIndex. validateAnswer asks the use case to check
 * the current question's answers. A valid result either advances to the next question or, when
 * Submit is showing, builds a payload, checks connectivity and posts it. goBack steps the other
 * way. Navigation buttons, the submit label and progress, and a Resource status for the view are
 * all LiveData, and each network outcome handled below ends as a status value.
 */
package com.welriza.hob.more.beautyquiz.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.FieldValidateStatus;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.more.beautyquiz.data.model.Quiz;
import com.welriza.hob.more.beautyquiz.data.model.QuizAnswer;
import com.welriza.hob.more.beautyquiz.data.model.QuizQuestion;
import com.welriza.hob.more.beautyquiz.domain.usecases.QuizResultUseCase;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.TokenRefresher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class BeautyQuizQuestionViewModel extends ViewModel {

    private CompositeDisposable disposables = new CompositeDisposable();
    private MutableLiveData<Resource> status = new MutableLiveData<>();
    private MutableLiveData<Quiz> quiz = new MutableLiveData<>();
    private MutableLiveData<String> quizTitle = new MutableLiveData<>();
    private MutableLiveData<String> questionText = new MutableLiveData<>();
    private MutableLiveData<String> hint = new MutableLiveData<>();
    private MutableLiveData<Integer> previousVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> nextVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> submitProgressVisibility = new MutableLiveData<>();

    private MutableLiveData<List<QuizAnswer>> answerList = new MutableLiveData<>();
    private MutableLiveData<Integer> lastIndex = new MutableLiveData<>();
    private MutableLiveData<Integer> displayedIndex = new MutableLiveData<>();
    /**
     * Index of the question being shown; starts at 0, goes up by one after a valid validateAnswer
     * and down by one in goBack.
     */
    private MutableLiveData<Integer> currentIndex = new MutableLiveData<>();
    private MutableLiveData<HashMap<String,String>> answerMap = new MutableLiveData<>();
    private QuizResultUseCase useCase;


    private MutableLiveData<String> submitText = new MutableLiveData<>();
    private MutableLiveData<Integer> submitVisibility = new MutableLiveData<>();

    public MutableLiveData<String> getSubmitText() {
        return submitText;
    }


    /**
     * Starts on the first question with Previous hidden, Next shown and Submit hidden; bindQuiz
     * corrects the buttons when the quiz has a single question.
     */
    public BeautyQuizQuestionViewModel(QuizResultUseCase beautyQuizUseCase) {
        useCase = beautyQuizUseCase;
        previousVisibility.setValue(View.GONE);
        nextVisibility.setValue(View.VISIBLE);
        submitText.setValue(HobApp.getInstance().getString(R.string.submit));
        submitProgressVisibility.setValue(View.GONE);
        submitVisibility.setValue(View.GONE);
        currentIndex.setValue(0);
    }

    /**
     * Expects a quiz with at least one question, since get(currentIndex) on an empty list throws.
     * lastIndex is size minus one, so a quiz of 4 questions gives 3; when currentIndex already
     * equals it (a 1-question quiz gives 0 == 0), Next becomes INVISIBLE and Submit VISIBLE.
     */
    public void bindQuiz(Quiz item) {
        quiz.setValue(item);
        quizTitle.setValue(item.getTitle() != null ? item.getTitle() : "");
        questionText.setValue(item.getQuestions().get(currentIndex.getValue())!= null ?
                item.getQuestions().get(currentIndex.getValue()).getQuestionTitle() : "");
        // Only the answers of the question at currentIndex are published here; later moves between
        // questions do not set answerList and are reported through the NEXT and BACK statuses.
        answerList.setValue(item.getQuestions().get(currentIndex.getValue()).getAnswers());
        displayedIndex.setValue(currentIndex.getValue());
        lastIndex.setValue(item.getQuestions().size()-1);
        if(currentIndex.getValue()==(item.getQuestions().size()-1))
        {
            nextVisibility.setValue(View.INVISIBLE);
            submitVisibility.setValue(View.VISIBLE);
        }
    }

    @Override
    public void onCleared() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }


    public MutableLiveData<Integer> getPreviousVisibility() {
        return previousVisibility;
    }

    public MutableLiveData<String> getQuestionText() {
        return questionText;
    }

    public MutableLiveData<Integer> getLastIndex() {
        return lastIndex;
    }

    public MutableLiveData<Integer> getNextVisibility() {
        return nextVisibility;
    }

    public MutableLiveData<Resource> getStatus() {
        return status;
    }

    /**
     * Receives the use case's verdict for the current question. An invalid verdict passes the
     * validator's request type and message straight to the status, with no index or button change.
     */
    private void handleFieldValidation(FieldValidateStatus fieldValidateStatus) {

        if (fieldValidateStatus.isValid()) {

            // on the last question the answers are submitted, otherwise the next question is shown
            if(submitVisibility.getValue()==View.VISIBLE)
            {

                // Loading is shown before the payload is built and the connection is checked, so
                // the Submit label is blank and the progress shows while the check and request
                // run.
                setSubmitLoading(true);
                Map<String, Object> map = buildSubmitPayload();

                disposables.add(useCase.checkConnection().subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isInternetConnected) throws Exception {
                        onSubmitInternetChecked(map,isInternetConnected);
                    }
                }));
            }else {
                // Example with 3 questions: moving from index 1 to 2 reaches size minus one, so
                // Next becomes INVISIBLE and Submit VISIBLE, and the next valid answer takes the
                // submit branch instead.
                currentIndex.setValue(currentIndex.getValue() + 1);
                previousVisibility.setValue(View.VISIBLE);
                questionText.setValue(quiz.getValue().getQuestions().get(currentIndex.getValue()) != null ?
                        quiz.getValue().getQuestions().get(currentIndex.getValue()).getQuestionTitle() : "");
                if(currentIndex.getValue()==(quiz.getValue().getQuestions().size()-1))
                {
                    nextVisibility.setValue(View.INVISIBLE);
                    submitVisibility.setValue(View.VISIBLE);
                }
                displayedIndex.setValue(currentIndex.getValue());
                // The NEXT status, with an empty message, is what tells the view the shown
                // question changed.
                status.setValue(new Resource(RequestType.NEXT,""));
            }

        } else {
            status.setValue(new Resource(fieldValidateStatus.getRequestType(), fieldValidateStatus.getMessage()));
        }

    }

    /**
     * Builds the request body from the customer id in preferences, the quiz id as text, and
     * quizData. Questions with nothing selected get no entry. If several answers of one question
     * are selected, each match puts a new one-element list, so the last one in list order wins.
     * Example: answer id 12 selected in the first question and none in the second gives quizData
     * {"1": ["12"]}.
     */
    private Map<String, Object> buildSubmitPayload() {
        Map<String,Object> map = new HashMap<>();
        map.put("customerId", AppPreferences2.getInstance().getCustomerId());
        map.put("quizId", quiz.getValue().getId().toString());
        // question number (1-based) -> selected answer id
        Map<String, List<String>> quizData = new HashMap<>();
        List<QuizQuestion> questions = quiz.getValue().getQuestions();
        for(int i = 0; i<questions.size(); i++)
        {
            List<QuizAnswer> totalAnswers = questions.get(i).getAnswers();
            for(int j = 0; j<totalAnswers.size(); j++)
            {
                if(totalAnswers.get(j).isSelected())
                {
                    List<String> answer = new ArrayList<>();
                    answer.add(totalAnswers.get(j).getId().toString());
                    quizData.put(String.valueOf(i+1), answer);
                }
            }
        }
        map.put("quizData", quizData);
        return map;
    }

    /**
     * Progress and label change together: loading shows the progress and blanks the label,
     * otherwise the progress is hidden and the localized submit text restored.
     */
    private void setSubmitLoading(boolean isLoading) {
        if (isLoading) {
            submitProgressVisibility.setValue(View.VISIBLE);
            submitText.setValue("");
        } else {
            submitProgressVisibility.setValue(View.GONE);
            submitText.setValue(HobApp.getInstance().getString(R.string.submit));
        }

    }

    /**
     * Expects currentIndex above 0, since from 0 the index would become -1 and get(-1) throws.
     * Leaving a later question hides Submit and shows Next, and reaching index 0 hides Previous
     * with INVISIBLE rather than the GONE set at construction.
     */
    public void goBack() {
        nextVisibility.setValue(View.VISIBLE);
        currentIndex.setValue(currentIndex.getValue()-1);
        submitVisibility.setValue(View.GONE);
        questionText.setValue(quiz.getValue().getQuestions().get(currentIndex.getValue()) != null ?
                quiz.getValue().getQuestions().get(currentIndex.getValue()).getQuestionTitle() : "");
        if(currentIndex.getValue()==0)
        {
            previousVisibility.setValue(View.INVISIBLE);
        }
        displayedIndex.setValue(currentIndex.getValue());
        status.setValue(new Resource(RequestType.BACK,""));
    }

    /**
     * Validates only the current question's answers and takes the first value the use case emits;
     * an error or an empty stream ends in onError, which posts DEFAULT_MSG without touching
     * navigation.
     */
    public void validateAnswer() {
        disposables.add(useCase.validateAnswers(quiz.getValue().getQuestions().get(currentIndex.getValue()).getAnswers()).firstOrError()
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<FieldValidateStatus>() {
            @Override
            public void onSuccess(FieldValidateStatus fieldValidateStatus) {
                handleFieldValidation(fieldValidateStatus);
            }

            @Override
            public void onError(Throwable e) {
                status.setValue(new Resource(RequestType.DEFAULT_MSG, HobApp.getInstance().getString(R.string.default_error)));
            }
        }));
    }

    private void onSubmitError(Throwable throwable) throws Exception {
        setSubmitLoading(false);
        status.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }


    /**
     * The request runs on the io scheduler and its result comes back on the main thread, which the
     * LiveData setValue calls need. A response first clears the submit loading state and is then
     * dispatched by its status, while a stream error goes to onSubmitError.
     */
    private void onSubmitInternetChecked(Map<String, Object> map, Boolean isInternetConnected) throws Exception {

        if (isInternetConnected) {
            disposables.add(useCase.getQuizResult(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ApiResponse>() {
                        @Override
                        public void accept(ApiResponse responseData) throws Exception {
                            setSubmitLoading(false);
                            handleSubmitResponse(responseData);
                        }
                    }, this::onSubmitError));
        } else {
            setSubmitLoading(false);
            status.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Loading was already cleared by the caller, so the setSubmitLoading(false) calls here leave
     * the state as it is. SUCCESS hands the response data to the view, AUTH_FAIL starts a token
     * refresh, and any status not listed falls back to the default error message.
     */
    private void handleSubmitResponse(ApiResponse responseData) {

        switch (responseData.status) {

            case SUCCESS:
                status.setValue(new Resource(RequestType.SUCCESS, responseData.data));
                break;

            case FAIL:
                setSubmitLoading(false);
                status.setValue(new Resource(RequestType.FAIL, responseData.data));
                break;

            case AUTH_FAIL:
                handleAuthFailure(responseData);
                break;

            case NO_DATA:
                if (responseData.requestType.equals(RequestType.FETCH_CART_LIST) || responseData.requestType.equals(RequestType.FETCH_CART_TOTAL)) {
                    setSubmitLoading(false);
                    status.setValue(new Resource(RequestType.NO_DATA, responseData));
                } else {
                    setSubmitLoading(false);
                    status.setValue(new Resource(RequestType.NO_DATA, responseData));
                }
                break;

            default:
                setSubmitLoading(false);
                showDefaultError();
                break;
        }
    }

    private void showDefaultError() {
        status.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    public MutableLiveData<Integer> getDisplayedIndex() {
        return displayedIndex;
    }



    /**
     * A retry starts again at validation, so a resubmit happens only if the current question still
     * validates and Submit is still visible; otherwise it advances like a normal Next.
     */
    public void reloadQuizResult() { validateAnswer(); }

    public MutableLiveData<String> getQuizTitle() {
        return quizTitle;
    }


    public MutableLiveData<Integer> getSubmitProgressVisibility() {
        return submitProgressVisibility;
    }

    public MutableLiveData<Integer> getSubmitVisibility() {
        return submitVisibility;
    }

    public MutableLiveData<Integer> getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Only a QUIZ_RESULT request is retried after a successful refresh; for other request types
     * the success callback does nothing. A failed refresh posts the default error.
     */
    private void handleAuthFailure(ApiResponse responseData) {
        // refreshes the token and retries the request on success
        new TokenRefresher(HobApp.getInstance(), RequestType.MAGENTO_TOKEN, disposables, new RefreshCallback() {
            @Override
            public void onSuccess() {
                switch (responseData.requestType) {
                    case QUIZ_RESULT:
                        reloadQuizResult();
                        break;
                }
            }

            @Override
            public void onFailure() {
                status.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
            }
        });
    }
}
